/*
 * Immutable header built through Builder, whose setters chain and whose builder() copies the four
 * values into the header. getByte lays the values out as bytes, and getTotalLength adds the header
 * size to the data length to give the full message size.
 */
package com.huawei.health.industry.service.entity;

import java.nio.ByteBuffer;

/**
 * Header of a P2P message to the watch's health app: business type, version, message id and the
 * length of the data that follows (six bytes in all).
 */
public class MsgHeader {
    /**
     * One byte each for business type and version, plus two bytes each for message id and data
     * length.
     */
    private static final int HEADER_LENGTH = 6;

    private final int businessType;
    private final int version;
    private final int messageId;
    private final int dataLength;

    private MsgHeader(Builder builder) {
        businessType = builder.businessType;
        version = builder.version;
        messageId = builder.messageId;
        dataLength = builder.dataLength;
    }

    public int getTotalLength() {
        // For 10 bytes of data: 6 + 10 = 16.
        return HEADER_LENGTH + dataLength;
    }

    /**
     * ByteBuffer writes big-endian by default. Each value is cut to its field width, so a data
     * length of 70000 becomes 4464 in the header while getTotalLength still counts 70000.
     */
    public byte[] getByte() {
        return ByteBuffer.allocate(HEADER_LENGTH).put((byte) businessType).put((byte) version)
            .putShort((short) messageId).putShort((short) dataLength).array();
    }

    /** Builds a header. */
    public static class Builder {
        private int businessType;
        private int version;
        private int messageId;
        private int dataLength;

        public Builder setBusinessType(int businessType) {
            this.businessType = businessType;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setMessageId(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setDataLength(int dataLength) {
            this.dataLength = dataLength;
            return this;
        }

        public MsgHeader builder() {
            return new MsgHeader(this);
        }
    }
}
