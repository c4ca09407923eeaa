/*
 * Read-only accessors shared by the Status message and its Builder, so callers can read all eight
 * fields from either one.
 */
package io.sollenor.protocol;

public interface StatusOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getTimestamp();

  java.lang.String getDeviceInfo();
  /**
   * Gives the same text as getDeviceInfo, encoded as UTF-8 bytes.
   */
  com.google.protobuf.ByteString
      getDeviceInfoBytes();

  int getBatteryVoltage();

  int getBatteryPercent();

  int getGpsSatNumInFix();

  int getGpsAllSatNum();

  java.lang.String getAccuracyStats();
  com.google.protobuf.ByteString
      getAccuracyStatsBytes();

  java.lang.String getAcclrmtrStats();
  com.google.protobuf.ByteString
      getAcclrmtrStatsBytes();
}
