package com.zenvetia.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the server and the screens write them: "yyyy-MM-dd HH:mm:ss" (message times
 * may carry ":SSS" after it), "yyyy-MM-dd", and countdowns in seconds.
 */
public class DateUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String formatTime(long millis) {
        return format(DATE_TIME).format(new Date(millis));
    }

    /** A server time for display: seconds or milliseconds since 1970, or a date-time text cut to the minute. */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            long value = Long.parseLong(time);
            return formatTime(value < 100000000000L ? value * 1000 : value).substring(0, 16);
        }
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    public static String formatDate(long millis) {
        return format(DATE).format(new Date(millis));
    }

    public static String formatDate(Long millis) {
        return millis == null ? "" : formatDate(millis.longValue());
    }

    /** The date with another separator, e.g. "2024/05/01" for "/". */
    public static String formatDate(long millis, String separator) {
        return formatDate(millis).replace("-", separator);
    }

    /** Milliseconds of "yyyy-MM-dd HH:mm:ss" (a ":SSS" tail is ignored), "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; 0 when unreadable. */
    public static long parseDateTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String t = time.trim();
        String[] patterns = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};
        for (String p : patterns) {
            if (t.length() < p.length()) {
                continue;
            }
            try {
                return format(p).parse(t.substring(0, p.length())).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return 0;
    }

    public static boolean isSameDay(long a, long b) {
        return formatDate(a).equals(formatDate(b));
    }

    public static boolean isMoreThanOneDay(long from, long to) {
        return Math.abs(to - from) > DAY_MS;
    }

    /** Seconds from now until the given time; negative once it has passed. */
    public static long getSecondsDiff(String time) {
        return (parseDateTime(time) - System.currentTimeMillis()) / 1000;
    }

    /** Minutes since the given time; negative while it is still ahead. */
    public static long getMinutesDiff(String time) {
        return (System.currentTimeMillis() - parseDateTime(time)) / 60000;
    }

    public static boolean isNotStarted(String time) {
        return parseDateTime(time) > System.currentTimeMillis();
    }

    /** 0 for today, -1 for an earlier day, 1 for a later one. */
    public static int compareWithToday(String date) {
        String day = formatDate(parseDateTime(date));
        int c = day.compareTo(formatDate(System.currentTimeMillis()));
        return Integer.signum(c);
    }

    /** 0 for today, -1 for an earlier day, 1 for a later one; millis since 1970. */
    public static int compareWithToday(long millis) {
        return Integer.signum(formatDate(millis).compareTo(formatDate(System.currentTimeMillis())));
    }

    /** A countdown in milliseconds as "HH:mm:ss". */
    public static String formatCountdown(int millis) {
        int s = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Time left in seconds, as the exam list writes it: "1天2小时", "2小时5分钟", "5分钟". */
    public static String formatLeftTime(int seconds) {
        int s = Math.max(seconds, 0);
        int days = s / 86400;
        int hours = s / 3600 % 24;
        int minutes = s / 60 % 60;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /** A time spent, in milliseconds, as "mm:ss" (or "H:mm:ss" past an hour). */
    public static String formatDuration(long millis) {
        long s = Math.max(millis, 0) / 1000;
        if (s >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** Messages of the same second keep their order by this: the time in seconds. */
    public static int toTimeSort(long millis) {
        return (int) (millis / 1000);
    }
}
