import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Test helper: starts MainMidlet in MicroEmulator's headless host, so that the game's classes load
 * through MicroEmulator's own class loader as they do when the game runs, and reaches into them by
 * reflection. Taps and keys go through MainCanvas.pointerPressed / keyPressed on the display's
 * event thread, between the frames that the canvas's own thread runs.
 */
class Game {

	static final String JAD = "fishing.jad";

	/** Soft keys, fire and the arrows, as MicroEmulator sends them. */
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3,
			RIGHT = -4;

	MIDlet midlet;

	static Game start(String jad, int width, int height) {
		Headless.main(new String[] { "--resizableDevice", "" + width, "" + height, "--rms", "memory",
				"--propertiesjad", jad, "--appclasspath", "target/classes", "MainMidlet" });
		return new Game().attach();
	}

	static Game start(String jad) {
		return start(jad, 640, 360);
	}

	/** Starts the game and answers the sound question with ON, up to the main menu. */
	static Game toMenu() {
		Game game = start(JAD);
		game.waitFor("sound question", () -> game.menuPage() == 13);
		game.tap(50, 300);
		game.waitFor("main menu", () -> game.menuPage() == 2 && game.st("MenuScreen", "g_imgMenuBg") != null);
		return game;
	}

	private Game attach() {
		waitFor("MainMidlet", () -> MIDletBridge.getCurrentMIDlet() != null
				&& MIDletBridge.getCurrentMIDlet().getClass().getName().equals("MainMidlet"));
		midlet = MIDletBridge.getCurrentMIDlet();
		return this;
	}

	/** Stops this run's frame thread and starts the MIDlet anew on the same record stores. */
	Game restart() {
		stop();
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		return new Game().attach();
	}

	void stop() {
		set(canvas(), "g_Thread", null);
	}

	boolean running() {
		return MIDletBridge.getCurrentMIDlet() == midlet;
	}

	// ---- reflection into the game's classes ----

	Class<?> cls(String name) {
		try {
			return Class.forName(name, true, midlet.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> c, String name) {
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** A static field, or a path of fields from it: st("MainCanvas", "objGameScreen.g_iPage"). */
	Object st(String cls, String path) {
		String[] names = path.split("\\.");
		try {
			Object value = field(cls(cls), names[0]).get(null);
			for (int i = 1; i < names.length; i++)
				value = get(value, names[i]);
			return value;
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	int stInt(String cls, String path) {
		return ((Number) st(cls, path)).intValue();
	}

	void setSt(String cls, String name, Object value) {
		try {
			field(cls(cls), name).set(null, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static Object get(Object target, String name) {
		try {
			return field(target.getClass(), name).get(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static int getInt(Object target, String name) {
		return ((Number) get(target, name)).intValue();
	}

	static void set(Object target, String name, Object value) {
		try {
			field(target.getClass(), name).set(target, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** Calls a method by name and argument count, on an object or (target a class) a static one. */
	static Object call(Object target, String name, Object... args) {
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		for (; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					try {
						m.setAccessible(true);
						return m.invoke(target instanceof Class ? null : target, args);
					} catch (ReflectiveOperationException e) {
						throw new AssertionError(e.getCause() != null ? e.getCause() : e);
					}
				}
			}
		}
		throw new AssertionError("no method " + name);
	}

	// ---- shortcuts ----

	Object canvas() {
		return st("MainCanvas", "objMainMidlet.objMainCanvas");
	}

	Object game() {
		return st("MainCanvas", "objGameScreen");
	}

	int menuPage() {
		return stInt("MenuScreen", "g_iPage");
	}

	int gamePage() {
		return getInt(game(), "g_iPage");
	}

	int screen() {
		return stInt("MainCanvas", "g_iSCREEN");
	}

	Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	// ---- input, on the event thread between frames ----

	/** Runs r on the display's event thread, where the frames run, and waits for it. */
	void ui(Runnable r) {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(() -> {
			try {
				r.run();
			} finally {
				done.countDown();
			}
		});
		try {
			if (!done.await(10, TimeUnit.SECONDS))
				throw new AssertionError("event thread stuck");
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	void tap(int x, int y) {
		Object canvas = canvas();
		ui(() -> call(canvas, "pointerPressed", x, y));
	}

	void key(int keyCode) {
		Object canvas = canvas();
		ui(() -> {
			call(canvas, "keyPressed", keyCode);
			call(canvas, "keyReleased", keyCode);
		});
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until condition holds, testing it between frames once the MIDlet runs. */
	void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		boolean[] holds = new boolean[1];
		while (true) {
			if (midlet == null)
				holds[0] = condition.getAsBoolean();
			else
				ui(() -> holds[0] = condition.getAsBoolean());
			if (holds[0])
				break;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			sleep(20);
		}
	}

	/** What the headless display shows now. */
	BufferedImage screenImage() {
		Object context = get(MIDletBridge.getMicroEmulator(), "emulatorContext");
		Object image = call(call(context, "getDisplayComponent"), "getDisplayImage");
		return (BufferedImage) call(image, "getImage");
	}
}
