/*
 * Runs the game against a fresh in-memory ScoreServer for each test and checks score submission
 * and the global scorecard. Both are driven through their LCDUI Forms by calling commandAction
 * with each form's own Command. A submitted score must come back in the scorecard text, and with
 * the server stopped the scorecard shows a connection error while Back still returns to menu page
 * 2.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 7 and 8: score submission and the global scorecard, against the score-server stand-in. */
public class ScoreServerTest {

	Game game;

	ScoreServer server;

	@Before
	public void startServer() {
		server = Game.startScoreServer();
		game = Game.toMenu();
	}

	@After
	public void stop() {
		game.stop();
		server.stop();
	}

	/**
	 * Reads the Command held in the form's field of that name and passes it to the form's
	 * commandAction on the UI thread, as a press of that command would.
	 */
	void command(Form form, String name) {
		Command command = (Command) Game.get(form, name);
		game.ui(() -> Game.call(form, "commandAction", command, form));
	}

	/** Opens the Global Scorecard and asks for it. */
	Form scorecard() {
		game.open(5);
		assertEquals(7, game.menuPage());
		game.tap(50, 330);
		game.waitFor("scorecard", () -> game.current() instanceof Form);
		return (Form) game.current();
	}

	/**
	 * Joins the text of each item, each followed by '|'; every item must be a StringItem.
	 */
	static String text(Form form) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < form.size(); i++)
			text.append(((StringItem) form.get(i)).getText()).append('|');
		return text.toString();
	}

	@Test
	public void submitChecksMandatoryFieldsThenScorecardListsIt() {
		// highScoreCalc(500) enters the score without play. The tap at (560, 300) shows page 12,
		// and the tap at (50, 300) opens the SendRequest form.
		game.ui(() -> Game.call(game.st("MainCanvas", "objMenuScreen"), "highScoreCalc", 500));
		game.tap(560, 300);
		assertEquals(12, game.menuPage());
		game.tap(50, 300);
		Form form = (Form) game.current();
		assertEquals("SendRequest", form.getClass().getName());

		// OK with empty fields must show an Alert and leave connect null. Once name and country
		// are filled, OK submits and returns to the canvas.
		command(form, "ok");
		assertTrue(game.current() instanceof Alert);
		assertNull("nothing sent", Game.get(form, "connect"));
		((TextField) Game.get(form, "name")).setString("Ann Lee");
		((TextField) Game.get(form, "country")).setString("India");
		game.waitFor("form again", () -> game.current() == form);
		command(form, "ok");
		game.waitFor("submitted", () -> game.current() == game.canvas());
		assertEquals(2, game.menuPage());

		Form card = scorecard();
		game.waitFor("scores", () -> card.size() > 1);
		// The space in the submitted name comes back as an underscore.
		assertEquals("Top 10 scores\n|1. Ann_Lee - 500\n|", text(card));
		command(card, "back");
		game.waitFor("menu", () -> game.current() == game.canvas());
		assertEquals(2, game.menuPage());
	}

	@Test
	public void scorecardShowsErrorWhenServerCannotBeReachedAndBackReturns() {
		server.stop();
		Form card = scorecard();
		game.waitFor("error", () -> game.current() instanceof Alert);
		assertEquals("Connection Error", ((Alert) game.current()).getTitle());
		game.waitFor("back offered", () -> text(card).contains("Press \"Back\""));
		command(card, "back");
		game.waitFor("menu", () -> game.current() == game.canvas());
		assertEquals(2, game.menuPage());
	}
}
