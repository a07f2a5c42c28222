/*
 * Lets the user choose one of ten numbered slots under a Multi10 folder on external storage and
 * starts the copy activity to install into that slot. onCreate requests storage permissions. If
 * the Multi10 folder exists, it labels each slot button with the last line of that slot's
 * boardname.cfg, or "Empty" when the file is missing, and wires the click handlers; otherwise it
 * shows a dialog whose buttons both end the activity. A slot click stores the slot's folder name
 * in Global.currentboard and, for an occupied slot, its stored name in Global.defaultboard. It
 * then asks for confirmation or installs straight away, and both paths set Global.sure to 1 before
 * starting copy. onResume rereads all ten files so the labels follow changes made while another
 * activity was in front.
 */
package com.pack.template;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Single screen built from layout R.layout.main with ten slot buttons plus privacy and back
 * buttons; all state shared with other activities lives in static fields of Global.
 */
public class main extends Activity {
	
	/**
	 * Request code attached to the permission request in verifyStoragePermissions; it identifies
	 * that request in any result delivered back to the activity.
	 */
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together as one group; INTERNET is a normal permission that Android grants at
     * install time, so only the two storage entries can raise a runtime prompt.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.INTERNET
    };
	
	/**
	 * Only WRITE_EXTERNAL_STORAGE is checked, but if it is denied, every entry in
	 * PERMISSIONS_STORAGE is requested together under REQUEST_EXTERNAL_STORAGE.
	 */
	public static void verifyStoragePermissions(Activity activity) {
        int permissionwrite = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionwrite != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions shows the system prompt and returns at once, so the caller
            // carries on before the user answers.
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
		}
    }
	
	/**
	 * Non-cancelable prompt asking the user to pick a slot; it can only be closed with OK, which
	 * just dismisses it and changes no state.
	 */
	public void place() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Please choose the position you would like to install the sound pack.")
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Same shape as place but reports the install; dialogue's Yes and emptyslot call it right
	 * after launching copy.
	 */
	public void done() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Pack has been installed")
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Shown when the Multi10 folder is absent; setCancelable(false) blocks the back key, so the
	 * user must press one of the two buttons, and both finish this activity.
	 */
	public void notinstalled() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		
		builder.setMessage("Please install and/or run Ultimate Sound Board before installing the sound pack")
							.setCancelable(false)
							.setPositiveButton("Download Ultimate Sound Board",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											Intent intent = new Intent(Intent.ACTION_VIEW);
											// ACTION_VIEW with this URI hands the search to
											// whatever app on the device handles it.
											intent.setData(Uri.parse("market://search?q=SampleDev"));
											startActivity(intent);
											dialog.cancel();
											// Finishing after starting the other app means
											// returning from it does not land back on this screen.
											finish();
										}
									})
							.setNegativeButton("No, Cancel",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.cancel();
											// Cancel also ends the activity, since the slot screen
											// has nothing usable without the Multi10 folder.
											finish();
										}
									});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Confirmation before writing over an occupied slot; the message embeds Global.defaultboard,
	 * which the slot's click handler has just set from that slot's boardname.cfg.
	 */
	public void dialogue() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Are you sure you want to install over " + Global.defaultboard + "?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Set before startActivity so the value is already in place when
								// copy is launched; emptyslot sets the same value.
								Global.sure = 1;
								Intent i = new Intent(main.this, copy.class);
								startActivity(i);
								// startActivity does not wait for copy to run, so this message
								// appears as soon as the launch is requested.
								done();
								dialog.cancel();
							}
						})
				.setNegativeButton("No, Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Declining only closes the dialog; Global.currentboard keeps the
								// slot the click handler stored.
								dialog.cancel();

							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Install path for a slot with no boardname.cfg: the same steps as dialogue's Yes, without
	 * asking first.
	 */
	public void emptyslot() {
		Global.sure = 1;
		Intent i = new Intent(main.this, copy.class);
		startActivity(i);
		done();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Must precede every findViewById below; before the layout is set those lookups return
		// null.
		setContentView(R.layout.main);
		// The permission prompt is raised here, but the reads below run immediately; any read that
		// fails throws IOException, which the catch blocks swallow.
		verifyStoragePermissions(this);

		// Every path below is built on this root; for a root of /storage/emulated/0, slot 1 reads
		// /storage/emulated/0/Multi10/board1/boardname.cfg.
		String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
	    File multiDir = new File(root_sd+"/Multi10/");
		
		// The existence of Multi10 decides between the slot screen and the not-installed dialog.
		if (multiDir.exists()) {
			// The dialog appears over the screen while the code below goes on filling in the
			// button labels.
			place();
			

			// Slot 1; each of the ten blocks below repeats these steps for folders board1 to
			// board10 and buttons board1 to board10.
			File file11 = new File(root_sd + "/Multi10/board1/", "boardname.cfg");


			// For a missing file the label becomes "Empty", and the try below still runs:
			// FileReader throws FileNotFoundException, an IOException, so the empty catch leaves
			// the "Empty" label in place.
			if (!file11.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board1);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file11));
				String line;
				// Each line overwrites the label, so the last line wins: a file holding "Drums"
				// then "Horns" shows "Horns"; an empty file leaves the text from the layout.
				while ((line = buf.readLine()) != null) {

					Button board1Button = (Button) findViewById(R.id.board1);
					board1Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}


			// Slot 2, same steps as slot 1.
			File file12 = new File(root_sd + "/Multi10/board2/", "boardname.cfg");


			if (!file12.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board2);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file12));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board2Button = (Button) findViewById(R.id.board2);
					board2Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}


			// Slot 3.
			File file13 = new File(root_sd + "/Multi10/board3/", "boardname.cfg");


			if (!file13.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board3);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file13));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board3Button = (Button) findViewById(R.id.board3);
					board3Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}

			// Slot 4.
			File file14 = new File(root_sd + "/Multi10/board4/", "boardname.cfg");


			if (!file14.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board4);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file14));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board4Button = (Button) findViewById(R.id.board4);
					board4Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}

			// Slot 5.
			File file15 = new File(root_sd + "/Multi10/board5/", "boardname.cfg");


			if (!file15.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board5);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file15));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board5Button = (Button) findViewById(R.id.board5);
					board5Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}


			// Slot 6.
			File file16 = new File(root_sd + "/Multi10/board6/", "boardname.cfg");


			if (!file16.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board6);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file16));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board6Button = (Button) findViewById(R.id.board6);
					board6Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}

			// Slot 7.
			File file17 = new File(root_sd + "/Multi10/board7/", "boardname.cfg");


			if (!file17.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board7);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file17));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board7Button = (Button) findViewById(R.id.board7);
					board7Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}

			// Slot 8.
			File file18 = new File(root_sd + "/Multi10/board8/", "boardname.cfg");


			if (!file18.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board8);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file18));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board8Button = (Button) findViewById(R.id.board8);
					board8Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}

			// Slot 9.
			File file19 = new File(root_sd + "/Multi10/board9/", "boardname.cfg");


			if (!file19.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board9);
				emptyButton.setText("Empty");
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file19));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board9Button = (Button) findViewById(R.id.board9);
					board9Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}

			// Slot 10, folder board10.
			File file20 = new File(root_sd + "/Multi10/board10/", "boardname.cfg");


			if (!file20.exists()) {

				Button emptyButton = (Button) findViewById(R.id.board10);
				emptyButton.setText("Empty");
				// After all ten blocks, Global.defaultboard holds "Empty" if any slot file was
				// missing, and otherwise keeps whatever value it had before.
				Global.defaultboard = "Empty";
			}
			try {
				BufferedReader buf = new BufferedReader(new FileReader(file20));
				String line;
				while ((line = buf.readLine()) != null) {

					Button board10Button = (Button) findViewById(R.id.board10);
					board10Button.setText(line);
			}
				buf.close();

			} catch (IOException e) {
			}


			

			// Opens the privacy policy page through ACTION_VIEW; this activity stays on the back
			// stack.
			Button privacyPolicyButton = (Button)findViewById(R.id.PrivacyPolicy);
			privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Uri uri = Uri.parse("https://www.iubenda.com/privacy-policy/00000000");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);

				}

			});

			// Back only finishes this activity and writes no state.
			Button backButton = (Button)findViewById(R.id.back);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					finish();

				}

			});

			// The handler rereads the file at click time instead of using the button label, so it
			// sees the slot as it is now, even if the file changed after onCreate.
			Button board1Button = (Button) findViewById(R.id.board1);
			board1Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file21 = new File(root_sd + "/Multi10/board1/", "boardname.cfg");


					// The file's existence alone picks the path: a present file, even an empty
					// one, goes to the confirmation dialog, and an absent one installs without
					// asking.
					if (file21.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file21));
							String line;
							// As with the labels, the last line wins; if the file is empty,
							// defaultboard keeps its previous value (for example "Empty" from
							// onCreate), and that value then appears in the confirmation message.
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						// Set in both branches to the slot's folder name, so the string matches
						// the directory under Multi10.
						Global.currentboard = "board1";
						dialogue();
					} else {
						Global.currentboard = "board1";
						emptyslot();
					}
				}
			});

			// Slot 2 handler; same logic as slot 1, storing "board2".
			Button board2Button = (Button) findViewById(R.id.board2);
			board2Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file22 = new File(root_sd + "/Multi10/board2/", "boardname.cfg");


					if (file22.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file22));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board2";
						dialogue();
					} else {
						Global.currentboard = "board2";
						emptyslot();
					}
				}
			});

			// Slot 3 handler, storing "board3".
			Button board3Button = (Button) findViewById(R.id.board3);
			board3Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file23 = new File(root_sd + "/Multi10/board3/", "boardname.cfg");


					if (file23.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file23));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board3";
						dialogue();
					} else {
						Global.currentboard = "board3";
						emptyslot();
					}
				}
			});

			// Slot 4 handler, storing "board4".
			Button board4Button = (Button) findViewById(R.id.board4);
			board4Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file24 = new File(root_sd + "/Multi10/board4/", "boardname.cfg");


					if (file24.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file24));
							String line;
							while ((line= buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board4";
						dialogue();
					} else {
						Global.currentboard = "board4";
						emptyslot();
					}
				}
			});

			// Slot 5 handler, storing "board5".
			Button board5Button = (Button) findViewById(R.id.board5);
			board5Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file25 = new File(root_sd + "/Multi10/board5/", "boardname.cfg");


					if (file25.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file25));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board5";
						dialogue();
					} else {
						Global.currentboard = "board5";
						emptyslot();
					}
				}
			});

			// Slot 6 handler, storing "board6".
			Button board6Button = (Button) findViewById(R.id.board6);
			board6Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file26 = new File(root_sd + "/Multi10/board6/", "boardname.cfg");


					if (file26.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file26));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board6";
						dialogue();
					}  else {
						Global.currentboard = "board6";
						emptyslot();
					}
				}
			});

			// Slot 7 handler, storing "board7".
			Button board7Button = (Button) findViewById(R.id.board7);
			board7Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file27 = new File(root_sd + "/Multi10/board7/", "boardname.cfg");


					if (file27.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file27));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board7";
						dialogue();
					} else {
						Global.currentboard = "board7";
						emptyslot();
					}
				}
			});

			// Slot 8 handler, storing "board8".
			Button board8Button = (Button) findViewById(R.id.board8);
			board8Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file28 = new File(root_sd + "/Multi10/board8/", "boardname.cfg");


					if (file28.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file28));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board8";
						dialogue();
					} else {
						Global.currentboard = "board8";
						emptyslot();
					}
				}
			});

			// Slot 9 handler, storing "board9".
			Button board9Button = (Button) findViewById(R.id.board9);
			board9Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file29 = new File(root_sd + "/Multi10/board9/", "boardname.cfg");


					if (file29.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file29));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board9";
						dialogue();
					} else {
						Global.currentboard = "board9";
						emptyslot();
					}
				}
			});

			// Slot 10 handler, storing "board10"; the folder name has two digits, unlike the
			// others.
			Button board10Button = (Button) findViewById(R.id.board10);
			board10Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
					File file30 = new File(root_sd + "/Multi10/board10/", "boardname.cfg");


					if (file30.exists()) {
						try {
							BufferedReader buf = new BufferedReader(new FileReader(file30));
							String line;
							while ((line = buf.readLine()) != null) {

								Global.defaultboard = line;
							}
							buf.close();
						} catch (IOException e) {
						}

						Global.currentboard = "board10";
						dialogue();
					}  else {
						Global.currentboard = "board10";
						emptyslot();
					}
				}
			});

			
		} else {
			
		    // In this branch only Back gets a listener; the slot buttons keep their layout text
		    // and have no click handlers, so tapping them does nothing.
		    notinstalled();

			Button backButton = (Button)findViewById(R.id.back);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					// Lets the user leave even after dismissing nothing else, though both dialog
					// buttons already finish the activity.
					finish();

				}

			});
    	}
	}

	/**
	 * Runs after onCreate and again whenever the screen returns to the front, for example after
	 * copy finishes, so the slot labels pick up any boardname.cfg that was written meanwhile.
	 */
	@Override
	public void onResume() {
		// Android requires the superclass call here; leaving it out makes the framework throw
		// SuperNotCalledException.
		super.onResume();

		// Unlike onCreate, these reads run whether or not Multi10 exists; when it is absent every
		// open throws, the catch ignores it, and no label changes.
		String root_sd = Environment.getExternalStorageDirectory().getAbsolutePath();
		File file31 = new File(root_sd + "/Multi10/board1/", "boardname.cfg");


		// There is no "Empty" fallback here: a missing file leaves the label as onCreate or the
		// previous resume set it.
		try {
			BufferedReader buf = new BufferedReader(new FileReader(file31));
			String line;
			// The last line of the file becomes the label, matching onCreate.
			while ((line = buf.readLine()) != null) {

				Button board1Button = (Button) findViewById(R.id.board1);
				board1Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}


		// Slot 2 refresh.
		File file32 = new File(root_sd + "/Multi10/board2/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file32));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board2Button = (Button) findViewById(R.id.board2);
				board2Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 3 refresh.
		File file33 = new File(root_sd + "/Multi10/board3/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file33));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board3Button = (Button) findViewById(R.id.board3);
				board3Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 4 refresh.
		File file34 = new File(root_sd + "/Multi10/board4/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file34));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board4Button = (Button) findViewById(R.id.board4);
				board4Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 5 refresh.
		File file35 = new File(root_sd + "/Multi10/board5/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file35));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board5Button = (Button) findViewById(R.id.board5);
				board5Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 6 refresh.
		File file36 = new File(root_sd + "/Multi10/board6/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file36));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board6Button = (Button) findViewById(R.id.board6);
				board6Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 7 refresh.
		File file37 = new File(root_sd + "/Multi10/board7/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file37));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board7Button = (Button) findViewById(R.id.board7);
				board7Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 8 refresh.
		File file38 = new File(root_sd + "/Multi10/board8/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file38));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board8Button = (Button) findViewById(R.id.board8);
				board8Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 9 refresh.
		File file39 = new File(root_sd + "/Multi10/board9/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file39));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board9Button = (Button) findViewById(R.id.board9);
				board9Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}

		// Slot 10 refresh; this is the last label read, after which the method returns with Global
		// state untouched.
		File file40 = new File(root_sd + "/Multi10/board10/", "boardname.cfg");


		try {
			BufferedReader buf = new BufferedReader(new FileReader(file40));
			String line;
			while ((line = buf.readLine()) != null) {

				Button board10Button = (Button) findViewById(R.id.board10);
				board10Button.setText(line);
        }
			buf.close();

		} catch (IOException e) {
		}


		
	}
}
