package com.syretra.vehicleinfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** main's screen and its jobs other than the searches, and dtl's details screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Starts main as the app does and idles until its first layout and activity_create have run. */
	static main start() throws InterruptedException {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idleUntil(() -> main.mostCurrent == activity && activity._activity != null);
		return activity;
	}

	/** Idles the main looper, waiting a bounded time for work on other threads, until done holds. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	static List<String> texts(View view, List<String> found) {
		if (view instanceof TextView && view.isShown())
			found.add(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			texts(((ViewGroup) view).getChildAt(i), found);
		return found;
	}

	static TextView find(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return (TextView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			if (find(((ViewGroup) view).getChildAt(i), text) != null)
				return find(((ViewGroup) view).getChildAt(i), text);
		return null;
	}

	private static final String TAB_LABEL = " \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039";

	@Test
	public void startShowsTheSearchScreen() throws Exception {
		main m = start();
		List<String> texts = texts(m.getWindow().getDecorView(), new ArrayList<String>());
		assertTrue(texts.contains(" 4P ( Online )"));
		assertTrue(texts.contains("Policy Privacy"));
		TabLayout tabs = m._tablayout.getObject();
		assertSame(m._labelleft.getObject(), tabs.getTabAt(0).getCustomView());
		assertSame(m._labelright.getObject(), tabs.getTabAt(1).getCustomView());
		assertEquals(List.of(TAB_LABEL, TAB_LABEL, "Search"), List.of(texts.get(1), texts.get(2), texts.get(5)));
		for (View input : new View[] {m._txtplate.getObject(), m._txtchassis.getObject()}) {
			ViewGroup page = (ViewGroup) input.getParent();
			assertSame(m._pager.getObject(), page.getParent());
			assertTrue(input.getWidth() > 0 && input.getHeight() > 0);
			assertEquals("Search", find(page, "Search").getText().toString());
		}
		View banner = m._banner.getObject();
		assertTrue(banner.isShown());
		assertEquals(m.layout.getHeight(), banner.getBottom());
		assertEquals(50, banner.getHeight());
	}
}
