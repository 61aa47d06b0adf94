// Stand-in for the B4A runtime's TextViewWrapper (not served by any registry): the text members of labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		view.setText(text);
	}

	public String getText() {
		return view.getText().toString();
	}

	public void setTextColor(int colour) {
		view.setTextColor(colour);
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		view.setTypeface(typeface);
	}

	/** left, top, right, bottom */
	public void setPadding(int[] padding) {
		view.setPadding(padding[0], padding[1], padding[2], padding[3]);
	}
}
