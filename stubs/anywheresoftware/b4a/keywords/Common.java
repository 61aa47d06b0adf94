// Stand-in for the B4A runtime's keywords.Common (not served by any registry): written from main's calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static float Density = 1;
	public static final boolean True = true, False = false;

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Returns at once while the dialog shows; B4A's Msgbox is modal and waits until the dialog
		// closes.
		Msgbox.msgbox = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setPositiveButton("OK", null).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		Msgbox.progress = ProgressDialog.show(ba.context, "", text, true);
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progress != null)
			Msgbox.progress.dismiss();
		Msgbox.progress = null;
	}

	public static void Sleep(BA ba, BA.ResumableSub rsub, int ms) {
		BA.handler.postDelayed(() -> ba.resume(rsub, null), ms);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		ba.sharedProcessBA.waiting.add(new Object[] {event.toLowerCase(BA.cul), sender, rsub});
	}

	/** Starts an intent, or an activity module given by its class, from the showing activity. */
	public static void StartActivity(BA ba, Object intentOrModule) {
		BA a = ba.sharedProcessBA.activityBA.get();
		// Takes only an Intent or a Class here; B4A's StartActivity also takes the activity's name
		// as a string.
		a.activity.startActivity(intentOrModule instanceof Intent ? (Intent) intentOrModule : new Intent(a.activity, (Class<?>) intentOrModule));
	}

	public static void LogImpl(String tag, String text, int colour) {
		BA.LogInfo(text);
	}
}
