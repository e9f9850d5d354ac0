package com.zenvetia.core.net.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts a value put into a web page's URL (user id, phone, exam token): AES, URL-safe Base64. */
public final class CryptoUtils {

    public static final String KEY_USER_ID = "lxy.user.id.key0";
    public static final String KEY_PHONE = "lxy.phone.key000";
    public static final String KEY_EXAM = "lxy.exam.key0000";

    private CryptoUtils() {
    }

    public static String encrypt(String value, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] out = cipher.doFinal(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
