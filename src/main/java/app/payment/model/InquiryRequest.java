package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** Pays the post-paid bill that an account check returned, named by that inquiry's id. */
public final class InquiryRequest {
    @SerializedName("inquiry_id")
    private String inquiryID;

    public final void setInquiryID(String inquiryID) {
        this.inquiryID = inquiryID;
    }
}
