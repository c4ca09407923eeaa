package io.sollenor.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class Route extends
    GeneratedMessageLite<
        Route, Route.Builder> implements
    RouteOrBuilder {
  private Route() {
    nativeId_ = "";
    locationDiffs_ = emptyProtobufList();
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

  public static final int LOCATIONDIFFS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Location> locationDiffs_;
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  @Override
  public java.util.List<Location> getLocationDiffsList() {
    return locationDiffs_;
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  public java.util.List<? extends LocationOrBuilder>
      getLocationDiffsOrBuilderList() {
    return locationDiffs_;
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  @Override
  public int getLocationDiffsCount() {
    return locationDiffs_.size();
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  @Override
  public Location getLocationDiffs(int index) {
    return locationDiffs_.get(index);
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  public LocationOrBuilder getLocationDiffsOrBuilder(
      int index) {
    return locationDiffs_.get(index);
  }
  private void ensureLocationDiffsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Location> tmp = locationDiffs_;
    if (!tmp.isModifiable()) {
      locationDiffs_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  private void setLocationDiffs(
      int index, Location value) {
    value.getClass();
  ensureLocationDiffsIsMutable();
    locationDiffs_.set(index, value);
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  private void addLocationDiffs(Location value) {
    value.getClass();
  ensureLocationDiffsIsMutable();
    locationDiffs_.add(value);
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  private void addLocationDiffs(
      int index, Location value) {
    value.getClass();
  ensureLocationDiffsIsMutable();
    locationDiffs_.add(index, value);
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  private void addAllLocationDiffs(
      Iterable<? extends Location> values) {
    ensureLocationDiffsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, locationDiffs_);
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  private void clearLocationDiffs() {
    locationDiffs_ = emptyProtobufList();
  }
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  private void removeLocationDiffs(int index) {
    ensureLocationDiffsIsMutable();
    locationDiffs_.remove(index);
  }

  public static Route parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Route parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Route parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Route parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Route parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Route parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Route parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Route parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Route parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Route parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Route parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Route parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Route prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Route}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Route, Builder> implements
      RouteOrBuilder {
    // Construct using Route.newBuilder()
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
     * <code>repeated Location locationDiffs = 2;</code>
     */
    @Override
    public java.util.List<Location> getLocationDiffsList() {
      return java.util.Collections.unmodifiableList(
          instance.getLocationDiffsList());
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    @Override
    public int getLocationDiffsCount() {
      return instance.getLocationDiffsCount();
    }/**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    @Override
    public Location getLocationDiffs(int index) {
      return instance.getLocationDiffs(index);
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder setLocationDiffs(
        int index, Location value) {
      copyOnWrite();
      instance.setLocationDiffs(index, value);
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder setLocationDiffs(
        int index, Location.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationDiffs(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder addLocationDiffs(Location value) {
      copyOnWrite();
      instance.addLocationDiffs(value);
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder addLocationDiffs(
        int index, Location value) {
      copyOnWrite();
      instance.addLocationDiffs(index, value);
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder addLocationDiffs(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.addLocationDiffs(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder addLocationDiffs(
        int index, Location.Builder builderForValue) {
      copyOnWrite();
      instance.addLocationDiffs(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder addAllLocationDiffs(
        Iterable<? extends Location> values) {
      copyOnWrite();
      instance.addAllLocationDiffs(values);
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder clearLocationDiffs() {
      copyOnWrite();
      instance.clearLocationDiffs();
      return this;
    }
    /**
     * <code>repeated Location locationDiffs = 2;</code>
     */
    public Builder removeLocationDiffs(int index) {
      copyOnWrite();
      instance.removeLocationDiffs(index);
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
        return new Route();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nativeId_",
            "locationDiffs_",
            Location.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Route> parser = PARSER;
        if (parser == null) {
          synchronized (Route.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Route>(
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


  private static final Route DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Route();
    GeneratedMessageLite.registerDefaultInstance(
      Route.class, DEFAULT_INSTANCE);
  }

  public static Route getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Route> PARSER;

  public static com.google.protobuf.Parser<Route> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
