package io.sollenor.protocol;

public interface ConfigOrBuilder extends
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
   * <code>repeated KeyValue parameter = 2;</code>
   */
  java.util.List<KeyValue>
      getParameterList();
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  KeyValue getParameter(int index);
  /**
   * <code>repeated KeyValue parameter = 2;</code>
   */
  int getParameterCount();

  /**
   * <code>bool requestRestart = 3;</code>
   * @return The requestRestart.
   */
  boolean getRequestRestart();
}
