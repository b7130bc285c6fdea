package puzzle;

import java.util.ArrayList;

/** The pieces of the current solution. */
public class PieceSet {
    public ArrayList<Piece> pieces = new ArrayList<>();
}
