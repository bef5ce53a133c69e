/*
 * Converts between timestamps, Date objects, Calendars and date strings, and compares or
 * classifies dates. Most methods build a fresh SimpleDateFormat on each call with the default
 * locale and time zone. getDateFormat instead caches one yyyy-MM-dd formatter per thread with
 * Locale.CHINA, which isToday and isYesterday use, and dateDiff alone parses in UTC. Several
 * methods catch parse failures, print them and continue with a fallback result that differs from
 * method to method.
 */
package com.norbevo.bookkeeping.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtil {
    //每个线程单独的SimpleDateFormat
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * 时间戳
     */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳转化成 yyyyMM
     */
    public static String getYearMonth(long time) {
        // Result is the four-digit year followed by the two-digit month, six characters in all;
        // month 6 gives a string ending in 06.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        Date curDate = new Date(time);
        return sdf.format(curDate);
    }

    public static String dateToYearMonth(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        return sdf.format(time);
    }

    public static String dateToYear(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(time);
    }

    /**
     * 转成yyyy-MM-dd日期形式
     */
    public static String getYearMonthDay(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(time);
        return sdf.format(curDate);
    }

    /**
     * 转化时间戳，时间戳转化为字符串，pattern想要的时间格式。
     *
     * @param timeStamp
     */
    public static String getTime(long timeStamp, String pattern) {
        // pattern is any SimpleDateFormat pattern; an invalid one makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = new Date(timeStamp);
        return formatter.format(date);
    }

    /**
     * 日期转字符串
     */
    public static String dateToString(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(data);
    }

    /**
     * 日期转字符串
     */
    public static String dateToStringMonthDay(Date data) {
        // Month and day are two digits each, followed by the Chinese month and day characters;
        // month 3, day 5 gives 03月05日.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        return formatter.format(data);
    }

    /**
     * 字符串转日历 yyyy-MM-dd
     */
    public static Calendar stringToCalendar(String data) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = simpleDateFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 实例化一个日历
        Calendar c = Calendar.getInstance();
        // 设置时间
        c.setTime(d);
        return c;
    }

    /**
     * 字符串转Date d yyyy-MM-dd
     */
    public static Date strToDate(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // Unlike parse(String), this form returns null instead of throwing when the text does not
        // match, and it ignores any text after a valid yyyy-MM-dd prefix.
        Date strtodate = formatter.parse(str, pos);
        return strtodate;
    }

    /**
     * 时间比较大小
     */
    public static int timeCompare(String starttime,String endtime){
        // Result codes: 1 when endtime is before starttime, 2 when they are equal, 3 when endtime
        // is after; 0 remains when either string fails to parse.
        int result = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        try {
            Date date1 = df.parse(starttime);
            Date date2 = df.parse(endtime);
            if (date2.getTime() < date1.getTime()) {
                result = 1;// date2比date1早（之前）
            } else if (date2.getTime() == date1.getTime()) {
                result = 2;// date1和date2一样
            } else if (date2.getTime() > date1.getTime()) {
                result = 3;// date2比date1大（之后）
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取当月的1号
     */
    public static Date getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day changes; the current time of day is kept, so the result is not midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * SimpleDateFormat不是线程安全的，因此使用ThreadLocal为每个线程单独获得一个SimpleDateFormat实例
     */
    public static SimpleDateFormat getDateFormat() {
        // Each thread creates its formatter on first use and reuses it on later calls.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * 判断是否是今天
     * @param oldTime
     * @return
     */
    public static boolean isToday(String oldTime) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar old = Calendar.getInstance();
        Date oldDate = null;
        try {
            //字符串转Date
            oldDate =getDateFormat().parse(oldTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        old.setTime(oldDate);

        // Compares only year and day of year, so the time of day in now makes no difference.
        return old.get(Calendar.YEAR) == now.get(Calendar.YEAR) && old.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) == 0;
    }

    /**
     * 判断是否是昨天
     * @param oldTime
     * @return
     */
    public static boolean isYesterday(String oldTime) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));
        // 退一天，跨年时也能得到正确的昨天
        now.add(Calendar.DAY_OF_YEAR, -1);

        Calendar old = Calendar.getInstance();
        Date oldDate = null;
        try {
            oldDate = getDateFormat().parse(oldTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        old.setTime(oldDate);

        return old.get(Calendar.YEAR) == now.get(Calendar.YEAR) && old.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 计算星期
     * @param date
     * @return
     */
    public static String dayForWeek(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, c keeps the current date, so today's weekday is returned.
            c.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int dayForWeek = 0;
        // Calendar numbers Sunday as 1 through Saturday as 7; this shifts that to Monday 1 through
        // Sunday 7, so DAY_OF_WEEK 2 gives 1, which is 星期一.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {    //为星期天时，dayForWeek为7
            dayForWeek = 7;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        // Each label returned begins with a space.
        String week = "";
        switch (dayForWeek) {
            case 1:
                week = " 星期一";
                break;
            case 2:
                week = " 星期二";
                break;
            case 3:
                week = " 星期三";
                break;
            case 4:
                week = " 星期四";
                break;
            case 5:
                week = " 星期五";
                break;
            case 6:
                week = " 星期六";
                break;
            case 7:
                week = " 星期日";
                break;
        }
        return week;
    }

    /**
     *  计算两个时间之间相隔的天数
     * @param startTime 2022-01-01 格式
     * @param endTime   2022-01-03 格式
     * @return
     */
    public static long dateDiff(String startTime, String endTime) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // Read as UTC, where every day has 24 hours, so a daylight-saving change shortens no gap.
        sd.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 1000*24*60*60 is 86,400,000, which fits in int before it is widened to long.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数

        //diff =相隔多少毫秒 ,day = 相隔多少天
        long diff, day;
        //获得两个时间的毫秒时间差异
        try {
            long nd1 = sd.parse(endTime).getTime();
            long nd2 = sd.parse(startTime).getTime();

            // Example: an end three days after the start gives 259,200,000 ms, so day is 3.
            diff = nd1 - nd2;

            // Integer division truncates toward zero.
            day = diff / nd;

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // Clamped result: a same-day pair gives 1, and an end before the start gives 0, as does a
        // parse failure above.
        if (day >= 1) {
            return day;
        } else {
            if (day == 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
