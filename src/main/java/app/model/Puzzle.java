package app.model;

import java.util.ArrayList;

/** One imported date with its solutions. */
public class Puzzle {
    public long id;
    public int month;
    public int day;
    public int solutionCount;
    public ArrayList<Solution> solutions = new ArrayList<>();
}
