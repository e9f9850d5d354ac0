package com.zenvetia.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj;
import com.zenvetia.core.netretrofit.client.RetrofitHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import retrofit2.http.POST;
import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestFactoryTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend(new File(getClass().getResource("/net/responses").toURI()), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    /** Device registration as the launcher sends it: a relative url, form params, JSON back on the main thread. */
    @Test
    public void postReachesBackendAndCallbackGetsParsedJson() throws Exception {
        Object[] got = new Object[2];
        HttpRequestFactory.post().url("appServer/login/registeredDevice")
                .addParam("os", "android").addParam("mobileType", 1).addParam("oaid", null)
                .build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        got[0] = json;
                        got[1] = Looper.myLooper() == Looper.getMainLooper();
                    }
                });
        await(got);

        assertEquals(42L, ((JSONObject) got[0]).optLong("uuid"));
        assertEquals(true, got[1]);
        StandInBackend.Recorded r = backend.requests().get(0);
        assertEquals("POST", r.method);
        assertEquals("appServer/login/registeredDevice", r.path);
        assertEquals(Map.of("os", "android", "mobileType", "1"), r.params);
    }

    @Test
    public void pathWithoutResponseFileReachesOnError() throws Exception {
        Object[] got = new Object[1];
        HttpRequestFactory.post().url(NetEnv.getBaseApiUrl() + "/appServer/nothing/here").build()
                .enqueue(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        got[0] = e;
                    }
                });
        await(got);
        assertTrue(((Exception) got[0]).getMessage().contains("404"));
    }

    /** The typed callback unwraps {code, data}, and turns any code but 200 into an error with its msg. */
    @Test
    public void typedCallbackUnwrapsEnvelopeOrReportsItsError() throws Exception {
        Object[] ok = new Object[1];
        Object[] failed = new Object[1];
        HttpRequestFactory.post().url(ApiConfig.getBaseUrl() + "/joint/community/integral/total").asJson().build()
                .enqueue(new com.zenvetia.core.net.okhttp.callback.JsonCallback<Total>(new TypeToken<Total>() {}, 200, 0) {
                    @Override
                    public void onResponse(Total t, int id) {
                        ok[0] = t;
                    }
                });
        HttpRequestFactory.post().url("joint/community/integral/exchange/do").build()
                .enqueue(new com.zenvetia.core.net.okhttp.callback.JsonCallback<Boolean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        failed[0] = e;
                    }
                });
        await(ok);
        await(failed);
        assertEquals(7, ((Total) ok[0]).totalIntegral);
        assertEquals("积分不足", ((Exception) failed[0]).getMessage());
    }

    interface IntegralApi {
        @POST("joint/community/integral/total")
        retrofit2.Call<RespDataJsonObj> total();
    }

    @Test
    public void retrofitServiceReachesBackend() throws Exception {
        RespDataJsonObj resp = RetrofitHolder.create(IntegralApi.class).total().execute().body();
        assertNotNull(resp);
        assertTrue(resp.isSuccess());
        assertEquals(7, resp.getValue().optInt("totalIntegral"));
    }

    static class Total {
        int totalIntegral;
    }

    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 500 && slot[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", slot[0]);
    }
}
