package model;

/** Row of table build; id -1 when there is none. */
public class BuildRecord {
    public long id = -1;
    public int buildNum;
}
