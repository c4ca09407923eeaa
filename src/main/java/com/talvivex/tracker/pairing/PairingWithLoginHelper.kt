/*
 * Logs a user in by password or Google ID token, or registers them, and returns the user with a
 * tracker list through an AsyncCallback. It can also create an Android tracker, invite users,
 * finish a first login, and start tracker pairing. Every server call goes through one
 * ApiAsyncExecutor built on the shared AndroidCommandExecutor instance. The account calls send an
 * empty API key, while follow-up calls use the apiKey from the returned user. Each flow chains its
 * requests inside response callbacks, so a flow ends by calling exactly one of onFinished or
 * onFailure on the caller's callback. Pairing then passes the server's pairing code, together with
 * an advertisement id fetched on a background thread, to PairingWithCodeHelper.
 */
package com.talvivex.tracker.pairing

import com.talvivex.core.executor.AndroidCommandExecutor
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.TypedApiResponseCallback
import com.talvivex.core.executor.gen.ApiAsyncExecutor
import com.talvivex.core.executor.gen.CreateAndActivateAndroidTracker
import com.talvivex.core.executor.gen.CreateAndActivateAndroidTrackerResponse
import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.core.executor.gen.GetUserFirstLoginResponse
import com.talvivex.core.executor.gen.GetUserForFirstLoginCommand
import com.talvivex.core.executor.gen.GoogleLoginResponse
import com.talvivex.core.executor.gen.InitiatePairingCommand
import com.talvivex.core.executor.gen.InitiatePairingResponse
import com.talvivex.core.executor.gen.InviteAssisted
import com.talvivex.core.executor.gen.InviteUser
import com.talvivex.core.executor.gen.InviteUserResponse
import com.talvivex.core.executor.gen.Language
import com.talvivex.core.executor.gen.ListUserDevices
import com.talvivex.core.executor.gen.ListUserDevicesAssisted
import com.talvivex.core.executor.gen.ListUserDevicesResponse
import com.talvivex.core.executor.gen.LoginCommand
import com.talvivex.core.executor.gen.LoginCommandResponse
import com.talvivex.core.executor.gen.LoginWithGoogleIdToken
import com.talvivex.core.executor.gen.ManipulationTypes
import com.talvivex.core.executor.gen.ProductType
import com.talvivex.core.executor.gen.RegisterCommand
import com.talvivex.core.executor.gen.RegisterCommandResponse
import com.talvivex.core.executor.gen.SaveUserForFirstLoginCommand
import com.talvivex.core.executor.gen.SaveUserForFirstLoginCommandResponse
import com.talvivex.core.executor.gen.UserAssisted
import com.talvivex.tracker.Consts
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.util.UserAndTrackers
import java.util.Locale
import java.util.MissingResourceException
import javax.inject.Inject

/**
 * This class is used for pairing tracker with a given login credentials.
 *
 */
class PairingWithLoginHelper @Inject constructor(
    trackerConfig: TrackerConfig,
    private val pairingWithCodeHelper: PairingWithCodeHelper,
    private val getAdvertisementId: GetAdvertisementId,
    private val ineTrackerLogger: IneTrackerLogger
) {

    /**
     * Every command in this class goes through this wrapper around the process-wide
     * AndroidCommandExecutor singleton.
     */
    private val executor: ApiAsyncExecutor =
        ApiAsyncExecutor(AndroidCommandExecutor.instance)

    init {
        // This sets the server address on the shared singleton, so it also changes the address for
        // any other code that uses AndroidCommandExecutor.instance.
        AndroidCommandExecutor.instance.setServerAddress(trackerConfig.apiServerAddress)
    }

    /**
     * The Language sent with registration and Google login is derived from the device's default
     * locale. It is recomputed on each read.
     */
    private val languageByPhoneLocale: Language
        get() {
            val locale = Locale.getDefault()
            return try {
                // getISO3Country throws MissingResourceException when the locale has no
                // three-letter country code, which the catch below handles.
                val iso3Country = locale.isO3Country
                when {
                    // Each comparison ignores case and checks the country against both constants
                    // for that country, so either form selects the same language.
                    iso3Country.equals(Consts.CountryISO3.HungaryAlpha2, ignoreCase = true)
                            || iso3Country.equals(Consts.CountryISO3.HungaryAlpha3, ignoreCase = true) -> Language.hu
                    iso3Country.equals(Consts.CountryISO3.SerbiaAlpha2, ignoreCase = true)
                            || iso3Country.equals(Consts.CountryISO3.SerbiaAlpha3, ignoreCase = true) -> Language.sr
                    else -> Language.en
                }
            } catch (e: MissingResourceException) {
                // A locale without a usable country code falls back to English, the same result as
                // any unmatched country.
                Language.en
            }
        }

    /**
     * Password login runs two requests in order: LoginCommand, then a device listing made with the
     * returned user's apiKey. The caller gets the user and the filtered trackers together, or the
     * first error code.
     */
    fun login(
        email: String,
        password: String,
        listSharedTrackers: Boolean,
        cbk: AsyncCallback<UserAndTrackers>
    ) {
        val command = LoginCommand()
        command.email = email
        command.password = password
        // With this flag set, the returned user is expected to carry an apiKey, because the
        // listing request below needs it and uwt.user!! throws if the user is absent.
        command.generateApiKeyIfNeeded = true
        command.loginProductType = ProductType.INETRACKER_ANDROID
        // An empty key is sent because the caller has no API key before logging in.
        executor.execute(command, "", object : TypedApiResponseCallback<LoginCommandResponse> {
            override fun onResponse(response: LoginCommandResponse) {
                if (response.success!!) {
                    val uwt = UserAndTrackers()
                    uwt.user = response.user
                    listSimpleClientTrackers(listSharedTrackers, uwt.user!!.apiKey,
                        object : AsyncCallback<List<DeviceAssisted>> {
                            override fun onFinished(result: List<DeviceAssisted>) {
                                uwt.trackers = result
                                cbk.onFinished(uwt)
                            }

                            override fun onFailure(errorCode: Int?) {
                                cbk.onFailure(errorCode)
                            }
                        })
                } else {
                    // When the server reports failure, the tracker listing is skipped and the
                    // server's errorId is passed on as is.
                    cbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * Google login branches on the returned user's lastLogin. If it is set, the user's trackers
     * are listed as in login. If it is null, a new Android tracker is created and firstLoginCode
     * is kept for saveUserFirstLogin.
     */
    fun googleLogin(
        googleIdToken: String,
        listSharedTrackers: Boolean,
        cbk: AsyncCallback<UserAndTrackers>
    ) {
        val command = LoginWithGoogleIdToken()
        command.idToken = googleIdToken
        command.generateApiKeyIfNeeded = true
        command.loginProductType = ProductType.INETRACKER_ANDROID
        command.language = languageByPhoneLocale
        executor.execute(command, "", object : TypedApiResponseCallback<GoogleLoginResponse> {
            override fun onResponse(response: GoogleLoginResponse) {
                if (response.success!!) {
                    val uwt = UserAndTrackers()
                    uwt.user = response.userAo
                    if (response.userAo!!.lastLogin != null) {
                        // user has logged in before
                        listSimpleClientTrackers(
                            listSharedTrackers, uwt.user!!.apiKey, object :
                                AsyncCallback<List<DeviceAssisted>> {
                                override fun onFinished(result: List<DeviceAssisted>) {
                                    uwt.trackers = result
                                    cbk.onFinished(uwt)
                                }

                                override fun onFailure(errorCode: Int?) {
                                    cbk.onFailure(errorCode)
                                }
                            })
                    } else {
                        // firstLoginCode is set only on this first-login branch. Returning users
                        // come back with it unset.
                        uwt.firstLoginCode = response.firstLoginCode
                        createTracker(uwt.user!!.apiKey, object :
                            AsyncCallback<DeviceAssisted> {
                            override fun onFinished(result: DeviceAssisted) {
                                // A first-time user gets a one-element list holding only the
                                // tracker just created, and listSharedTrackers is ignored on this
                                // branch.
                                uwt.trackers = listOf(result)
                                cbk.onFinished(uwt)
                            }

                            override fun onFailure(errorCode: Int?) {
                                cbk.onFailure(errorCode)
                            }
                        })
                    }
                } else {
                    cbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * Registration needs only an email. On success it always creates one Android tracker under the
     * new user's apiKey, so the result holds that user and a single tracker.
     */
    fun register(email: String, cbk: AsyncCallback<UserAndTrackers>) {
        val command = RegisterCommand()
        command.email = email
        command.generateApiKeyIfNeeded = true
        command.language = languageByPhoneLocale
        executor.execute(command, "", object : TypedApiResponseCallback<RegisterCommandResponse> {
            override fun onResponse(response: RegisterCommandResponse) {
                if (response.success!!) {
                    val uwt = UserAndTrackers()
                    // The new user is read from objectsNewState, and its apiKey is then used to
                    // create the tracker.
                    uwt.user = response.objectsNewState
                    createTracker(uwt.user!!.apiKey, object : AsyncCallback<DeviceAssisted> {
                        override fun onFinished(result: DeviceAssisted) {
                            uwt.trackers = listOf(result)
                            cbk.onFinished(uwt)
                        }

                        override fun onFailure(errorCode: Int?) {
                            cbk.onFailure(errorCode)
                        }
                    })
                } else {
                    cbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * The user's devices are fetched with the given apiKey and narrowed by filterTrackers before
     * they reach cbk.
     */
    private fun listSimpleClientTrackers(
        listSharedTrackers: Boolean,
        apiKey: String,
        cbk: AsyncCallback<List<DeviceAssisted>>
    ) {
        val ldu = ListUserDevices()
        val params = ListUserDevicesAssisted()

        // groupTrackers is off, so the server is asked for a flat device list. insertShared
        // decides whether trackers shared with the user are included.
        params.groupTrackers = false
        params.insertShared = listSharedTrackers

        ldu.searchParameters = params
        executor.execute(ldu, apiKey, object : TypedApiResponseCallback<ListUserDevicesResponse> {
            override fun onResponse(response: ListUserDevicesResponse) {
                if (response.success!!) {
                    cbk.onFinished(filterTrackers(response.list))
                } else {
                    cbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * The list passed in is changed in place and then returned, so no copy is made. A device stays
     * only if its type id equals simpleClientTypeId and its nativeID is neither null nor empty.
     * For example, from devices (type 1.0, "abc"), (type 1.0, ""), (type 2.0, "x") only the first
     * remains.
     */
    private fun filterTrackers(list: MutableList<DeviceAssisted>): MutableList<DeviceAssisted> {
        val trackersIter = list.listIterator()
        while (trackersIter.hasNext()) {
            val dev = trackersIter.next()
            // devicetype!! throws if any listed device has no type. The id is compared as a
            // Double, so simpleClientTypeId must match exactly.
            if (simpleClientTypeId != dev.devicetype!!.id || dev.nativeID == null || "" == dev.nativeID) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list inside the loop would raise.
                trackersIter.remove()
            }
        }
        return list
    }

    /**
     * This method creates an Android tracker for the user who has
     * [apiKey] and returns the tracker in [cbk]
     */
    fun createTracker(apiKey: String?, cbk: AsyncCallback<DeviceAssisted>) {
        // Every tracker is created with the same display name and nativeID "0". The server's
        // stored version is what objectsNewState returns to cbk.
        val tracker = DeviceAssisted()
        tracker.displayName = "AndroidTracker"
        tracker.nativeID = "0"

        val cmd = CreateAndActivateAndroidTracker()
        // CREATE_OR_EDIT_REQUEST paired with the CreateAndActivateAndroidTracker command asks the
        // server to create the tracker and activate it in one request.
        cmd.manipulationTypes = ManipulationTypes.CREATE_OR_EDIT_REQUEST
        cmd.`object` = tracker
        executor.execute(cmd, apiKey, object :
            TypedApiResponseCallback<CreateAndActivateAndroidTrackerResponse> {
            override fun onResponse(response: CreateAndActivateAndroidTrackerResponse) {
                if (response.success!!) {
                    cbk.onFinished(response.objectsNewState)
                } else {
                    cbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * This method invites the user with [email] and returns to [cbk] or
     * the error id occurred when the user is invited
     */
    fun inviteUser(inviterUserId: Long?, email: String, apiKey: String, cbk: AsyncCallback<InviteAssisted>) {
        val inviteAssisted = InviteAssisted()
        inviteAssisted.email = email
        // A null inviterUserId throws here, before any request is sent. The id is sent as a Double
        // because that is the field's type.
        inviteAssisted.inviterUserId = inviterUserId!!.toDouble()
        // A new invitation is always sent as not yet accepted.
        inviteAssisted.isAccepted = false

        val cmd = InviteUser()
        cmd.manipulationTypes = ManipulationTypes.CREATE_OR_EDIT_REQUEST
        cmd.`object` = inviteAssisted

        executor.execute(cmd, apiKey, object : TypedApiResponseCallback<InviteUserResponse> {
            override fun onResponse(response: InviteUserResponse) {
                if (response.success!!) {
                    cbk.onFinished(response.objectsNewState)
                } else {
                    cbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * The first-login code from googleLogin is sent as the hash, and unlike the other calls the
     * full response is handed back on success.
     */
    fun getUserByFirstLoginCode(firstLoginCode: String, emailCbk: AsyncCallback<GetUserFirstLoginResponse>) {
        val cmd = GetUserForFirstLoginCommand()
        cmd.hash = firstLoginCode
        executor.execute(cmd, "", object : TypedApiResponseCallback<GetUserFirstLoginResponse> {
            override fun onResponse(response: GetUserFirstLoginResponse) {
                if (response.success!!) {
                    emailCbk.onFinished(response)
                } else {
                    emailCbk.onFailure(response.errorId)
                }
            }
        })
    }

    /**
     * A first login is completed by saving the display name, password, Google flag and IP address
     * against the first-login code, with no API key. Success carries no data.
     */
    fun saveUserFirstLogin(
        firstLoginCode: String, password: String,
        displayName: String, isGoogleLogin: Boolean?,
        ipAddress: String, cbk: AsyncCallback<Void>
    ) {
        val cmd = SaveUserForFirstLoginCommand()
        val user = UserAssisted()
        user.displayName = displayName
        cmd.setObject(user)
        cmd.hash = firstLoginCode
        cmd.ipAddress = ipAddress
        cmd.isGoogleLogin = isGoogleLogin
        cmd.password = password
        executor.execute(cmd, "",
            object : TypedApiResponseCallback<SaveUserForFirstLoginCommandResponse> {
                override fun onResponse(response: SaveUserForFirstLoginCommandResponse) {
                    if (response.success!!) {
                        // The callback is typed Void, so null is the only value it can receive.
                        cbk.onFinished(null)
                    } else {
                        cbk.onFailure(response.errorId)
                    }
                }
            })
    }

    /**
     * Starting a pairing takes three steps: InitiatePairing returns a pairing code, an
     * advertisement id is fetched, and both go to PairingWithCodeHelper.pair. On each failure path
     * onFailure runs once and callback does not.
     */
    fun pairTracker(apiKey: String, trackerId: Long, onFailure: () -> Unit, callback: () -> Unit) {
        val command = InitiatePairingCommand()
        // The tracker id is sent as a Double, the numeric type used by this command's field.
        command.setTrackerIdOrNull(trackerId.toDouble())

        executor.execute(
            command,
            apiKey,
            object : TypedApiResponseCallback<InitiatePairingResponse> {
                override fun onResponse(response: InitiatePairingResponse) {
                    // The response is handled only after the advertisement id arrives. That id is
                    // fetched on a new thread, so pairing and the caller's callbacks run on that
                    // thread, not on the executor's callback thread.
                    getAdvertisementId { advertisementId: String ->
                        if (response.success) {
                            val pairingCode = response.pairingCode
                            pairingWithCodeHelper.pair(
                                pairingCode,
                                advertisementId,
                                null,
                                object : PairCompletedCallback {
                                    // The callback runs only when pairing completes; both
                                    // failure paths call onFailure instead.
                                    override fun onCompleted() = callback()
                                    override fun onFailure(error: Throwable) {
                                        ineTrackerLogger.logE(
                                            COMPONENT,
                                            "Error occurred during pairing",
                                            error
                                        )
                                        onFailure()
                                    }
                                })
                        } else {
                            // A new Throwable is logged to record the stack at this point, since
                            // no exception was raised.
                            ineTrackerLogger.logE(
                                COMPONENT,
                                "Error occurred during InitiatePairing msg: ${response.message}, errorId: ${response.errorId}",
                                Throwable()
                            )
                            onFailure()
                        }
                    }
                }
            })
    }

    /**
     * Every call starts a new thread, so the blocking execute call stays off the caller's thread.
     */
    fun getAdvertisementId(callback: (String) -> Unit) {
        Thread {
            // A null advertisement id becomes an empty string, so callback always receives a
            // non-null value.
            callback(getAdvertisementId.execute() ?: "")
        }.start()
    }

    companion object {
        const val COMPONENT = "PAIRING"

        /**
         * This is a Double because filterTrackers compares it with the device type id, which is
         * held as a Double.
         */
        const val simpleClientTypeId = 1.0
    }
}
