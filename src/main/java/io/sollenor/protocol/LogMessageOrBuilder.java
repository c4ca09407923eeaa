package io.sollenor.protocol;

/**
 * Read view shared by LogMessage and its Builder. Unset strings read as empty and timestamp as 0;
 * byte getters re-encode UTF-8 per call.
 */
public interface LogMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LogMessage)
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
   * <code>int64 timestamp = 2;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>string logLine = 3;</code>
   * @return The logLine.
   */
  String getLogLine();
  /**
   * <code>string logLine = 3;</code>
   * @return The bytes for logLine.
   */
  com.google.protobuf.ByteString
      getLogLineBytes();
}
