/*
 * Models a response holding a sent count and two lists of gift entries, which Gson builds from the
 * JSON keys named in each SerializedName. ReceiverGift and SenderGift declare identical keys,
 * types and accessors but share no base type, so a key changed in one stops matching the other
 * unless both are edited. Each nested class also has an unannotated expanded flag that stays out
 * of the JSON mapping when Gson is built to exclude fields without Expose. Getters return the
 * stored references and setters store the given ones, so lists are shared with callers rather than
 * copied.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class GiftList {

    /**
     * Boxed Integer that is null when count_is_sent is missing, so callers must check it before
     * unboxing; nothing here compares it with either list's size.
     */
    @Expose
    @SerializedName("count_is_sent")
    public Integer countIsSent;

    /**
     * Null, not empty, when gift_receiver_list is absent; an empty JSON array gives an empty list,
     * and Gson builds each element as ReceiverGift from the declared type argument.
     */
    @Expose
    @SerializedName("gift_receiver_list")
    public List<ReceiverGift> giftReceiverList;

    /**
     * Same rules as the receiver list: null when gift_sender_list is absent, empty for an empty
     * array, elements built as SenderGift.
     */
    @Expose
    @SerializedName("gift_sender_list")
    public List<SenderGift> giftSenderList;

    public final Integer getCountIsSent() {
        return countIsSent;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this model.
     */
    public final List<ReceiverGift> getGiftReceiverList() {
        return giftReceiverList;
    }

    /**
     * Returns the stored list itself; a null result means the key was absent, not that there were
     * no gifts.
     */
    public final List<SenderGift> getGiftSenderList() {
        return giftSenderList;
    }

    public final void setCountIsSent(Integer countIsSent) {
        this.countIsSent = countIsSent;
    }

    /**
     * Keeps the caller's list without copying it, so later changes made through that reference
     * show up here.
     */
    public final void setGiftReceiverList(List<ReceiverGift> giftReceiverList) {
        this.giftReceiverList = giftReceiverList;
    }

    /**
     * Stores the given reference as is; passing null makes getGiftSenderList return null again.
     */
    public final void setGiftSenderList(List<SenderGift> giftSenderList) {
        this.giftSenderList = giftSenderList;
    }

    /**
     * One entry of the receiver list. Every exposed field is a String or a boxed type, so any key
     * missing from the JSON leaves null; dates stay as the raw strings received and are never
     * parsed here.
     */
    public static final class ReceiverGift {

        /**
         * Public primitive without Expose: it starts false on each object Gson creates, and when
         * Gson excludes unexposed fields no JSON key can set it, so a true value exists only after
         * setExpanded.
         */
        public boolean expanded;

        @Expose
        @SerializedName("code_activation")
        public String codeActivation;

        @Expose
        @SerializedName("category_name")
        public String categoryName;

        @Expose
        @SerializedName("currency")
        public String currency;

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * Mapped from the JSON key is_sended; the Java field name can change without breaking the
         * mapping, but the annotation string must match the key exactly.
         */
        @Expose
        @SerializedName("is_sended")
        public Boolean sended;

        @Expose
        @SerializedName("customer_receiver_id")
        public String customerReceiverId;

        @Expose
        @SerializedName("customer_sender_id")
        public String customerSenderId;

        /**
         * Read from a JSON number into a Double; a missing key gives null, so arithmetic on
         * getDenomination needs a null check first.
         */
        @Expose
        @SerializedName("denomination")
        public Double denomination;

        /**
         * Kept as the raw string from the JSON with no format enforced, so ordering or comparing
         * expiry dates requires parsing them first.
         */
        @Expose
        @SerializedName("expiry_date")
        public String expiryDate;

        @Expose
        @SerializedName("link")
        public String link;

        @Expose
        @SerializedName("merchant_name")
        public String merchantName;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("receiver_first_name")
        public String receiverFirstName;

        @Expose
        @SerializedName("receiver_last_name")
        public String receiverLastName;

        @Expose
        @SerializedName("reply_message")
        public String replyMessage;

        @Expose
        @SerializedName("send_date")
        public String sendDate;

        @Expose
        @SerializedName("sender_first_name")
        public String senderFirstName;

        @Expose
        @SerializedName("sender_last_name")
        public String senderLastName;

        @Expose
        @SerializedName("transaction_date")
        public String transactionDate;

        @Expose
        @SerializedName("unit")
        public String unit;

        @Expose
        @SerializedName("vault_id")
        public String vaultId;

        @Expose
        @SerializedName("voucher_id")
        public String voucherId;

        /**
         * Returns a primitive, unlike getSended, so the result is never null.
         */
        public final boolean getExpanded() {
            return expanded;
        }

        /**
         * May return null; using the result directly as an if condition unboxes it and throws
         * NullPointerException when is_sended was absent.
         */
        public final Boolean getSended() {
            return this.sended;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final String getCodeActivation() {
            return this.codeActivation;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getCustomerReceiverId() {
            return this.customerReceiverId;
        }

        public final String getCustomerSenderId() {
            return this.customerSenderId;
        }

        public final Double getDenomination() {
            return this.denomination;
        }

        public final String getExpiryDate() {
            return this.expiryDate;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getMerchantName() {
            return this.merchantName;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getReceiverFirstName() {
            return this.receiverFirstName;
        }

        public final String getReceiverLastName() {
            return this.receiverLastName;
        }

        public final String getReplyMessage() {
            return this.replyMessage;
        }

        public final String getSendDate() {
            return this.sendDate;
        }

        public final String getSenderFirstName() {
            return this.senderFirstName;
        }

        public final String getSenderLastName() {
            return this.senderLastName;
        }

        public final String getTransactionDate() {
            return this.transactionDate;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getVaultId() {
            return this.vaultId;
        }

        public final String getVoucherId() {
            return this.voucherId;
        }

        public final void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public final void setCodeActivation(String codeActivation) {
            this.codeActivation = codeActivation;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setCustomerReceiverId(String customerReceiverId) {
            this.customerReceiverId = customerReceiverId;
        }

        public final void setCustomerSenderId(String customerSenderId) {
            this.customerSenderId = customerSenderId;
        }

        public final void setDenomination(Double denomination) {
            this.denomination = denomination;
        }

        /**
         * Changes only this object's local flag; when Gson excludes unexposed fields the value is
         * neither written to nor read from JSON.
         */
        public final void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public final void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

        public final void setReceiverFirstName(String receiverFirstName) {
            this.receiverFirstName = receiverFirstName;
        }

        public final void setReceiverLastName(String receiverLastName) {
            this.receiverLastName = receiverLastName;
        }

        public final void setReplyMessage(String replyMessage) {
            this.replyMessage = replyMessage;
        }

        public final void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        /**
         * Accepts null, which makes getSended return null again.
         */
        public final void setSended(Boolean sended) {
            this.sended = sended;
        }

        public final void setSenderFirstName(String senderFirstName) {
            this.senderFirstName = senderFirstName;
        }

        public final void setSenderLastName(String senderLastName) {
            this.senderLastName = senderLastName;
        }

        public final void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public final void setUnit(String unit) {
            this.unit = unit;
        }

        public final void setVaultId(String vaultId) {
            this.vaultId = vaultId;
        }

        public final void setVoucherId(String voucherId) {
            this.voucherId = voucherId;
        }
    }

    /**
     * One entry of the sender list, with the same keys, types and null behaviour as ReceiverGift;
     * because the two classes share no type, code handling both must be written once for each
     * class.
     */
    public static final class SenderGift {

        /**
         * Same as ReceiverGift.expanded: starts false, and outside the JSON mapping when unexposed
         * fields are excluded.
         */
        public boolean expanded;

        @Expose
        @SerializedName("code_activation")
        public String codeActivation;

        @Expose
        @SerializedName("category_name")
        public String categoryName;

        @Expose
        @SerializedName("currency")
        public String currency;

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * Mapped from is_sended; null when the key is absent, like the receiver entry's flag.
         */
        @Expose
        @SerializedName("is_sended")
        public Boolean sended;

        @Expose
        @SerializedName("customer_receiver_id")
        public String customerReceiverId;

        @Expose
        @SerializedName("customer_sender_id")
        public String customerSenderId;

        /**
         * Double from a JSON number, null when denomination is missing, so it needs a null check
         * before any arithmetic.
         */
        @Expose
        @SerializedName("denomination")
        public Double denomination;

        @Expose
        @SerializedName("expiry_date")
        public String expiryDate;

        @Expose
        @SerializedName("link")
        public String link;

        @Expose
        @SerializedName("merchant_name")
        public String merchantName;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("receiver_first_name")
        public String receiverFirstName;

        @Expose
        @SerializedName("receiver_last_name")
        public String receiverLastName;

        @Expose
        @SerializedName("reply_message")
        public String replyMessage;

        @Expose
        @SerializedName("send_date")
        public String sendDate;

        @Expose
        @SerializedName("sender_first_name")
        public String senderFirstName;

        @Expose
        @SerializedName("sender_last_name")
        public String senderLastName;

        @Expose
        @SerializedName("transaction_date")
        public String transactionDate;

        @Expose
        @SerializedName("unit")
        public String unit;

        @Expose
        @SerializedName("vault_id")
        public String vaultId;

        @Expose
        @SerializedName("voucher_id")
        public String voucherId;

        /**
         * Primitive result, never null, independent of any JSON content.
         */
        public final boolean getExpanded() {
            return expanded;
        }

        /**
         * Can be null; compare with Boolean.TRUE.equals rather than unboxing.
         */
        public final Boolean getSended() {
            return this.sended;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final String getCodeActivation() {
            return this.codeActivation;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getCustomerReceiverId() {
            return this.customerReceiverId;
        }

        public final String getCustomerSenderId() {
            return this.customerSenderId;
        }

        public final Double getDenomination() {
            return this.denomination;
        }

        public final String getExpiryDate() {
            return this.expiryDate;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getMerchantName() {
            return this.merchantName;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getReceiverFirstName() {
            return this.receiverFirstName;
        }

        public final String getReceiverLastName() {
            return this.receiverLastName;
        }

        public final String getReplyMessage() {
            return this.replyMessage;
        }

        public final String getSendDate() {
            return this.sendDate;
        }

        public final String getSenderFirstName() {
            return this.senderFirstName;
        }

        public final String getSenderLastName() {
            return this.senderLastName;
        }

        public final String getTransactionDate() {
            return this.transactionDate;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getVaultId() {
            return this.vaultId;
        }

        public final String getVoucherId() {
            return this.voucherId;
        }

        public final void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public final void setCodeActivation(String codeActivation) {
            this.codeActivation = codeActivation;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setCustomerReceiverId(String customerReceiverId) {
            this.customerReceiverId = customerReceiverId;
        }

        public final void setCustomerSenderId(String customerSenderId) {
            this.customerSenderId = customerSenderId;
        }

        public final void setDenomination(Double denomination) {
            this.denomination = denomination;
        }

        /**
         * Local display state only; it does not alter the sent flag or any exposed field.
         */
        public final void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public final void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

        public final void setReceiverFirstName(String receiverFirstName) {
            this.receiverFirstName = receiverFirstName;
        }

        public final void setReceiverLastName(String receiverLastName) {
            this.receiverLastName = receiverLastName;
        }

        public final void setReplyMessage(String replyMessage) {
            this.replyMessage = replyMessage;
        }

        public final void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public final void setSended(Boolean sended) {
            this.sended = sended;
        }

        public final void setSenderFirstName(String senderFirstName) {
            this.senderFirstName = senderFirstName;
        }

        public final void setSenderLastName(String senderLastName) {
            this.senderLastName = senderLastName;
        }

        public final void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public final void setUnit(String unit) {
            this.unit = unit;
        }

        public final void setVaultId(String vaultId) {
            this.vaultId = vaultId;
        }

        public final void setVoucherId(String voucherId) {
            this.voucherId = voucherId;
        }
    }
}
