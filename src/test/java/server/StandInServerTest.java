/*
 * Checks, against the server named by the solvarex.server.url system property, how the server
 * decides whether an encrypted request body can be read. Each case builds the app's
 * RetrofitService with a fixed time header, encrypts a phone-check body with a chosen key and
 * sends it. A readable body gives a reply whose exist flag is false. A refused body fails with
 * HTTP 400, and its first error text is returned.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.data.phone.PhoneDevice;
import app.model.ErrorResponse;
import app.network.interceptor.HeaderInterceptor;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The server's own protocol rules, met with the app's service interface and request body. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest extends ServerTest {
    /** The app's service with a fixed time header, as if the phone's clock showed that GMT time. */
    private static RetrofitService at(String time) {
        // A new client is built for each call, so each request carries only the time given here.
        // The Rx adapter is what lets the reply be taken with blockingFirst, and Gson parses the
        // JSON reply.
        return new Retrofit.Builder().baseUrl(System.getProperty("solvarex.server.url"))
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(time, "", "")).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .build().create(RetrofitService.class);
    }

    private static String checkPhone(String time, String key) {
        PhoneDevice check = new PhoneDevice();
        check.phoneNumber = "6281290600699";
        check.idDevice = "device-x";
        // The key is chosen by the caller rather than taken from the time, so a key and a time
        // header that disagree can be sent on purpose.
        String body = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(check, "json"), key);
        try {
            // A readable request reaches the lookup, and this phone number is expected not to
            // exist.
            assertFalse(at(time).checkPhoneNumber(body).blockingFirst().getData().exist);
            return "read";
        } catch (HttpException e) {
            // Retrofit's Rx adapter throws HttpException for a non-2xx reply. Only 400 counts as a
            // refusal; any other code fails the test.
            assertEquals(400, e.code());
            try {
                // The error body is parsed as an ErrorResponse, and only its first error text is
                // returned for the caller to compare.
                return new Gson().fromJson(e.response().errorBody().string(), ErrorResponse.class).getErrors().get(0);
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
        }
    }

    @Test
    public void bodySealedWithTheMinuteBeforeOrAfterTheTimeHeaderIsRead() {
        // With the header at 00:00, keys 2359 and 0001 lie one minute either side of it across
        // midnight and are read. Key 2358 is two minutes off and is refused.
        assertEquals("read", checkPhone("00:00", "2359"));
        assertEquals("read", checkPhone("00:00", "0001"));
        assertEquals("The request could not be read: it is not encrypted with the key of its time header", checkPhone("00:00", "2358"));
    }
}
