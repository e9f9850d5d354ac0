package com.zenvetia.core.net;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a date; an empty pattern means "yyyy-MM-dd". */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        String p = pattern == null || pattern.isEmpty() ? "yyyy-MM-dd" : pattern;
        return new SimpleDateFormat(p, Locale.CHINA).format(date);
    }
}
