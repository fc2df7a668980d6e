/*
 * Plays levels through the Game helper and checks the fishing rules by editing GameScreen's live
 * state. Inside one game.ui call, a test empties or replaces the fish and sea-object vectors with
 * a single chosen object, then calls pointerPressed to drop the hook. It then waits on the hook
 * depth, the hooked object and the score. Further tests cover level choice, painting order, pause
 * timing, and the lose and win paths; screen is set from game.game() in each test that reads its
 * fields.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 5: play, and the fishing rules it rests on. */
public class PlayTest {

	/**
	 * Constructor parameter types (x, y, type byte) that game.newObject uses to build a sea object
	 * of a given type.
	 */
	static final Class<?>[] XY_TYPE = { int.class, int.class, byte.class };

	Game game;

	Object screen;

	@Before
	public void toMenu() {
		game = Game.toMenu();
	}

	@After
	public void stop() {
		game.stop();
	}

	Vector<?> fish() {
		return (Vector<?>) Game.get(screen, "m_vecFish");
	}

	@SuppressWarnings("unchecked")
	Vector<Object> seaObjects() {
		return (Vector<Object>) Game.get(screen, "m_vecObjects");
	}

	/** Empties the sea but for one object right under the hook at depth y, then drops the hook. */
	Object dropOnto(byte type, int y) {
		// The one-element array carries the new object out of the lambda. Its x of lineX() - 30
		// puts it under the hook, and pointerPressed comes last so that the hook meets only that
		// object.
		Object[] obj = new Object[1];
		game.ui(() -> {
			fish().removeAllElements();
			seaObjects().removeAllElements();
			obj[0] = game.newObject(XY_TYPE, game.lineX() - 30, y, type);
			seaObjects().addElement(obj[0]);
			Game.call(game.canvas(), "pointerPressed", 300, 200);
		});
		return obj[0];
	}

	int hookY() {
		return Game.getInt(screen, "m_intLineY");
	}

	/**
	 * 118 is the depth the hook comes back to, and m_bIncreaseLine false means it is not going
	 * down.
	 */
	boolean hookAtRest() {
		return hookY() == 118 && !(Boolean) game.st("GameScreen", "m_bIncreaseLine");
	}

	int score() {
		return Game.getInt(screen, "m_intCurrentScore");
	}

	@Test
	public void chooseLevelDropHookOntoFishAndScoreRisesWhenItLands() {
		// With level 3 reached, RIGHT from 3 wraps to 1 and a tap at (100, 62) from 1 wraps back
		// to 3. One more tap there and one at (100, 92) lead to level 2's intro.
		game.ui(() -> game.setSt("MenuScreen", "g_iGamelevel", 3));
		game.toLevelSelect();
		screen = game.game();
		// levels run 1..3, the level reached, and wrap at both ends, by keys and taps
		assertEquals(3, Game.getInt(screen, "g_iGamelevel"));
		game.key(Game.RIGHT);
		assertEquals(1, Game.getInt(screen, "g_iGamelevel"));
		game.tap(100, 62);
		assertEquals(3, Game.getInt(screen, "g_iGamelevel"));
		game.tap(100, 62);
		game.tap(100, 92);
		game.waitFor("level 2 intro", () -> game.gamePage() == 2);
		assertEquals(2, Game.getInt(screen, "g_iGamelevel"));
		game.tap(300, 200);
		game.waitFor("play", () -> game.gamePage() == 3);

		// Speed 0 keeps the fish still under the hook, at lineX() - 27 and depth 200. The new
		// Vector makes it the only fish.
		Object[] gold = new Object[1];
		game.ui(() -> {
			try {
				gold[0] = game.cls("Fish").getConstructor(int.class, int.class, int.class, int.class,
						int.class, int.class).newInstance(0, game.lineX() - 27, 200, 2, 640, 0);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			Game.set(gold[0], "m_intFishMovingSpeed", 0);
			Vector<Object> fish = new Vector<>();
			fish.add(gold[0]);
			Game.set(screen, "m_vecFish", fish);
			Game.call(game.canvas(), "pointerPressed", 300, 200);
		});
		game.waitFor("fish hooked", () -> Game.get(screen, "m_objHookedFish") == gold[0]);
		// The score stays 0 while the fish is only hooked and becomes 50 once it lands. The vector
		// then holds one fish again, and it is not the caught one.
		assertEquals(0, score());
		game.waitFor("fish landed", () -> score() != 0);
		assertEquals(50, score());
		assertTrue(hookAtRest());
		assertFalse(fish().contains(gold[0]));
		assertEquals(1, fish().size());
	}

	@Test
	public void platformOrSeaFloorSendsHookBackEmpty() {
		game.toPlay();
		screen = game.game();
		// A type-10 platform at depth 200 just under the line must turn the hook back above 200
		// and send it up empty. With the sea emptied, the hook goes down to 340 or deeper, then
		// also returns with no catch and no score.
		Object platform = game.newObject(new Class<?>[] { int.class, int.class, byte.class, int.class,
				int.class, int.class, int.class }, 0, 200, (byte) 10, 2, 0, 0, 0);
		game.ui(() -> {
			fish().removeAllElements();
			seaObjects().removeAllElements();
			Game.set(platform, "m_intObjectX", game.lineX() - 5);
			seaObjects().addElement(platform);
			Game.call(game.canvas(), "pointerPressed", 300, 200);
		});
		// The hook has been sent back once it is below 118 and no longer going down.
		game.waitFor("hook sent back", () -> hookY() > 118 && !(Boolean) game.st("GameScreen", "m_bIncreaseLine"));
		assertTrue("stopped at the platform", hookY() < 200);
		game.waitFor("hook back", this::hookAtRest);

		game.ui(() -> {
			seaObjects().removeAllElements();
			Game.call(game.canvas(), "pointerPressed", 300, 200);
		});
		game.waitFor("sea floor", () -> !(Boolean) game.st("GameScreen", "m_bIncreaseLine") && hookY() >= 340);
		game.waitFor("hook back", this::hookAtRest);
		assertEquals(0, score());
		assertNull(Game.get(screen, "m_objHookedObject"));
	}

	@Test
	public void bottleAndPlatformsPaintedAfterMovingCrabAreNotClippedToIt() {
		game.toPlay();
		int[] rgb = new int[3];
		game.ui(() -> {
			Image image = Image.createImage(640, 360);
			Graphics g = image.getGraphics();
			Game.call(game.newObject(XY_TYPE, 0, 0, (byte) 8), "paintObject", g);
			Game.call(game.newObject(XY_TYPE, 300, 100, (byte) 4), "paintObject", g);
			Game.call(game.newObject(new Class<?>[] { int.class, int.class, byte.class, int.class }, 400, 200,
					(byte) 9, 2), "paintObject", g);
			Game.call(game.newObject(new Class<?>[] { int.class, int.class, byte.class, int.class, int.class,
					int.class, int.class }, 100, 300, (byte) 10, 2, 0, 0, 0), "paintObject", g);
			image.getRGB(rgb, 0, 1, 310, 110, 1, 1);
			image.getRGB(rgb, 1, 1, 420, 210, 1, 1);
			image.getRGB(rgb, 2, 1, 104, 310, 1, 1);
		});
		for (int pixel : rgb)
			assertNotEquals(0xffffff, pixel & 0xffffff);
	}

	@Test
	public void negativeCatchLowersScoreAndIsRemoved() {
		game.toPlay();
		screen = game.game();
		// A type-1 catch at depth 200 takes 75 off the score, giving -75, and leaves m_vecObjects.
		Object shoes = dropOnto((byte) 1, 200);
		game.waitFor("shoes caught", () -> Game.get(screen, "m_objHookedObject") == shoes);
		game.waitFor("hook back", this::hookAtRest);
		assertEquals(-75, score());
		assertFalse(seaObjects().contains(shoes));
	}

	@Test
	public void crabFreezesGameUntilTappedFree() {
		game.toPlay();
		screen = game.game();
		Object crab = dropOnto((byte) 8, 200);
		// While m_bfreez holds, the hook keeps its depth for 500 ms and the page stays 3. Up to 60
		// taps 70 ms apart must free it, which clears m_bCrabCaught; the hook then returns with
		// the score still 0.
		game.waitFor("crab holds the hook", () -> (Boolean) game.st("GameScreen", "m_bfreez"));
		int y = hookY();
		Game.sleep(500);
		assertEquals("the hook waits", y, hookY());
		assertEquals(3, game.gamePage());
		for (int i = 0; i < 60 && (Boolean) game.st("GameScreen", "m_bfreez"); i++) {
			game.tap(300, 200);
			Game.sleep(70);
		}
		assertFalse("tapped free", (Boolean) game.st("GameScreen", "m_bfreez"));
		assertFalse((Boolean) Game.get(crab, "m_bCrabCaught"));
		game.waitFor("hook back", this::hookAtRest);
		assertEquals(0, score());
	}

	@Test
	public void pauseStopsLevelClockAndResumeGivesPausedTimeBack() {
		game.toPlay();
		screen = game.game();
		// Pausing by the tap at (610, 30) for a second and resuming with FIRE must move
		// m_lCurrentTime forward by at least 1000, the paused time.
		long clock = game.stLong("GameScreen", "m_lCurrentTime");
		game.tap(610, 30);
		assertEquals(4, game.gamePage());
		Game.sleep(1000);
		game.key(Game.FIRE);
		game.waitFor("resumed", () -> game.gamePage() == 3);
		long resumed = game.stLong("GameScreen", "m_lCurrentTime");
		assertTrue("clock moved by the pause", resumed - clock >= 1000);

		// pause by the soft key; the sound item flips the sound; Menu leaves the game paused
		game.key(Game.RIGHT_SOFT);
		game.waitFor("paused", () -> game.gamePage() == 4);
		game.key(Game.DOWN);
		game.key(Game.FIRE);
		game.waitFor("sound off", () -> !(Boolean) game.st("MenuScreen", "objSoundPlayer.soundON"));
		game.tap(370, 230);
		game.tap(370, 230);
		game.waitFor("main menu", () -> game.screen() == 0 && game.menuPage() == 2);
		assertEquals(3, game.gamePage());
		assertFalse((Boolean) game.st("MenuScreen", "g_bShowStart"));
		Game.sleep(1000);
		game.ui(() -> game.setSt("MenuScreen", "g_iMenuSelect", 0));
		game.key(Game.FIRE);
		game.waitFor("play again", () -> game.screen() == 1 && game.stLong("GameScreen", "m_lPauseTime") == 0);
		assertTrue("clock moved by the pause", game.stLong("GameScreen", "m_lCurrentTime") - resumed >= 1000);
	}

	@Test
	public void timeUpUnderTargetLosesToGameOverAndHighScoreStep() {
		game.toPlay();
		screen = game.game();
		// A score of 100 at time-up goes through page 7 to page 6. A tap then shows page 10 with
		// menu page 11 and 100 in MenuScreen, and a last tap returns to the menu with the game
		// page reset to 0.
		game.timeUp(100);
		game.waitFor("you loose", () -> game.gamePage() == 7);
		game.key(Game.FIRE);
		game.waitFor("game over", () -> game.gamePage() == 6);
		game.tap(300, 200);
		assertEquals(10, game.gamePage());
		assertEquals(11, game.menuPage());
		assertEquals(100, game.stInt("MenuScreen", "g_iGamescore"));
		game.tap(300, 200);
		game.waitFor("menu", () -> game.screen() == 0);
		assertEquals(11, game.menuPage());
		assertEquals(0, game.gamePage());
	}

	@Test
	public void targetReachedOnLastLevelWins() {
		// With level 15 reached, DOWN wraps 15 to 1 and UP goes back to 15. A score of 950 wins
		// (page 8), and after the final score the level is 1 again, with 950 carried to
		// MenuScreen.
		game.ui(() -> game.setSt("MenuScreen", "g_iGamelevel", 15));
		game.toLevelSelect();
		screen = game.game();
		game.key(Game.DOWN);
		assertEquals(1, Game.getInt(screen, "g_iGamelevel"));
		game.key(Game.UP);
		game.key(Game.FIRE);
		game.waitFor("level 15 intro", () -> game.gamePage() == 2);
		assertEquals(15, Game.getInt(screen, "g_iGamelevel"));
		game.key(Game.FIRE);
		game.waitFor("play", () -> game.gamePage() == 3);
		game.timeUp(950);
		game.waitFor("you win", () -> game.gamePage() == 8);
		assertEquals(950, game.stInt("GameScreen", "g_iGamescore"));
		game.tap(300, 200);
		assertEquals(6, game.gamePage());
		game.key(Game.FIRE);
		game.waitFor("final score", () -> game.gamePage() == 10);
		assertEquals(1, Game.getInt(screen, "g_iGamelevel"));
		assertEquals(950, game.stInt("MenuScreen", "g_iGamescore"));
	}
}
