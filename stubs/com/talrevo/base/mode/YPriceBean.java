// Stand-in for the talrevo ad SDK's price bean (the SDK is not served): a Parcelable that AppPrefs stores.
package com.talrevo.base.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class YPriceBean implements Parcelable {
    public final String name;
    public final double price;

    public YPriceBean(String name, double price) {
        this.name = name;
        this.price = price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YPriceBean> CREATOR = new Creator<YPriceBean>() {
        @Override
        public YPriceBean createFromParcel(Parcel in) {
            return new YPriceBean(in.readString(), in.readDouble());
        }

        @Override
        public YPriceBean[] newArray(int size) {
            return new YPriceBean[size];
        }
    };
}
