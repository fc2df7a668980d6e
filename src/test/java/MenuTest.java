/*
 * Drives the main menu with keys and taps through the Game helper and checks MenuScreen's fields.
 * The tests cover selection wrapping, tap-to-select then tap-to-open, the fit and scroll limits of
 * the text pages, and the sound page's volume and mute on its SoundPlayer. Each test starts from
 * the main menu opened in toMenu and stops the game in stop.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 2 to 4: the main menu, the text pages and the sound settings. */
public class MenuTest {

	Game game;

	@Before
	public void toMenu() {
		game = Game.toMenu();
	}

	@After
	public void stop() {
		game.stop();
	}

	/**
	 * Index of the highlighted main-menu item, read from MenuScreen's g_iMenuSelect.
	 */
	int selected() {
		return game.stInt("MenuScreen", "g_iMenuSelect");
	}

	@Test
	public void keysWrapSelectionAndFireOpens() {
		assertEquals(0, selected());
		// UP from item 0 wraps to item 7, and DOWN from 7 wraps back to 0; DOWN then FIRE opens
		// item 1, page 3.
		game.key(Game.UP);
		assertEquals(7, selected());
		game.key(Game.DOWN);
		assertEquals(0, selected());
		game.key(Game.DOWN);
		game.key(Game.FIRE);
		assertEquals(3, game.menuPage());
	}

	@Test
	public void firstTapSelectsSecondTapOpens() {
		// The first tap at (520, 240) only moves the selection to item 6 and leaves page 2; the
		// same tap again opens page 8.
		game.tap(520, 240);
		assertEquals(6, selected());
		assertEquals(2, game.menuPage());
		game.tap(520, 240);
		game.waitFor("about page", () -> game.menuPage() == 8);
	}

	@Test
	public void textPagesWrapScrollToTheEndAndGoBack() {
		game.open(1);
		assertEquals(3, game.menuPage());
		Vector<?> lines = (Vector<?>) game.st("MenuScreen", "g_strTextScrollArr");
		assertTrue(lines.size() > 3);
		StringBuilder text = new StringBuilder();
		for (Object line : lines) {
			// Every wrapped line must be narrower than 210 pixels in Font.getFont(0, 0, 8), and
			// the joined lines must hold the text from its first words to its last.
			assertTrue(line + " fits", Font.getFont(0, 0, 8).stringWidth(line.toString()) < 210);
			text.append(line);
		}
		assertTrue(text.toString().startsWith("Keymon & Rohan are all set") && text.toString().endsWith("go fishing."));
		game.key(Game.RIGHT_SOFT);
		assertEquals(2, game.menuPage());

		game.open(6);
		assertEquals(8, game.menuPage());
		// end is the lowest scroll offset, minus g_iScrollHeight; it is below zero only when the
		// text is taller than its window.
		int end = -game.stInt("MenuScreen", "g_iScrollHeight");
		assertTrue("longer than its window", end < 0);
		// Each tap at (170, 260) scrolls down 20, from 0 to -20; twenty more must stop at end, and
		// a tap at (170, 30) goes back up 20, to end + 20.
		game.tap(170, 260);
		assertEquals(-20, game.stInt("MenuScreen", "g_iScrollStartY"));
		for (int i = 0; i < 20; i++)
			game.tap(170, 260);
		assertEquals(end, game.stInt("MenuScreen", "g_iScrollStartY"));
		game.tap(170, 30);
		assertEquals(end + 20, game.stInt("MenuScreen", "g_iScrollStartY"));
		game.tap(560, 300);
		assertEquals(2, game.menuPage());

		game.open(2);
		assertEquals(4, game.menuPage());
		game.tap(560, 300);
		assertEquals(2, game.menuPage());
	}

	@Test
	public void soundSettingsVolumeAndMuteDriveSoundPlayer() {
		game.open(3);
		assertEquals(5, game.menuPage());
		Object player = game.st("MenuScreen", "objSoundPlayer");
		// Seven RIGHT steps must reach 100 and stop there. Eight LEFT steps then give 20, one more
		// gives 10 with sound off, and the tap at (300, 100) gives 20 with sound on again.
		for (int i = 0; i < 7; i++)
			game.key(Game.RIGHT);
		assertEquals(100, Game.getInt(player, "volumeLevel"));
		assertTrue((Boolean) Game.get(player, "soundON"));
		for (int i = 0; i < 8; i++)
			game.key(Game.LEFT);
		assertEquals(20, Game.getInt(player, "volumeLevel"));
		assertTrue((Boolean) Game.get(player, "soundON"));
		game.key(Game.LEFT);
		assertEquals(10, Game.getInt(player, "volumeLevel"));
		assertFalse("muted at 10", (Boolean) Game.get(player, "soundON"));
		game.tap(300, 100);
		assertEquals(20, Game.getInt(player, "volumeLevel"));
		assertTrue((Boolean) Game.get(player, "soundON"));

		// the mute row, by keys and by a tap
		game.key(Game.DOWN);
		game.key(Game.FIRE);
		assertFalse((Boolean) Game.get(player, "soundON"));
		game.key(Game.RIGHT);
		assertEquals("volume keys wait on the mute row", 20, Game.getInt(player, "volumeLevel"));
		game.tap(190, 230);
		assertTrue((Boolean) Game.get(player, "soundON"));
		game.key(Game.RIGHT_SOFT);
		assertEquals(2, game.menuPage());
	}
}
