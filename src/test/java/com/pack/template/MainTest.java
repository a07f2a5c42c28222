/*
 * Tests the launcher activity main against Robolectric's external storage. Small helpers set up
 * and drive each test: slot writes Multi10/<board>/boardname.cfg, launch grants write access and
 * builds main through resume, and dialog, message and press read or answer the latest AlertDialog.
 * The tests cover slot labels, the prompt shown when Multi10 is missing, installing into empty and
 * occupied slots, the privacy-policy link and the storage permission request. Installs are checked
 * only up to Global.currentboard and the intent that starts copy.
 */
package com.pack.template;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * mkdirs also creates Multi10, so any test that calls slot passes main's check for the folder.
	 */
	private static void slot(String board, String boardname) throws IOException {
		File folder = new File(Environment.getExternalStorageDirectory(), "Multi10/" + board);
		folder.mkdirs();
		// The text is written exactly as given, so a test controls trailing newlines and can write
		// an empty file.
		try (FileWriter out = new FileWriter(new File(folder, "boardname.cfg"))) {
			out.write(boardname);
		}
	}

	private static main launch() {
		// With write access granted beforehand, main makes no permission request; the last test
		// relies on this difference.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return Robolectric.buildActivity(main.class).setup().get();
	}

	private static String label(main activity, int id) {
		return ((Button) activity.findViewById(id)).getText().toString();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	private static void press(int button) {
		dialog().getButton(button).performClick();
		// Idling the main looper runs the work posted by the click, such as starting an activity
		// or finishing, before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void slotsShowTheLastLineOfTheirBoardname() throws IOException {
		// Expected labels: "Alpha\n" gives "Alpha", "Old\nBeta\n" gives its last line "Beta", an
		// empty file gives "Slot 3", and a slot with no folder (board4) gives "Empty".
		slot("board1", "Alpha\n");
		slot("board2", "Old\nBeta\n");
		slot("board3", "");
		main activity = launch();

		assertEquals("Alpha", label(activity, R.id.board1));
		assertEquals("Beta", label(activity, R.id.board2));
		assertEquals("Slot 3", label(activity, R.id.board3));
		assertEquals("Empty", label(activity, R.id.board4));
	}

	@Test
	public void withoutMulti10MainAsksForTheSoundBoardAppAndFinishes() {
		// No Multi10 folder exists here, so main opens with the request to get the sound board
		// app.
		main download = launch();
		assertTrue(message().endsWith("before installing the sound pack"));
		press(AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(download).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=SampleDev", market.getDataString());
		assertTrue(download.isFinishing());

		// Each launch makes a new activity and dialog, so this press answers the new dialog, not
		// the one already used.
		main cancel = launch();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(cancel).getNextStartedActivity());
		assertTrue(cancel.isFinishing());

		// Here the dialog is never answered, and the back view still finishes the activity.
		main back = launch();
		back.findViewById(R.id.back).performClick();
		assertTrue(back.isFinishing());
	}

	@Test
	public void emptySlotInstallsAtOnce() {
		// Multi10 exists but board4 does not, so the click installs without asking for
		// confirmation.
		new File(Environment.getExternalStorageDirectory(), "Multi10").mkdirs();
		main activity = launch();
		activity.findViewById(R.id.board4).performClick();

		assertEquals("board4", Global.currentboard);
		assertEquals(copy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Pack has been installed", message());
	}

	@Test
	public void occupiedSlotInstallsOnlyAfterYes() throws IOException {
		slot("board7", "Old\nBeta\n");
		main activity = launch();

		activity.findViewById(R.id.board7).performClick();
		// The prompt names the slot by the last line of its boardname.cfg, the same text used for
		// its label.
		assertEquals("Are you sure you want to install over Beta?", message());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Clearing the field proves that the Yes press below sets it, rather than a value left
		// over from the click above.
		Global.currentboard = null;
		activity.findViewById(R.id.board7).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("board7", Global.currentboard);
		assertEquals(copy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void privacyPolicyOpensItsPageAndBackFinishes() {
		new File(Environment.getExternalStorageDirectory(), "Multi10").mkdirs();
		main activity = launch();

		activity.findViewById(R.id.PrivacyPolicy).performClick();
		Intent policy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals("https://www.iubenda.com/privacy-policy/00000000", policy.getDataString());
		// Unlike the app-store link, opening the policy page leaves main running.
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void storagePermissionsAreAskedOnlyWhenWriteIsNotGranted() {
		// Built without launch(), so write access is not granted and main asks for three
		// permissions in this order, with request code 1.
		PermissionsRequest request = shadowOf(Robolectric.buildActivity(main.class).setup().get()).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET}, request.requestedPermissions);

		assertNull(shadowOf(launch()).getLastRequestedPermission());
	}
}
