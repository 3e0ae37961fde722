package app.voucher.transaction;

import app.search.SearchFilter;
import d.i.e.a.a_2;
import d.i.e.a.c_2;

/**
 * Request parameters for a report. startDate and endDate are unchecked strings, and nothing
 * requires start to come before end. dir accepts any text, and filter may stay null.
 */
public final class ReportQuery {

    @a_2
    @c_2("filter")
    public SearchFilter filter;

    @a_2
    @c_2("end_date")
    public String endDate;

    @a_2
    @c_2("start_date")
    public String startDate;

    @a_2
    @c_2("dir")
    public String dir;

    public ReportQuery() {
    }

    public final String getDir() {
        return this.dir;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final SearchFilter getFilter() {
        return this.filter;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setDir(String dir) {
        this.dir = dir;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFilter(SearchFilter filter) {
        this.filter = filter;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
