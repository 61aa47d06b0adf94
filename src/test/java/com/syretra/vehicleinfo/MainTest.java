/*
 * Drives main and dtl under Robolectric and checks what a user sees, in pixels read from the
 * laid-out views. start builds main through its lifecycle and idles until activity_create has run.
 * idleUntil alternates real sleeps with looper time, so work on background threads and work posted
 * to the main looper both move on. texts and find walk the view tree depth-first: the first
 * collects shown text, and the second returns the first TextView whose text matches exactly.
 */
package com.syretra.vehicleinfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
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
import java.util.Collections;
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
		// setup() returns once the lifecycle calls are made but _activity is set later, so the
		// test waits until it is set and this instance is main.mostCurrent.
		idleUntil(() -> main.mostCurrent == activity && activity._activity != null);
		return activity;
	}

	/** Idles the main looper, waiting a bounded time for work on other threads, until done holds. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of a 10 ms sleep plus 10 ms of looper time, about 5 s in all; the
		// sleep lets other threads run while the looper is held.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		// Checked once more after the loop, so that running out of rounds fails the test.
		assertTrue("timed out", done.getAsBoolean());
	}

	static List<String> texts(View view, List<String> found) {
		// isShown is false for a view hidden itself or through an ancestor, so the text of hidden
		// views is left out.
		if (view instanceof TextView && view.isShown())
			found.add(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			texts(((ViewGroup) view).getChildAt(i), found);
		return found;
	}

	static TextView find(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return (TextView) view;
		TextView found = null;
		// Stops at the first match in depth-first order, and returns null when no view has exactly
		// that text.
		for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			found = find(((ViewGroup) view).getChildAt(i), text);
		return found;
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
		// Both tab labels carry this same text, so it is found twice.
		assertEquals(2, Collections.frequency(texts, TAB_LABEL));
		for (View input : new View[] {m._txtplate.getObject(), m._txtchassis.getObject()}) {
			ViewGroup page = (ViewGroup) input.getParent();
			assertSame(m._pager.getObject(), page.getParent());
			assertTrue(input.getWidth() > 0 && input.getHeight() > 0);
			assertEquals("Search", find(page, "Search").getText().toString());
		}
		View banner = m._banner.getObject();
		assertTrue(banner.isShown());
		assertEquals(m.layout.getHeight(), banner.getBottom());
		// Robolectric's default screen is 470dp high at density 1, which falls in the 401 to 720dp
		// band, so the banner is 50 px.
		assertEquals(50, banner.getHeight());
	}

	private static int colour(LabelWrapper label) {
		Spanned text = (Spanned) label.getObject().getText();
		// Reads the last foreground span that getSpans returns over the label's final character.
		ForegroundColorSpan[] spans = text.getSpans(text.length() - 1, text.length(), ForegroundColorSpan.class);
		return spans[spans.length - 1].getForegroundColor();
	}

	@Test
	public void tabsSwitchPagesAndRecolourTheirLabelsButSwipesDoNothing() throws Exception {
		main m = start();
		ViewPager pager = m._pager.getObject();
		((View) m._labelright.getObject().getParent()).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(1, pager.getCurrentItem());
		// The selected tab's label gets one colour and the other label the other colour; the two
		// swap when the selection changes.
		assertEquals(List.of(-3355444, -16777216), List.of(colour(m._labelleft), colour(m._labelright)));
		((View) m._labelleft.getObject().getParent()).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(List.of(-16777216, -3355444), List.of(colour(m._labelleft), colour(m._labelright)));

		long t = SystemClock.uptimeMillis();
		// A leftward drag from x 300 to 0 in 15 moves of 20 px over 320 ms; on a swipeable
		// ViewPager this goes to the next page, so staying on page 0 shows that swiping is off.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		for (int x = 280; x >= 0; x -= 20)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 200, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 320, MotionEvent.ACTION_UP, 0, 200, 0));
		// One second of looper time lets any settling scroll finish before the page is read.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void detailsScreenShowsEveryFieldUnderItsTitle() throws Exception {
		main m = start();
		main._cdata record = new main._cdata();
		record.Initialize();
		String[] titles = {"REG NO", "MAKE MODEL", "MYEAR", "TTYPE", "COLOUR", "ENGINE", "ENGINE NO", "PAYLOAD", "EP", "GEAR",
				"WHEEL", "FUEL", "LOCATION", "D E", "NAME", "QTR", "RD ST"};
		String[] values = {"YGN 1A-2345", "TOYOTA HIACE", "2012", "LIGHT TRUCK", "WHITE", "2982 CC", "1KD-7712345", "1.5 TON",
				"EP-9", "MANUAL", "RIGHT", "DIESEL", "YANGON", "D/E 4", "U AUNG AUNG", "QTR 7", "PYAY ROAD"};
		record.reg_no = values[0]; record.make_model = values[1]; record.myear = values[2]; record.ttype = values[3];
		record.colour = values[4]; record.engine = values[5]; record.engine_no = values[6]; record.payload = values[7];
		record.ep = values[8]; record.gear = values[9]; record.wheel = values[10]; record.fuel = values[11];
		record.location = values[12]; record.d_e = values[13]; record.name = values[14]; record.qtr = values[15]; record.rd_st = values[16];
		// Set before dtl starts, because its activity_create reads the record.
		dtl._vehicledata = record;
		Common.StartActivity(main.processBA, dtl.getObject());
		// Robolectric only records started intents, so the test builds dtl from the intent that
		// main sent.
		Robolectric.buildActivity(dtl.class, shadowOf(m).getNextStartedActivity()).setup();
		idleUntil(() -> dtl.mostCurrent != null && dtl.mostCurrent._activity != null);
		View screen = dtl.mostCurrent.getWindow().getDecorView();
		for (int i = 0; i < titles.length; i++) {
			TextView title = find(screen, titles[i]), value = find(screen, values[i]);
			assertEquals(title.getLeft(), value.getLeft());
			assertEquals(title.getBottom(), value.getTop());
			// All 17 fields, 458 px deep at density 1, must fit inside the decor view.
			assertTrue(value.getBottom() <= screen.getHeight() && value.getRight() <= screen.getWidth());
		}
	}

	@Test
	public void privacyLabelOpensThePolicyInABrowser() throws Exception {
		main m = start();
		find(m.getWindow().getDecorView(), "Policy Privacy").performClick();
		Intent intent = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://policy-site.example/privacy", intent.getDataString());
	}

	@Test
	public void keyboardKeepsTheBannerJustAboveIt() throws Exception {
		main m = start();
		// With 300 and 470 as arguments, the 50 px banner must end at 300, so it spans 250 to 300.
		main._ime_heightchanged(300, 470);
		shadowOf(getMainLooper()).idle();
		assertEquals(250, m._banner.getObject().getTop());
		assertEquals(300, m._banner.getObject().getBottom());
	}

	@Test
	public void bannerHeightFollowsTheScreenHeight() throws Exception {
		// Each pair is a screen height in dp and the banner height expected in px, one pair per
		// band of _adheight; density stays 1.
		for (int[] screen : new int[][] {{380, 32}, {600, 50}, {800, 90}}) {
			// Qualifiers apply to activities built after this call, so start gets the new screen.
			RuntimeEnvironment.setQualifiers("w320dp-h" + screen[0] + "dp");
			main m = start();
			View banner = m._banner.getObject(), privacy = find(m.getWindow().getDecorView(), "Policy Privacy");
			assertEquals(screen[1], banner.getHeight());
			assertEquals(m.layout.getHeight(), banner.getBottom());
			assertEquals(banner.getTop(), privacy.getBottom());
			// Reduces to the banner's top plus 20, since the banner's top is the layout height
			// minus its height.
			assertEquals(m.layout.getHeight() - 90 - screen[1] + 110, m._pager.getObject().getBottom());
		}
	}
}
