/*
 * Exposes seven static accessors, each returning the result of passing a string literal to b_2.a.
 * The class holds no fields, so every call computes its value again.
 */
package app.resources;

import b.l.a.d.b_2;

public class ResourceStrings {
    public static final String firstValue() {
        return b_2.a("");
    }

    public static final String secondValue() {
        return b_2.a("");
    }

    public static String thirdValue() {
        return b_2.a("");
    }

    public static final String fourthValue() {
        return b_2.a("");
    }

    public static final String fifthValue() {
        return b_2.a("");
    }

    public static final String sixthValue() {
        return b_2.a("");
    }

    public static final String seventhValue() {
        return b_2.a("");
    }
}
