/*
 * Builds a date-and-time picker from four number wheels (date, hour, minute and AM/PM) and keeps
 * one Calendar, mCalendar, in step with whatever the user scrolls to. setColorTimePicker or
 * getColorTimePicker must run after construction; it fills the wheels from a start calendar, fixes
 * a 100-year date window centred on that calendar's year, and installs one change listener per
 * wheel. Each listener writes its field into mCalendar, announces a spoken summary when touch
 * exploration is on, and then notifies the OnTimeChangeListener. Most working state, such as
 * startTime, endDate, the today fields and the parsed year, month, day, hour and minute, is
 * static, so every instance shares it and the last instance to run getColorTimePicker sets it for
 * all of them.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A widget for selecting time. You can set your selected time by invoking {@link #setColorTimePicker(Calendar)}. The
 * picker's time is always updated.
 * Can be defined in your XML layout.
 */
public class NearTimePicker extends FrameLayout {
    /**
     * Called after every wheel change with the shared mCalendar instance itself, not with a
     * separate calendar.
     */
    public interface OnTimeChangeListener {
        /**
         * Listener for the time changed result.
         * @param mCalendar NearTimePicker currently selected time
         */
        void onTimeChange(Calendar mCalendar);
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds.
     */
    public static final long MILLISECOND_A_DAY = 24 * 60 * 60 * 1000L;
    public static final int LEAPYEAR_STEP_FOUR_HUN = 400;
    /**
     * The leap year step four.
     */
    public static final int LEAPYEAR_STEP_FOUR = 4;
    /**
     * The leap year step hundred.
     */
    public static final int LEAPYEAR_STEP_HUN = 100;

    public static final int YEAR_AMOUNT_LEAP = 366;

    public static final int YEAR_AMOUNT_NOT_LEAP = 365;

    /**
     * The tag.
     */
    public static final String TAG = "ColorTimePicker";
    /**
     * The total year.
     */
    public static final int TOTAL_YEAR = 100;

    /**
     * With a maximum minute of 59, the five-minute wheel gets 59 / 5 + 1 = 12 entries, from 00 to
     * 55.
     */
    public static final int MINUTES_STEP = 5;
    public static final int START_YEAR = 1900;

    /**
     * The hours of half a day.
     */
    public static final int HOURS_OF_HALF_DAY = 12;
    /**
     * Used as the highest hour wheel value in 24-hour mode, so the wheel runs from 0 to 23.
     */
    public static final int HOURS_OF_A_DAY = 23;
    public static final int MINUTES_OF_A_HOUR = 59;

    /**
     * Formats and parses date wheel labels with the pattern "yyyy MMM dd" followed by the
     * localized day word and " E". The Format class cuts the year back off before display.
     */
    public static SimpleDateFormat outformatter;
    /**
     * The informatter.
     */
    public static SimpleDateFormat informatter;
    /**
     * Scratch Date that getDateYMDW overwrites on every call. getColorTimePicker creates a new one
     * each time it runs.
     */
    public static Date endDate;
    /**
     * Holds the current selection. Each wheel listener changes only its own field and then passes
     * this calendar to the listener.
     */
    public Calendar mCalendar;

    public ViewGroup mColorTimePicker;

    /**
     * The day name string value.
     */
    public String[] mDateNamesTemp;

    /**
     * The strings of am and pm.
     */
    public String[] mAMPM;
    /**
     * Start calendar for getColorTimePicker. If it is null, that method falls back to today's
     * calendar.
     */
    public static Calendar mDefaultCalendar;
    public static Calendar mTodayCalendar;

    /**
     * The context.
     */
    public Context mContext;
    public String mDay;

    public String mToday;

    public String start;
    public String mAccessDate = null;
    public String mAccessPm = null;
    public int mAccessHour;
    public AccessibilityManager mManager;
    public int mAccessMinute;
    /**
     * Year, 0-based month and day of the date most recently produced by getDateYMDW.
     */
    public static int endYear = 0;
    public static int endMonth = 0;
    public static int endDay = 0;
    public static int todayYear;
    public static int todayMonth;
    public static int todayDate;
    /**
     * Wheel value whose label is today's date, or -1 after getDateYMDW formats any other date.
     */
    public static int todayIndex = -1;
    public int padding;

    /**
     * Local midnight of the window's first day (the start year's month and day), parsed from the
     * "yyyy-MM-dd" string built in getColorTimePicker.
     */
    public static long startTime;
    public NearNumberPicker pickerDate;
    public NearNumberPicker pickerMinute;
    public NearNumberPicker pickerHour;
    public NearNumberPicker pickerAmPm;
    public OnTimeChangeListener mOnTimeChangeListener;
    public static int year;
    public static int month;
    public static int day;
    public static int hour;
    /**
     * Both start at -1, and getColorTimePicker overwrites them from the start calendar.
     */
    public static int minute = -1;
    public static int ampm = -1;
    public static int mDateAmount;
    /**
     * Current AM/PM wheel value (0 or 1) in 12-hour mode. The hour listener reads it to turn a 1
     * to 12 wheel value into HOUR_OF_DAY.
     */
    public int mAmPm = -1;
    /**
     * Set only through setMinuteStepToFive. It must be set before getColorTimePicker runs, because
     * the minute wheel is built there.
     */
    public boolean mIsMinuteFiveStep;
    /**
     * Display labels indexed by wheel value minus one. They are filled lazily by Format as values
     * are drawn, and mDateNamesTemp keeps the full labels that getDateFromValue parses.
     */
    public String[] mDateNames;
    public int mSetYear;

    public NearTimePicker(Context context) {
        this(context, null);
    }

    public NearTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Resources are read before the layout is inflated. The static today fields are refreshed
        // on every construction, so isToday compares against the date the newest picker was
        // created.
        NearDarkModeUtil.setForceDarkAllow(this, false);
        mContext = context;
        mAMPM = context.getResources().getStringArray(R.array.theme1_time_picker_ampm);
        mToday = mContext.getResources().getString(R.string.color_time_picker_today);
        mDay = mContext.getResources().getString(R.string.color_time_picker_day);
        mCalendar = Calendar.getInstance();

        mTodayCalendar = Calendar.getInstance();
        todayYear = mTodayCalendar.get(Calendar.YEAR);
        todayMonth = mTodayCalendar.get(Calendar.MONTH);
        todayDate = mTodayCalendar.get(Calendar.DATE);
        outformatter = new SimpleDateFormat("yyyy MMM dd" + mDay + " E");
        informatter = new SimpleDateFormat("yyyy-MM-dd");
        mColorTimePicker = (ViewGroup) LayoutInflater.from(mContext).inflate(
                R.layout.color_time_picker, this, true);
        pickerDate = mColorTimePicker.findViewById(R.id.color_time_picker_date);
        pickerHour = mColorTimePicker.findViewById(R.id.color_time_picker_hour);
        pickerMinute = mColorTimePicker.findViewById(R.id.color_time_picker_minute);
        pickerAmPm = mColorTimePicker.findViewById(R.id.color_time_picker_ampm);

        mManager = (AccessibilityManager) context.getSystemService(
                Context.ACCESSIBILITY_SERVICE);
        // Runs now because it needs the picker references found just above.
        reorderSpinners();

    }

    /**
     * Returns whether the given year is a leap year.
     *
     * @param year the year
     * @return true if the year is a leap year
     */
    public static boolean isLeapYear(int year) {
        return (year % LEAPYEAR_STEP_FOUR == 0 && year % LEAPYEAR_STEP_HUN != 0)
                || year % LEAPYEAR_STEP_FOUR_HUN == 0;
    }

    /**
     * Gets the days amount of the year.
     *
     * @param year the year
     * @return the days amount of the year
     */
    public static int getDaysAmountOfYear(int year) {
        return isLeapYear(year) ? YEAR_AMOUNT_LEAP : YEAR_AMOUNT_NOT_LEAP;
    }

    /**
     * month is 0-based, like Calendar.MONTH and Date.getMonth.
     */
    public static boolean isToday(int year, int month, int day) {
        return year == todayYear && month == todayMonth && day == todayDate;
    }

    /**
     * Reads back the full label Format stored for this wheel value and parses it with
     * outformatter. It returns null when parsing fails.
     */
    private Date getDateFromValue(int val) {
        Date result = null;
        String dateStr = mDateNamesTemp[val - 1];

        try {
            result = outformatter.parse(dateStr);
        } catch (ParseException localException) {
        }

        return result;
    }

    public static String getDateYMDW(int val) {
        // val is added as calendar days, so the result stays on local midnight. endDate
        // is a shared static, so this needs getColorTimePicker to have run first, and every call
        // overwrites it.
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(startTime);
        target.add(Calendar.DATE, val);
        endDate.setTime(target.getTimeInMillis());
        endYear = endDate.getYear() + 1900;
        endMonth = endDate.getMonth();
        endDay = endDate.getDate();

        // Setting todayIndex here is what lets Format replace the label for today's real date with
        // the today string.
        if (isToday(endYear, endMonth, endDay)) {
            todayIndex = val;
        } else {
            todayIndex = -1;
        }

        return outformatter.format(endDate.getTime());
    }

    /**
     * Only for English, moves the AM/PM wheel to the end of its parent so it follows the minutes.
     * In 12-hour mode it also moves the leftover layout weight from the minute wheel to the AM/PM
     * wheel and sets their align positions.
     */
    private void reorderSpinners() {
        String language = Locale.getDefault().getLanguage();
        if (language.equals("en")) {
            if (pickerAmPm != null) {
                ViewGroup parent = (ViewGroup) pickerAmPm.getParent();

                parent.removeView(pickerAmPm);
                parent.addView(pickerAmPm);
                if (!is24Hours()) {
                    LinearLayout.LayoutParams minuteParams = (LinearLayout.LayoutParams) pickerMinute.getLayoutParams();
                    minuteParams.weight = 0F;
                    pickerMinute.setLayoutParams(minuteParams);
                    pickerMinute.setAlignPosition(0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pickerAmPm.getLayoutParams();
                    params.weight = 1;
                    pickerAmPm.setLayoutParams(params);
                    pickerAmPm.setAlignPosition(1);


                }
            }
        }
    }

    /**
     * Reads the system "time_12_24" setting. Only the exact value "24" selects 24-hour mode, so a
     * missing setting means 12-hour mode. It is queried on every call, including inside listeners.
     */
    private boolean is24Hours() {
        String value = Settings.System.getString(mContext.getContentResolver(), "time_12_24");
        boolean isEquals = "24".equals(value);
        return isEquals;
    }

    /**
     * Class Format.
     */
    class Format implements NearNumberPicker.Formatter {
        /**
         * Turns a date wheel value, which is a day offset from startTime, into its label and
         * caches both forms of the label along the way.
         */
        @Override
        public String format(int value) {
            String temp = null;
            temp = getDateYMDW(value);
            mDateNamesTemp[value - 1] = temp;
            // Drops the year by cutting at the first space. For example, a label such as "2024 May
            // 07<day word> Tue" becomes "May 07<day word> Tue", and the loop below then removes
            // its first space.
            mDateNames[value - 1] = temp.substring(temp.indexOf(" ") + 1);
            if (value == todayIndex) {
                mDateNames[value - 1] = mToday;
            }
            String ans = mDateNames[value - 1];
            StringBuilder result = new StringBuilder();
            // Drop only the first space of the label.
            boolean isLeading = true;
            for (int i = 0; i < ans.length(); ++i) {
                if (ans.charAt(i) != ' ' || !isLeading) {
                    result.append(ans.charAt(i));
                }

                if (isLeading && ans.charAt(i) == ' ') {
                    isLeading = false;
                }
            }
            return result.toString();
        }
    }

    /**
     * Sets the ColorTimePicker.
     *
     * @param year     the year
     * @param calendar the calendar
     */
    @Deprecated
    public void setColorTimePicker(int year, Calendar calendar) {
        // Stores the year in mSetYear and then builds the wheels the same way as the
        // single-argument overload.
        mSetYear = year;
        mDefaultCalendar = calendar;
        getColorTimePicker();
    }

    public void setColorTimePicker(Calendar calendar) {
        mDefaultCalendar = calendar;
        getColorTimePicker();
    }

    /**
     * Must run before the wheels show anything, since it sets startTime and endDate, which the
     * date Formatter depends on. It returns this view.
     */
    public View getColorTimePicker() {
        if (mDefaultCalendar != null) {
            year = mDefaultCalendar.get(Calendar.YEAR);
        } else {
            mDefaultCalendar = mTodayCalendar;
            year = mDefaultCalendar.get(Calendar.YEAR);
        }
        month = mDefaultCalendar.get(Calendar.MONTH) + 1;
        day = mDefaultCalendar.get(Calendar.DATE);
        hour = mDefaultCalendar.get(Calendar.HOUR_OF_DAY);
        ampm = mDefaultCalendar.get(Calendar.AM_PM);
        minute = mDefaultCalendar.get(Calendar.MINUTE);
        // This local shadows the static todayIndex. It becomes the date wheel value for the start
        // calendar's own date.
        int todayIndex = 0;
        mCalendar.set(year, month - 1, day, hour, minute);
        // The total is 36,500 plus the length of each of the 100 years from year - 50 to year +
        // 49.
        mDateAmount = TOTAL_YEAR * 365;

        for (int i = 0; i < TOTAL_YEAR; i++) {
            mDateAmount += getDaysAmountOfYear(year - TOTAL_YEAR / 2 + i);
        }
        // Adds up the days in the 50 whole years from year - 50 to year - 1, which covers the leap
        // days of those years.
        for (int i = 0; i < TOTAL_YEAR / 2; i++) {
            todayIndex += getDaysAmountOfYear(year - TOTAL_YEAR / 2 + i);
        }

        mDateNames = new String[mDateAmount];
        mDateNamesTemp = mDateNames.clone();

        // After February, the leap day of the start year falls before the start date and is not
        // crossed, while the current year's leap day is crossed. For example, for May 2024: 1974
        // is not a leap year and 2024 is, so the count gains one day.
        if ((month > 2) && (!isLeapYear(year - TOTAL_YEAR / 2))
                && (isLeapYear(year))) {
            todayIndex++;
        }
        if (month > 2 && isLeapYear(year - TOTAL_YEAR / 2)) {
            todayIndex--;
        }
        // For example, a start calendar of 15 May 2024 gives "1974-5-15", which informatter parses
        // to local midnight as startTime. If parsing fails, startTime keeps its previous value.
        start = year - TOTAL_YEAR / 2 + "-" + month + "-"
                + day;
        try {
            startTime = informatter.parse(start).getTime();
        } catch (ParseException localParseException) {
        }
        endDate = new Date();

        // 24-hour mode shows hours 0 to 23 and hides the AM/PM wheel. 12-hour mode shows 1 to 12
        // and fills the AM/PM wheel from the resource array.
        if (is24Hours()) {
            pickerHour.setMaxValue(HOURS_OF_A_DAY);
            pickerHour.setMinValue(0);
            pickerAmPm.setVisibility(View.GONE);
        } else {
            pickerHour.setMaxValue(HOURS_OF_HALF_DAY);
            pickerHour.setMinValue(1);
            pickerAmPm.setMaxValue(mAMPM.length - 1);
            pickerAmPm.setMinValue(0);
            pickerAmPm.setDisplayedValues(mAMPM);
            pickerAmPm.setVisibility(View.VISIBLE);
        }

        pickerHour.setFormatter(NearNumberPicker.TWO_DIGIT_FORMATTER);
        if (hour >= 0) {
            if (is24Hours()) {
                pickerHour.setValue(hour);
            } else {
                // In PM, the 24-hour value is shifted down by 12. For example, HOUR_OF_DAY 15
                // shows as 3 with the PM entry selected.
                if (ampm > 0) {
                    pickerHour.setValue(hour - 12);
                } else {
                    pickerHour.setValue(hour);
                }
                pickerAmPm.setValue(ampm);
                mAmPm = ampm;
            }
        }
        if (!is24Hours()) {
            if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled()) {
                mAccessPm = mAMPM[pickerAmPm.getValue()];
            }
        }
        // Updates AM_PM on mCalendar, which moves HOUR_OF_DAY by 12 while keeping the shown hour,
        // and then announces and notifies.
        pickerAmPm.setOnValueChangedListener(new NearNumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
                mAmPm = picker.getValue();
                mCalendar.set(Calendar.AM_PM, picker.getValue());
                if (!is24Hours() && mManager != null && mManager.isEnabled()
                        && mManager.isTouchExplorationEnabled() && Build.VERSION.SDK_INT >= 16) {
                    mAccessPm = mAMPM[mAmPm];
                    String access = mAccessDate + mAccessPm + mAccessHour + " " + mAccessMinute;
                    announceForAccessibility(access);

                }

                if (mOnTimeChangeListener != null) {
                    mOnTimeChangeListener.onTimeChange(mCalendar);
                }
            }
        });
        if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled()) {
            mAccessHour = pickerHour.getValue();
        }
        pickerHour.setOnValueChangedListener(new NearNumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
                // First maps the wheel value to HOUR_OF_DAY. AM stores the value as is, and PM
                // adds 12 except that 12 becomes 0. The adjustments below correct crossings at 12.
                if (is24Hours() || mAmPm == 0) {
                    mCalendar.set(Calendar.HOUR_OF_DAY, picker.getValue());
                } else if (mAmPm == 1) {
                    if (picker.getValue() != 12) {
                        mCalendar.set(Calendar.HOUR_OF_DAY, picker.getValue() + 12);
                    } else {
                        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    }
                }

                // Crossing between 11 and 12 flips AM/PM. For example, PM going from 11 to 12
                // stores hour 0 and then switches the selection to AM, and 12 PM going to 11
                // switches to AM and stores hour 11.
                if (!is24Hours() && picker.getValue() == 12) {
                    if (oldVal == 11) {
                        mAmPm = 1 - mAmPm;
                        pickerAmPm.setValue(mAmPm);
                    } else {
                        mCalendar.set(Calendar.HOUR_OF_DAY, mAmPm == 1 ? 12 : 0);
                    }
                } else if (!is24Hours() && oldVal == 12 && picker.getValue() == 11) {
                    mAmPm = 1 - mAmPm;
                    pickerAmPm.setValue(mAmPm);
                    mCalendar.set(Calendar.HOUR_OF_DAY, mAmPm == 1 ? 23 : 11);
                }

                // The spoken text joins the cached date, the AM/PM label in 12-hour mode, the
                // hour, a space and the minute.
                if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled() && Build.VERSION.SDK_INT >= 16) {
                    mAccessHour = pickerHour.getValue();
                    String access;
                    if (!is24Hours()) {
                        access = mAccessDate + mAccessPm + mAccessHour + " "
                                + mAccessMinute;
                    } else {
                        access = mAccessDate + mAccessHour + " "
                                + mAccessMinute;
                    }
                    announceForAccessibility(access);
                }
                if (mOnTimeChangeListener != null) {
                    mOnTimeChangeListener.onTimeChange(mCalendar);
                }
            }
        });

        pickerMinute.setMinValue(0);
        pickerMinute.setFormatter(NearNumberPicker.TWO_DIGIT_FORMATTER);
        // In five-minute mode, wheel values 0 to 11 map to labels 00 to 55, and the listener
        // multiplies the value by five.
        if (mIsMinuteFiveStep) {
            pickerMinute.setMinValue(0);
            pickerMinute.setMaxValue(MINUTES_OF_A_HOUR / MINUTES_STEP);
            String[] mins = new String[MINUTES_OF_A_HOUR / MINUTES_STEP + 1];
            for (int i = 0; i <= MINUTES_OF_A_HOUR / MINUTES_STEP; i++) {
                mins[i] = (i * MINUTES_STEP < 10 ? ("0" + i * MINUTES_STEP)
                        : (i * MINUTES_STEP + ""));
            }
            pickerMinute.setDisplayedValues(mins);
            // The minute is rounded down to a step, so 37 becomes index 7, which is 35.
            if (minute >= 0) {
                pickerMinute.setValue(minute / MINUTES_STEP);
                mCalendar.set(Calendar.MINUTE, Integer
                        .parseInt(mins[minute / MINUTES_STEP]));
            }
        } else {
            pickerMinute.setMaxValue(MINUTES_OF_A_HOUR);
            // The wheel is set for every minute, including 0.
            if (minute >= 0) {
                pickerMinute.setValue(minute);
            }
        }

        if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled()) {
            // Announces the real minute, so in five-minute mode a wheel value of 7 is read as 35.
            mAccessMinute = mIsMinuteFiveStep ? pickerMinute.getValue() * MINUTES_STEP
                    : pickerMinute.getValue();
        }
        pickerMinute.setOnValueChangedListener(new NearNumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
                if (mIsMinuteFiveStep) {
                    mCalendar.set(Calendar.MINUTE, picker.getValue()
                            * MINUTES_STEP);
                } else {
                    mCalendar.set(Calendar.MINUTE, picker.getValue());
                }

                if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled() && Build.VERSION.SDK_INT >= 16) {
                    mAccessMinute = mIsMinuteFiveStep ? pickerMinute.getValue() * MINUTES_STEP
                            : pickerMinute.getValue();
                    String access;
                    if (!is24Hours()) {
                        access = mAccessDate + mAccessPm + mAccessHour + " "
                                + mAccessMinute;
                    } else {
                        access = mAccessDate + mAccessHour + " "
                                + mAccessMinute;
                    }

                    announceForAccessibility(access);
                }

                if (mOnTimeChangeListener != null) {
                    mOnTimeChangeListener.onTimeChange(mCalendar);
                }
            }
        });

        // The date wheel runs from 1 to mDateAmount without wrapping. Value v stands for startTime
        // plus v days.
        pickerDate.setMinValue(1);
        pickerDate.setMaxValue(mDateAmount);
        pickerDate.setWrapSelectorWheel(false);
        // The value is set before the Formatter is attached. The Formatter fills mDateNames and
        // mDateNamesTemp only as values get formatted.
        pickerDate.setValue(todayIndex);
        Format format = new Format();
        pickerDate.setFormatter(format);

        // Chinese uses the localized day word in the spoken date. Other languages use month, day
        // and weekday only, and neither form includes the year.
        if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled()) {
            String language = Locale.getDefault().getLanguage();
            if (language.equals("zh")) {
                SimpleDateFormat dataFormat = new SimpleDateFormat("MMM dd" + mDay + " E");
                Date date = getDateFromValue(pickerDate.getValue());
                mAccessDate = dataFormat.format(date);
            } else {
                SimpleDateFormat dataFormat = new SimpleDateFormat("MMM dd" + " E");
                Date date = getDateFromValue(pickerDate.getValue());
                mAccessDate = dataFormat.format(date);
            }
        }

        pickerDate.setOnValueChangedListener(new NearNumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {

                // Parses the date back from the cached full label instead of recomputing it from
                // startTime.
                Date date = getDateFromValue(picker.getValue());
                if (mManager != null && mManager.isEnabled() && mManager.isTouchExplorationEnabled()) {
                    String language = Locale.getDefault().getLanguage();
                    if (language.equals("zh")) {
                        SimpleDateFormat dataFormat = new SimpleDateFormat("MMM dd" + mDay + " E");
                        mAccessDate = dataFormat.format(date);
                    } else {
                        SimpleDateFormat dataFormat = new SimpleDateFormat("MMM dd" + " E");
                        mAccessDate = dataFormat.format(date);
                    }
                    if (Build.VERSION.SDK_INT >= 16) {
                        String access;
                        if (!is24Hours()) {
                            access = mAccessDate + mAccessPm + mAccessHour + " "
                                    + mAccessMinute;
                        } else {
                            access = mAccessDate + mAccessHour + " "
                                    + mAccessMinute;
                        }
                        announceForAccessibility(access);
                    }
                }

                // If parsing fails and date is null, mCalendar keeps its old date and no change is
                // reported.
                if (date != null) {
                    mCalendar.set(Calendar.MONTH, date.getMonth());
                    mCalendar.set(Calendar.DATE, date.getDate());
                    mCalendar.set(Calendar.YEAR, date.getYear() + 1900);
                    if (mOnTimeChangeListener != null) {
                        mOnTimeChangeListener.onTimeChange(mCalendar);
                    }
                }
            }
        });
        return this;
    }

    /**
     * Affects only the next getColorTimePicker run, which rebuilds the minute wheel.
     */
    public void setMinuteStepToFive() {
        mIsMinuteFiveStep = true;
    }

    public void setOnTimeChangeListener(OnTimeChangeListener onTimeChangeListener) {
        mOnTimeChangeListener = onTimeChangeListener;
    }
}
