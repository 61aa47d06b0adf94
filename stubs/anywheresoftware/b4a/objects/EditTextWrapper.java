// Stand-in for the B4A runtime's EditTextWrapper (not served by any registry).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new EditText(ba.context));
	}

	public void setHint(String hint) {
		view.setHint(hint);
	}

	public void setHintColor(int colour) {
		view.setHintTextColor(colour);
	}
}
