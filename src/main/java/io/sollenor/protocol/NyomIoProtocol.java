/*
 * Holds a hook for registering extensions, which has an empty body; the class cannot be
 * instantiated.
 */
package io.sollenor.protocol;

public final class NyomIoProtocol {

  private NyomIoProtocol() {

  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
