/*
 * Entry point that builds the main canvas, menu and game screens, applies demo settings read from
 * three application properties, and shows the canvas full screen. Exiting writes the menu screen's
 * shared RmsDemo data, when it exists, before the MIDlet reports itself destroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet {
	MainCanvas objMainCanvas;
	MenuScreen intro;
	GameScreen game;
	Display display;

	public MainMidlet() {
		display = Display.getDisplay(this);
		DemoGame.parseProperty(getAppProperty("Demo-Property"), getAppProperty("Demo-Text"),
				getAppProperty("Demo-URL"));
		objMainCanvas = new MainCanvas(this);
		intro = new MenuScreen(objMainCanvas,this);
		objMainCanvas.setFullScreenMode(true); 
		display.setCurrent(objMainCanvas);
		game = new GameScreen(objMainCanvas);

	}

	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		// Nothing is saved if the menu screen never created its RmsDemo.
		if (MenuScreen.objRmsDemo != null)
			MenuScreen.objRmsDemo.writeRMS();
	}

	public void exitMidlet() {
		destroyApp(true);
		notifyDestroyed();
	}
}
