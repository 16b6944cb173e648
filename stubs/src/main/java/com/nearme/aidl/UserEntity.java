/*
 * Stands in for the account app's AIDL parcel com.nearme.aidl.UserEntity, which no registry serves: a result
 * code and three strings (c() is the token). It is read by the tree's app/aidl/token/UserEntityCreator and
 * written in the same order.
 */
package com.nearme.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.aidl.token.UserEntityCreator;

public class UserEntity implements Parcelable {
    public static final Parcelable.Creator<UserEntity> CREATOR = new UserEntityCreator();

    private int code;
    private String b;
    private String c;
    private String d;

    public void a(int code) {
        this.code = code;
    }

    public void b(String value) {
        b = value;
    }

    public void c(String value) {
        c = value;
    }

    public void d(String value) {
        d = value;
    }

    public String c() {
        return c;
    }

    public int d() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(c);
        parcel.writeString(d);
        parcel.writeString(b);
    }
}
