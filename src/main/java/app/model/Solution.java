package app.model;

import java.util.ArrayList;

import puzzle.Piece;

/** One imported solution: its pieces. */
public class Solution {
    public long id;
    public long puzzleId;
    public ArrayList<Piece> pieces = new ArrayList<>();
}
