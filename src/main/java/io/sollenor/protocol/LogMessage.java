package io.sollenor.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code LogMessage}
 */
public final class LogMessage extends
    GeneratedMessageLite<LogMessage, LogMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:LogMessage)
    LogMessageOrBuilder {
  private LogMessage() {
    nativeId_ = "";
    logLine_ = "";
  }
  public static final int NATIVEID_FIELD_NUMBER = 1;
  private String nativeId_;
  /**
   * <code>string nativeId = 1;</code>
   * @return The nativeId.
   */
  @Override
  public String getNativeId() {
    return nativeId_;
  }
  /**
   * <code>string nativeId = 1;</code>
   * @return The bytes for nativeId.
   */
  @Override
  public com.google.protobuf.ByteString
      getNativeIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nativeId_);
  }
  /**
   * <code>string nativeId = 1;</code>
   * @param value The nativeId to set.
   */
  private void setNativeId(
      String value) {
    value.getClass();
    nativeId_ = value;
  }
  /**
   * <code>string nativeId = 1;</code>
   */
  private void clearNativeId() {

    nativeId_ = getDefaultInstance().getNativeId();
  }
  /**
   * <code>string nativeId = 1;</code>
   * @param value The bytes for nativeId to set.
   */
  private void setNativeIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nativeId_ = value.toStringUtf8();

  }

  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  private long timestamp_;
  /**
   * <code>int64 timestamp = 2;</code>
   * @return The timestamp.
   */
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>int64 timestamp = 2;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {


    timestamp_ = value;
  }
  /**
   * <code>int64 timestamp = 2;</code>
   */
  private void clearTimestamp() {

    timestamp_ = 0L;
  }

  public static final int LOGLINE_FIELD_NUMBER = 3;
  private String logLine_;
  /**
   * <code>string logLine = 3;</code>
   * @return The logLine.
   */
  @Override
  public String getLogLine() {
    return logLine_;
  }
  /**
   * <code>string logLine = 3;</code>
   * @return The bytes for logLine.
   */
  @Override
  public com.google.protobuf.ByteString
      getLogLineBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(logLine_);
  }
  /**
   * <code>string logLine = 3;</code>
   * @param value The logLine to set.
   */
  private void setLogLine(
      String value) {
    value.getClass();
    logLine_ = value;
  }
  /**
   * <code>string logLine = 3;</code>
   */
  private void clearLogLine() {

    logLine_ = getDefaultInstance().getLogLine();
  }
  /**
   * <code>string logLine = 3;</code>
   * @param value The bytes for logLine to set.
   */
  private void setLogLineBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    logLine_ = value.toStringUtf8();

  }

  public static LogMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LogMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LogMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LogMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LogMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LogMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LogMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LogMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LogMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LogMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code LogMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LogMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:LogMessage)
      LogMessageOrBuilder {
    // Construct using io.sollenor.protocol.LogMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string nativeId = 1;</code>
     * @return The nativeId.
     */
    @Override
    public String getNativeId() {
      return instance.getNativeId();
    }
    /**
     * <code>string nativeId = 1;</code>
     * @return The bytes for nativeId.
     */
    @Override
    public com.google.protobuf.ByteString
        getNativeIdBytes() {
      return instance.getNativeIdBytes();
    }
    /**
     * <code>string nativeId = 1;</code>
     * @param value The nativeId to set.
     * @return This builder for chaining.
     */
    public Builder setNativeId(
        String value) {
      copyOnWrite();
      instance.setNativeId(value);
      return this;
    }
    /**
     * <code>string nativeId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNativeId() {
      copyOnWrite();
      instance.clearNativeId();
      return this;
    }
    /**
     * <code>string nativeId = 1;</code>
     * @param value The bytes for nativeId to set.
     * @return This builder for chaining.
     */
    public Builder setNativeIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNativeIdBytes(value);
      return this;
    }

    /**
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>int64 timestamp = 2;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>int64 timestamp = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>string logLine = 3;</code>
     * @return The logLine.
     */
    @Override
    public String getLogLine() {
      return instance.getLogLine();
    }
    /**
     * <code>string logLine = 3;</code>
     * @return The bytes for logLine.
     */
    @Override
    public com.google.protobuf.ByteString
        getLogLineBytes() {
      return instance.getLogLineBytes();
    }
    /**
     * <code>string logLine = 3;</code>
     * @param value The logLine to set.
     * @return This builder for chaining.
     */
    public Builder setLogLine(
        String value) {
      copyOnWrite();
      instance.setLogLine(value);
      return this;
    }
    /**
     * <code>string logLine = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogLine() {
      copyOnWrite();
      instance.clearLogLine();
      return this;
    }
    /**
     * <code>string logLine = 3;</code>
     * @param value The bytes for logLine to set.
     * @return This builder for chaining.
     */
    public Builder setLogLineBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLogLineBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LogMessage)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LogMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nativeId_",
            "timestamp_",
            "logLine_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0002\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LogMessage> parser = PARSER;
        if (parser == null) {
          synchronized (LogMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LogMessage>(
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


  // @@protoc_insertion_point(class_scope:LogMessage)
  private static final LogMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LogMessage();
    GeneratedMessageLite.registerDefaultInstance(
      LogMessage.class, DEFAULT_INSTANCE);
  }

  public static LogMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LogMessage> PARSER;

  public static com.google.protobuf.Parser<LogMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
