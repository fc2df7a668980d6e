/*
 * Fetches a top-ten score list over HTTP on a background thread started by the constructor, then
 * shows it on this form. The thread reads the whole response into str, splits it on "~~" into name
 * and score pairs in score, and replaces the form's contents with a numbered list. If anything in
 * the fetch fails, an error alert is shown, the form is cleared and a prompt to go back is added.
 * Cancel or Back clears menu-screen flags and returns to the main canvas on the menu page.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

class GetGlobal extends Form implements CommandListener, GameConst, Runnable {

	MainMidlet midlet;
	Command cancel, back;
	Thread connect;
	// connect to the server
	HttpConnection conn;

	public static final int TOP = 10;
	public static final int ROW = 10;
	public static final int COL = 2;

	/**
	 * Sized TOP + 1 rows of COL cells, with the name in column 0 and the score in column 1.
	 */
	private String score[][];
	public String str;
	private Alert altErr;

	GetGlobal(MainMidlet midlet) {
		super("Global Scorecard");
		this.midlet = midlet;

		cancel = new Command("Cancel", Command.CANCEL, 2);
		back = new Command("Back", Command.BACK, 2);

		append("Retrieving top 10 scores ... ");
		addCommand(cancel);
		setCommandListener(this);

		altErr = new Alert("Connection Error");
		altErr.setString("Couldn't retrieve data from the server.");
		altErr.setType(AlertType.ERROR);
		altErr.setTimeout(1000);
		connect = new Thread(this);
		// The thread starts at once, so the placeholder line appended above stays visible until
		// run replaces it.
		connect.start();
	}

	public void commandAction(Command c, Displayable d) {
		if (c == cancel || c == back) {
			// If user wants to cancel, destroy all values.
			cancel = null;
			altErr = null;
			back = null;
			// Resets the menu screen's counter and three flags before the menu page is rebuilt and
			// the canvas shown.
			midlet.objMainCanvas.objMenuScreen.g_iCntHOF = 0;
			midlet.objMainCanvas.objMenuScreen.g_bGettingHOF = false;
			midlet.objMainCanvas.objMenuScreen.g_bGettingHOF1 = false;
			midlet.objMainCanvas.objMenuScreen.g_bGotHOF = false;
			midlet.objMainCanvas.g_iSCREEN = MENU_SCREEN;
			midlet.objMainCanvas.objMenuScreen.initPage(MENU_PAGE);
			midlet.display.setCurrent(midlet.objMainCanvas);
		}
	}

	public void run() {
		InputStream in = null;
		try {
			score = new String[TOP + 1][COL];
			str = "";
			conn = (HttpConnection) Connector
					.open("http://scores.example/hof/showscore.asp?game=KeymonGoesFishing&series=360&top=10");
			System.out.println("Connection established " + conn);
			in = conn.openInputStream();
			System.out.println("line executed ");
			conn.getType();
			// HttpConnection reports -1 when the length is unknown, which sends reading to the
			// byte-by-byte loop below.
			int length = (int) conn.getLength();
			if (conn.getResponseCode() != HttpConnection.HTTP_OK)
				throw new java.io.IOException("HTTP " + conn.getResponseCode());
			// read the response body
			if (length > 0) {
				byte[] byteArray = new byte[length];
				// A read may return fewer bytes than asked; n advances by each count until length
				// is reached or read stops returning data.
				for (int n = 0, r; n < length && (r = in.read(byteArray, n, length - n)) > 0; n += r)
					;
				// Each byte becomes one char (0..255), so only single-byte text comes through as sent.
				for (int i = 0; i < byteArray.length; i++)
					str += (char) (byteArray[i] & 0xff);
			} else {
				int ch;
				while ((ch = in.read()) != -1)
					str += (char) ch;
			}
			formatScore();
			removeCommand(cancel);
			addCommand(back);
		} catch (Exception ex) {
			// The alert returns to this form when it times out, and the form is then emptied and
			// given Back plus a prompt.
			midlet.display.setCurrent(altErr, this);
			while (size() > 0)
				delete(size() - 1);
			ex.printStackTrace();
			removeCommand(cancel);
			addCommand(back);
			append("Press \"Back\" to go back to the Main Menu.");
		} finally {
			// The stream and the connection are closed whether the fetch succeeded or failed.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}

	private void formatScore() {
		try {
			// Removes the "Retrieving" placeholder.
			delete(0);
			int i = 0, j = 0;
			score[i][j] = "";
			for (int k = 0; k < str.length(); ++k) {
				// A '~' as the last character makes charAt(k + 1) throw, which the outer catch
				// absorbs.
				if ((str.charAt(k) == '~')
						&& (str.charAt(k + 1) == '~')) {
					// Example: "Ann~~120~~Bob~~95" gives score[0] = {"Ann","120"} and score[1] =
					// {"Bob","95"}, since a separator after column 1 moves to the next row.
					if (j == 1) {
						++i;
						j = 0;
					} else
						++j;
					score[i][j] = "";
					++k;
				} else {
					score[i][j] += str.charAt(k);
				}
			}
			try {
				while (size() > 0)
					delete(size() - 1);
			} catch (Exception e) {
			}
			append("Top " + TOP + " scores\n");
			for (int k = 0; k < ROW; ++k) {
				// Only the first ROW rows are listed, and rows whose name is empty, such as one
				// opened by a trailing separator, are skipped.
				if (score[k][0] != null && score[k][0].length() != 0) {
					append("" + (k + 1) + ". " + score[k][0] + " - "
							+ score[k][1] + "\n");
				}
			}
		} catch (Exception e) {
			System.out.println("cud not format");
		}
	}
}
