package io.sollenor.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class Location extends
    GeneratedMessageLite<
        Location, Location.Builder> implements
    LocationOrBuilder {
  private Location() {
  }
  public static final int LAT_FIELD_NUMBER = 1;
  private int lat_;
  /**
   * <code>int32 lat = 1;</code>
   * @return The lat.
   */
  @Override
  public int getLat() {
    return lat_;
  }
  /**
   * <code>int32 lat = 1;</code>
   * @param value The lat to set.
   */
  private void setLat(int value) {

    lat_ = value;
  }
  /**
   * <code>int32 lat = 1;</code>
   */
  private void clearLat() {

    lat_ = 0;
  }

  public static final int LON_FIELD_NUMBER = 2;
  private int lon_;
  /**
   * <code>int32 lon = 2;</code>
   * @return The lon.
   */
  @Override
  public int getLon() {
    return lon_;
  }
  /**
   * <code>int32 lon = 2;</code>
   * @param value The lon to set.
   */
  private void setLon(int value) {

    lon_ = value;
  }
  /**
   * <code>int32 lon = 2;</code>
   */
  private void clearLon() {

    lon_ = 0;
  }

  public static final int ACCURACYMETER_FIELD_NUMBER = 3;
  private int accuracyMeter_;
  /**
   * <code>int32 accuracyMeter = 3;</code>
   * @return The accuracyMeter.
   */
  @Override
  public int getAccuracyMeter() {
    return accuracyMeter_;
  }
  /**
   * <code>int32 accuracyMeter = 3;</code>
   * @param value The accuracyMeter to set.
   */
  private void setAccuracyMeter(int value) {

    accuracyMeter_ = value;
  }
  /**
   * <code>int32 accuracyMeter = 3;</code>
   */
  private void clearAccuracyMeter() {

    accuracyMeter_ = 0;
  }

  public static final int ALTITUDEMETERS_FIELD_NUMBER = 4;
  private int altitudeMeters_;
  /**
   * <code>int32 altitudeMeters = 4;</code>
   * @return The altitudeMeters.
   */
  @Override
  public int getAltitudeMeters() {
    return altitudeMeters_;
  }
  /**
   * <code>int32 altitudeMeters = 4;</code>
   * @param value The altitudeMeters to set.
   */
  private void setAltitudeMeters(int value) {

    altitudeMeters_ = value;
  }
  /**
   * <code>int32 altitudeMeters = 4;</code>
   */
  private void clearAltitudeMeters() {

    altitudeMeters_ = 0;
  }

  public static final int SPEEDDMPS_FIELD_NUMBER = 5;
  private int speedDMPS_;
  /**
   * <code>int32 speedDMPS = 5;</code>
   * @return The speedDMPS.
   */
  @Override
  public int getSpeedDMPS() {
    return speedDMPS_;
  }
  /**
   * <code>int32 speedDMPS = 5;</code>
   * @param value The speedDMPS to set.
   */
  private void setSpeedDMPS(int value) {

    speedDMPS_ = value;
  }
  /**
   * <code>int32 speedDMPS = 5;</code>
   */
  private void clearSpeedDMPS() {

    speedDMPS_ = 0;
  }

  public static final int HEADINGDEGREES_FIELD_NUMBER = 6;
  private int headingDegrees_;
  /**
   * <code>int32 headingDegrees = 6;</code>
   * @return The headingDegrees.
   */
  @Override
  public int getHeadingDegrees() {
    return headingDegrees_;
  }
  /**
   * <code>int32 headingDegrees = 6;</code>
   * @param value The headingDegrees to set.
   */
  private void setHeadingDegrees(int value) {

    headingDegrees_ = value;
  }
  /**
   * <code>int32 headingDegrees = 6;</code>
   */
  private void clearHeadingDegrees() {

    headingDegrees_ = 0;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 7;
  private long timestamp_;
  /**
   * <code>int64 timestamp = 7;</code>
   * @return The timestamp.
   */
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>int64 timestamp = 7;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {

    timestamp_ = value;
  }
  /**
   * <code>int64 timestamp = 7;</code>
   */
  private void clearTimestamp() {

    timestamp_ = 0L;
  }

  public static Location parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Location parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Location parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Location parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Location parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Location parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Location parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Location parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Location parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Location parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Location parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Location parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Location prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Location}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Location, Builder> implements
      LocationOrBuilder {
    // Construct using Location.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 lat = 1;</code>
     * @return The lat.
     */
    @Override
    public int getLat() {
      return instance.getLat();
    }
    /**
     * <code>int32 lat = 1;</code>
     * @param value The lat to set.
     * @return This builder for chaining.
     */
    public Builder setLat(int value) {
      copyOnWrite();
      instance.setLat(value);
      return this;
    }
    /**
     * <code>int32 lat = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLat() {
      copyOnWrite();
      instance.clearLat();
      return this;
    }

    /**
     * <code>int32 lon = 2;</code>
     * @return The lon.
     */
    @Override
    public int getLon() {
      return instance.getLon();
    }
    /**
     * <code>int32 lon = 2;</code>
     * @param value The lon to set.
     * @return This builder for chaining.
     */
    public Builder setLon(int value) {
      copyOnWrite();
      instance.setLon(value);
      return this;
    }
    /**
     * <code>int32 lon = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLon() {
      copyOnWrite();
      instance.clearLon();
      return this;
    }

    /**
     * <code>int32 accuracyMeter = 3;</code>
     * @return The accuracyMeter.
     */
    @Override
    public int getAccuracyMeter() {
      return instance.getAccuracyMeter();
    }
    /**
     * <code>int32 accuracyMeter = 3;</code>
     * @param value The accuracyMeter to set.
     * @return This builder for chaining.
     */
    public Builder setAccuracyMeter(int value) {
      copyOnWrite();
      instance.setAccuracyMeter(value);
      return this;
    }
    /**
     * <code>int32 accuracyMeter = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccuracyMeter() {
      copyOnWrite();
      instance.clearAccuracyMeter();
      return this;
    }

    /**
     * <code>int32 altitudeMeters = 4;</code>
     * @return The altitudeMeters.
     */
    @Override
    public int getAltitudeMeters() {
      return instance.getAltitudeMeters();
    }
    /**
     * <code>int32 altitudeMeters = 4;</code>
     * @param value The altitudeMeters to set.
     * @return This builder for chaining.
     */
    public Builder setAltitudeMeters(int value) {
      copyOnWrite();
      instance.setAltitudeMeters(value);
      return this;
    }
    /**
     * <code>int32 altitudeMeters = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAltitudeMeters() {
      copyOnWrite();
      instance.clearAltitudeMeters();
      return this;
    }

    /**
     * <code>int32 speedDMPS = 5;</code>
     * @return The speedDMPS.
     */
    @Override
    public int getSpeedDMPS() {
      return instance.getSpeedDMPS();
    }
    /**
     * <code>int32 speedDMPS = 5;</code>
     * @param value The speedDMPS to set.
     * @return This builder for chaining.
     */
    public Builder setSpeedDMPS(int value) {
      copyOnWrite();
      instance.setSpeedDMPS(value);
      return this;
    }
    /**
     * <code>int32 speedDMPS = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpeedDMPS() {
      copyOnWrite();
      instance.clearSpeedDMPS();
      return this;
    }

    /**
     * <code>int32 headingDegrees = 6;</code>
     * @return The headingDegrees.
     */
    @Override
    public int getHeadingDegrees() {
      return instance.getHeadingDegrees();
    }
    /**
     * <code>int32 headingDegrees = 6;</code>
     * @param value The headingDegrees to set.
     * @return This builder for chaining.
     */
    public Builder setHeadingDegrees(int value) {
      copyOnWrite();
      instance.setHeadingDegrees(value);
      return this;
    }
    /**
     * <code>int32 headingDegrees = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadingDegrees() {
      copyOnWrite();
      instance.clearHeadingDegrees();
      return this;
    }

    /**
     * <code>int64 timestamp = 7;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>int64 timestamp = 7;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>int64 timestamp = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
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
        return new Location();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "lat_",
            "lon_",
            "accuracyMeter_",
            "altitudeMeters_",
            "speedDMPS_",
            "headingDegrees_",
            "timestamp_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
              "\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Location> parser = PARSER;
        if (parser == null) {
          synchronized (Location.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Location>(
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


  private static final Location DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Location();
    GeneratedMessageLite.registerDefaultInstance(
      Location.class, DEFAULT_INSTANCE);
  }

  public static Location getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Location> PARSER;

  public static com.google.protobuf.Parser<Location> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
