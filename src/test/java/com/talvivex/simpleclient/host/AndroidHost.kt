package com.talvivex.simpleclient.host

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's part of running the app under Robolectric, doing what Android's system would: it launches the
 * activities and starts the services that the app asks for, hands results back, and runs the main looper.
 * Bound services are real ones (robolectric.bindRealServices); a started service is the bound instance when
 * there is one. Intents that no component of the app answers (a browser, the system settings) are kept in
 * [external].
 */
class AndroidHost {
    val app: Application = RuntimeEnvironment.getApplication()
    val external = mutableListOf<Intent>()
    private val stack = mutableListOf<Pair<ActivityController<out Activity>, Intent>>()
    private val services = mutableMapOf<ComponentName, Service>()
    private var startId = 0

    init {
        System.setProperty("robolectric.bindRealServices", "true")
        // Android creates the manifest's content providers when the app starts (WorkManager's start-up, Picasso, the
        // update FileProvider); Robolectric leaves that to the host. Each test starts the app's process anew, but
        // Robolectric keeps the loaded classes: the process-wide instances of androidx.startup and WorkManager would
        // still be the previous test's app (its context and JobScheduler), and FileProvider's cached roots its
        // directories, so they are dropped first.
        for ((type, fields) in listOf("androidx.startup.AppInitializer" to listOf("sInstance"),
                "androidx.work.impl.WorkManagerImpl" to listOf("sDefaultInstance", "sDelegatedInstance"))) {
            fields.forEach { Class.forName(type).getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        }
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // Android installs the app as an APK: its resources and a classes.dex, whose time the preferences' version
        // row shows as the build date. Robolectric's sourceDir is the resource table alone; the host adds the dex.
        val appInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        if (File(appInfo.sourceDir ?: "").isFile) {
            val apk = RuntimeEnvironment.getTempDirectory().create("apk").resolve("base.apk")
            Files.copy(Paths.get(appInfo.sourceDir), apk)
            FileSystems.newFileSystem(apk).use { Files.write(it.getPath("classes.dex"), ByteArray(0)) }
            appInfo.sourceDir = apk.toString()
        }
    }

    /** The activity on top. */
    val current: Activity? get() = stack.lastOrNull()?.first?.get()

    /** Launches the activity that the manifest declares as the launcher, as a tap on the app's icon would. */
    fun launch(): Activity {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return current!!
    }

    /** Runs the main looper for [millis] of the app's time, [step] at a time, handling what the app starts. */
    fun run(millis: Long, step: Long = 50, realTime: Boolean = false) {
        var left = millis
        // with realTime a frame waits for the looper's clock (Robolectric's frames would move it on) and the wall clock
        // goes first, so the looper's clock never runs ahead of the wall clock
        if (realTime) ShadowChoreographer.setPaused(true)
        do {
            if (realTime) Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left.coerceAtLeast(0))))
            dispatch()
            left -= step
        } while (left > 0)
    }

    /**
     * Runs until [done] holds, giving background threads (network, gRPC) real time; fails after [timeoutMillis].
     * With [realTime] the looper's clock goes no faster than the wall clock, for code that compares the two.
     */
    fun runUntil(timeoutMillis: Long = 30_000, realTime: Boolean = false, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            run(50, realTime = realTime)
            if (!realTime) Thread.sleep(20)
        }
    }

    /** Answers the current activity's last permission request as the user would in the system's dialog. */
    fun answerPermissions(grant: Boolean) {
        val activity = current ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
        dispatch()
    }

    /** Covers the top activity for a while, as a system dialog or another app does: it pauses, [meanwhile] runs, it resumes. */
    fun cover(meanwhile: () -> Unit) {
        val top = stack.lastOrNull()?.first ?: return
        top.pause()
        meanwhile()
        top.resume()
        dispatch()
    }

    fun dispatch() {
        val shadowApp = shadowOf(app)
        while (true) start(shadowApp.nextStartedActivity ?: break)
        while (true) startService(shadowApp.nextStartedService ?: break)
        val top = stack.lastOrNull() ?: return
        if (top.first.get().isFinishing) {
            stack.removeAt(stack.size - 1)
            val finished = top.first.get()
            top.first.pause().stop().destroy()
            stack.lastOrNull()?.first?.let { below ->
                try {
                    shadowOf(below.get()).receiveResult(top.second, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
                } catch (e: RuntimeException) {
                    // it was not started for a result
                }
                below.restart().resume()
            }
            dispatch()
        }
    }

    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            external.add(intent)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.targetActivity ?: info.name) as Class<out Activity>
        // A singleTask or singleInstance activity has one instance: Android finishes the ones above it, hands it the
        // intent and resumes it
        val index = stack.indexOfFirst { it.first.get().javaClass == type }
        if (info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK && index >= 0) {
            if (index < stack.size - 1) {
                stack.removeAt(stack.size - 1).first.pause().stop().destroy()
                while (stack.size > index + 1) stack.removeAt(stack.size - 1).first.destroy()
                stack[index].first.restart()
            } else stack[index].first.pause()
            stack[index].first.newIntent(intent).resume()
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            stack.filter { it.first.get().javaClass == type }.forEach { it.first.get().finish() }
        }
        stack.lastOrNull()?.first?.pause()?.stop()
        stack.add(Robolectric.buildActivity(type, intent).setup() to intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startService(intent: Intent) {
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: return
        val name = ComponentName(info.packageName, info.name)
        if (name !in services) {
            // Android keeps a started service running when its clients unbind; the host holds a binding for that
            app.bindService(Intent().setComponent(name), object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, binder: IBinder?) {}
                override fun onServiceDisconnected(name: ComponentName) {}
            }, Context.BIND_AUTO_CREATE)
            shadowOf(Looper.getMainLooper()).idle()
        }
        @Suppress("UNCHECKED_CAST")
        val service = boundService(name) ?: services[name]
            ?: Robolectric.buildService(Class.forName(info.name) as Class<out Service>, intent).create().get()
        services[name] = service
        service.onStartCommand(intent, 0, ++startId)
    }

    /** The instance that a bindService call created, if any. */
    private fun boundService(name: ComponentName): Service? {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation() as Instrumentation)
        val bound = field(instrumentation, "realBoundServices") ?: return null
        val record = (field(bound, "records") as Map<*, *>)[name] ?: return null
        return field(record, "service") as Service?
    }

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /**
     * Runs the jobs pending in JobScheduler now, as the system does once their conditions hold: it binds each job's
     * service and starts the job through the binder. Robolectric's JobScheduler keeps an enqueued job but drops its
     * work items, so the caller gives the work that the jobs dequeue ([work]).
     */
    fun runJobs(work: List<Intent> = emptyList()) {
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        val items = ConcurrentLinkedQueue(work.map { JobWorkItem(it) })
        for (job in scheduler.allPendingJobs) {
            scheduler.cancel(job.id)
            val callback = Binder()
            callback.attachInterface(object : IJobCallback.Default() {
                override fun dequeueWork(jobId: Int): JobWorkItem? = items.poll()
                override fun completeWork(jobId: Int, workId: Int) = true
                override fun asBinder() = callback
            }, IJobCallback.Stub.DESCRIPTOR)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<out Service>).create().get()
            IJobService.Stub.asInterface(service.onBind(Intent().setComponent(job.service))).startJob(
                JobParameters(callback, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, null))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun service(type: Class<out Service>): Service? = services.values.firstOrNull { type.isInstance(it) }
        ?: boundService(ComponentName(app.packageName, type.name))

    /** The texts shown on the current screen, top to bottom. */
    fun texts(): List<String> = mutableListOf<String>().also { out ->
        current?.window?.decorView?.let { collect(it, out) }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Draws the current screen into a PNG file. */
    fun screenshot(file: File) {
        val root = current?.window?.decorView ?: return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
