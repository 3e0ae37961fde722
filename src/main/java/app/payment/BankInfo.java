/*
 * Describes one bank entry as twelve string fields that Gson fills from the matching snake_case
 * JSON keys, such as bank_name and how_to_transfer. Nothing is parsed or checked here: the fee and
 * the created_ and updated_ values stay as the raw text received. Each getter and setter reads or
 * writes one field directly.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BankInfo {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("bank_name")
    public String bankName;
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * Fee is kept as a string, so any arithmetic needs the caller to parse it first and to handle
     * text that is not a number.
     */
    @Expose
    @SerializedName("fee")
    public String fee;
    /**
     * The three info keys carry numbered suffixes in the JSON, info_1 to info_3; the annotation
     * names must match them exactly or the fields stay null.
     */
    @Expose
    @SerializedName("info_1")
    public String info1;
    @Expose
    @SerializedName("info_2")
    public String info2;
    @Expose
    @SerializedName("info_3")
    public String info3;
    @Expose
    @SerializedName("how_to_transfer")
    public String howToTransfer;
    /**
     * created_at and updated_at stay unparsed strings, so ordering or comparing them means the
     * caller must first parse them into a date type.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("created_by")
    public String createdBy;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName("updated_by")
    public String updatedBy;

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getFee() {
        return this.fee;
    }

    public final String getHowToTransfer() {
        return this.howToTransfer;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInfo1() {
        return this.info1;
    }

    public final String getInfo2() {
        return this.info2;
    }

    public final String getInfo3() {
        return this.info3;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final void setBankName(String str) {

        this.bankName = str;
    }

    public final void setCreatedAt(String str) {

        this.createdAt = str;
    }

    public final void setCreatedBy(String str) {

        this.createdBy = str;
    }

    public final void setFee(String str) {

        this.fee = str;
    }

    public final void setHowToTransfer(String str) {

        this.howToTransfer = str;
    }

    public final void setIcon(String str) {

        this.icon = str;
    }

    public final void setId(String str) {

        this.id = str;
    }

    public final void setInfo1(String str) {

        this.info1 = str;
    }

    public final void setInfo2(String str) {

        this.info2 = str;
    }

    public final void setInfo3(String str) {

        this.info3 = str;
    }

    public final void setUpdatedAt(String str) {

        this.updatedAt = str;
    }

    public final void setUpdatedBy(String str) {

        this.updatedBy = str;
    }
}
