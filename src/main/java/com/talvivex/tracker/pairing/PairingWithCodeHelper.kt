package com.talvivex.tracker.pairing

import com.talvivex.tracker.config.TrackerConfig
import io.sollenor.protocol.pair.Pair
import javax.inject.Inject
import javax.inject.Singleton

/**
 * You have to use this class if you would like to pair with a Nyomio server. You have to call
 * pair() with parameters.
 */
@Singleton
class PairingWithCodeHelper @Inject constructor(private val pairNyomioClientFactory: PairNyomioClient.Factory, private val trackerConfig: TrackerConfig) {

  /**
   * Runs the pairing logic. You have to call this method with parameters.
   *
   * @param pairingCode       your pairing code
   * @param nativeId          the native id of this device
   * @param previousNativeId  if you have one, pass, otherwise leave it null
   * @param pairCompletedCallback an object that is called after pairing is successful or is failed
   */
  fun pair(pairingCode: String, nativeId: String?, previousNativeId: String? = null, pairCompletedCallback: PairCompletedCallback) {
    // The secret currently held in trackerConfig is sent along. Protobuf setters reject null, so
    // the pairing code and that secret must be non-null here; a missing nativeId goes as empty.
    val pairRequestBuilder = Pair.PairRequest.newBuilder()
        .setPairingCode(pairingCode)
        .setNativeId(nativeId ?: "")
        .setSecret(trackerConfig.secret)
    // Set only when given; otherwise the field keeps its protobuf default.
    previousNativeId?.let {pairRequestBuilder.setPreviouslySetNativeId(it)}
    val pairRequest = pairRequestBuilder.build()
    // Each call builds and starts a fresh client, and the result reaches the caller only through
    // the callback.
    pairNyomioClientFactory.create(pairCompletedCallback, pairRequest).start()
  }
}
