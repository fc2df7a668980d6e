/*
 * Starts the game from its JAD and checks start-up. The sound question is page 13, before any
 * SoundPlayer exists. An answer by tap or soft key shows page 1 and then main menu page 2, with
 * sound on or off to match. A portrait screen runs no update and shows only text on black.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

/** Job 1: splash, loading, "Enable Sound?", intro, main menu. */
public class StartTest {

	Game game;

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void tapOnSoundQuestionLeadsThroughIntroToMenuWithFontsAndSound() {
		game = Game.start(Game.JAD);
		game.waitFor("sound question", () -> game.menuPage() == 13);
		assertNull(game.st("MenuScreen", "objSoundPlayer"));
		// A tap at (50, 300) answers yes, so sound is on, and the menu must have its background
		// and all five fonts.
		game.tap(50, 300);
		assertEquals(1, game.menuPage());
		game.waitFor("main menu", () -> game.menuPage() == 2 && game.st("MenuScreen", "g_imgMenuBg") != null);
		Object[] fonts = (Object[]) game.st("MenuScreen", "objUserFont");
		for (int i = 0; i < 5; i++)
			assertNotNull("font " + i, fonts[i]);
		assertTrue((Boolean) Game.get(game.st("MenuScreen", "objSoundPlayer"), "soundON"));
	}

	@Test
	public void softKeysAnswerSoundQuestionThroughIntro() {
		// LEFT_SOFT must leave sound on and RIGHT_SOFT off; each pass starts its own game, so the
		// loop stops it.
		for (int softKey : new int[] { Game.RIGHT_SOFT, Game.LEFT_SOFT }) {
			game = Game.start(Game.JAD);
			game.waitFor("sound question", () -> game.menuPage() == 13);
			game.key(softKey);
			assertEquals(1, game.menuPage());
			game.waitFor("main menu", () -> game.menuPage() == 2 && game.stInt("MainCanvas", "objMenuScreen.m_intMenuPaintCount") > 0);
			assertEquals(softKey == Game.LEFT_SOFT, game.st("MenuScreen", "objSoundPlayer.soundON"));
			game.stop();
		}
	}

	@Test
	public void portraitScreenShowsNotSupportedAndRunsNoUpdate() {
		// At 360 by 640, g_iCount is still 0 after a second, the corner pixel is black, and some
		// pixel in rows 270 to 379 is white.
		game = Game.start(Game.JAD, 360, 640);
		Game.sleep(1000);
		assertEquals(0, game.stInt("MenuScreen", "g_iCount"));
		BufferedImage screen = game.screenImage();
		assertEquals(360, screen.getWidth());
		assertEquals(0, screen.getRGB(5, 5) & 0xffffff);
		boolean text = false;
		for (int x = 0; x < 360; x++)
			for (int y = 270; y < 380; y++)
				text |= (screen.getRGB(x, y) & 0xffffff) == 0xffffff;
		assertTrue("white text on black", text);
	}
}
