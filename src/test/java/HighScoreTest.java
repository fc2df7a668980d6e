import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/** Jobs 6 and 9: the top five scores, and Exit, kept in the record store for the next start. */
public class HighScoreTest {

	static final int KEY_2 = '2';

	Game game;

	@After
	public void stop() {
		game.stop();
	}

	/** Plays a level that runs out of time with this score, through game over to the menu. */
	void loseWith(int score) {
		game.toPlay();
		game.timeUp(score);
		game.waitFor("you loose", () -> game.gamePage() == 7);
		game.key(Game.FIRE);
		game.key(Game.FIRE);
		assertEquals(10, game.gamePage());
		game.key(Game.FIRE);
		assertEquals(0, game.screen());
	}

	int[] table() {
		return (int[]) game.st("RmsDemo", "g_iArrHighScoreVal");
	}

	String[] names() {
		return (String[]) game.st("RmsDemo", "g_strArrHighScoreName");
	}

	@Test
	public void qualifyingScoresStandOnceOnTopScorePageAndAfterRestart() {
		game = Game.toMenu();
		loseWith(120);
		assertEquals(11, game.menuPage());
		game.tap(560, 300);
		assertEquals(12, game.menuPage());
		assertArrayEquals(new int[] { 120, 0, 0, 0, 0 }, table());
		game.key(Game.RIGHT_SOFT);

		// a name typed by multi-tap: 2 on an emptied name starts anew, 2 twice is b, 2 again after
		// the wait starts an a
		loseWith(200);
		assertEquals(11, game.menuPage());
		game.key(KEY_2);
		game.key('*');
		game.key(KEY_2);
		game.key(KEY_2);
		game.waitFor("multi-tap wait over", () -> game.stInt("MenuScreen", "g_intWaiting") == 0);
		game.key(KEY_2);
		game.key(Game.LEFT_SOFT);
		assertEquals(12, game.menuPage());
		assertArrayEquals(new int[] { 200, 120, 0, 0, 0 }, table());
		assertEquals("ba", names()[0]);
		game.key(Game.RIGHT_SOFT);
		game.open(4);
		assertEquals(6, game.menuPage());

		game = game.restart().answerSound();
		assertArrayEquals(new int[] { 200, 120, 0, 0, 0 }, table());
		assertEquals("ba", names()[0]);
		assertEquals("", names()[1]);
	}

	@Test
	public void exitNoReturnsYesSavesLevelAndScoreForNextStart() {
		game = Game.toMenu();
		game.toPlay();
		game.timeUp(300);
		game.waitFor("level up", () -> game.gamePage() == 5);
		game.key(Game.FIRE);
		game.key(Game.FIRE);
		assertEquals(3, game.gamePage());
		game.key(Game.RIGHT_SOFT);
		game.tap(370, 230);
		game.tap(370, 230);
		game.waitFor("main menu", () -> game.screen() == 0);

		game.open(7);
		assertEquals(9, game.menuPage());
		game.key(Game.RIGHT_SOFT);
		assertEquals(2, game.menuPage());
		game.open(7);
		game.press(Game.LEFT_SOFT);
		game.waitForExit();

		game = game.restart().answerSound();
		assertEquals(2, game.stInt("MenuScreen", "g_iGamelevel"));
		assertEquals(300, game.stInt("MainCanvas", "objMenuScreen.m_intLastScore"));
	}
}
