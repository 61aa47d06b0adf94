// Stand-in for the B4A runtime's TypefaceWrapper (not served by any registry).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	private Typeface typeface;

	/** The font of that name among the app's assets; the default typeface where the app holds none (the hidden name gives none here). */
	public static Typeface LoadFromAssets(String name) {
		try {
			return Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		} catch (RuntimeException e) {
			return Typeface.DEFAULT;
		}
	}

	public Typeface getObject() {
		return typeface;
	}

	public void setObject(Typeface typeface) {
		this.typeface = typeface;
	}
}
