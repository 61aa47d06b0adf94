// Stand-in for the AHViewPager B4A library (not served by any registry), over the served support ViewPager.
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewPager> {
	private boolean pagingEnabled = true;

	/** A page change raises eventName_pagechanged(position). */
	public void Initialize(BA ba, String eventName) {
		init(ba, "", new ViewPager(ba.context) {
			@Override
			public boolean onInterceptTouchEvent(MotionEvent e) {
				return pagingEnabled && super.onInterceptTouchEvent(e);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				return pagingEnabled && super.onTouchEvent(e);
			}
		});
		view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				ba.raiseEvent(view, eventName.toLowerCase(BA.cul) + "_pagechanged", position);
			}
		});
	}

	/** Switches swiping between the pages on or off. */
	public void setPagingEnabled(boolean enabled) {
		pagingEnabled = enabled;
	}

	public void setPageContainer(AHPageContainer container) {
		view.setAdapter(container);
	}
}
