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

	/** Starts the score-server stand-in on a free port and sends the game's requests to it. */
	static ScoreServer startScoreServer() {
		try {
			int port;
			try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
				port = free.getLocalPort();
			}
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "" + port);
			return new ScoreServer(port);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the game and answers the sound question with ON, up to the main menu. */
	static Game toMenu() {
		return start(JAD).answerSound();
	}

	Game answerSound() {
		waitFor("sound question", () -> menuPage() == 13);
		tap(50, 300);
		waitFor("main menu", () -> menuPage() == 2 && getInt(st("MainCanvas", "objMenuScreen"), "m_intMenuPaintCount") > 10);
		return this;
	}

	/** Selects a main menu item and opens it by keys. */
	void open(int item) {
		ui(() -> setSt("MenuScreen", "g_iMenuSelect", item));
		key(FIRE);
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

	void waitForExit() {
		for (int i = 0; i < 500 && running(); i++)
			sleep(20);
		if (running())
			throw new AssertionError("the MIDlet did not end");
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

	/** From the main menu, by Start, to the level select (page 1). */
	void toLevelSelect() {
		tap(210, 180);
		waitFor("level select", () -> screen() == 1 && gamePage() == 1);
	}

	/** From the main menu: Start, the level select, the level intro, then play (page 3). */
	void toPlay() {
		toLevelSelect();
		key(FIRE);
		waitFor("level intro", () -> gamePage() == 2);
		key(FIRE);
		waitFor("play", () -> gamePage() == 3);
	}

	/** Lets the level's time run out, with score as this level's score. */
	void timeUp(int score) {
		ui(() -> {
			set(game(), "m_intCurrentScore", score);
			setSt("GameScreen", "m_lCurrentTime", stLong("GameScreen", "m_lCurrentTime") - 61000);
		});
	}

	long stLong(String cls, String path) {
		return ((Number) st(cls, path)).longValue();
	}

	/** Where the hook hangs now. */
	int lineX() {
		return getInt(game(), "m_intBoatX") + 100;
	}

	/** Makes one of the game's objects (objects' own constructors), as the only thing in the sea. */
	Object newObject(Class<?>[] types, Object... args) {
		try {
			return cls("objects").getConstructor(types).newInstance(args);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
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
		waitFor("tap taken", () -> getInt(canvas, "g_iCurrentKeyPressed") == 0);
	}

	/** Presses and releases a key, and waits for the frame that takes it. */
	void key(int keyCode) {
		press(keyCode);
		waitFor("key taken", () -> getInt(canvas(), "g_iCurrentKeyPressed") == 0);
	}

	void press(int keyCode) {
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
