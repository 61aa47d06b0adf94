// Stand-in for the B4A runtime's ViewWrapper (not served by any registry): the base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	/** Wraps a new view; a click raises eventName_click where the name isn't empty. */
	protected void init(BA ba, String eventName, T view) {
		this.view = view;
		view.setId(++lastId);
		if (!eventName.isEmpty())
			view.setOnClickListener(v -> ba.raiseEvent(v, eventName.toLowerCase(BA.cul) + "_click"));
	}

	public T getObject() {
		return view;
	}

	public void setColor(int colour) {
		view.setBackgroundColor(colour);
	}

	public void setBackground(Drawable drawable) {
		view.setBackground(drawable);
	}

	public void setTop(int top) {
		((BALayout.LayoutParams) view.getLayoutParams()).top = top;
		view.requestLayout();
	}

	/** The width that the view was given, before its layout too. */
	public int getWidth() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
	}

	public void setElevation(float elevation) {
		view.setElevation(elevation);
	}
}
