/*
 * Runs a foreground countdown of seconds left and, once it reaches zero, an open-ended count of
 * seconds since then. onStartCommand starts a CounterClass whose one-second ticks rebuild the
 * notification and report to a bound client through ServiceBinder.callback. When it finishes,
 * startExpiredTimer chains ExpiredCounterClass rounds that post a warning each second. Both paths
 * end in buildServiceNotification, which posts under foreground id 1 so each update replaces the
 * previous one. The two timer fields are the shared state: every start command cancels both, and
 * onDestroy stops them.
 */
package ua.gov.dornezo.quarantine.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.ui.SecurePreferences
import java.util.Locale
import java.util.concurrent.TimeUnit
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.act.MainActivity
import app.util.formatTime
import app.util.getLocalizedString

class OutOfHomeService : Service() {

    private var timer: CounterClass? = null
    private var expirationTimer: ExpiredCounterClass? = null

    /**
     * Every notification and the channel created in buildServiceNotification use this one ID.
     */
    companion object {
        // Built from the companion's own class name
        private val channelId = javaClass.simpleName + "CHANNEL"
    }

    inner class ServiceBinder : Binder() {
        /**
         * Set by the bound client, it receives positive seconds left during the countdown and
         * negated seconds since expiry afterwards.
         */
        var callback: ((timeLeft: Int) -> Unit)? = null

        fun getService(): OutOfHomeService = this@OutOfHomeService
    }

    /**
     * The same binder is returned to every bind, so a callback set through it stays in effect for
     * all later updates.
     */
    private val binder: ServiceBinder by lazy { ServiceBinder() }

    private fun buildNormalNotification(timeLeft: Int, isSilent: Boolean) {
        binder.callback?.invoke(timeLeft)
        val formattedTime = formatTime(timeLeft)
        // Text comes from the locale stored in preferences rather than the system locale, falling
        // back to "uk".
        val localeStr = SecurePreferences.getString("app_locale", "uk")
        val notificationTitle =
            getLocalizedString(Locale(localeStr), R.string.are_you_at_home, this)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notificationTitle)
            .setContentText(
                getLocalizedString(Locale(localeStr), R.string.remind_that_you_have_only, this, formattedTime)
            )
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(getLocalizedString(Locale(localeStr), R.string.remind_that_you_have_only, this, formattedTime)))
        buildServiceNotification(notificationBuilder, notificationTitle, isSilent)
    }

    internal fun buildServiceExpiredNotification(expirationTime: Int) {
        val localeStr = SecurePreferences.getString("app_locale", "uk")
        // The value is negated so the client can tell expiry apart from time left: 5 seconds past
        // expiry arrives as -5.
        binder.callback?.invoke(-expirationTime)
        val notificationTitle =
            getLocalizedString(Locale(localeStr), R.string.title_attention, this)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notificationTitle)
            .setContentText(
                getLocalizedString(
                    Locale(localeStr),
                    R.string.urgently_return_to_isolation_no_icons,
                    this
                )
            )
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.malachite))
        // This call is always silent, so it never creates the channel and relies on an earlier
        // non-silent call having done so.
        buildServiceNotification(notificationBuilder, notificationTitle, true)
    }

    /**
     * The finish listener calls this method again with the running total, so the count goes on
     * across ten-minute rounds. Each call replaces the field, which keeps cancellation pointed at
     * the current round.
     */
    internal fun startExpiredTimer(timeFromExpirationInSeconds: Int) {
        expirationTimer = ExpiredCounterClass(
            timeSinceExpiry = timeFromExpirationInSeconds,
            tickListener = this::buildServiceExpiredNotification,
            finishListener = {
                startExpiredTimer(it)
            })
        expirationTimer?.start()
    }

    private fun buildServiceNotification(
        notificationBuilder: NotificationCompat.Builder,
        notificationTitle: String,
        isSilent: Boolean
    ) {
        val resultIntent = Intent(this, MainActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0)
        notificationBuilder.setContentIntent(resultPendingIntent)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        // Silent updates are the per-second refreshes, so the replaced notification does not alert
        // again.
        if (isSilent) {
            notificationBuilder.setOnlyAlertOnce(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_push)
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_push_kitkat)
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only here, on the first start command when no timer was running
        // yet.
        if (!isSilent) {
            var notificationChannel: NotificationChannel
            val sound: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(sound)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                notificationChannel = NotificationChannel(
                    channelId,
                    notificationTitle,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(true)
                notificationChannel.setSound(sound, attributes)
                notificationManager.createNotificationChannel(notificationChannel)
            }

        }
        // The constant id 1 makes each call replace the same foreground notification instead of
        // adding a new one.
        startForeground(1, notificationBuilder.build())
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Cancelling both timers stops ticks from reaching the callback or notifications after the
     * service is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        expirationTimer?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // With no extra, the default is 2 * 60 * 60 = 7200 seconds.
        val timeLeft = intent.getIntExtra("TIME_LEFT_KEY", 2 * 60 * 60)
        var silent = false
        // An existing timer means this is a restart, so the first notification is posted silently.
        timer?.let {
            it.cancel()
            silent = true
        }
        // The count since an earlier expiry stops too; the new time left replaces it.
        expirationTimer?.cancel()
        buildNormalNotification(timeLeft, silent)
        // Seconds become milliseconds, e.g. 7200 → 7,200,000 ms. Finishing hands 0 to
        // startExpiredTimer.
        timer = CounterClass(TimeUnit.SECONDS.toMillis(timeLeft.toLong()), this::buildNormalNotification, this::startExpiredTimer)
        timer?.start()
        // START_NOT_STICKY means the system does not recreate the service after killing it. Timers
        // resume only on a new start command.
        return Service.START_NOT_STICKY
    }

    inner class CounterClass(
        millisInFuture: Long,
        private val tickListener: (timeLeft: Int, silent: Boolean) -> Unit,
        private val finishListener: (timeLeft: Int) -> Unit
    ) : CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {

        override fun onFinish() {
            // Passing 0 starts the count since expiry from zero.
            finishListener(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            // toSeconds floors, so 7,199,400 ms reports 7199.
            tickListener(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt(), true)
        }
    }

    // Counts the seconds passed since expiration, in ten-minute rounds
    inner class ExpiredCounterClass(
        private var timeSinceExpiry: Int,
        private val tickListener: (timeSinceExpiry: Int) -> Unit,
        private val finishListener: (timeSinceExpiry: Int) -> Unit
    ) : CountDownTimer(TimeUnit.MINUTES.toMillis(10), TimeUnit.SECONDS.toMillis(1)) {

        override fun onFinish() {
            // The running total is handed on, so the next round continues from it rather than from
            // zero.
            finishListener(timeSinceExpiry)
        }

        override fun onTick(millisUntilFinished: Long) {
            // The count grows by one per tick rather than being derived from the remaining time,
            // so it depends on ticks actually firing.
            timeSinceExpiry++
            tickListener(timeSinceExpiry)
        }
    }
}
