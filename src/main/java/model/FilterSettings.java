/*
 * Builds the where clause for the history query: it is empty when disabled or when neither part is
 * used, and month 3 with day 5 gives " where history.month=3 and history.day=5".
 */
package model;

/** History filter: by month and/or day when enabled. */
public class FilterSettings {
    public boolean enabled;
    public int month;
    public int day;
    public boolean useMonth;
    public boolean useDay;

    public String toSqlWhere() {
        String where = "";
        if (enabled && useMonth) {
            where = " where history.month=" + month;
        }
        if (enabled && useDay) {
            where += (where.length() == 0 ? " where" : " and") + " history.day=" + day;
        }
        return where;
    }
}
