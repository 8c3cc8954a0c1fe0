/*
 * Robolectric tests run two app components against shadowed Android services. One checks that a
 * share call starts a chooser wrapping the given text. The other checks that a broadcast leaves a
 * media player playing.
 */
package app.lanvivan.ru

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun shareEventSendsTextThroughChooser() {
        NativeShareModule(ReactApplicationContext(application)).createShareEvent("hello")
        // Reads the next activity start recorded by the shadow application.
        val chooser = shadowOf(application).nextStartedActivity
        // The chooser carries the actual share intent in EXTRA_INTENT, so the text is read from
        // that inner intent.
        assertEquals("hello", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun broadcastPlaysNotificationSound() {
        var player: MediaPlayer? = null
        // Gives every data source default media info, so the shadowed player can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Captures whichever player the receiver creates, so the assertion can inspect it.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        application.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 1, 0)
        CustomReceiver().onReceive(application, Intent())
        assertTrue(player!!.isPlaying)
    }
}
