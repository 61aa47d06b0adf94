// Stand-in for the B4A runtime's IME (not served by any registry).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Raises eventName_heightchanged(newHeight, oldHeight) when the height that the activity's layout has on the screen changes. */
	public void AddHeightChangedEvent(BA ba) {
		((View) ba.vg.getParent()).addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
			if (b - t != ob - ot)
				ba.raiseEvent(null, eventName + "_heightchanged", b - t, ob - ot);
		});
	}

	public void HideKeyboard(BA ba) {
		((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}
}
