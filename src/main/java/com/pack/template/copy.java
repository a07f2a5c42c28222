/*
 * Runs once with no screen: builds the Multi10 tree on external storage for the board named by
 * Global.currentboard, copies bundled assets into it, records that board, then closes itself.
 * Directories come first, top-down, because each mkdir call needs its parent to exist; a .nomedia
 * entry is then made in the board folder. The asset copy scans the root asset list once per name
 * prefix and sends each match to the Multi10 root, the board folder or one of its series1 to
 * series10 folders. Global.currentboard must be set before launch, since a null value would be
 * joined into every path as the text null.
 */
package com.pack.template;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * Uses its Activity context for getAssets and Toast and never sets a content view, so onCreate
 * does all the work.
 */
public class copy extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// String form of the storage root, used to build every copy destination; the directory
		// Files below rebuild the same root from the File.
		String SDcardPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		// Each File here only appends a fixed suffix to the storage root; nothing touches the disk
		// until mkdir is called.
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10");

		File boardpathhome = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard);

		File pathhome1 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series1");
		File pathhome2 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series2");
		File pathhome3 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series3");
		File pathhome4 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series4");
		File pathhome5 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series5");
		File pathhome6 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series6");
		File pathhome7 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series7");
		File pathhome8 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series8");
		File pathhome9 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series9");
		File pathhome10 = new File(Environment.getExternalStorageDirectory()
				+ "/Multi10/" + Global.currentboard + "/series10");
		// mkdir creates one level and returns false if the folder already exists or its parent is
		// missing; the results are ignored, so a rerun over an existing tree carries on, but the
		// order root, board, series must hold or the lower levels are not made.
		folder.mkdir();

		boardpathhome.mkdir();

		// Ten series folders, series1 through series10, receive the assets whose names start with
		// s1s or s1b, then s2 and so on up to s10.
		pathhome1.mkdir();
		pathhome2.mkdir();
		pathhome3.mkdir();
		pathhome4.mkdir();
		pathhome5.mkdir();
		pathhome6.mkdir();
		pathhome7.mkdir();
		pathhome8.mkdir();
		pathhome9.mkdir();
		pathhome10.mkdir();

		File SD = Environment.getExternalStorageDirectory();
		File boardFolder;

		{
			// Same folder as boardpathhome; java.io.File drops the trailing slash, so appending
			// /.nomedia below gives a single separator.
			boardFolder = new File(SD.getAbsolutePath() + "/Multi10/"
					+ Global.currentboard + "/");
		}
		
		File nomedia = new File(boardFolder.getAbsolutePath()  + "/.nomedia");
		
		  nomedia.mkdirs();
	        try { 
	        	nomedia.createNewFile(); 
	        } catch (IOException e1) {
	        	e1.printStackTrace(); 
	        }
			
			  // Only logs whether the entry exists afterwards; either outcome lets the copy
			  // continue.
			  if (nomedia.exists())
		  {
		  Log.d("NOTICE","It EXISTS! ");
		  }
		  else {
		  Log.d("NOTICE","It Doesn't! ");
		  }
		 

		// Any exception in the copy loops ends all remaining copying; it is logged and shown to the
		// user. finish() still runs afterwards.
		try {
			// copy the bundled assets onto external storage
			AssetManager assetManager = getAssets();
			// list with an empty path returns the names at the root of the bundled assets; the
			// same array is scanned by every loop below, so each loop visits all names and keeps
			// only those with its prefix.
			String[] files = assetManager.list("");

			// Prefix match, not exact match: both Config.txt and a name such as Config.txt.bak
			// would be copied, each under its own name.
			for (String fileName : files)
				if (fileName.startsWith("Config.txt")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					// The buffer is sized from available(), and readFully fills it, however many reads
					// that takes.
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					// FileOutputStream opens in overwrite mode, so a file left by an earlier run
					// is replaced rather than appended to.
					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard + "/"
							+ fileName);
					// The whole asset is written in one call from the in-memory buffer, so peak
					// memory follows the largest matched file.
					fos.write(buffer);
					fos.close();
				}

			for (String fileName : files)
				if (fileName.startsWith("size.cfg")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard + "/"
							+ fileName);
					fos.write(buffer);
					fos.close();
				}

			// Any root asset whose name begins with logo, whatever its extension, lands in the
			// board folder.
			for (String fileName : files)
				if (fileName.startsWith("logo")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard + "/"
							+ fileName);
					fos.write(buffer);
					fos.close();
				}

			// files starting with "1" go to the Multi10 root, not the board folder
			for (String fileName : files)
				if (fileName.startsWith("1")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					// No board segment here, so these files sit in Multi10 beside every board
					// folder; a name starting with 1 matches no series prefix, since those all
					// begin with s.
					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + fileName);
					fos.write(buffer);
					fos.close();
				}

			// Names starting with board also go to the board folder; no name can match two of the
			// prefixes used by these loops, so their order only sets the order of writes.
			for (String fileName : files)
				if (fileName.startsWith("board")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard + "/"
							+ fileName);
					fos.write(buffer);
					fos.close();
				}

			// The series1 prefixes carry a third character because a bare s1 would also match
			// series10 names; for s10x.png, startsWith s1s and startsWith s1b are both false, so
			// only the s10 loop copies it, into series10.
			for (String fileName : files)
				if (fileName.startsWith("s1s")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series1/" + fileName);
					fos.write(buffer);
					fos.close();
				}

			for (String fileName : files)
				if (fileName.startsWith("s1b")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series1/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			// From s2 to s9 a two-character prefix is enough, as none of them begins another
			// prefix used here.
			for (String fileName : files)
				if (fileName.startsWith("s2")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series2/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s3")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series3/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s4")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series4/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s5")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series5/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s6")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series6/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s7")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series7/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s8")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series8/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			for (String fileName : files)
				if (fileName.startsWith("s9")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series9/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			// Last copy loop; together with the s1s and s1b checks above, it makes each s10 name
			// be written once, into series10 only.
			for (String fileName : files)
				if (fileName.startsWith("s10")) {
					Log.d("Notice", "Copying asset file " + fileName);
					InputStream in = null;
					in = assetManager.open(fileName);
					byte[] buffer = new byte[in.available()];
					new DataInputStream(in).readFully(buffer);
					in.close();

					FileOutputStream fos = new FileOutputStream(SDcardPath
							+ "/Multi10/" + Global.currentboard
							+ "/series10/" + fileName);
					fos.write(buffer);
					fos.close();
				}
			// Inner try: a failure writing default.cfg gets its own toast and does not reach the
			// outer catch, while an exception from the loops above skips this block entirely.
			try {
				// The path is built from the File SD through its toString().
				FileWriter fstream = new FileWriter(SD
						+ "/Multi10/default.cfg");

				BufferedWriter fbw = new BufferedWriter(fstream);
				// FileWriter truncates the file, so default.cfg holds only the current board name,
				// with no trailing newline.
				fbw.write(Global.currentboard);
				// Close the output stream
				fbw.flush();
				fbw.close();

			} catch (IOException ioex) {
				Log.e("Notice", "Writing default.cfg failed", ioex);
				Toast.makeText(this, "Default board could not be saved", Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
			// Catches IOException and any runtime failure from the copy; the remaining loops and
			// default.cfg are skipped, but directories and files already written stay in place.
			Log.e("Notice", "Copying failed", e);
			Toast.makeText(this, "Pack could not be installed", Toast.LENGTH_LONG).show();
		}

		// finish() runs whether the copy succeeded or failed; a failure is shown in a toast.
		finish();// Stopping the current activity

	}

}
