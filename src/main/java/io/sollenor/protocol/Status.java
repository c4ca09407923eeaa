package io.sollenor.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class Status extends
    GeneratedMessageLite<Status, Status.Builder> implements
    StatusOrBuilder {
  private Status() {
    deviceInfo_ = "";
    accuracyStats_ = "";
    acclrmtrStats_ = "";
  }
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }
  private void clearTimestamp() {
    
    timestamp_ = 0L;
  }

  public static final int DEVICEINFO_FIELD_NUMBER = 2;
  private java.lang.String deviceInfo_;
  @java.lang.Override
  public java.lang.String getDeviceInfo() {
    return deviceInfo_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceInfo_);
  }
  private void setDeviceInfo(
      java.lang.String value) {
    value.getClass();
  
    deviceInfo_ = value;
  }
  private void clearDeviceInfo() {
    
    deviceInfo_ = getDefaultInstance().getDeviceInfo();
  }
  private void setDeviceInfoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceInfo_ = value.toStringUtf8();
    
  }

  public static final int BATTERYVOLTAGE_FIELD_NUMBER = 3;
  private int batteryVoltage_;
  @java.lang.Override
  public int getBatteryVoltage() {
    return batteryVoltage_;
  }
  private void setBatteryVoltage(int value) {
    
    batteryVoltage_ = value;
  }
  private void clearBatteryVoltage() {
    
    batteryVoltage_ = 0;
  }

  public static final int BATTERYPERCENT_FIELD_NUMBER = 4;
  private int batteryPercent_;
  @java.lang.Override
  public int getBatteryPercent() {
    return batteryPercent_;
  }
  private void setBatteryPercent(int value) {
    
    batteryPercent_ = value;
  }
  private void clearBatteryPercent() {
    
    batteryPercent_ = 0;
  }

  public static final int GPSSATNUMINFIX_FIELD_NUMBER = 5;
  private int gpsSatNumInFix_;
  @java.lang.Override
  public int getGpsSatNumInFix() {
    return gpsSatNumInFix_;
  }
  private void setGpsSatNumInFix(int value) {
    
    gpsSatNumInFix_ = value;
  }
  private void clearGpsSatNumInFix() {
    
    gpsSatNumInFix_ = 0;
  }

  public static final int GPSALLSATNUM_FIELD_NUMBER = 6;
  private int gpsAllSatNum_;
  @java.lang.Override
  public int getGpsAllSatNum() {
    return gpsAllSatNum_;
  }
  private void setGpsAllSatNum(int value) {
    
    gpsAllSatNum_ = value;
  }
  private void clearGpsAllSatNum() {
    
    gpsAllSatNum_ = 0;
  }

  public static final int ACCURACYSTATS_FIELD_NUMBER = 7;
  private java.lang.String accuracyStats_;
  @java.lang.Override
  public java.lang.String getAccuracyStats() {
    return accuracyStats_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccuracyStatsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accuracyStats_);
  }
  private void setAccuracyStats(
      java.lang.String value) {
    value.getClass();
  
    accuracyStats_ = value;
  }
  private void clearAccuracyStats() {
    
    accuracyStats_ = getDefaultInstance().getAccuracyStats();
  }
  private void setAccuracyStatsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accuracyStats_ = value.toStringUtf8();
    
  }

  public static final int ACCLRMTRSTATS_FIELD_NUMBER = 8;
  private java.lang.String acclrmtrStats_;
  @java.lang.Override
  public java.lang.String getAcclrmtrStats() {
    return acclrmtrStats_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAcclrmtrStatsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(acclrmtrStats_);
  }
  private void setAcclrmtrStats(
      java.lang.String value) {
    value.getClass();
  
    acclrmtrStats_ = value;
  }
  private void clearAcclrmtrStats() {
    
    acclrmtrStats_ = getDefaultInstance().getAcclrmtrStats();
  }
  private void setAcclrmtrStatsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    acclrmtrStats_ = value.toStringUtf8();
    
  }

  public static io.sollenor.protocol.Status parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static io.sollenor.protocol.Status parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static io.sollenor.protocol.Status parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static io.sollenor.protocol.Status parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static io.sollenor.protocol.Status parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static io.sollenor.protocol.Status parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static io.sollenor.protocol.Status parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static io.sollenor.protocol.Status parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static io.sollenor.protocol.Status parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static io.sollenor.protocol.Status parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static io.sollenor.protocol.Status parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static io.sollenor.protocol.Status parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(io.sollenor.protocol.Status prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        io.sollenor.protocol.Status, Builder> implements
      io.sollenor.protocol.StatusOrBuilder {
    // Construct using io.sollenor.protocol.Status.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    @java.lang.Override
    public java.lang.String getDeviceInfo() {
      return instance.getDeviceInfo();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceInfoBytes() {
      return instance.getDeviceInfoBytes();
    }
    public Builder setDeviceInfo(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceInfo(value);
      return this;
    }
    public Builder clearDeviceInfo() {
      copyOnWrite();
      instance.clearDeviceInfo();
      return this;
    }
    public Builder setDeviceInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceInfoBytes(value);
      return this;
    }

    @java.lang.Override
    public int getBatteryVoltage() {
      return instance.getBatteryVoltage();
    }
    public Builder setBatteryVoltage(int value) {
      copyOnWrite();
      instance.setBatteryVoltage(value);
      return this;
    }
    public Builder clearBatteryVoltage() {
      copyOnWrite();
      instance.clearBatteryVoltage();
      return this;
    }

    @java.lang.Override
    public int getBatteryPercent() {
      return instance.getBatteryPercent();
    }
    public Builder setBatteryPercent(int value) {
      copyOnWrite();
      instance.setBatteryPercent(value);
      return this;
    }
    public Builder clearBatteryPercent() {
      copyOnWrite();
      instance.clearBatteryPercent();
      return this;
    }

    @java.lang.Override
    public int getGpsSatNumInFix() {
      return instance.getGpsSatNumInFix();
    }
    public Builder setGpsSatNumInFix(int value) {
      copyOnWrite();
      instance.setGpsSatNumInFix(value);
      return this;
    }
    public Builder clearGpsSatNumInFix() {
      copyOnWrite();
      instance.clearGpsSatNumInFix();
      return this;
    }

    @java.lang.Override
    public int getGpsAllSatNum() {
      return instance.getGpsAllSatNum();
    }
    public Builder setGpsAllSatNum(int value) {
      copyOnWrite();
      instance.setGpsAllSatNum(value);
      return this;
    }
    public Builder clearGpsAllSatNum() {
      copyOnWrite();
      instance.clearGpsAllSatNum();
      return this;
    }

    @java.lang.Override
    public java.lang.String getAccuracyStats() {
      return instance.getAccuracyStats();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccuracyStatsBytes() {
      return instance.getAccuracyStatsBytes();
    }
    public Builder setAccuracyStats(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccuracyStats(value);
      return this;
    }
    public Builder clearAccuracyStats() {
      copyOnWrite();
      instance.clearAccuracyStats();
      return this;
    }
    public Builder setAccuracyStatsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccuracyStatsBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getAcclrmtrStats() {
      return instance.getAcclrmtrStats();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcclrmtrStatsBytes() {
      return instance.getAcclrmtrStatsBytes();
    }
    public Builder setAcclrmtrStats(
        java.lang.String value) {
      copyOnWrite();
      instance.setAcclrmtrStats(value);
      return this;
    }
    public Builder clearAcclrmtrStats() {
      copyOnWrite();
      instance.clearAcclrmtrStats();
      return this;
    }
    public Builder setAcclrmtrStatsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAcclrmtrStatsBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new io.sollenor.protocol.Status();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "timestamp_",
            "deviceInfo_",
            "batteryVoltage_",
            "batteryPercent_",
            "gpsSatNumInFix_",
            "gpsAllSatNum_",
            "accuracyStats_",
            "acclrmtrStats_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003" +
              "\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<io.sollenor.protocol.Status> parser = PARSER;
        if (parser == null) {
          synchronized (io.sollenor.protocol.Status.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<io.sollenor.protocol.Status>(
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


  private static final io.sollenor.protocol.Status DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new io.sollenor.protocol.Status();
    GeneratedMessageLite.registerDefaultInstance(
      io.sollenor.protocol.Status.class, DEFAULT_INSTANCE);
  }

  public static io.sollenor.protocol.Status getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<io.sollenor.protocol.Status> PARSER;

  public static com.google.protobuf.Parser<io.sollenor.protocol.Status> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
