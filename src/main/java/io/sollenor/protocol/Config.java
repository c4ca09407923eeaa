package io.sollenor.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class Config extends
    GeneratedMessageLite<
        Config, Config.Builder> implements
    ConfigOrBuilder {
  private Config() {
    nativeId_ = "";
    parameter_ = emptyProtobufList();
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

  public static final int PARAMETER_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<KeyValue> parameter_;
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  @Override
  public java.util.List<KeyValue> getParameterList() {
    return parameter_;
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  public java.util.List<? extends KeyValueOrBuilder>
      getParameterOrBuilderList() {
    return parameter_;
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  @Override
  public int getParameterCount() {
    return parameter_.size();
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  @Override
  public KeyValue getParameter(int index) {
    return parameter_.get(index);
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  public KeyValueOrBuilder getParameterOrBuilder(
      int index) {
    return parameter_.get(index);
  }
  private void ensureParameterIsMutable() {
    com.google.protobuf.Internal.ProtobufList<KeyValue> tmp = parameter_;
    if (!tmp.isModifiable()) {
      parameter_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  private void setParameter(
      int index, KeyValue value) {
    value.getClass();
  ensureParameterIsMutable();
    parameter_.set(index, value);
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  private void addParameter(KeyValue value) {
    value.getClass();
  ensureParameterIsMutable();
    parameter_.add(value);
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  private void addParameter(
      int index, KeyValue value) {
    value.getClass();
  ensureParameterIsMutable();
    parameter_.add(index, value);
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  private void addAllParameter(
      Iterable<? extends KeyValue> values) {
    ensureParameterIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, parameter_);
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  private void clearParameter() {
    parameter_ = emptyProtobufList();
  }
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  private void removeParameter(int index) {
    ensureParameterIsMutable();
    parameter_.remove(index);
  }

  public static final int REQUESTRESTART_FIELD_NUMBER = 3;
  private boolean requestRestart_;
  /**
   * <code>bool requestRestart = 3;</code>
   * @return The requestRestart.
   */
  @Override
  public boolean getRequestRestart() {
    return requestRestart_;
  }
  /**
   * <code>bool requestRestart = 3;</code>
   * @param value The requestRestart to set.
   */
  private void setRequestRestart(boolean value) {

    requestRestart_ = value;
  }
  /**
   * <code>bool requestRestart = 3;</code>
   */
  private void clearRequestRestart() {

    requestRestart_ = false;
  }

  public static Config parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Config parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Config parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Config parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Config parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Config parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Config parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Config parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Config parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Config parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Config parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Config parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Config prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Config}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Config, Builder> implements
      ConfigOrBuilder {
    // Construct using Config.newBuilder()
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
     * <code>repeated KeyValue parameter = 2;</code>
     */
    @Override
    public java.util.List<KeyValue> getParameterList() {
      return java.util.Collections.unmodifiableList(
          instance.getParameterList());
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    @Override
    public int getParameterCount() {
      return instance.getParameterCount();
    }/**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    @Override
    public KeyValue getParameter(int index) {
      return instance.getParameter(index);
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder setParameter(
        int index, KeyValue value) {
      copyOnWrite();
      instance.setParameter(index, value);
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder setParameter(
        int index, KeyValue.Builder builderForValue) {
      copyOnWrite();
      instance.setParameter(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder addParameter(KeyValue value) {
      copyOnWrite();
      instance.addParameter(value);
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder addParameter(
        int index, KeyValue value) {
      copyOnWrite();
      instance.addParameter(index, value);
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder addParameter(
        KeyValue.Builder builderForValue) {
      copyOnWrite();
      instance.addParameter(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder addParameter(
        int index, KeyValue.Builder builderForValue) {
      copyOnWrite();
      instance.addParameter(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder addAllParameter(
        Iterable<? extends KeyValue> values) {
      copyOnWrite();
      instance.addAllParameter(values);
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder clearParameter() {
      copyOnWrite();
      instance.clearParameter();
      return this;
    }
    /**
     * <code>repeated KeyValue parameter = 2;</code>
     */
    public Builder removeParameter(int index) {
      copyOnWrite();
      instance.removeParameter(index);
      return this;
    }

    /**
     * <code>bool requestRestart = 3;</code>
     * @return The requestRestart.
     */
    @Override
    public boolean getRequestRestart() {
      return instance.getRequestRestart();
    }
    /**
     * <code>bool requestRestart = 3;</code>
     * @param value The requestRestart to set.
     * @return This builder for chaining.
     */
    public Builder setRequestRestart(boolean value) {
      copyOnWrite();
      instance.setRequestRestart(value);
      return this;
    }
    /**
     * <code>bool requestRestart = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestRestart() {
      copyOnWrite();
      instance.clearRequestRestart();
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
        return new Config();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nativeId_",
            "parameter_",
            KeyValue.class,
            "requestRestart_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Config> parser = PARSER;
        if (parser == null) {
          synchronized (Config.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Config>(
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


  private static final Config DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Config();
    GeneratedMessageLite.registerDefaultInstance(
      Config.class, DEFAULT_INSTANCE);
  }

  public static Config getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Config> PARSER;

  public static com.google.protobuf.Parser<Config> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
