/*
 * Formats times for display: second counts as minute-second labels, millisecond timestamps (passed
 * as strings or longs) as date patterns, the current date with a Chinese weekday, and message
 * times as relative labels computed with Joda-Time. Every method is a static helper with no shared
 * state, and each one builds its own formatter per call with the default locale and time zone. The
 * string-timestamp methods parse with Long.parseLong, so non-numeric text throws
 * NumberFormatException. Only getAddTime, toDateTimeLine and compareDateCurrent check for null or
 * empty input first.
 */
package org.pelrotor.learning.utils;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class TimeUtils {

    public static final String COMMON_DATE_FORMAT = "yyyy/MM/dd";
    public static final String COMMON_DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss";
    private static final long ONE_MINUTE = 60L;

    // 课程的总时间的格式为：00'00"
    public static String toMiao(int times) {

        StringBuilder time = new StringBuilder();
        // Minutes are not padded but seconds are, so 125 gives "2'05\"" and 600 gives "10'00\"".
        int min = times / 60;
        int s = times % 60;
        time.append("" + min);
        time.append("'");
        if (s < 10) {
            time.append("0");
        }
        time.append(s);
        time.append("\"");
        return time.toString();

    }


    /**
     * 所有关于时间的格式化
     */

    /**
     * 保留两位小数
     */
    public static String saveTwo(Float money) {
        if (money == null) {
            return "0.00";
        } else {
            // "#0.00" always prints at least one integer digit and exactly two decimals, so 3.5f
            // gives "3.50" and 0.456f gives "0.46".
            DecimalFormat format = new DecimalFormat("#0.00");
            return format.format(money);
        }
    }

    /**
     * 时间格式转换显示
     */
    public static String dateView(String date) {
        String dates = "";
        // The first two characters pick the month abbreviation, and characters 3 to 5 are appended
        // unchanged. For example, "07.21 x" gives "「 Jul21  」". Input shorter than six characters
        // throws, and an unknown month prefix returns "".
        if (date.substring(0, 2).equals("01")) {
            dates = "「 Jan" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("02")) {
            dates = "「 Feb" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("03")) {
            dates = "「 Mar" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("04")) {
            dates = "「 Apr" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("05")) {
            dates = "「 May" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("06")) {
            dates = "「 Jun" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("07")) {
            dates = "「 Jul" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("08")) {
            dates = "「 Aug" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("09")) {
            dates = "「 Sep" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("10")) {
            dates = "「 Oct" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("11")) {
            dates = "「 Nov" + date.substring(3, 6) + " 」";
        } else if (date.substring(0, 2).equals("12")) {
            dates = "「 Dec" + date.substring(3, 6) + " 」";
        }

        return dates;
    }

    /**
     * 判断当前系统时间为白天还是晚上
     */
    public static Boolean isDay() {

        // setToNow reads the current time in the default time zone, so hours 6 through 17 count as
        // day and all others as night.
        Time t = new Time();
        t.setToNow(); // 取得系统时间
        int hour = t.hour; // 0-23
        return 6 <= hour && hour < 18;

    }

    /**
     * 返回当前时间
     */
    public static String StringData() {

        // 获取系统的日期
        // 年
        Calendar c = Calendar.getInstance();
        // None of the fields is zero-padded, so 9:05 on 3 March is shown as "3月", "9:5".
        String mYear = String.valueOf(c.get(Calendar.YEAR));
        // 月（Calendar 的月份从 0 开始）
        String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        // 日
        String mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // 小时
        String mHour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        // 分
        String mMinute = String.valueOf(c.get(Calendar.MINUTE));


        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 maps to "天" and 2 to
        // 7 map to "一" through "六".
        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        // 拼接年月日
        return mYear + "年" + mMonth + "月" + mDay + "日" + "\n" + "星期" + mWay + "\n" + mHour + ":" + mMinute;

    }

    /**
     * 时间戳转换成yyyy.MM.dd HH:mm
     */
    public static String getAddTime(String string) {

        String times;
        // A null or empty timestamp yields the placeholder "00:00" instead of a date.
        if (string != null && !string.equals("")) {
            DateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            times = format.format(new Date(Long.parseLong(string)));
        } else {
            times = "00:00";
        }
        return times;
    }

    /**
     * 时间戳转换成yyyy年MM月dd日 HH:mm:ss
     */

    public static String getAddTime13(String string) {

        // There is no empty check here, so null or "" throws from parseLong. The pattern has two
        // spaces before the time.
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
        String time = format.format(new Date(Long.parseLong(string)));
        return time;
    }

    /**
     * 时间戳转换成yyyyMMdd
     */

    public static String getAddDate131(String string) {

        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        String time = format.format(new Date(Long.parseLong(string)));

        return time;
    }

    /**
     * 时间戳转换成月日
     */
    public static String getAddDate13(String string) {

        // Gives month and day with a literal dot, e.g. "03月.15".
        DateFormat format = new SimpleDateFormat("MM月.dd");
        String time = format.format(new Date(Long.parseLong(string)));

        return time;
    }

    /**
     * 时间戳转换成yyyy年MM月dd日 HH:mm
     */
    public static String getAddDate13m(String string) {
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(new Date(Long.parseLong(string)));

    }

    /**
     * 时间戳转换成时间(时分)
     */
    public static String getAddDate(String string) {
        DateFormat format = new SimpleDateFormat("HH:mm");
        String times_stamp = format.format(new Date(Long.parseLong(string)));

        return times_stamp;
    }

    /**
     * 时间戳转换成yyyy年MM月dd日，空值返回空串
     */
    public static String toDateTimeLine(String string) {
        String times;
        // A null or empty timestamp yields "" rather than throwing.
        if (string == null || string.equals("")) {
            times = "";
        } else {
            DateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            times = format.format(new Date(Long.parseLong(string)));
        }
        return times;
    }

    /**
     * 按指定格式格式化日期
     */
    public static String format(Date date, String pattern) {
        // The other format and formatDateTime overloads all funnel into this method, defaulting to
        // COMMON_DATE_FORMAT or COMMON_DATE_TIME_FORMAT.
        DateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static String formatDateTime(long timeMills) {
        return format(new Date(timeMills), COMMON_DATE_TIME_FORMAT);
    }

    public static String format(Date date) {
        return format(date, COMMON_DATE_FORMAT);
    }

    public static String format(long timeMills, String pattern) {
        return format(new Date(timeMills), pattern);
    }

    public static String format(long timeMills) {
        return format(new Date(timeMills));
    }

    /**
     * Calendar.add carries over month ends, so 31 January plus 1 gives 1 February. This overload
     * returns "yyyy年MM月dd日" through toDateTimeLine, while the long overload below returns
     * "yyyy/MM/dd".
     */
    public static String addDateDay(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, amount);
        return toDateTimeLine(String.valueOf(calendar.getTimeInMillis()));
    }

    public static String addDateDay(long timeMills, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMills);
        calendar.add(Calendar.DAY_OF_MONTH, amount);
        return format(calendar.getTime());
    }

    /**
     * 比较两个日期，null 视为更早
     */
    public static int compareDate(final Date preDate, final Date nextDate) {
        // A null preDate returns -1 even when nextDate is also null, because it is checked first.
        if (preDate == null) {
            return -1;
        }
        if (nextDate == null) {
            return 1;
        }
        return preDate.compareTo(nextDate);
    }

    public static int compareDateCurrent(String preDate) {
        // An empty value counts as earlier than now. Otherwise the timestamp is compared with the
        // current time, giving a negative result for the past and a positive one for the future.
        if (TextUtils.isEmpty(preDate)) {
            return -1;
        }
        return compareDate(new Date(Long.valueOf(preDate)), Calendar.getInstance().getTime());
    }

    /**
     * 以当前系统时间计算消息时间(time)的显示文本
     */
    public static String toMessagePeriodFormat(long time) {
        return toMessagePeriodFormat(time, System.currentTimeMillis());
    }

    /**
     * 获取消息时间范围 判断当前时间与消息时间(time)的时间差：
     * 同一天内且不足1小时：小于2分钟显示“刚刚”，否则显示“XX分钟前”；
     * 同一天内超过1小时显示“今天 HH:mm”；前一天显示“昨天 HH:mm”；
     * 更早且不足一年显示“MM-dd”；一年以上显示“yyyy-MM-dd”。
     * 消息时间不早于当前时间时返回空串。
     */
    public static String toMessagePeriodFormat(long time, long currentTime) {
        StringBuilder str = new StringBuilder();
        // When intervalMill is zero or negative, none of the branches runs and the empty string is
        // returned.
        long intervalMill = currentTime - time;
        DateTime currentDateTime = new DateTime(currentTime);
        DateTime lastDateTime = new DateTime(time);
        if (intervalMill > 0) {
            // The years, months and days are counted between the two midnights, so calendar days
            // matter. For example, 23:50 yesterday to 00:10 today gives days == 1, which is shown
            // as "昨天 23:50".
            Interval interval = new Interval(lastDateTime.withTimeAtStartOfDay(),
                    currentDateTime.withTimeAtStartOfDay());
            Period p = interval.toPeriod(PeriodType.yearMonthDayTime());
            int years = p.getYears(), months = p.getMonths(), days = p.getDays();
            // The hours and minutes come from the exact interval, not from midnights, and are only
            // used on the same calendar day.
            Interval currentInterval = new Interval(lastDateTime, currentDateTime);
            Period currentPeriod = currentInterval.toPeriod();
            int hours = currentPeriod.getHours(), munites = currentPeriod.getMinutes();
            // Years are checked before months and months before days. So 10 February to 5 March
            // gives months 0 and days 23 and shows "02-10", and an exact year or more shows the
            // full date.
            if (years > 0) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                str.append(simple.format(time));
            } else if (months > 0) {
                SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
                str.append(simple.format(time));
            } else if (days > 1) {
                SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
                str.append(simple.format(time));
            } else if (days == 1) {
                SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
                str.append("昨天 ").append(simple.format(time));
            } else if (days == 0) {
                if (hours == 0) {
                    // munites must be at least 2. For example, 150 s gives "2分钟前", computed from
                    // intervalMill / 60000, while 90 s gives munites 1 and shows "刚刚".
                    if (munites > 1) {
                        str.append(intervalMill / 1000 / 60).append("分钟前");
                    } else {
                        str.append("刚刚");
                    }
                } else {
                    // On the same day with at least one full hour elapsed, only the clock time of
                    // the message is shown.
                    SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
                    str.append("今天 ").append(simple.format(time));
                }
            }
        }
        return str.toString();
    }

}
