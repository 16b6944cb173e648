/*
 * Offers a logging interface in which every method, across all overloads, has an empty body. Calls
 * compile and run but write nothing, whatever tag, message, visibility flag or throwable is
 * passed, and both boolean flags are compile-time false.
 */
package com.heytap.nearx.theme1.com.color.support.util;

public class Log {

    /**
     * Because this is a static final false constant, the Java compiler drops any plain if block
     * guarded by it.
     */
    public static final boolean DEBUG = false;

    public static final boolean STACK_TRACE = false;

    public static final String STACK_TAG = "StackTrace";

    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void wtf(String tag, String msg) {
    }

    public static void wtf(String tag, Throwable tr) {
    }

    public static void v(String tag, String msg) {
    }

    /**
     * The isVisible overloads accept the flag but never read it, so they behave like the plain
     * overloads.
     */
    public static void i(boolean isVisible, String tag, String msg) {
    }

    public static void v(boolean isVisible, String tag, String msg) {
    }

    public static void d(boolean isVisible, String tag, String msg) {
    }

    public static void w(boolean isVisible, String tag, String msg) {
    }

    public static void e(boolean isVisible, String tag, String msg) {
    }

    public static void wtf(boolean isVisible, String tag, String msg) {
    }

    public static void wtf(boolean isVisible, String tag, Throwable tr) {
    }

    /**
     * The Throwable overloads likewise ignore it, so no stack trace is printed anywhere.
     */
    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void i(boolean isVisible, String tag, String msg, Throwable tr) {
    }

    public static void d(boolean isVisible, String tag, String msg, Throwable tr) {
    }

    public static void w(boolean isVisible, String tag, String msg, Throwable tr) {
    }

    public static void e(boolean isVisible, String tag, String msg, Throwable tr) {
    }

    public static void v(boolean isVisible, String tag, String msg, Throwable tr) {
    }
}
