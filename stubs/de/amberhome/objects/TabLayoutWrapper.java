// Stand-in for the DesignSupport B4A wrapper's TabLayout (not served by any registry), over the served TabLayout.
package de.amberhome.objects;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class TabLayoutWrapper extends ViewWrapper<TabLayout> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new TabLayout(ba.context));
	}

	/** The tabs follow and select the pager's pages. */
	public void SetViewPager(View pager) {
		view.setupWithViewPager((ViewPager) pager);
	}

	public void SetTabCustomView(int index, View custom) {
		view.getTabAt(index).setCustomView(custom);
	}
}
