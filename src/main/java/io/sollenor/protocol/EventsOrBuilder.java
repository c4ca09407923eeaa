package io.sollenor.protocol;

/**
 * Read-only view shared by Events and Events.Builder, so code can read these fields from either
 * one. There are no has-methods, so a field that was never set reads as 0 or false and cannot be
 * told apart from one set to that value. Fields are identified on the wire by their numbers (1 to
 * 21, with no 6), not by their names, so the numbers must stay fixed.
 */
public interface EventsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Events)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 timestamp = 1;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>bool sos = 2;</code>
   * @return The sos.
   */
  boolean getSos();

  /**
   * <code>bool userTurnOn = 3;</code>
   * @return The userTurnOn.
   */
  boolean getUserTurnOn();

  /**
   * <code>bool userTurnOff = 4;</code>
   * @return The userTurnOff.
   */
  boolean getUserTurnOff();

  /**
   * <code>int32 sleepStateChange = 5;</code>
   * @return The sleepStateChange.
   */
  int getSleepStateChange();

  /**
   * <code>bool trafficLimitExceeded = 7;</code>
   * @return The trafficLimitExceeded.
   */
  boolean getTrafficLimitExceeded();

  /**
   * <code>bool haveNet = 8;</code>
   * @return The haveNet.
   */
  boolean getHaveNet();

  /**
   * <code>bool netLost = 9;</code>
   * @return The netLost.
   */
  boolean getNetLost();

  /**
   * <code>bool haveGps = 10;</code>
   * @return The haveGps.
   */
  boolean getHaveGps();

  /**
   * <code>bool gpsLost = 11;</code>
   * @return The gpsLost.
   */
  boolean getGpsLost();

  /**
   * <code>bool wifiOn = 12;</code>
   * @return The wifiOn.
   */
  boolean getWifiOn();

  /**
   * <code>bool wifiOff = 13;</code>
   * @return The wifiOff.
   */
  boolean getWifiOff();

  /**
   * <code>bool cellularNetOn = 14;</code>
   * @return The cellularNetOn.
   */
  boolean getCellularNetOn();

  /**
   * <code>bool cellularNetOff = 15;</code>
   * @return The cellularNetOff.
   */
  boolean getCellularNetOff();

  /**
   * <code>bool locationCollectionStarted = 16;</code>
   * @return The locationCollectionStarted.
   */
  boolean getLocationCollectionStarted();

  /**
   * <code>bool locationCollectionStopped = 17;</code>
   * @return The locationCollectionStopped.
   */
  boolean getLocationCollectionStopped();

  /**
   * <code>bool waypoint = 18;</code>
   * @return The waypoint.
   */
  boolean getWaypoint();

  /**
   * <code>bool tripStart = 19;</code>
   * @return The tripStart.
   */
  boolean getTripStart();

  /**
   * <code>bool tripStop = 20;</code>
   * @return The tripStop.
   */
  boolean getTripStop();

  /**
   * <code>int32 turnOnValue = 21;</code>
   * @return The turnOnValue.
   */
  int getTurnOnValue();
}
