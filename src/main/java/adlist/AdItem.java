package adlist;

/** One "more apps" entry. */
public class AdItem {
    public String packageName;
    public int iconRes;
    public String title;
    public String description;
}
