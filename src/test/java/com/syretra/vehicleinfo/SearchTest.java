/*
 * Runs main's search flows against a local HTTP server that holds one car record. Before each test
 * the server is started and the vehicleinfo.server property points every download at it; after
 * each test both are undone. search types into a page's input and taps its Search button.
 * awaitDialog waits out an open progress dialog and returns the dialog then showing, and
 * awaitMsgbox waits for the message box and returns its text.
 */
package com.syretra.vehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.EditTextWrapper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sun.net.httpserver.HttpServer;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import firebase.DatabaseServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The search jobs, against the stand-in of the vehicle database on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private static final String CHASSIS = "MHKA1BA1J0K123456", NOT_FOUND = "\u101b\u103d\u102c\u1019\u1031\u1010\u103c\u1094\u1015\u102b\u104b";
	private main m;
	private HttpServer server;
	private InputMethodManager keyboard;

	@Before
	public void startAgainstTheStandIn() throws Exception {
		m = MainTest.start();
		// data holds CHASSIS encrypted with the activity's own _crypter, and reg_no is kept as
		// plain text.
		JSONObject record = new JSONObject().put("data", m._crypter.encrypt(CHASSIS)).put("reg_no", "YGN 1A-2345");
		server = DatabaseServer.start(new JSONObject().put("car", new JSONObject().put("-N1", record)), 0);
		// httputils2service sends each job here, keeping the link's path and query.
		System.setProperty("vehicleinfo.server", "http://127.0.0.1:" + server.getAddress().getPort());
		keyboard = m.getSystemService(InputMethodManager.class);
		// Shown first, so that search() can check that a search hides it.
		keyboard.showSoftInput(m._txtplate.getObject(), 0);
		main._snumber = "";
	}

	@After
	public void stop() {
		server.stop(0);
		// Cleared so that tests run later in the same JVM reach the links' own hosts.
		System.clearProperty("vehicleinfo.server");
	}

	/** Types text into the page's input and taps the page's Search button. */
	private void search(EditTextWrapper input, String text) {
		input.setText(text);
		MainTest.find((View) input.getObject().getParent(), "Search").performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	private static MaterialDialog awaitDialog() throws InterruptedException {
		// Requires a progress dialog to be open now, then waits until it closes; if the latest
		// dialog is of another kind, the cast fails.
		assertNotNull(Msgbox.progress);
		MainTest.idleUntil(() -> Msgbox.progress == null);
		return (MaterialDialog) ShadowDialog.getLatestDialog();
	}

	private static String awaitMsgbox() throws InterruptedException {
		MainTest.idleUntil(() -> Msgbox.progress == null);
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		return shadowOf(box).getMessage().toString();
	}

	@Test
	public void chassisSearchShowsTheResultDialogForAHeldChassis() throws Exception {
		// The trailing space still finds the record.
		search(m._txtchassis, CHASSIS + " ");
		// While the request is out, the sender of the first waiting entry is the job.
		httpjob job = (httpjob) main.processBA.sharedProcessBA.waiting.get(0)[1];
		MaterialDialog result = awaitDialog();
		assertTrue(result.isShowing());
		assertNull("the job is released", job._response);
		// The plate is read under a hidden key, so it reads null here
		assertEquals("null", result.getTag());
		assertEquals("null", result.getActionButton(DialogAction.POSITIVE).getText().toString());
	}

	@Test
	public void chassisSearchReportsAnEmptyFieldAnUnheldChassisAndNoConnection() throws Exception {
		search(m._txtchassis, "");
		// An empty field opens no progress dialog, only a message box.
		assertNull(Msgbox.progress);
		assertEquals("", awaitMsgbox());

		search(m._txtchassis, "MHKA1BA1J0K999999");
		assertNotNull(Msgbox.progress);
		assertTrue(awaitMsgbox().endsWith(NOT_FOUND));
		// An unheld chassis gets the not-found box, not the no-connection log.
		assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("no connection")));

		// With the server stopped the download fails, which ends in an empty box and the
		// no-connection log.
		server.stop(0);
		search(m._txtchassis, CHASSIS);
		assertNotNull(Msgbox.progress);
		assertEquals("", awaitMsgbox());
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("no connection")));
	}

	@Test
	public void plateSearchButtonHoldsEveryPlateBackWithItsDialog() {
		// The check compares the plate with hidden strings: contains("") holds for every plate
		search(m._txtplate, "YGN1A2345");
		assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(Msgbox.progress);
		assertEquals("", main._snumber);
	}

	@Test
	public void searchByPlateReachesTheFailureDialogHere() throws Exception {
		// A leading space and lower case are accepted: the stored value is trimmed, upper-cased,
		// quoted and URL-encoded, with %22 as the encoded double quote.
		main._searchbyplate(" ygn1a2345");
		// The link's hidden parts are empty, so the link is only the quoted plate: not a URL, the job fails
		// and the search ends in its failure dialog, whose text is hidden (empty)
		MaterialDialog failure = awaitDialog();
		assertEquals("%22YGN1A2345%22", main._queryvalue);
		assertTrue(failure.isShowing());
		assertEquals("", failure.getContentView().getText().toString());
	}

	@Test
	public void resultDialogButtonSearchesForItsPlate() throws Exception {
		// Builds a dialog like the result dialog, with the plate as its tag and its positive text.
		MaterialDialogBuilderWrapper dialog = new MaterialDialogBuilderWrapper();
		dialog.Initialize(m.activityBA, "md");
		dialog.Tag("YGN1A2345");
		dialog.PositiveText("YGN1A2345");
		dialog.Show();
		((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
		assertEquals("YGN1A2345", main._snumber);
		awaitDialog();
	}

	@Test
	public void afterAnAdClosesTheSearchItWasShownForRuns() throws Exception {
		m._txtchassis.setText(CHASSIS);
		m._txtplate.setText("YGN1A2345");
		main._ssearchafterad = true;
		// With _ssearchafterad true, the closed ad runs the chassis search, shown by the result
		// dialog's null tag, and leaves _snumber empty.
		main._iad_adclosed();
		assertEquals("null", awaitDialog().getTag());
		assertEquals("", main._snumber);

		main._ssearchafterad = false;
		// With it false, the plate search runs instead and stores the plate in _snumber.
		main._iad_adclosed();
		assertEquals("YGN1A2345", main._snumber);
		awaitDialog();
	}
}
