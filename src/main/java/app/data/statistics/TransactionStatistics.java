/*
 * Models transaction and redemption statistics as Gson reads them. Four top-level Integer counters
 * sit beside an edc_statistics object, which RedemptionSummary maps to a total and a list of
 * per-EDC EdcStat rows. The key edc_statistics appears at two levels, so reaching the per-EDC list
 * takes two getEdcStatistics() calls. For example,
 * {"edc_statistics":{"total_redemption":5,"edc_statistics":[{"edc_id":"a","stats":5}]}} gives
 * getEdcStatistics().getEdcStatistics().get(0).getStats() equal to 5.
 */
package app.data.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TransactionStatistics {

    /**
     * Every counter is a boxed Integer: a counter missing from the JSON is null rather than zero,
     * so summing them needs null checks.
     */
    @SerializedName("failed_redemption")
    @Expose
    public Integer failedRedemption;

    @SerializedName("failed_transaction")
    @Expose
    public Integer failedTransaction;

    @SerializedName("success_redemption")
    @Expose
    public Integer successRedemption;

    @SerializedName("success_transaction")
    @Expose
    public Integer successTransaction;

    /**
     * Holds the nested object, not the list; it is null when the response has no edc_statistics
     * key, so check it before reading its list.
     */
    @SerializedName("edc_statistics")
    @Expose
    public RedemptionSummary edcStatistics;

    public static final class RedemptionSummary {

        @SerializedName("edc_statistics")
        @Expose
        public List<EdcStat> edcStatistics;

        /**
         * total_redemption is read as its own value; nothing here checks that it equals the sum of
         * the EdcStat stats.
         */
        @SerializedName("total_redemption")
        @Expose
        public Integer totalRedemption;

        public final List<EdcStat> getEdcStatistics() {
            return edcStatistics;
        }

        public final Integer getTotalRedemption() {
            return totalRedemption;
        }

        public final void setEdcStatistics(List<EdcStat> list) {
            edcStatistics = list;
        }

        public final void setTotalRedemption(Integer num) {
            totalRedemption = num;
        }

        /**
         * One row per EDC: edc_id and edc_name identify it, and stats holds its Integer count,
         * which may be null.
         */
        public static final class EdcStat {

            @SerializedName("edc_id")
            @Expose
            public String edcId;

            @SerializedName("edc_name")
            @Expose
            public String edcName;

            @SerializedName("stats")
            @Expose
            public Integer stats;

            public final String getEdcId() {
                return edcId;
            }

            public final String getEdcName() {
                return edcName;
            }

            public final Integer getStats() {
                return stats;
            }

            public final void setEdcId(String str) {
                edcId = str;
            }

            public final void setEdcName(String str) {
                edcName = str;
            }

            public final void setStats(Integer num) {
                stats = num;
            }
        }
    }

    public final RedemptionSummary getEdcStatistics() {
        return edcStatistics;
    }

    public final Integer getFailedRedemption() {
        return failedRedemption;
    }

    public final Integer getFailedTransaction() {
        return failedTransaction;
    }

    public final Integer getSuccessRedemption() {
        return successRedemption;
    }

    public final Integer getSuccessTransaction() {
        return successTransaction;
    }

    public final void setEdcStatistics(RedemptionSummary redemptionSummary) {
        edcStatistics = redemptionSummary;
    }

    public final void setFailedRedemption(Integer num) {
        failedRedemption = num;
    }

    public final void setFailedTransaction(Integer num) {
        failedTransaction = num;
    }

    public final void setSuccessRedemption(Integer num) {
        successRedemption = num;
    }

    public final void setSuccessTransaction(Integer num) {
        successTransaction = num;
    }
}
