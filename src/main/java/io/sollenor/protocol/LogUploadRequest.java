package io.sollenor.protocol;

import java.nio.ByteBuffer;

// Generated from protobuf message LogUploadRequest
public final class LogUploadRequest extends
        com.google.protobuf.GeneratedMessageLite<
                LogUploadRequest, LogUploadRequest.Builder> implements
        LogUploadRequestOrBuilder {
    private LogUploadRequest() {
    }

    public static final int FROMTIMESTAMP_FIELD_NUMBER = 1;
    private long fromTimestamp_;

    @Override @SuppressWarnings("deprecation")
    public long getFromTimestamp() {
        return fromTimestamp_;
    }

    private void setFromTimestamp(long value) {
        fromTimestamp_ = value;
    }

    private void clearFromTimestamp() {
        fromTimestamp_ = 0L;
    }

    public static final int TOTIMESTAMP_FIELD_NUMBER = 2;
    private long toTimestamp_;

    @Override @SuppressWarnings("deprecation")
    public long getToTimestamp() {
        return toTimestamp_;
    }

    private void setToTimestamp(long value) {
        toTimestamp_ = value;
    }

    private void clearToTimestamp() {
        toTimestamp_ = 0L;
    }

    public static LogUploadRequest parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LogUploadRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogUploadRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LogUploadRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogUploadRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LogUploadRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogUploadRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LogUploadRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LogUploadRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogUploadRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LogUploadRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LogUploadRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LogUploadRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LogUploadRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "fromTimestamp_",
                    "toTimestamp_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                    "\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LogUploadRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LogUploadRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<LogUploadRequest>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final LogUploadRequest DEFAULT_INSTANCE;
    static {
        LogUploadRequest defaultInstance = new LogUploadRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            LogUploadRequest.class, defaultInstance);
    }

    public static LogUploadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LogUploadRequest> PARSER;

    public static com.google.protobuf.Parser<LogUploadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                LogUploadRequest, Builder> implements
            LogUploadRequestOrBuilder {
        // Construct using io.sollenor.protocol.LogUploadRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override @SuppressWarnings("deprecation")
        public long getFromTimestamp() {
            return instance.getFromTimestamp();
        }

        public Builder setFromTimestamp(long value) {
            copyOnWrite();
            instance.setFromTimestamp(value);
            return this;
        }

        public Builder clearFromTimestamp() {
            copyOnWrite();
            instance.clearFromTimestamp();
            return this;
        }

        @Override @SuppressWarnings("deprecation")
        public long getToTimestamp() {
            return instance.getToTimestamp();
        }

        public Builder setToTimestamp(long value) {
            copyOnWrite();
            instance.setToTimestamp(value);
            return this;
        }

        public Builder clearToTimestamp() {
            copyOnWrite();
            instance.clearToTimestamp();
            return this;
        }
    }

}
