package com.heytap.nearx.theme1.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code the theme1 kit changed from the platform's, with what kind of change it is.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Theme1Hook {
    Theme1HookType level();

    String note() default "";

    Theme1RomType property();

    enum Theme1HookType {
        CHANGE_CODE, CHANGE_ACCESS, CHANGE_PARAMETER, CHANGE_RESOURCE, NEW_CLASS, NEW_FIELD, NEW_METHOD
    }

    enum Theme1RomType {
        ROM, PLATFORM
    }
}
