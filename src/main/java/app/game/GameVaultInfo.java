/*
 * Holds three string values that Gson maps to and from the JSON keys hp, game_code and vault_id;
 * the fields are public, and each getter and setter just reads or writes one of them with no
 * checks.
 */
package app.game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GameVaultInfo {
    /**
     * A key absent from the JSON leaves its field null, so callers must test for null before use.
     */
    @Expose
    @SerializedName("hp")
    public String hp;
    @Expose
    @SerializedName("game_code")
    public String gameCode;
    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    public final String getGameCode() {
        return this.gameCode;
    }

    public final String getHp() {
        return this.hp;
    }

    public final String getVaultId() {
        return this.vaultId;
    }

    public final void setGameCode(String str) {

        this.gameCode = str;
    }

    public final void setHp(String str) {

        this.hp = str;
    }

    public final void setVaultId(String str) {

        this.vaultId = str;
    }
}
