// Stand-in for the B4A runtime's GradientDrawable (not served by any registry).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class GradientDrawable {
	private android.graphics.drawable.GradientDrawable drawable;

	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colours) {
		drawable = new android.graphics.drawable.GradientDrawable(orientation, colours);
	}

	public Drawable getObject() {
		return drawable;
	}
}
