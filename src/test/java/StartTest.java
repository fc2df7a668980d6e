import static org.junit.Assert.*;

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
		game.tap(50, 300);
		assertEquals(1, game.menuPage());
		game.waitFor("main menu", () -> game.menuPage() == 2 && game.st("MenuScreen", "g_imgMenuBg") != null);
		Object[] fonts = (Object[]) game.st("MenuScreen", "objUserFont");
		for (int i = 0; i < 5; i++)
			assertNotNull("font " + i, fonts[i]);
		assertTrue((Boolean) Game.get(game.st("MenuScreen", "objSoundPlayer"), "soundON"));
	}
}
