// Stand-in for the B4A runtime's StateListDrawable (not served by any registry).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class StateListDrawable {
	private android.graphics.drawable.StateListDrawable drawable;

	public void Initialize() {
		drawable = new android.graphics.drawable.StateListDrawable();
	}

	public void AddState(int state, Drawable d) {
		drawable.addState(new int[] {state}, d);
	}

	public void AddCatchAllState(Drawable d) {
		drawable.addState(new int[0], d);
	}

	public Drawable getObject() {
		return drawable;
	}
}
