package stats;

/** Number of history rows and hints used over all of them (e0_2.loadHistoryStats). */
public class HistoryStats {
    public int historyCount;
    public int hintCount;
}
