package io.sollenor.protocol;

/**
 * Read-only view shared by Nyomage and its Builder, so code can take either. Unset strings read as
 * "" and unset lists as empty rather than null, and setters reject null. A Builder's list getters
 * return unmodifiable views of its current contents.
 */
public interface NyomageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 seqNum = 1;</code>
   * @return The seqNum.
   */
  int getSeqNum();

  /**
   * <code>string nativeId = 2;</code>
   * @return The nativeId.
   */
  java.lang.String getNativeId();
  /**
   * <code>string nativeId = 2;</code>
   * @return The bytes for nativeId.
   */
  com.google.protobuf.ByteString
      getNativeIdBytes();

  /**
   * <code>repeated Location location = 3;</code>
   */
  java.util.List<Location> 
      getLocationList();
  /**
   * <code>repeated Location location = 3;</code>
   */
  Location getLocation(int index);
  /**
   * <code>repeated Location location = 3;</code>
   */
  int getLocationCount();

  /**
   * <code>repeated Status status = 4;</code>
   */
  java.util.List<Status> 
      getStatusList();
  /**
   * <code>repeated Status status = 4;</code>
   */
  Status getStatus(int index);
  /**
   * <code>repeated Status status = 4;</code>
   */
  int getStatusCount();

  /**
   * <code>repeated Events events = 5;</code>
   */
  java.util.List<Events> 
      getEventsList();
  /**
   * <code>repeated Events events = 5;</code>
   */
  Events getEvents(int index);
  /**
   * <code>repeated Events events = 5;</code>
   */
  int getEventsCount();

  /**
   * <code>string secret = 6;</code>
   * @return The secret.
   */
  java.lang.String getSecret();
  /**
   * <code>string secret = 6;</code>
   * @return The bytes for secret.
   */
  com.google.protobuf.ByteString
      getSecretBytes();
}
