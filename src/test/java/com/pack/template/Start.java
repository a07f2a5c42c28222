/*
 * Uses native graphics mode so that main's window really draws into a bitmap. The run checks the
 * first prompt and that every slot from 1 to 10 reads "Empty", printing each one, then writes the
 * drawn screen as a PNG.
 */
package com.pack.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start: runs the launcher activity main in Robolectric, as Android's launcher would,
 * over an empty Multi10 folder, prints what it shows and saves its screen to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// Multi10 exists but holds no slot folders, so main shows the position prompt rather than
		// the request to get the app.
		new File(Environment.getExternalStorageDirectory(), "Multi10").mkdirs();
		Activity activity = Robolectric.buildActivity(main.class).setup().get();

		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		System.out.println(message);
		assertEquals("Please choose the position you would like to install the sound pack.", message);
		for (int n = 1; n <= 10; n++) {
			// The ids are found by their names, board1 to board10, through getIdentifier, since an
			// R field can't be chosen by a loop counter.
			Button slot = activity.findViewById(activity.getResources().getIdentifier("board" + n, "id", activity.getPackageName()));
			System.out.println("Slot " + n + ": " + slot.getText());
			assertEquals("Empty", slot.getText().toString());
		}

		View screen = activity.getWindow().getDecorView();
		// The size comes from setup's layout pass; createBitmap throws if the width or height is
		// zero.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path is resolved against the working directory, and the target folder must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
