package model;

/** Solution count of one puzzle (DbMigrationTask). */
public class PuzzleCount {
    public long id;
    public int month;
    public int day;
    public int count;
}
