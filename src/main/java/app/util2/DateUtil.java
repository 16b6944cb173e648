/*
 * Stateless date and time formatting helpers built on SimpleDateFormat and Calendar. Each call
 * creates its own formatter, so no formatter instance is shared between threads. Patterns without
 * an explicit locale or zone use the device defaults.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

  public static String format2(Date date, String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    return sdf.format(date);
  }

  /**
   * 格式化时间
   *
   * @return HH:mm
   */
  public static String formatTime(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    return sdf.format(date);
  }

  /**
   * 格式化时间
   *
   * @return yyyy/MM/dd
   */
  public static String formatDate(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    return sdf.format(date);
  }

  public static String formatMonthDay(long timeMillis) {
    Date date = new Date(timeMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    return sdf.format(date);
  }

  /**
   * 格式化为相对当前时间的时间，例如 xx小时前
   */
  public static String formatRelativeTime(Date past) {
    if (past == null) {
      return "";
    }

    Date current = new Date();

    // The thresholds use elapsed milliseconds, not calendar days. A date later than now gives a
    // negative difference, which also takes this branch.
    if (current.getTime() - past.getTime() < 60 * 1000) {
      return "刚刚";
    } else if (current.getTime() - past.getTime() < 60 * 60 * 1000) {
      return (current.getTime() - past.getTime()) / (60 * 1000) + "分钟前";
    } else if (current.getTime() - past.getTime() < 24 * 60 * 60 * 1000) {
      // Integer division truncates, so 90 minutes (5,400,000 ms) yields 1小时前.
      return (current.getTime() - past.getTime()) / (60 * 60 * 1000) + "小时前";
    } else if (current.getTime() - past.getTime() < 2 * 24 * 60 * 60 * 1000) {
      // Any age between 24 and 48 hours counts as yesterday, even when the calendar day differs,
      // and the past time is shown as HH:mm.
      return "昨天" + formatTime(past);
    } else if (current.getTime() - past.getTime() < 15 * 24 * 60 * 60 * 1000L) {
      return (current.getTime() - past.getTime()) / (24 * 60 * 60 * 1000) + "天前";
    } else {
      return formatDate(past);
    }
  }

  public static String formatFileTimestamp(long timeMillis) {
    Date date = new Date(timeMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss", Locale.getDefault());
    return sdf.format(date);
  }

  public static String formatChineseDate(long timeMillis) {
    Date date = new Date(timeMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    return sdf.format(date);
  }

  public static String formatDuration(long time) {
    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
    // UTC keeps the zone offset out, so the value reads as elapsed time: 125,000 ms gives 02:05.
    // Hours are not in the pattern, so 3,725,000 ms also gives 02:05.
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.format(new Date(time));
  }

  /**
   * True when both dates fall on the same calendar day in the default time zone.
   */
  public static boolean isSameDay(Date first, Date second) {
    Calendar a = Calendar.getInstance();
    a.setTime(first);
    Calendar b = Calendar.getInstance();
    b.setTime(second);
    // Both Calendars use the default zone, so an equal year and day of year means the same
    // calendar date.
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
        && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
  }
}
