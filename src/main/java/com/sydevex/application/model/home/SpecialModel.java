/*
 * Carries one special zone between Android components as a Parcelable: writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order, or every later field
 * is read wrong.
 */
package com.sydevex.application.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydevex.baseframework.model.ResVO;

/**
 * A special zone of the home page: its icon, its name, and where it leads (its own detail page
 * when resVO is null).
 */
public class SpecialModel implements Parcelable {

    public int id;
    public String name;
    public String icon;
    public ResVO resVO;

    public SpecialModel() {
    }

    protected SpecialModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        icon = in.readString();
        // A 1 means a ResVO was written; only resKey and resValue travel, so the rebuilt ResVO has
        // just those two set.
        if (in.readInt() == 1) {
            resVO = new ResVO();
            resVO.resKey = in.readInt();
            resVO.resValue = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(icon);
        // For example id 7, name "Run", no resVO writes 7, "Run", the icon, then 0, and reading it
        // back gives resVO null.
        dest.writeInt(resVO == null ? 0 : 1);
        if (resVO != null) {
            dest.writeInt(resVO.resKey);
            dest.writeString(resVO.resValue);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpecialModel> CREATOR = new Creator<SpecialModel>() {
        @Override
        public SpecialModel createFromParcel(Parcel in) {
            return new SpecialModel(in);
        }

        @Override
        public SpecialModel[] newArray(int size) {
            return new SpecialModel[size];
        }
    };
}
