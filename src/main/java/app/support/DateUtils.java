/*
 * Converts between date-time strings and epoch milliseconds with SimpleDateFormat patterns in the
 * device's default time zone. parseToMillis is the shared parser: empty input or a parse failure
 * gives 0. addMillis, parseDay and toTargetFormat treat that 0 as failure and fall back to the
 * input or to null. toHourMinute and toHourMinuteSecond return their input unchanged when it is
 * empty, is the wrong length or does not round-trip. Each call builds new formatters, so no
 * formatter state is shared between calls.
 */
package app.support;

import android.text.TextUtils;

import app.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String TAG ="DateUtils";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String HOUR_MINUTE_FORMAT = "HH:mm";
    public static final String TIME_FORMAT = "HH:mm:ss";


    /**
     * 字符时间转时间戳
     */
    public static long parseToMillis(String sourceDate, String format) {
        if (TextUtils.isEmpty(sourceDate)) {
            return 0;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // parse reads from the start of the string and may ignore trailing text. Failures are
            // logged and fall through to 0.
            return dateFormat.parse(sourceDate).getTime();
        } catch (ParseException e) {
            Logger.e(TAG, "toTargetFormat parse ex: " + e.getMessage());
        } catch (NullPointerException e) {
            Logger.e(TAG, "toTargetFormat nullPointer ex: " + e.getMessage());
        }
        return 0;
    }

    public static String toHourMinuteSecond(String sourceDate) {
        // DATE_TIME_FORMAT is 19 characters long, so only strings of exactly that length are
        // parsed; anything else comes back as given.
        if (TextUtils.isEmpty(sourceDate)
                || DATE_TIME_FORMAT.length() != sourceDate.length()) {
            return sourceDate;
        }

        SimpleDateFormat sdfSource = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
        SimpleDateFormat sdfDest = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA);
        try {
            Date date = sdfSource.parse(sourceDate);
            // The round-trip check rejects values the lenient parser accepts only by rolling over.
            // For example, a minute of 61 becomes the next hour and formats differently, so the
            // input is returned unchanged.
            if (sourceDate.equals(sdfSource.format(date))) {
                return sdfDest.format(date);
            }
        } catch (ParseException e) {
            Logger.e(TAG, "dateToHour parse time ex: " + e.getMessage());
        } catch (NullPointerException e) {
            Logger.e(TAG, "dateToHour nullPointer ex: " + e.getMessage());
        }
        return sourceDate;
    }


    /**
     * 字符时间转到小时：分钟
     */
    public static String toHourMinute(String sourceDate) {
        if (TextUtils.isEmpty(sourceDate)
                || DATE_TIME_FORMAT.length() != sourceDate.length()) {
            return sourceDate;
        }

        SimpleDateFormat sdfSource = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
        SimpleDateFormat sdfDest = new SimpleDateFormat(HOUR_MINUTE_FORMAT, Locale.CHINA);
        try {
            Date date = sdfSource.parse(sourceDate);
            // Uses the same round-trip check as toHourMinuteSecond; only the output pattern
            // differs.
            if (sourceDate.equals(sdfSource.format(date))) {
                return sdfDest.format(date);
            }
        } catch (ParseException e) {
            Logger.e(TAG, "dateToHour parse time ex: " + e.getMessage());
        } catch (NullPointerException e) {
            Logger.e(TAG, "dateToHour nullPointer ex: " + e.getMessage());
        }
        return sourceDate;
    }

    /**
     * 获取当前日期字符
     */
    public static String nowString() {
        // This formatter is built without an explicit locale, unlike the others here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
        return simpleDateFormat.format(System.currentTimeMillis());
    }


    // 与当前时间相差天数: whole calendar days, across year ends too, negative for a future date
    public static double dayDiffFromNow(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Formatting now and parsing it back gives today's midnight. Yesterday yields 1, and
            // any exception yields 0, the same result as today.
            long today = dayFormat.parse(dayFormat.format(new Date())).getTime();
            long day = dayFormat.parse(dateTime).getTime();// 只取日期部分
            // rounded, since a daylight-saving change makes a day an hour shorter or longer
            return Math.round((today - day) / (24 * 3600 * 1000.0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses both strings with the full date-time pattern and compares year, month and day in the
     * default time zone. Null or unparsable input in either argument gives false.
     */
    public static boolean isSameDay(String date1, String date2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
        try {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(simpleDateFormat.parse(date1));
            int year = calendar1.get(Calendar.YEAR);
            int month1 = calendar1.get(Calendar.MONTH);
            int day1 = calendar1.get(Calendar.DAY_OF_MONTH);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(simpleDateFormat.parse(date2));
            int year2 = calendar2.get(Calendar.YEAR);
            int month2 = calendar2.get(Calendar.MONTH);
            int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
            if (year == year2 && month1 == month2 && day1 == day2) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * This method and parseMillisByFormat both pass straight through to parseToMillis.
     */
    public static long parseMillis(String sourceDate, String format) {
        return parseToMillis(sourceDate, format);
    }

    public static long parseMillisByFormat(String sourceDate, String format) {
        return parseToMillis(sourceDate, format);
    }

    public static String formatMillis(long millis, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    public static String formatNow(String format) {
        return formatMillis(System.currentTimeMillis(), format);
    }

    public static String getCurrentTimeFormatted(String format) {
        return formatNow(format);
    }

    public static String getNowDateTime() {
        return formatNow(DATE_TIME_FORMAT);
    }

    public static String getToday() {
        return formatNow("yyyy-MM-dd");
    }

    /**
     * 字符时间加减毫秒, 解析失败返回原值
     */
    public static String addMillis(String dateTime, long deltaMillis) {
        long millis = parseToMillis(dateTime, DATE_TIME_FORMAT);
        // Adding 3,600,000 moves the time one hour later and rolls the date over past midnight. A
        // 0 from the parser counts as failure.
        return millis == 0 ? dateTime : formatMillis(millis + deltaMillis, DATE_TIME_FORMAT);
    }

    /**
     * 当前时间按Calendar字段偏移后的时间字符, 如 getDistanceDate(Calendar.MONTH, -1) 为一个月前
     */
    public static String getDistanceDate(int calendarField, int amount) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries overflow into larger fields. Moving back a month from a 31st lands
        // on the last day of the shorter month.
        calendar.add(calendarField, amount);
        return formatMillis(calendar.getTimeInMillis(), DATE_TIME_FORMAT);
    }

    public static Date parseDay(String day) {
        long millis = parseToMillis(day, "yyyy-MM-dd");
        // null means the input was empty or unparsable.
        return millis == 0 ? null : new Date(millis);
    }

    /**
     * 日期(月份从0开始)是否已过去; todayIsPast 为 true 时当天也算过去
     */
    public static boolean isPastDate(int year, int month, int day, boolean todayIsPast) {
        Calendar date = Calendar.getInstance();
        // clear zeroes every field, so both calendars hold midnight and compareTo compares whole
        // days only.
        date.clear();
        date.set(year, month, day);
        Calendar today = Calendar.getInstance();
        Calendar todayStart = Calendar.getInstance();
        todayStart.clear();
        todayStart.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        int compare = date.compareTo(todayStart);
        return compare < 0 || (todayIsPast && compare == 0);
    }

    /**
     * 字符时间从一种格式转为另一种, 解析失败返回原值
     */
    public static String toTargetFormat(String sourceDate, String sourceFormat, String targetFormat) {
        long millis = parseToMillis(sourceDate, sourceFormat);
        return millis == 0 ? sourceDate : formatMillis(millis, targetFormat);
    }

}
