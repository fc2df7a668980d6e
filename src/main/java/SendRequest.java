/*
 * Collects a nick, an e-mail address and a country, then submits them with the menu screen's game
 * score to a score server. OK checks that nick and country are filled in, shows an alert if not,
 * and otherwise starts a thread running run. That thread shows a summary, opens an HTTP GET with
 * the values percent-encoded into the query string, and on success returns to the menu page of the
 * main canvas. On failure it replaces the form's contents with a failure message. Cancel clears
 * the fields and returns to the menu.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class SendRequest extends Form implements CommandListener, GameConst, Runnable {

	MainMidlet midlet;
	TextField name, email, country;
	Command ok, cancel;
	Thread connect;
	// connect to the server
	HttpConnection conn;
	Alert al;

	SendRequest(MainMidlet midlet) {
		super("Global Scorecard");
		this.midlet = midlet;
		al = new Alert("Global Scorecard");
		al.setString("Please enter mandatory fields marked with '*'.");
		al.setType(AlertType.ERROR);
		al.setTimeout(1000);
		// The nick is limited to 10 characters.
		name = new TextField("* Enter your nick:", "", 10, TextField.ANY);
		email = new TextField("Enter your e-mail address:", "", 50,
				TextField.EMAILADDR);
		country = new TextField("* Enter your Country:", "", 50,
				TextField.ANY);
		ok = new Command("OK", Command.OK, 1);
		cancel = new Command("Cancel", Command.CANCEL, 2);
		append(name);
		append(email);
		append(country);
		addCommand(ok);
		addCommand(cancel);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == ok) {
			// Only nick and country are required; an empty e-mail address is sent as an empty
			// value.
			if (!name.getString().equals("")
					&& !country.getString().equals("")) {
				connect = new Thread(this);
				connect.start();
				// Removing OK keeps a second submission thread from being started while this one
				// runs.
				removeCommand(ok);
			} else {
				midlet.display.setCurrent(al, this);
			}
		}
		// Yeh woh code hai jisse wapas jaa sakte bhai
		else if (c == cancel) {
			// The fields are dropped before the canvas replaces this form.
			ok = null;
			cancel = null;
			name = null;
			email = null;
			country = null;
			midlet.objMainCanvas.g_iSCREEN = MENU_SCREEN;
			midlet.objMainCanvas.objMenuScreen.initPage(MENU_PAGE);
			midlet.display.setCurrent(midlet.objMainCanvas);
		}
	}

	public void run() {

		try {
			System.out.println(size());
			while (size() > 0)
				delete(size() - 1);
			append("\nsubmitting your score...");
			append("\nNick " + name.getString() + "\nScore "
					+ midlet.objMainCanvas.objMenuScreen.g_iGamescore
					+ "\ne-mail Address " + email.getString() + "\nCountry "
					+ country.getString() + "\n");

			conn = (HttpConnection) Connector
					.open("http://scores.example/hof/submitscore.asp?game=KeymonGoesFishing&name="
							+ encode(name.getString().replace(' ', '_'))
							+ "&score="
							+ midlet.objMainCanvas.objMenuScreen.g_iGamescore
							+ "&series=360&email="
							+ encode(email.getString())
							+ "&country="
							+ encode(country.getString()));
			System.out.println("Connection accepted " + conn);

			// An HttpConnection sends its request only when a call such as getLength needs the
			// response; the response body itself is never read.
			conn.getLength();
			while (size() > 0)
				delete(size() - 1);
			removeCommand(ok);
			ok = null;
			cancel = null;
			name = null;
			email = null;
			country = null;
			midlet.objMainCanvas.g_iSCREEN = MENU_SCREEN;
			midlet.objMainCanvas.objMenuScreen.initPage(MENU_PAGE);
			midlet.display.setCurrent(midlet.objMainCanvas);
		} catch (Exception ex) {
			System.out.println("Exception caught " + ex);
			ex.printStackTrace();
			// After a failure only the message remains, with the Cancel command still available to
			// leave the form.
			while (size() >= 1)
				delete(size() - 1);
			append("Connection Failed\n");
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}

	// percent-encode a value for use in the query string
	private static String encode(String value) {
		// Values are encoded as UTF-8 bytes, falling back to the platform default charset.
		// Letters, digits and "-_.*" pass through; every other byte becomes "%" plus two hex
		// digits, so a space gives "%20" and "é" gives "%C3%A9".
		byte[] bytes;
		try {
			bytes = value.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			bytes = value.getBytes();
		}
		String hex = "0123456789ABCDEF";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking turns signed bytes into 0 to 255, so 0xC3 splits into the hex digits C (b >>
			// 4 is 12) and 3.
			int b = bytes[i] & 0xff;
			if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z')
					|| (b >= '0' && b <= '9') || b == '-' || b == '_'
					|| b == '.' || b == '*') {
				sb.append((char) b);
			} else {
				sb.append('%').append(hex.charAt(b >> 4))
						.append(hex.charAt(b & 0x0f));
			}
		}
		return sb.toString();
	}
}
