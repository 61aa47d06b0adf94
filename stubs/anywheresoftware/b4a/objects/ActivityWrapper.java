// Stand-in for the B4A runtime's ActivityWrapper (not served by any registry): the activity's layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		view = ba.vg;
	}

	/** Only shell mode reaches this, and there is no shell here. */
	public void reinitializeForShell(BA ba, String name) {
	}
}
