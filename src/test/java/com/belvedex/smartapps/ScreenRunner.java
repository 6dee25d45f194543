/*
 * Runs text steps against the app's screens under Robolectric and reports each screen's visible
 * text. A step acts on the activity held in screen. It then alternates idling the main looper and
 * running queued AsyncTask work until none is left, so a service call's background part and its
 * onPostExecute both finish before the title, texts and latest dialog are read.
 */
package com.belvedex.smartapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.Socket;

/**
 * Opens the screens as Android would, under Robolectric, and prints what each step leaves on
 * them (title, texts, an open dialog). With the stand-in started, run for example:
 * mvn -q test -Dtest=ScreenRunner -Dsteps="open AccountInfo_xlarge mbrsep=1001; rotate"
 * Steps: open SCREEN [EXTRA=VALUE ...]; type VIEW TEXT; click VIEW [ROW]; rotate.
 * -Dmembersep sets Data.Account.membersep. The tests drive the screens with the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRunner {
	/**
	 * AsyncTasks run on this executor only when runAll is called, so step decides when background
	 * work happens.
	 */
	private static final PausedExecutorService executor = new PausedExecutorService();
	/**
	 * The last opened activity; type, click and rotate act on it.
	 */
	private static ActivityController<Activity> screen;

	@Test
	public void run() throws Exception {
		Data.Account.membersep = System.getProperty("membersep");
		// An unset property gives one blank step, which is skipped.
		for (String step : System.getProperty("steps", "").split(";")) {
			if (!step.isBlank()) {
				System.out.println("> " + step.trim() + "\n" + step(step) + "\n");
			}
		}
	}

	/** Runs one step, waits for the service calls it starts, and tells what the screen shows. */
	@SuppressWarnings("unchecked")
	public static String step(String step) throws Exception {
		// At most three parts: command, target and the rest. "type newPassword elm15" splits into
		// type, newPassword and elm15, and a rest that holds spaces stays whole.
		String[] words = step.trim().split("\\s+", 3);
		switch (words[0]) {
			case "open":
				Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.belvedex.smartapps.xlarge." + words[1]));
				for (String extra : words.length > 2 ? words[2].split("\\s+") : new String[0]) {
					String[] pair = extra.split("=", 2);
					// position is sent as an int extra, and every other extra as a string.
					if (pair[0].equals("position")) {
						intent.putExtra(pair[0], Integer.parseInt(pair[1]));
					} else {
						intent.putExtra(pair[0], pair[1]);
					}
				}
				// Set before the activity is built, so calls started in onCreate queue on the
				// paused executor.
				ShadowPausedAsyncTask.overrideExecutor(executor);
				screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
				break;
			case "type":
				((TextView) view(words[1])).setText(words.length > 2 ? words[2] : "");
				break;
			case "click":
				View view = view(words[1]);
				(words.length > 2 ? ((ListView) view).getChildAt(Integer.parseInt(words[2]) - 1) : view).performClick();
				break;
			case "rotate":
				Configuration config = new Configuration(screen.get().getResources().getConfiguration());
				config.orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE
						? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
				screen.configurationChange(config);
				break;
			default:
				throw new IllegalArgumentException("Unknown step: " + step);
		}
		// Repeats while runAll ran something, since a finished task can post work that starts
		// another.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
		StringBuilder shown = new StringBuilder(screen.get().getTitle());
		texts(screen.get().findViewById(android.R.id.content), shown);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			shown.append("\ndialog: ").append(shadowOf(dialog).getMessage());
			// Dismissed so that a later step reports it only if it is shown again.
			dialog.dismiss();
		}
		return shown.toString();
	}

	private static View view(String id) {
		Activity activity = screen.get();
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	private static void texts(View view, StringBuilder shown) {
		// Skips a hidden view along with its whole subtree, such as a GONE button.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// An empty field with a hint prints as its hint in brackets, like [Amount].
			shown.append('\n').append(text.length() == 0 && text.getHint() != null ? "[" + text.getHint() + "]" : text.getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts(((ViewGroup) view).getChildAt(i), shown);
		}
	}

	/** Runs stubs/UtilityServer.java on a fresh copy of stubs/members.properties around a test class. */
	public static ExternalResource standIn() {
		return new ExternalResource() {
			private Process standIn;

			@Override
			protected void before() throws Exception {
				standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/UtilityServer.java",
						"stubs/members.properties").inheritIO().start();
				// 600 tries 100 ms apart give the server about a minute to open port 8089.
				for (int tries = 0; tries < 600; tries++) {
					try (Socket socket = new Socket("localhost", 8089)) {
						return;
					} catch (IOException notYet) {
						Thread.sleep(100);
					}
				}
				throw new IllegalStateException("The stand-in did not start");
			}

			@Override
			protected void after() {
				try {
					// Waits for the process to exit, so the port is free before the next test
					// class starts the server.
					standIn.destroyForcibly().waitFor();
				} catch (InterruptedException e) {
					// Restores the interrupt flag instead of losing it.
					Thread.currentThread().interrupt();
				}
			}
		};
	}
}
