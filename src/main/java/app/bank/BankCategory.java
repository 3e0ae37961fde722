/*
 * Holds one named group of bank entries plus an icon string, which Gson maps to and from the JSON
 * keys name, icon and bank.
 */
package app.bank;

import app.payment.BankInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BankCategory {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * Gson fills this list from the JSON array under bank. When that key is absent the field stays
     * null rather than becoming an empty list.
     */
    @Expose
    @SerializedName("bank")
    public List<BankInfo> bank;

    /**
     * Returns the stored list itself, so any change made through it shows in this object.
     */
    public final List<BankInfo> getBank() {
        return this.bank;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setBank(List<BankInfo> list) {
        this.bank = list;
    }

    public final void setIcon(String str) {
        this.icon = str;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
