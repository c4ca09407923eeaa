package com.talvivex.tracker.pairing

/**
 * Create a class that implements this interface and pass it to PairNyomioClient, where
 * it will be called after pairing is completed
 */
interface PairCompletedCallback {
  /**
   * Called after successful pairing
   */
  fun onCompleted()

  /**
   * Called after pairing is failed. Pairing is failed when getting an error from server.
   */
  fun onFailure(error: Throwable)
}
