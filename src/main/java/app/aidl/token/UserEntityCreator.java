/*
 * Rebuilds a UserEntity from a Parcel by reading an int and then three strings and passing each to
 * a setter on a fresh instance.
 */
package app.aidl.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.nearme.aidl.UserEntity;

public final class UserEntityCreator implements Parcelable.Creator<UserEntity> {

    @Override
    public UserEntity createFromParcel(Parcel parcel) {
        // The reads must follow the writer's order exactly. Any mismatch misaligns every field
        // that comes after it.
        int idx = parcel.readInt();
        String first = parcel.readString();
        String second = parcel.readString();
        UserEntity userEntity = new UserEntity();
        userEntity.a(idx);
        userEntity.c(first);
        userEntity.d(second);
        userEntity.b(parcel.readString());
        return userEntity;
    }

    @Override
    public UserEntity[] newArray(int size) {
        return new UserEntity[size];
    }
}
