/*
 * Gives JavaScript, under the bridge name NativeShareModule, a method that opens the system share
 * chooser offering the given text as plain-text content.
 */
package app.lanvivan.ru

import android.content.Intent
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class NativeShareModule(reactContext: ReactApplicationContext): ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "NativeShareModule"
    }

    @ReactMethod
    fun  createShareEvent(clipboard : String){

        Log.d("native share event", "method is alive")

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT,  clipboard)
            type = "text/plain"
        }

        // A null title leaves the chooser's heading to the system default.
        val shareIntent = Intent.createChooser(intent, null)
        // The activity is started from the application context rather than an activity, so
        // NEW_TASK is required or startActivity throws.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        reactApplicationContext.startActivity(shareIntent)
    }

}
