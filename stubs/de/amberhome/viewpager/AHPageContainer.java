// Stand-in for the AHViewPager B4A library's page container (not served by any registry): the pager's pages and titles.
package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer extends PagerAdapter {
	private final ArrayList<View> pages = new ArrayList<View>();
	private final ArrayList<String> titles = new ArrayList<String>();

	public void Initialize(BA ba) {
		pages.clear();
		titles.clear();
	}

	public void AddPage(View page, String title) {
		pages.add(page);
		titles.add(title);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object page) {
		return view == page;
	}

	@Override
	public Object instantiateItem(ViewGroup pager, int position) {
		pager.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup pager, int position, Object page) {
		pager.removeView((View) page);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
