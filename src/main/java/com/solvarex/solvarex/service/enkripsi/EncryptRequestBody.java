package com.solvarex.solvarex.service.enkripsi;

import app.helper.crypto.CryptoUtil;

/** Makes a request body: the request's JSON encrypted with the key made from the time header (HHmm, GMT). */
public final class EncryptRequestBody {
    private static final EncryptRequestBody INSTANCE = new EncryptRequestBody();

    public static EncryptRequestBody getInstance() {
        return INSTANCE;
    }

    public String encrypt(String json, String timeKey) {
        return CryptoUtil.encrypt(json, timeKey);
    }
}
