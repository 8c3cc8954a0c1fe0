/*
 * Plays the device's default notification sound each time a broadcast reaches this receiver,
 * printing the stack trace of any failure instead of letting it escape.
 */
package app.lanvivan.ru

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri

public class CustomReceiver : BroadcastReceiver() {

  public override fun onReceive(context: Context?, intent: Intent?) {
    try {
            val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // If no ringtone can be obtained, the null result fails this non-null declaration, and
            // the catch below absorbs that exception.
            var r: Ringtone = RingtoneManager.getRingtone(context, notification)
            r.play()
    }
    catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
