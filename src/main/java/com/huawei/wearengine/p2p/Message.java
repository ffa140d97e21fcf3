/*
 * Holds one outgoing message: a byte payload or a file, plus a description and an encryption flag,
 * built through the nested Builder. The Builder records which payload kind was set first, and
 * setting the other kind throws WearEngineException with code 5. getType works out the kind from
 * which payload field is non-null. Byte arrays are cloned when passed into the Builder and again
 * when read through getData.
 */
package com.huawei.wearengine.p2p;

import com.huawei.wearengine.WearEngineException;

import java.io.File;

/**
 * 消息
 *
 */
public class Message {
    /**
     * 默认类型
     */
    public static final int MESSAGE_TYPE_DEFAULT = 0;

    /**
     * 数据
     */
    public static final int MESSAGE_TYPE_DATA = 1;

    /**
     * 文件
     */
    public static final int MESSAGE_TYPE_FILE = 2;

    /**
     * 描述信息
     */
    public String description;

    /**
     * 数据
     */
    public byte[] data;

    /**
     * 文件路径
     */
    public File file;

    /**
     * 是否加密传输
     */
    public boolean enableEncrypt;

    /**
     * The Builder's type field is not copied, because getType derives the kind from data and file.
     */
    public Message(Builder builder) {
        this.description = builder.description;
        this.data = builder.data;
        this.file = builder.file;
        this.enableEncrypt = builder.enableEncrypt;
    }

    /**
     * 获取消息载荷数据
     *
     */
    public byte[] getData() {
        // Returns a clone so callers cannot change the stored bytes; a null payload stays null.
        return data == null ? null : data.clone();
    }

    /**
     * 获取消息说明
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取文件路径
     *
     */
    public File getFile() {
        return file;
    }

    /**
     * 获取当前消息的类型
     *
     */
    public int getType() {
        // Data is checked before file, so if both fields were set through the public fields, the
        // result is DATA. If neither is set, the result is DEFAULT.
        if (data != null) {
            return MESSAGE_TYPE_DATA;
        } else if (file != null) {
            return MESSAGE_TYPE_FILE;
        } else {
            return MESSAGE_TYPE_DEFAULT;
        }
    }

    /**
     * 获取是否传输时加密
     *
     */
    public boolean isEnableEncrypt() {
        return this.enableEncrypt;
    }

    /**
     *  消息构造器
     *
     */
    public static class Builder {
        /**
         * 消息描述
         */
        public String description;

        /**
         * 当前消息类型
         */
        public int type = MESSAGE_TYPE_DEFAULT;

        /**
         * 消息数据
         */
        public byte[] data;

        /**
         * 文件路径
         */
        public File file;
        /**
         * Encryption is on unless setEnableEncrypt(false) is called.
         */
        public boolean enableEncrypt = true;

        public Builder() {
        }

        /**
         * 构造一个消息实例
         *
         */
        public Message build() {
            return new Message(this);
        }

        /**
         * 设置消息描述
         *
         * @param description 消息描述
         * @return 消息构造器
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * 设置是否需要加密
         *
         */
        public Builder setEnableEncrypt(boolean enable) {
            this.enableEncrypt = enable;
            return this;
        }

        /**
         * 表示要传输文件
         *
         */
        public Builder setPayload(File file) {
            // Calling this again with another file replaces the file. Calling it after
            // setPayload(byte[]) throws code 5. Even a null file switches type to FILE, which
            // blocks any later byte payload.
            if (type == MESSAGE_TYPE_DEFAULT || type == MESSAGE_TYPE_FILE) {
                this.file = file;
                type = MESSAGE_TYPE_FILE;
            } else {
                throw new WearEngineException(5);
            }
            return this;
        }

        /**
         * 表示有消息载荷数据
         *
         * @param data 载荷数据
         * @return 消息构造器
         */
        public Builder setPayload(byte[] data) {
            if (type == MESSAGE_TYPE_DEFAULT || type == MESSAGE_TYPE_DATA) {
                // A clone keeps later changes to the caller's array out of the message.
                this.data = data == null ? null : data.clone();
                type = MESSAGE_TYPE_DATA;
            } else {
                throw new WearEngineException(5);
            }
            return this;
        }
    }
}
