/*
 * Runs the install flow under Robolectric: a click on slot 2 in the launcher activity main yields
 * an intent, and that intent is replayed to start the copy activity, whose setup does the install.
 * The first test checks the files and series folders written into Multi10/board2, the default.cfg
 * contents and the slot's new label after main resumes. The second blocks the slot and expects a
 * failure toast. In both tests copy finishes itself.
 */
package com.pack.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CopyTest {

	@Test
	public void installFillsTheChosenSlot() throws Exception {
		File multi10 = new File(Environment.getExternalStorageDirectory(), "Multi10");
		multi10.mkdirs();
		// setup() runs create, start and resume, so the slot buttons exist before the click.
		ActivityController<main> launcher = Robolectric.buildActivity(main.class).setup();
		launcher.get().findViewById(R.id.board2).performClick();
		// Robolectric only records the intent main started, so the next line builds copy from it
		// by hand, with the same extras.
		Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
		copy copier = Robolectric.buildActivity(copy.class, intent).setup().get();

		File board = new File(multi10, "board2");
		for (String name : new String[] {"boardname.cfg", "Config.txt", "size.cfg", "logo.png", ".nomedia",
				"series1/s1s1.wav", "series1/s1b1.png", "series10/s10s1.wav", "series10/s10b1.png"}) {
			assertTrue(name, new File(board, name).exists());
		}
		// Series10 files also begin with "s1", so this checks that none of them were put into
		// series1.
		assertFalse(new File(board, "series1/s10s1.wav").exists());
		// All ten series folders must exist, not only the two that the file check above covers.
		for (int n = 1; n <= 10; n++) {
			assertTrue(new File(board, "series" + n).isDirectory());
		}
		// The file must hold exactly the slot name, with no trailing newline.
		assertEquals("board2", new String(Files.readAllBytes(new File(multi10, "default.cfg").toPath())));
		assertTrue(copier.isFinishing());

		// Pausing and resuming makes main read its labels again, so board2 now shows the name from
		// the boardname.cfg that was just installed.
		launcher.pause().resume();
		assertEquals("Sample Pack", ((Button) launcher.get().findViewById(R.id.board2)).getText().toString());
	}

	@Test
	public void failedInstallIsShown() throws Exception {
		File multi10 = new File(Environment.getExternalStorageDirectory(), "Multi10");
		multi10.mkdirs();
		// A plain file now takes the path where the board2 folder would go, so the install is
		// expected to fail.
		new File(multi10, "board2").createNewFile();
		ActivityController<main> launcher = Robolectric.buildActivity(main.class).setup();
		launcher.get().findViewById(R.id.board2).performClick();
		Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
		copy copier = Robolectric.buildActivity(copy.class, intent).setup().get();

		assertEquals("Pack could not be installed", ShadowToast.getTextOfLatestToast());
		assertTrue(copier.isFinishing());
	}
}
