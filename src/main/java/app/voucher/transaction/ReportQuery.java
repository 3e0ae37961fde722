/*
 * Carries report request parameters as Gson-mapped public fields with plain accessors: a
 * SearchFilter, a start date, an end date and a dir value.
 */
package app.voucher.transaction;

import app.search.SearchFilter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReportQuery {

    @Expose
    @SerializedName("filter")
    public SearchFilter filter;

    /**
     * Dates are plain Strings with no format or order check here. With Gson's default settings, a
     * null date is left out of the serialized JSON.
     */
    @Expose
    @SerializedName("end_date")
    public String endDate;

    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("dir")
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
