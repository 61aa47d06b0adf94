// Stand-in for the B4A runtime's Msgbox (not served by any registry): the open message box and progress dialog.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog msgbox, progress;

	public static void dismiss(boolean notUsed) {
		for (Dialog d : new Dialog[] {msgbox, progress})
			if (d != null)
				d.dismiss();
		msgbox = progress = null;
	}
}
