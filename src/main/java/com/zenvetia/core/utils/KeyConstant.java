package com.zenvetia.core.utils;

/** Keys of account flags in SharedPrefs that more than one class reads. */
public class KeyConstant {
    public static final String IS_VIP = "isVip";
    public static final String USER_FLAG = "userFlag";
    public static final String PRIMARY_FLAG = "primaryFlag";
    public static final String SECONDARY_FLAG = "secondaryFlag";
    /** Question ids already answered, joined by commas. */
    public static final String RECORDED_IDS = "recordedIds";
}
