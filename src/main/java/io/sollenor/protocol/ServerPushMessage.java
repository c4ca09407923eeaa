package io.sollenor.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ServerPushMessage extends
    GeneratedMessageLite<
        ServerPushMessage, ServerPushMessage.Builder> implements
    ServerPushMessageOrBuilder {
  private ServerPushMessage() {
  }
  public static final int NYOMAGERESPONSESEQNUM_FIELD_NUMBER = 1;
  private int nyomageResponseSeqNum_;
  /**
   * <code>int32 nyomageResponseSeqNum = 1;</code>
   * @return The nyomageResponseSeqNum.
   */
  @Override
  public int getNyomageResponseSeqNum() {
    return nyomageResponseSeqNum_;
  }
  /**
   * <code>int32 nyomageResponseSeqNum = 1;</code>
   * @param value The nyomageResponseSeqNum to set.
   */
  private void setNyomageResponseSeqNum(int value) {

    nyomageResponseSeqNum_ = value;
  }
  /**
   * <code>int32 nyomageResponseSeqNum = 1;</code>
   */
  private void clearNyomageResponseSeqNum() {

    nyomageResponseSeqNum_ = 0;
  }

  public static final int PUSHEDCONFIG_FIELD_NUMBER = 2;
  private Config pushedConfig_;
  /**
   * <code>Config pushedConfig = 2;</code>
   */
  @Override
  public boolean hasPushedConfig() {
    return pushedConfig_ != null;
  }
  /**
   * <code>Config pushedConfig = 2;</code>
   */
  @Override
  public Config getPushedConfig() {
    return pushedConfig_ == null ? Config.getDefaultInstance() : pushedConfig_;
  }
  /**
   * <code>Config pushedConfig = 2;</code>
   */
  private void setPushedConfig(Config value) {
    value.getClass();
  pushedConfig_ = value;

    }
  /**
   * <code>Config pushedConfig = 2;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergePushedConfig(Config value) {
    value.getClass();
  if (pushedConfig_ != null &&
        pushedConfig_ != Config.getDefaultInstance()) {
      pushedConfig_ =
        Config.newBuilder(pushedConfig_).mergeFrom(value).buildPartial();
    } else {
      pushedConfig_ = value;
    }

  }
  /**
   * <code>Config pushedConfig = 2;</code>
   */
  private void clearPushedConfig() {  pushedConfig_ = null;

  }

  public static final int LOGUPLOADREQUEST_FIELD_NUMBER = 3;
  private LogUploadRequest logUploadRequest_;
  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   */
  @Override
  public boolean hasLogUploadRequest() {
    return logUploadRequest_ != null;
  }
  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   */
  @Override
  public LogUploadRequest getLogUploadRequest() {
    return logUploadRequest_ == null ? LogUploadRequest.getDefaultInstance() : logUploadRequest_;
  }
  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   */
  private void setLogUploadRequest(LogUploadRequest value) {
    value.getClass();
  logUploadRequest_ = value;

    }
  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeLogUploadRequest(LogUploadRequest value) {
    value.getClass();
  if (logUploadRequest_ != null &&
        logUploadRequest_ != LogUploadRequest.getDefaultInstance()) {
      logUploadRequest_ =
        LogUploadRequest.newBuilder(logUploadRequest_).mergeFrom(value).buildPartial();
    } else {
      logUploadRequest_ = value;
    }

  }
  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   */
  private void clearLogUploadRequest() {  logUploadRequest_ = null;

  }

  public static ServerPushMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerPushMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerPushMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerPushMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerPushMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerPushMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerPushMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerPushMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerPushMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerPushMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerPushMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerPushMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServerPushMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ServerPushMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ServerPushMessage, Builder> implements
      ServerPushMessageOrBuilder {
    // Construct using ServerPushMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 nyomageResponseSeqNum = 1;</code>
     * @return The nyomageResponseSeqNum.
     */
    @Override
    public int getNyomageResponseSeqNum() {
      return instance.getNyomageResponseSeqNum();
    }
    /**
     * <code>int32 nyomageResponseSeqNum = 1;</code>
     * @param value The nyomageResponseSeqNum to set.
     * @return This builder for chaining.
     */
    public Builder setNyomageResponseSeqNum(int value) {
      copyOnWrite();
      instance.setNyomageResponseSeqNum(value);
      return this;
    }
    /**
     * <code>int32 nyomageResponseSeqNum = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNyomageResponseSeqNum() {
      copyOnWrite();
      instance.clearNyomageResponseSeqNum();
      return this;
    }

    /**
     * <code>Config pushedConfig = 2;</code>
     */
    @Override
    public boolean hasPushedConfig() {
      return instance.hasPushedConfig();
    }
    /**
     * <code>Config pushedConfig = 2;</code>
     */
    @Override
    public Config getPushedConfig() {
      return instance.getPushedConfig();
    }
    /**
     * <code>Config pushedConfig = 2;</code>
     */
    public Builder setPushedConfig(Config value) {
      copyOnWrite();
      instance.setPushedConfig(value);
      return this;
      }
    /**
     * <code>Config pushedConfig = 2;</code>
     */
    public Builder setPushedConfig(
        Config.Builder builderForValue) {
      copyOnWrite();
      instance.setPushedConfig(builderForValue.build());
      return this;
    }
    /**
     * <code>Config pushedConfig = 2;</code>
     */
    public Builder mergePushedConfig(Config value) {
      copyOnWrite();
      instance.mergePushedConfig(value);
      return this;
    }
    /**
     * <code>Config pushedConfig = 2;</code>
     */
    public Builder clearPushedConfig() {  copyOnWrite();
      instance.clearPushedConfig();
      return this;
    }

    /**
     * <code>LogUploadRequest logUploadRequest = 3;</code>
     */
    @Override
    public boolean hasLogUploadRequest() {
      return instance.hasLogUploadRequest();
    }
    /**
     * <code>LogUploadRequest logUploadRequest = 3;</code>
     */
    @Override
    public LogUploadRequest getLogUploadRequest() {
      return instance.getLogUploadRequest();
    }
    /**
     * <code>LogUploadRequest logUploadRequest = 3;</code>
     */
    public Builder setLogUploadRequest(LogUploadRequest value) {
      copyOnWrite();
      instance.setLogUploadRequest(value);
      return this;
      }
    /**
     * <code>LogUploadRequest logUploadRequest = 3;</code>
     */
    public Builder setLogUploadRequest(
        LogUploadRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setLogUploadRequest(builderForValue.build());
      return this;
    }
    /**
     * <code>LogUploadRequest logUploadRequest = 3;</code>
     */
    public Builder mergeLogUploadRequest(LogUploadRequest value) {
      copyOnWrite();
      instance.mergeLogUploadRequest(value);
      return this;
    }
    /**
     * <code>LogUploadRequest logUploadRequest = 3;</code>
     */
    public Builder clearLogUploadRequest() {  copyOnWrite();
      instance.clearLogUploadRequest();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServerPushMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nyomageResponseSeqNum_",
            "pushedConfig_",
            "logUploadRequest_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\t" +
              "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerPushMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ServerPushMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ServerPushMessage>(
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


  private static final ServerPushMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ServerPushMessage();
    GeneratedMessageLite.registerDefaultInstance(
      ServerPushMessage.class, DEFAULT_INSTANCE);
  }

  public static ServerPushMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ServerPushMessage> PARSER;

  public static com.google.protobuf.Parser<ServerPushMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
