/*
 * Drives the app's activities inside Robolectric much as a device would. It keeps its own back
 * stack of activity controllers, together with the request code each one was started for. settle
 * starts whatever the top activity asked for; when the top activity finishes, settle destroys it
 * and hands its result to the one below. Each input method draws a frame first and calls settle
 * afterwards, so a test sees the screen the app has moved to. Intents with no component are
 * recorded in external rather than started, step replays text commands, and show saves
 * screenshots.
 */
package net.ralnodor.casino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalvik.system.CloseGuard;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * The Android host's part for the start and the tests: starts the launcher, starts each activity
 * the app asks for, hands results back, replays steps and draws frames.
 */
public class Host {

	/**
	 * stack and requests are parallel lists. At the same index, requests holds the request code
	 * the activity was started with, or -1 when no result was asked for.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final List<Integer> requests = new ArrayList<>();
	public final List<String> external = new ArrayList<>();
	/**
	 * Counts saved screenshots so that each file gets the next number.
	 */
	private int shot;

	public Host() {
		// Disables CloseGuard's reports of resources that were never closed.
		CloseGuard.setEnabled(false);
		// the device's orientation sensor, which the lobby listens to from onResume
		ActivityController<Casino5in1> lobby = Robolectric.buildActivity(Casino5in1.class).create();
		// The sensor is added between create and resume, so it already exists when the lobby looks
		// it up.
		shadowOf((SensorManager) lobby.get().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
		stack.add(lobby.start().postCreate(null).resume().visible());
		// The launcher was not started for a result, so its request is -1.
		requests.add(-1);
		settle();
	}

	public Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	public boolean finished() {
		return stack.isEmpty();
	}

	/** The dialog in front of the top activity, or null. */
	public Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Starts what the top activity asked for, and hands a finished one's result back. */
	public void settle() {
		// Idling the main looper first runs posted work, such as dialog and finish calls, before
		// the stack is inspected.
		shadowOf(Looper.getMainLooper()).idle();
		while (!stack.isEmpty()) {
			Activity a = top();
			// A finishing top activity is torn down through pause, stop and destroy. The activity
			// below is then restarted, given the result under the finished one's request code, and
			// only then resumed.
			if (a.isFinishing()) {
				int last = stack.size() - 1;
				int request = requests.remove(last);
				stack.remove(last).pause().stop().destroy();
				// When the launcher itself finishes there is nothing to return to, and finished()
				// becomes true.
				if (stack.isEmpty())
					return;
				ShadowActivity done = shadowOf(a);
				stack.get(last - 1).restart();
				shadowOf(top()).callOnActivityResult(request, done.getResultCode(), done.getResultIntent());
				stack.get(last - 1).resume();
				continue;
			}
			// getNextStartedActivity consumes the intent, so each intent is handled once. The loop
			// ends when no intent is left and no activity is finishing.
			Intent next = shadowOf(a).getNextStartedActivity();
			if (next == null)
				return;
			// The for-result record is consumed only when it holds this same intent. This keeps a
			// plain startActivity from taking another call's request code.
			ShadowActivity.IntentForResult forResult = shadowOf(a).peekNextStartedActivityForResult();
			int request = -1;
			if (forResult != null && forResult.intent == next)
				request = shadowOf(a).getNextStartedActivityForResult().requestCode;
			// An intent without a component, such as the store link, leaves the app, so it is
			// logged and not put on the stack.
			if (next.getComponent() == null) {
				external.add(next.getAction() + " " + next.getDataString());
				System.out.println("started outside the app: " + external.get(external.size() - 1));
				continue;
			}
			try {
				Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class);
				// The current top is paused and stopped before the new activity is set up, as when
				// one activity covers another.
				stack.get(stack.size() - 1).pause().stop();
				stack.add(Robolectric.buildActivity(cls, next).setup());
				requests.add(request);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Whether the game on top played this sound. */
	public boolean played(int raw) throws Exception {
		// Reads GameActivity's private soundPool, so this works only while a game is on top.
		return shadowOf((SoundPool) get(top(), "soundPool")).wasResourcePlayed(raw);
	}

	/** Reads a field of o, declared in its class or a class it extends, past its access. */
	public static Object get(Object o, String name) throws Exception {
		return field(o, name).get(o);
	}

	public static void set(Object o, String name, Object value) throws Exception {
		field(o, name).set(o, value);
	}

	/**
	 * Walks up from the object's own class, so private fields declared in a superclass, such as
	 * GameActivity's, are found too. It throws only when no class in the chain declares the name.
	 */
	private static Field field(Object o, String name) throws NoSuchFieldException {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		throw new NoSuchFieldException(name);
	}

	/** The balance saved for the first player, demo1. */
	public int saved() {
		// Opens the app's database from the top activity, so this works whichever screen is
		// showing.
		Cursor c = top().openOrCreateDatabase("db_Games", 0, null)
				.rawQuery("SELECT mCount FROM CasinoUser WHERE mPuzName = 'demo1'", null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	public void tap(int x, int y) {
		// A frame is drawn first because the lobby and the games run in onDraw, so the screen the
		// tap lands on is up to date.
		frames(1);
		long t = SystemClock.uptimeMillis();
		// Down and up share one down time, 50 ms apart, and together form a single tap at (x, y).
		top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		top().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		settle();
	}

	public void key(int code) {
		frames(1);
		// a key press leaves touch mode: the first focusable view takes the focus
		View root = top().getWindow().getDecorView();
		// Focus is requested only when nothing holds it, so focus moved by an earlier key is kept.
		if (root.findFocus() == null)
			root.requestFocusFromTouch();
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		settle();
	}

	public void menu(int id) {
		shadowOf(top()).clickMenuItem(id);
		settle();
	}

	/** Clicks the dialog's or the screen's button with this text. */
	public void click(String text) {
		Dialog d = dialog();
		// A showing dialog takes the click ahead of the screen behind it.
		View v = find(d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView(), text);
		if (v == null)
			throw new IllegalArgumentException("no button " + text);
		v.performClick();
		settle();
	}

	public void type(String idName, String text) throws Exception {
		// The id is looked up by its field name in R.id, so steps can name views in plain text.
		int id = R.id.class.getField(idName).getInt(null);
		((TextView) top().findViewById(id)).setText(text);
	}

	/** Draws the top window n times: the lobby and the games run in onDraw. */
	public Bitmap frames(int n) {
		Bitmap b = null;
		// The loop stops early if the app finishes partway through. With n of 0, or an empty
		// stack, null is returned.
		for (int i = 0; i < n && !stack.isEmpty(); i++) {
			Dialog d = dialog();
			View root = d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
			// Math.max(1, ...) keeps the bitmap at least 1x1, because a view not yet laid out has
			// size 0 and createBitmap rejects that.
			b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
					Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(b));
			// settle after each frame starts any activity that the drawing led to.
			settle();
		}
		return b;
	}

	/** Writes the top window to target/screens and prints what it shows. */
	public void show() throws Exception {
		if (stack.isEmpty()) {
			System.out.println("the app has finished");
			return;
		}
		Bitmap b = frames(1);
		new File("target/screens").mkdirs();
		String name = top().getClass().getSimpleName();
		// Files are numbered in order; for example, the third shot, taken in the lobby, is
		// 03-Casino5in1.png.
		File f = new File(String.format("target/screens/%02d-%s.png", ++shot, name));
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		List<String> texts = new ArrayList<>();
		texts(top().getWindow().getDecorView(), texts);
		if (dialog() != null)
			texts(dialog().getWindow().getDecorView(), texts);
		System.out.println(f + " " + name + " " + texts);
	}

	public void step(String step) throws Exception {
		// The step splits into at most three words, so type keeps any spaces in its text. click
		// instead takes everything after "click " through substring(6).
		String[] w = step.trim().split("\\s+", 3);
		switch (w[0]) {
		case "tap": tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
		// Key names are given without the prefix, so "key BACK" looks up KEYCODE_BACK.
		case "key": key(KeyEvent.class.getField("KEYCODE_" + w[1]).getInt(null)); break;
		case "menu": menu(Integer.parseInt(w[1])); break;
		case "click": click(step.trim().substring(6)); break;
		// A type step without text clears the field.
		case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
		case "wait": frames(Integer.parseInt(w[1])); break;
		default: throw new IllegalArgumentException("unknown step " + step);
		}
	}

	private static View find(View v, String text) {
		// Only TextViews that are shown can match, and the first match in depth-first order wins.
		// Buttons match because Button extends TextView.
		if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	private static void texts(View v, List<String> out) {
		// Collects the shown, non-empty texts in depth-first order for show's printout.
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
	}
}
