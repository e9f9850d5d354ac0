package com.zenvetia.core.utils.calendar

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone

/** Reminders in the phone's calendar (an exam's start); false when the calendar can't be written. */
object CalendarUtils {
    @JvmStatic
    fun addEvent(resolver: ContentResolver, start: Long, end: Long, title: String?, description: String?): Boolean = runCatching {
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        resolver.insert(CalendarContract.Events.CONTENT_URI, values) != null
    }.getOrDefault(false)

    /** Rewrites the description of the events with this title; true when one was found. */
    @JvmStatic
    fun updateEvent(resolver: ContentResolver, title: String?, description: String?): Boolean = runCatching {
        val values = ContentValues().apply { put(CalendarContract.Events.DESCRIPTION, description) }
        resolver.update(CalendarContract.Events.CONTENT_URI, values, CalendarContract.Events.TITLE + "=?", arrayOf(title)) > 0
    }.getOrDefault(false)
}
