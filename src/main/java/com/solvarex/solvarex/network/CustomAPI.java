/*
 * Declares one Retrofit GET call whose full address the caller passes in at run time, emitting
 * ApiResponse<GiftDelivery>.
 */
package com.solvarex.solvarex.network;

import app.model.ApiResponse;
import app.gift.vault.model.GiftDelivery;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomAPI {
    @GET
    Observable<ApiResponse<GiftDelivery>> getDetailShareVoucher(@Url String url);
}
