/*
 * Formats a message time relative to now as a time of day, a weekday, month/day or a full date,
 * for list display.
 */
package com.tencent.qcloud.tim.uikit.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /**
     * Today: "HH:mm"; earlier this week (from Monday): the weekday ("星期一"); earlier this year: "MM/dd";
     * before that: "yyyy/MM/dd".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // Moving the calendar back to midnight today gives dayStart, the boundary for "today".
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long dayStart = calendar.getTimeInMillis();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, setting DAY_OF_WEEK to Monday moves to this week's Monday,
        // still at midnight.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        long weekStart = calendar.getTimeInMillis();
        // The calendar is reset to today's midnight before jumping to the first day of the year,
        // so yearStart is midnight on January 1st of this year.
        calendar.setTimeInMillis(dayStart);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        long yearStart = calendar.getTimeInMillis();
        long time = date.getTime();
        // The bounds are checked from oldest to newest. For example, a time last Friday, seen on a
        // Wednesday, is below weekStart but not below yearStart, so it prints as month/day.
        if (time < yearStart) {
            return String.format(Locale.CHINA, "%tY/%tm/%td", date, date, date);
        } else if (time < weekStart) {
            return String.format(Locale.CHINA, "%tm/%td", date, date);
        } else if (time < dayStart) {
            return String.format(Locale.CHINA, "%tA", date);
        }
        return String.format(Locale.CHINA, "%tR", date);
    }
}
