package io.sollenor.protocol;

public interface RouteOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string nativeId = 1;</code>
   * @return The nativeId.
   */
  String getNativeId();
  /**
   * <code>string nativeId = 1;</code>
   * @return The bytes for nativeId.
   */
  com.google.protobuf.ByteString
      getNativeIdBytes();

  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  java.util.List<Location>
      getLocationDiffsList();
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  Location getLocationDiffs(int index);
  /**
   * <code>repeated Location locationDiffs = 2;</code>
   */
  int getLocationDiffsCount();
}
