// Stand-in for the AHCardView B4A wrapper (not served by any registry), over the served CardView.
package de.amberhome.objects;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CardViewWrapper extends ViewWrapper<CardView> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new CardView(ba.context));
	}

	public void setCornerRadius(float radius) {
		view.setRadius(radius);
	}

	@Override
	public void setElevation(float elevation) {
		view.setCardElevation(elevation);
	}

	public void AddView(View child, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.setMargins(left, top, 0, 0);
		view.addView(child, lp);
	}
}
