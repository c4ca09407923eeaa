package io.sollenor.protocol;

/**
 * Protobuf type {@code Events}
 */
public final class Events extends
    com.google.protobuf.GeneratedMessageLite<
        Events, Events.Builder> implements
    // @@protoc_insertion_point(message_implements:Events)
    EventsOrBuilder {
  private Events() {
  }
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  /**
   * <code>int64 timestamp = 1;</code>
   * @return The timestamp.
   */
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>int64 timestamp = 1;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }
  /**
   * <code>int64 timestamp = 1;</code>
   */
  private void clearTimestamp() {

    timestamp_ = 0L;
  }

  public static final int SOS_FIELD_NUMBER = 2;
  private boolean sos_;
  /**
   * <code>bool sos = 2;</code>
   * @return The sos.
   */
  @java.lang.Override
  public boolean getSos() {
    return sos_;
  }
  /**
   * <code>bool sos = 2;</code>
   * @param value The sos to set.
   */
  private void setSos(boolean value) {

    sos_ = value;
  }
  /**
   * <code>bool sos = 2;</code>
   */
  private void clearSos() {

    sos_ = false;
  }

  public static final int USERTURNON_FIELD_NUMBER = 3;
  private boolean userTurnOn_;
  /**
   * <code>bool userTurnOn = 3;</code>
   * @return The userTurnOn.
   */
  @java.lang.Override
  public boolean getUserTurnOn() {
    return userTurnOn_;
  }
  /**
   * <code>bool userTurnOn = 3;</code>
   * @param value The userTurnOn to set.
   */
  private void setUserTurnOn(boolean value) {

    userTurnOn_ = value;
  }
  /**
   * <code>bool userTurnOn = 3;</code>
   */
  private void clearUserTurnOn() {

    userTurnOn_ = false;
  }

  public static final int USERTURNOFF_FIELD_NUMBER = 4;
  private boolean userTurnOff_;
  /**
   * <code>bool userTurnOff = 4;</code>
   * @return The userTurnOff.
   */
  @java.lang.Override
  public boolean getUserTurnOff() {
    return userTurnOff_;
  }
  /**
   * <code>bool userTurnOff = 4;</code>
   * @param value The userTurnOff to set.
   */
  private void setUserTurnOff(boolean value) {

    userTurnOff_ = value;
  }
  /**
   * <code>bool userTurnOff = 4;</code>
   */
  private void clearUserTurnOff() {

    userTurnOff_ = false;
  }

  public static final int SLEEPSTATECHANGE_FIELD_NUMBER = 5;
  private int sleepStateChange_;
  /**
   * <code>int32 sleepStateChange = 5;</code>
   * @return The sleepStateChange.
   */
  @java.lang.Override
  public int getSleepStateChange() {
    return sleepStateChange_;
  }
  /**
   * <code>int32 sleepStateChange = 5;</code>
   * @param value The sleepStateChange to set.
   */
  private void setSleepStateChange(int value) {

    sleepStateChange_ = value;
  }
  /**
   * <code>int32 sleepStateChange = 5;</code>
   */
  private void clearSleepStateChange() {

    sleepStateChange_ = 0;
  }

  public static final int TRAFFICLIMITEXCEEDED_FIELD_NUMBER = 7;
  private boolean trafficLimitExceeded_;
  /**
   * <code>bool trafficLimitExceeded = 7;</code>
   * @return The trafficLimitExceeded.
   */
  @java.lang.Override
  public boolean getTrafficLimitExceeded() {
    return trafficLimitExceeded_;
  }
  /**
   * <code>bool trafficLimitExceeded = 7;</code>
   * @param value The trafficLimitExceeded to set.
   */
  private void setTrafficLimitExceeded(boolean value) {

    trafficLimitExceeded_ = value;
  }
  /**
   * <code>bool trafficLimitExceeded = 7;</code>
   */
  private void clearTrafficLimitExceeded() {

    trafficLimitExceeded_ = false;
  }

  public static final int HAVENET_FIELD_NUMBER = 8;
  private boolean haveNet_;
  /**
   * <code>bool haveNet = 8;</code>
   * @return The haveNet.
   */
  @java.lang.Override
  public boolean getHaveNet() {
    return haveNet_;
  }
  /**
   * <code>bool haveNet = 8;</code>
   * @param value The haveNet to set.
   */
  private void setHaveNet(boolean value) {

    haveNet_ = value;
  }
  /**
   * <code>bool haveNet = 8;</code>
   */
  private void clearHaveNet() {

    haveNet_ = false;
  }

  public static final int NETLOST_FIELD_NUMBER = 9;
  private boolean netLost_;
  /**
   * <code>bool netLost = 9;</code>
   * @return The netLost.
   */
  @java.lang.Override
  public boolean getNetLost() {
    return netLost_;
  }
  /**
   * <code>bool netLost = 9;</code>
   * @param value The netLost to set.
   */
  private void setNetLost(boolean value) {

    netLost_ = value;
  }
  /**
   * <code>bool netLost = 9;</code>
   */
  private void clearNetLost() {

    netLost_ = false;
  }

  public static final int HAVEGPS_FIELD_NUMBER = 10;
  private boolean haveGps_;
  /**
   * <code>bool haveGps = 10;</code>
   * @return The haveGps.
   */
  @java.lang.Override
  public boolean getHaveGps() {
    return haveGps_;
  }
  /**
   * <code>bool haveGps = 10;</code>
   * @param value The haveGps to set.
   */
  private void setHaveGps(boolean value) {

    haveGps_ = value;
  }
  /**
   * <code>bool haveGps = 10;</code>
   */
  private void clearHaveGps() {

    haveGps_ = false;
  }

  public static final int GPSLOST_FIELD_NUMBER = 11;
  private boolean gpsLost_;
  /**
   * <code>bool gpsLost = 11;</code>
   * @return The gpsLost.
   */
  @java.lang.Override
  public boolean getGpsLost() {
    return gpsLost_;
  }
  /**
   * <code>bool gpsLost = 11;</code>
   * @param value The gpsLost to set.
   */
  private void setGpsLost(boolean value) {

    gpsLost_ = value;
  }
  /**
   * <code>bool gpsLost = 11;</code>
   */
  private void clearGpsLost() {

    gpsLost_ = false;
  }

  public static final int WIFION_FIELD_NUMBER = 12;
  private boolean wifiOn_;
  /**
   * <code>bool wifiOn = 12;</code>
   * @return The wifiOn.
   */
  @java.lang.Override
  public boolean getWifiOn() {
    return wifiOn_;
  }
  /**
   * <code>bool wifiOn = 12;</code>
   * @param value The wifiOn to set.
   */
  private void setWifiOn(boolean value) {

    wifiOn_ = value;
  }
  /**
   * <code>bool wifiOn = 12;</code>
   */
  private void clearWifiOn() {

    wifiOn_ = false;
  }

  public static final int WIFIOFF_FIELD_NUMBER = 13;
  private boolean wifiOff_;
  /**
   * <code>bool wifiOff = 13;</code>
   * @return The wifiOff.
   */
  @java.lang.Override
  public boolean getWifiOff() {
    return wifiOff_;
  }
  /**
   * <code>bool wifiOff = 13;</code>
   * @param value The wifiOff to set.
   */
  private void setWifiOff(boolean value) {

    wifiOff_ = value;
  }
  /**
   * <code>bool wifiOff = 13;</code>
   */
  private void clearWifiOff() {

    wifiOff_ = false;
  }

  public static final int CELLULARNETON_FIELD_NUMBER = 14;
  private boolean cellularNetOn_;
  /**
   * <code>bool cellularNetOn = 14;</code>
   * @return The cellularNetOn.
   */
  @java.lang.Override
  public boolean getCellularNetOn() {
    return cellularNetOn_;
  }
  /**
   * <code>bool cellularNetOn = 14;</code>
   * @param value The cellularNetOn to set.
   */
  private void setCellularNetOn(boolean value) {

    cellularNetOn_ = value;
  }
  /**
   * <code>bool cellularNetOn = 14;</code>
   */
  private void clearCellularNetOn() {

    cellularNetOn_ = false;
  }

  public static final int CELLULARNETOFF_FIELD_NUMBER = 15;
  private boolean cellularNetOff_;
  /**
   * <code>bool cellularNetOff = 15;</code>
   * @return The cellularNetOff.
   */
  @java.lang.Override
  public boolean getCellularNetOff() {
    return cellularNetOff_;
  }
  /**
   * <code>bool cellularNetOff = 15;</code>
   * @param value The cellularNetOff to set.
   */
  private void setCellularNetOff(boolean value) {

    cellularNetOff_ = value;
  }
  /**
   * <code>bool cellularNetOff = 15;</code>
   */
  private void clearCellularNetOff() {

    cellularNetOff_ = false;
  }

  public static final int LOCATIONCOLLECTIONSTARTED_FIELD_NUMBER = 16;
  private boolean locationCollectionStarted_;
  /**
   * <code>bool locationCollectionStarted = 16;</code>
   * @return The locationCollectionStarted.
   */
  @java.lang.Override
  public boolean getLocationCollectionStarted() {
    return locationCollectionStarted_;
  }
  /**
   * <code>bool locationCollectionStarted = 16;</code>
   * @param value The locationCollectionStarted to set.
   */
  private void setLocationCollectionStarted(boolean value) {

    locationCollectionStarted_ = value;
  }
  /**
   * <code>bool locationCollectionStarted = 16;</code>
   */
  private void clearLocationCollectionStarted() {

    locationCollectionStarted_ = false;
  }

  public static final int LOCATIONCOLLECTIONSTOPPED_FIELD_NUMBER = 17;
  private boolean locationCollectionStopped_;
  /**
   * <code>bool locationCollectionStopped = 17;</code>
   * @return The locationCollectionStopped.
   */
  @java.lang.Override
  public boolean getLocationCollectionStopped() {
    return locationCollectionStopped_;
  }
  /**
   * <code>bool locationCollectionStopped = 17;</code>
   * @param value The locationCollectionStopped to set.
   */
  private void setLocationCollectionStopped(boolean value) {

    locationCollectionStopped_ = value;
  }
  /**
   * <code>bool locationCollectionStopped = 17;</code>
   */
  private void clearLocationCollectionStopped() {

    locationCollectionStopped_ = false;
  }

  public static final int WAYPOINT_FIELD_NUMBER = 18;
  private boolean waypoint_;
  /**
   * <code>bool waypoint = 18;</code>
   * @return The waypoint.
   */
  @java.lang.Override
  public boolean getWaypoint() {
    return waypoint_;
  }
  /**
   * <code>bool waypoint = 18;</code>
   * @param value The waypoint to set.
   */
  private void setWaypoint(boolean value) {

    waypoint_ = value;
  }
  /**
   * <code>bool waypoint = 18;</code>
   */
  private void clearWaypoint() {

    waypoint_ = false;
  }

  public static final int TRIPSTART_FIELD_NUMBER = 19;
  private boolean tripStart_;
  /**
   * <code>bool tripStart = 19;</code>
   * @return The tripStart.
   */
  @java.lang.Override
  public boolean getTripStart() {
    return tripStart_;
  }
  /**
   * <code>bool tripStart = 19;</code>
   * @param value The tripStart to set.
   */
  private void setTripStart(boolean value) {

    tripStart_ = value;
  }
  /**
   * <code>bool tripStart = 19;</code>
   */
  private void clearTripStart() {

    tripStart_ = false;
  }

  public static final int TRIPSTOP_FIELD_NUMBER = 20;
  private boolean tripStop_;
  /**
   * <code>bool tripStop = 20;</code>
   * @return The tripStop.
   */
  @java.lang.Override
  public boolean getTripStop() {
    return tripStop_;
  }
  /**
   * <code>bool tripStop = 20;</code>
   * @param value The tripStop to set.
   */
  private void setTripStop(boolean value) {

    tripStop_ = value;
  }
  /**
   * <code>bool tripStop = 20;</code>
   */
  private void clearTripStop() {

    tripStop_ = false;
  }

  public static final int TURNONVALUE_FIELD_NUMBER = 21;
  private int turnOnValue_;
  /**
   * <code>int32 turnOnValue = 21;</code>
   * @return The turnOnValue.
   */
  @java.lang.Override
  public int getTurnOnValue() {
    return turnOnValue_;
  }
  /**
   * <code>int32 turnOnValue = 21;</code>
   * @param value The turnOnValue to set.
   */
  private void setTurnOnValue(int value) {

    turnOnValue_ = value;
  }
  /**
   * <code>int32 turnOnValue = 21;</code>
   */
  private void clearTurnOnValue() {

    turnOnValue_ = 0;
  }

  public static io.sollenor.protocol.Events parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static io.sollenor.protocol.Events parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static io.sollenor.protocol.Events parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static io.sollenor.protocol.Events parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static io.sollenor.protocol.Events parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static io.sollenor.protocol.Events parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static io.sollenor.protocol.Events parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static io.sollenor.protocol.Events parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static io.sollenor.protocol.Events parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static io.sollenor.protocol.Events parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static io.sollenor.protocol.Events parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static io.sollenor.protocol.Events parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(io.sollenor.protocol.Events prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Events}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        io.sollenor.protocol.Events, Builder> implements
      // @@protoc_insertion_point(builder_implements:Events)
      io.sollenor.protocol.EventsOrBuilder {
    // Construct using io.sollenor.protocol.Events.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>int64 timestamp = 1;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>bool sos = 2;</code>
     * @return The sos.
     */
    @java.lang.Override
    public boolean getSos() {
      return instance.getSos();
    }
    /**
     * <code>bool sos = 2;</code>
     * @param value The sos to set.
     * @return This builder for chaining.
     */
    public Builder setSos(boolean value) {
      copyOnWrite();
      instance.setSos(value);
      return this;
    }
    /**
     * <code>bool sos = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSos() {
      copyOnWrite();
      instance.clearSos();
      return this;
    }

    /**
     * <code>bool userTurnOn = 3;</code>
     * @return The userTurnOn.
     */
    @java.lang.Override
    public boolean getUserTurnOn() {
      return instance.getUserTurnOn();
    }
    /**
     * <code>bool userTurnOn = 3;</code>
     * @param value The userTurnOn to set.
     * @return This builder for chaining.
     */
    public Builder setUserTurnOn(boolean value) {
      copyOnWrite();
      instance.setUserTurnOn(value);
      return this;
    }
    /**
     * <code>bool userTurnOn = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserTurnOn() {
      copyOnWrite();
      instance.clearUserTurnOn();
      return this;
    }

    /**
     * <code>bool userTurnOff = 4;</code>
     * @return The userTurnOff.
     */
    @java.lang.Override
    public boolean getUserTurnOff() {
      return instance.getUserTurnOff();
    }
    /**
     * <code>bool userTurnOff = 4;</code>
     * @param value The userTurnOff to set.
     * @return This builder for chaining.
     */
    public Builder setUserTurnOff(boolean value) {
      copyOnWrite();
      instance.setUserTurnOff(value);
      return this;
    }
    /**
     * <code>bool userTurnOff = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserTurnOff() {
      copyOnWrite();
      instance.clearUserTurnOff();
      return this;
    }

    /**
     * <code>int32 sleepStateChange = 5;</code>
     * @return The sleepStateChange.
     */
    @java.lang.Override
    public int getSleepStateChange() {
      return instance.getSleepStateChange();
    }
    /**
     * <code>int32 sleepStateChange = 5;</code>
     * @param value The sleepStateChange to set.
     * @return This builder for chaining.
     */
    public Builder setSleepStateChange(int value) {
      copyOnWrite();
      instance.setSleepStateChange(value);
      return this;
    }
    /**
     * <code>int32 sleepStateChange = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSleepStateChange() {
      copyOnWrite();
      instance.clearSleepStateChange();
      return this;
    }

    /**
     * <code>bool trafficLimitExceeded = 7;</code>
     * @return The trafficLimitExceeded.
     */
    @java.lang.Override
    public boolean getTrafficLimitExceeded() {
      return instance.getTrafficLimitExceeded();
    }
    /**
     * <code>bool trafficLimitExceeded = 7;</code>
     * @param value The trafficLimitExceeded to set.
     * @return This builder for chaining.
     */
    public Builder setTrafficLimitExceeded(boolean value) {
      copyOnWrite();
      instance.setTrafficLimitExceeded(value);
      return this;
    }
    /**
     * <code>bool trafficLimitExceeded = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTrafficLimitExceeded() {
      copyOnWrite();
      instance.clearTrafficLimitExceeded();
      return this;
    }

    /**
     * <code>bool haveNet = 8;</code>
     * @return The haveNet.
     */
    @java.lang.Override
    public boolean getHaveNet() {
      return instance.getHaveNet();
    }
    /**
     * <code>bool haveNet = 8;</code>
     * @param value The haveNet to set.
     * @return This builder for chaining.
     */
    public Builder setHaveNet(boolean value) {
      copyOnWrite();
      instance.setHaveNet(value);
      return this;
    }
    /**
     * <code>bool haveNet = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearHaveNet() {
      copyOnWrite();
      instance.clearHaveNet();
      return this;
    }

    /**
     * <code>bool netLost = 9;</code>
     * @return The netLost.
     */
    @java.lang.Override
    public boolean getNetLost() {
      return instance.getNetLost();
    }
    /**
     * <code>bool netLost = 9;</code>
     * @param value The netLost to set.
     * @return This builder for chaining.
     */
    public Builder setNetLost(boolean value) {
      copyOnWrite();
      instance.setNetLost(value);
      return this;
    }
    /**
     * <code>bool netLost = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetLost() {
      copyOnWrite();
      instance.clearNetLost();
      return this;
    }

    /**
     * <code>bool haveGps = 10;</code>
     * @return The haveGps.
     */
    @java.lang.Override
    public boolean getHaveGps() {
      return instance.getHaveGps();
    }
    /**
     * <code>bool haveGps = 10;</code>
     * @param value The haveGps to set.
     * @return This builder for chaining.
     */
    public Builder setHaveGps(boolean value) {
      copyOnWrite();
      instance.setHaveGps(value);
      return this;
    }
    /**
     * <code>bool haveGps = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearHaveGps() {
      copyOnWrite();
      instance.clearHaveGps();
      return this;
    }

    /**
     * <code>bool gpsLost = 11;</code>
     * @return The gpsLost.
     */
    @java.lang.Override
    public boolean getGpsLost() {
      return instance.getGpsLost();
    }
    /**
     * <code>bool gpsLost = 11;</code>
     * @param value The gpsLost to set.
     * @return This builder for chaining.
     */
    public Builder setGpsLost(boolean value) {
      copyOnWrite();
      instance.setGpsLost(value);
      return this;
    }
    /**
     * <code>bool gpsLost = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearGpsLost() {
      copyOnWrite();
      instance.clearGpsLost();
      return this;
    }

    /**
     * <code>bool wifiOn = 12;</code>
     * @return The wifiOn.
     */
    @java.lang.Override
    public boolean getWifiOn() {
      return instance.getWifiOn();
    }
    /**
     * <code>bool wifiOn = 12;</code>
     * @param value The wifiOn to set.
     * @return This builder for chaining.
     */
    public Builder setWifiOn(boolean value) {
      copyOnWrite();
      instance.setWifiOn(value);
      return this;
    }
    /**
     * <code>bool wifiOn = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiOn() {
      copyOnWrite();
      instance.clearWifiOn();
      return this;
    }

    /**
     * <code>bool wifiOff = 13;</code>
     * @return The wifiOff.
     */
    @java.lang.Override
    public boolean getWifiOff() {
      return instance.getWifiOff();
    }
    /**
     * <code>bool wifiOff = 13;</code>
     * @param value The wifiOff to set.
     * @return This builder for chaining.
     */
    public Builder setWifiOff(boolean value) {
      copyOnWrite();
      instance.setWifiOff(value);
      return this;
    }
    /**
     * <code>bool wifiOff = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiOff() {
      copyOnWrite();
      instance.clearWifiOff();
      return this;
    }

    /**
     * <code>bool cellularNetOn = 14;</code>
     * @return The cellularNetOn.
     */
    @java.lang.Override
    public boolean getCellularNetOn() {
      return instance.getCellularNetOn();
    }
    /**
     * <code>bool cellularNetOn = 14;</code>
     * @param value The cellularNetOn to set.
     * @return This builder for chaining.
     */
    public Builder setCellularNetOn(boolean value) {
      copyOnWrite();
      instance.setCellularNetOn(value);
      return this;
    }
    /**
     * <code>bool cellularNetOn = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellularNetOn() {
      copyOnWrite();
      instance.clearCellularNetOn();
      return this;
    }

    /**
     * <code>bool cellularNetOff = 15;</code>
     * @return The cellularNetOff.
     */
    @java.lang.Override
    public boolean getCellularNetOff() {
      return instance.getCellularNetOff();
    }
    /**
     * <code>bool cellularNetOff = 15;</code>
     * @param value The cellularNetOff to set.
     * @return This builder for chaining.
     */
    public Builder setCellularNetOff(boolean value) {
      copyOnWrite();
      instance.setCellularNetOff(value);
      return this;
    }
    /**
     * <code>bool cellularNetOff = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellularNetOff() {
      copyOnWrite();
      instance.clearCellularNetOff();
      return this;
    }

    /**
     * <code>bool locationCollectionStarted = 16;</code>
     * @return The locationCollectionStarted.
     */
    @java.lang.Override
    public boolean getLocationCollectionStarted() {
      return instance.getLocationCollectionStarted();
    }
    /**
     * <code>bool locationCollectionStarted = 16;</code>
     * @param value The locationCollectionStarted to set.
     * @return This builder for chaining.
     */
    public Builder setLocationCollectionStarted(boolean value) {
      copyOnWrite();
      instance.setLocationCollectionStarted(value);
      return this;
    }
    /**
     * <code>bool locationCollectionStarted = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocationCollectionStarted() {
      copyOnWrite();
      instance.clearLocationCollectionStarted();
      return this;
    }

    /**
     * <code>bool locationCollectionStopped = 17;</code>
     * @return The locationCollectionStopped.
     */
    @java.lang.Override
    public boolean getLocationCollectionStopped() {
      return instance.getLocationCollectionStopped();
    }
    /**
     * <code>bool locationCollectionStopped = 17;</code>
     * @param value The locationCollectionStopped to set.
     * @return This builder for chaining.
     */
    public Builder setLocationCollectionStopped(boolean value) {
      copyOnWrite();
      instance.setLocationCollectionStopped(value);
      return this;
    }
    /**
     * <code>bool locationCollectionStopped = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocationCollectionStopped() {
      copyOnWrite();
      instance.clearLocationCollectionStopped();
      return this;
    }

    /**
     * <code>bool waypoint = 18;</code>
     * @return The waypoint.
     */
    @java.lang.Override
    public boolean getWaypoint() {
      return instance.getWaypoint();
    }
    /**
     * <code>bool waypoint = 18;</code>
     * @param value The waypoint to set.
     * @return This builder for chaining.
     */
    public Builder setWaypoint(boolean value) {
      copyOnWrite();
      instance.setWaypoint(value);
      return this;
    }
    /**
     * <code>bool waypoint = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearWaypoint() {
      copyOnWrite();
      instance.clearWaypoint();
      return this;
    }

    /**
     * <code>bool tripStart = 19;</code>
     * @return The tripStart.
     */
    @java.lang.Override
    public boolean getTripStart() {
      return instance.getTripStart();
    }
    /**
     * <code>bool tripStart = 19;</code>
     * @param value The tripStart to set.
     * @return This builder for chaining.
     */
    public Builder setTripStart(boolean value) {
      copyOnWrite();
      instance.setTripStart(value);
      return this;
    }
    /**
     * <code>bool tripStart = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearTripStart() {
      copyOnWrite();
      instance.clearTripStart();
      return this;
    }

    /**
     * <code>bool tripStop = 20;</code>
     * @return The tripStop.
     */
    @java.lang.Override
    public boolean getTripStop() {
      return instance.getTripStop();
    }
    /**
     * <code>bool tripStop = 20;</code>
     * @param value The tripStop to set.
     * @return This builder for chaining.
     */
    public Builder setTripStop(boolean value) {
      copyOnWrite();
      instance.setTripStop(value);
      return this;
    }
    /**
     * <code>bool tripStop = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearTripStop() {
      copyOnWrite();
      instance.clearTripStop();
      return this;
    }

    /**
     * <code>int32 turnOnValue = 21;</code>
     * @return The turnOnValue.
     */
    @java.lang.Override
    public int getTurnOnValue() {
      return instance.getTurnOnValue();
    }
    /**
     * <code>int32 turnOnValue = 21;</code>
     * @param value The turnOnValue to set.
     * @return This builder for chaining.
     */
    public Builder setTurnOnValue(int value) {
      copyOnWrite();
      instance.setTurnOnValue(value);
      return this;
    }
    /**
     * <code>int32 turnOnValue = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearTurnOnValue() {
      copyOnWrite();
      instance.clearTurnOnValue();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Events)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new io.sollenor.protocol.Events();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "sos_",
            "userTurnOn_",
            "userTurnOff_",
            "sleepStateChange_",
            "trafficLimitExceeded_",
            "haveNet_",
            "netLost_",
            "haveGps_",
            "gpsLost_",
            "wifiOn_",
            "wifiOff_",
            "cellularNetOn_",
            "cellularNetOff_",
            "locationCollectionStarted_",
            "locationCollectionStopped_",
            "waypoint_",
            "tripStart_",
            "tripStop_",
            "turnOnValue_",
          };
          String info =
              "\u0000\u0014\u0000\u0000\u0001\u0015\u0014\u0000\u0000\u0000\u0001\u0002\u0002\u0007"+
              "\u0003\u0007\u0004\u0007\u0005\u0004\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b\u0007"+
              "\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0007\u0012\u0007\u0013"+
              "\u0007\u0014\u0007\u0015\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<io.sollenor.protocol.Events> parser = PARSER;
        if (parser == null) {
          synchronized (io.sollenor.protocol.Events.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<io.sollenor.protocol.Events>(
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


  // @@protoc_insertion_point(class_scope:Events)
  private static final io.sollenor.protocol.Events DEFAULT_INSTANCE;
  static {
    Events defaultInstance = new Events();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Events.class, defaultInstance);
  }

  public static io.sollenor.protocol.Events getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Events> PARSER;

  public static com.google.protobuf.Parser<Events> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
