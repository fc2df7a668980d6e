/*
 * Runs the game under demo settings taken from different JAD files and checks when the demo page,
 * screen 1000, appears: after five starts, past the last level allowed, or once the stored start
 * day is ten days back.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/** Job 10: the demo limits of the JAD's Demo-Property, and the Demo Version page. */
public class DemoTest {

	/**
	 * Key code of the character '5', which ends the MIDlet from the demo page.
	 */
	static final int KEY_5 = '5';

	Game game;

	ScoreServer server;

	@After
	public void stop() {
		game.stop();
		if (server != null)
			server.stop();
	}

	boolean demoShown() {
		return game.screen() == 1000;
	}

	/** Waits for some frames of the loading page, each of which asks whether the demo is over. */
	void frames() {
		// Each start gets a few menu counts to show the demo page before it is judged not shown.
		game.waitFor("frames", () -> demoShown() || game.stInt("MenuScreen", "g_iCount") > 3);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void triesDemoEndsOnTheStartAfterItsLastAndFiveEndsMidlet() {
		game = Game.start(Game.JAD);
		// Five starts pass without the demo; the sixth shows it with its text.
		for (int start = 1; start <= 5; start++) {
			frames();
			assertFalse("start " + start, demoShown());
			game = game.restart();
		}
		game.waitFor("demo page", this::demoShown);
		String text = String.join("", (java.util.Vector<String>) game.st("DemoGame", "vecDemoText"));
		assertTrue(text, text.contains("It can be started five times."));
		game.press(KEY_5);
		game.waitForExit();
	}

	@Test
	public void levelDemoEndsAtTheLevelPastItsLast() {
		game = Game.start("target/test-classes/level-demo.jad").answerSound();
		game.toPlay();
		// A score of 300 clears level 1's target of 250, so the level up page, page 5, follows.
		game.timeUp(300);
		game.waitFor("level up", () -> game.gamePage() == 5);
		assertFalse(demoShown());
		game.press(Game.FIRE);
		game.waitFor("demo page", this::demoShown);
		// The demo page appears as the next level's intro, page 2, is reached.
		assertEquals(2, game.gamePage());
		game.press(Game.FIRE);
		game.waitForExit();
	}

	@Test
	public void daysDemoKeepsItsStartDayAndEndsOnceServerAnswersADayPastItsDays() {
		server = Game.startScoreServer();

		String jad = "target/test-classes/days-demo.jad";
		game = Game.start(jad);
		String startDay = (String) game.st("DemoGame", "m_strCurrentTime");
		Game.sleep(1500);
		frames();
		assertFalse(demoShown());
		game = game.restart();
		// A restart reuses the record stores, so the stored start day is kept.
		assertEquals("start day kept", startDay, game.st("DemoGame", "m_strCurrentTime"));
		Game.sleep(1500);
		frames();
		assertFalse(demoShown());

		// Ten days is 864,000,000 ms before the start day.
		long tenDaysAgo = Long.parseLong(startDay) - 10 * 24 * 3600 * 1000L;
		game.ui(() -> Game.call(game.cls("DemoGame"), "setStartDayInRms", "" + tenDaysAgo));
		game = game.restart();
		game.waitFor("demo page", this::demoShown);
		assertEquals(10, game.stInt("DemoGame", "m_intCurrentDemoDay"));
	}
}
