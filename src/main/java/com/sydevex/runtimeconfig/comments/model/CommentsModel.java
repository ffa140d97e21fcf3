/*
 * Describes the comment list reply. Each item is one comment that can hold its replies in
 * children, and items are Parcelable so that a comment and its replies can travel inside a Bundle
 * or an Intent. The parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.sydevex.runtimeconfig.comments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;

import java.util.ArrayList;

/**
 * The comments of a block (a news item, a course, ...): a main comment and its replies.
 */
public class CommentsModel {

    public static class CommentsRspModel extends BaseResponseWrapModel {

        /**
         * One comment. A reply's mainId is its main comment, its parentId the comment it answers
         * (the main one or another reply); state 9 marks a deleted comment.
         */
        public static class CommentsRspDataItem implements Parcelable {

            public int id;
            public int mainId;
            public int state;
            public String parentId;
            public String parentUserName;
            public String personId;
            public String userHead;
            public String userName;
            public String createDate;
            public String content;
            public ArrayList<CommentsRspDataItem> children;

            public CommentsRspDataItem() {
            }

            /**
             * Reads in the same order as writeToParcel: three ints, seven strings, then the
             * children list. A new field must go at the same place in both methods, or every later
             * field is read wrongly.
             */
            protected CommentsRspDataItem(Parcel in) {
                id = in.readInt();
                mainId = in.readInt();
                state = in.readInt();
                parentId = in.readString();
                parentUserName = in.readString();
                personId = in.readString();
                userHead = in.readString();
                userName = in.readString();
                createDate = in.readString();
                content = in.readString();
                // Rebuilds each child through CREATOR, so replies nested at any depth come back. A
                // null list written by writeTypedList comes back as null.
                children = in.createTypedArrayList(CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(mainId);
                dest.writeInt(state);
                dest.writeString(parentId);
                dest.writeString(parentUserName);
                dest.writeString(personId);
                dest.writeString(userHead);
                dest.writeString(userName);
                dest.writeString(createDate);
                dest.writeString(content);
                dest.writeTypedList(children);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written.
                return 0;
            }

            /**
             * Parcel readers such as createTypedArrayList and getParcelable use this to rebuild
             * items.
             */
            public static final Creator<CommentsRspDataItem> CREATOR = new Creator<CommentsRspDataItem>() {
                @Override
                public CommentsRspDataItem createFromParcel(Parcel in) {
                    return new CommentsRspDataItem(in);
                }

                @Override
                public CommentsRspDataItem[] newArray(int size) {
                    return new CommentsRspDataItem[size];
                }
            };
        }
    }
}
