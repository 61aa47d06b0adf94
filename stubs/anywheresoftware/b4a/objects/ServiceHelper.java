// Stand-in for the B4A runtime's ServiceHelper (not served by any registry).
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the app's starter service; true: the caller then posts its runnable itself. */
		public static boolean startFromActivity(BA ba, Runnable runnable, boolean notUsed) {
			ba.context.startService(new Intent().setClassName(ba.context, ba.context.getPackageName() + ".starter"));
			return true;
		}
	}
}
