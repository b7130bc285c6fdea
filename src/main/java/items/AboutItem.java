package items;

/** One row of the About list. */
public class AboutItem {
    public String title;

    public AboutItem(String title) {
        this.title = title;
    }
}
