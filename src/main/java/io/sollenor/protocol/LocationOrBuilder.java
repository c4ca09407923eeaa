/*
 * Read-only accessors for six int values and one long timestamp, extending protobuf's lite
 * message-or-builder interface.
 */
package io.sollenor.protocol;

public interface LocationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Location)
    com.google.protobuf.MessageLiteOrBuilder {

  int getLat();

  int getLon();

  int getAccuracyMeter();

  int getAltitudeMeters();

  int getSpeedDMPS();

  int getHeadingDegrees();

  long getTimestamp();
}
