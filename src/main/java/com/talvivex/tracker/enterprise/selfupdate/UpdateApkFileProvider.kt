/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.talvivex.tracker.enterprise.selfupdate

import androidx.core.content.FileProvider

class UpdateApkFileProvider : FileProvider() {}
