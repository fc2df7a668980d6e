import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * GameConst constants.
 * Constants used in game.
 */
public interface GameConst {
    /** plain small font */
	public static final Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/** bold small font */
	public static final Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	///////////////////// Constants for Strings ///////////////////////////
	/** string for Game to Play */
	public static final String strG2P = "Keymon & Rohan are all set for the Big Fish Hunting. Bigger the fish you catch, more will be the points you will get. So what are you waiting for? Just hop into your boat and go fishing.";

	/** string for How To Play */
	public static final String strH2P = "^^^^Tap to release the hook.";

	/** String for HighScore */
	public static final String strHOF = "Retrieval of global scorecard will depend on carrier networks and handset compatibility.";

	/** String for About */
	public static final String strCRD = "Keymon Goes Fishing Mobile game ^^Copyright 2011 Acme Holdings ^All Rights Reserved. ^Version 1.0 ^^Developed by SampleGames. ^In case of technical problems, ^please contact ^support @samplegames.example. ^Vendor SampleGames";

	/** String for Submit Button, Enabling Submit score or not */
	public static final String strSUB = "Submit your score to compete with gamers all round the globe.^(This feature will depend on carrier networks and handset compatibility.)";

	/** String for Exit Midlet */
	public static final String strExit = "Do you really want to exit ?";
	/**
	 * Anchor points for drawing: top left, top right, top hcenter, bottom left, bottom right,
	 * bottom hcenter, and the centre.
	 */
	public static final int gTL = Graphics.LEFT | Graphics.TOP;
	public static final int gTR = Graphics.RIGHT | Graphics.TOP;
	public static final int gTH = Graphics.HCENTER | Graphics.TOP;
	public static final int gBL = Graphics.LEFT | Graphics.BOTTOM;
	public static final int gBR = Graphics.RIGHT | Graphics.BOTTOM;
	public static final int gBH = Graphics.HCENTER | Graphics.BOTTOM;
	public static final int gVH = Graphics.VCENTER | Graphics.HCENTER;
	/**
	 * Half of the 640x360 screen used by DemoGame, which centres text at x = 320.
	 */
	public static final int MID_HEIGHT = 180, MID_WIDTH = 320;
	/**
	 * Screen ids form their own numbering, separate from the page ids below.
	 */
	public static final int MENU_SCREEN = 0, GAME_SCREEN = 1, EXIT_SCREEN = 2;
	///////////////////// Constants for Navigation Flow ///////////////////////////
	///////////////////// Constants for Main Menu Flow ///////////////////////////
	/** for splash page at initialization of canvas */
	public static final int SPLASH_PAGE = 0;
	/** for intro page after splash page */
	public static final int INTRO_PAGE = 1;
	/** for main menu page/flow */
	public static final int MENU_PAGE = 2;
	/** for game description 2play page window - main menu page/flow */
	public static final int GAME2PLAY_PAGE = 3;
	/** for help windows - main menu page/flow */
	public static final int HOW2PLAY_PAGE = 4;
	/** for sound off/on windows - main menu page/flow */
	public static final int SOUND_PAGE = 5;
	/** for top score page window - main menu page/flow */
	public static final int TOPSCORE_PAGE = 6;
	/** for hall of fame page window - main menu page/flow */
	public static final int HALLOFFAME_PAGE = 7;
	/** for game description about page window - main menu page/flow */
	public static final int ABOUT_PAGE = 8;

	/** Gamescreen  - Flow */
	public static final int EXIT_PAGE = 9;

	/** for Map change */
	public static final int CHANGE_SCREEN = 10;

	/** High score main menu flow */
	public static int HIGHSCORE_PAGE = 11;

	public static final int WANNACOMPET_PAGE = 12;

	/**
	 * This is the last main menu page id. The game menu ids below restart at 0, so a page value
	 * only identifies a page within its own flow.
	 */
	public static final int SOUNDQUERY_PAGE = 13;
	/////////////////// Constants for Game menu flow ////////////////////
	public static final int LOADING_PAGE = 0;
	/** For selecet a particular level */
	public static final int SELECTLEVEL_PAGE = 1;
	/** For level introduction */
	public static final int LEVELINTRO_PAGE = 2;
	/** For initialisation of GameScreen page */
	public static final int GAMESTART_PAGE = 3;
	/** For Showing the Pause Menu page */
	public static final int PAUSEMENU_PAGE = 4;
	/** Showing page for leveling up */
	public static final int LEVELUP_PAGE = 5;
	public static final int GAMEOVER_PAGE = 6;
	public static final int YOULOOSE_PAGE = 7;
	public static final int YOUWIN_PAGE = 8;
	public static final int SCOREBOARD_PAGE = 9;

	///////////////////// Constants for game modes ///////////////////////////
	public static final int NORMAL_MODE = 0;
	public static final int BONUS_MODE = 1;

	///////////////////// Constants for Highscore ///////////////////////////
	public static final int GET_SCORE = 0;
	public static final int SET_SCORE = 1;
	public static final int NO_OF_SCORES = 10;

	// Text FOnt
	public static final int TEXT_FONT = 0;
	public static final int TEXT_FONT_SMALL = 1;

	//logical font sizes
	public static final int TEXT_FONT_INGAME = 2;
	public static final int TEXT_FONT_SCORE_BLINK = 3;
	public static final int TEXT_FONT_SCORE = 4;


	public static final int PLAYER_NAME_LENGTH = 8;


	/**
	 * Interface fields are always public, static and final, so this field and HIGHSCORE_PAGE
	 * cannot be reassigned even without the final keyword.
	 */
	public static int gameSpeed = 60;
	///////////////////// Constants for Choice Strings ///////////////////////////
	public static final int STR_NEWGAME = 0, STR_HOW2PLAY = 1, STR_GAME2PLAY = 2, STR_SOUND = 3,
	STR_HIGHSCORE = 4, STR_HALLOFFAME = 5, STR_ABOUT = 6, STR_EXIT = 7, STR_RESUMEGAME = 8,
	STR_BACK = 9, STR_SELECT = 10, STR_YES = 11, STR_NO = 12;
	///////////////////// Constants for Colors ///////////////////////////
	public static final int SHAKINGFUNJAN_COLOR = 0x517C85;
	/**
	 * Graphics.setColor(int) ignores the top byte, so the ff prefix has no effect there. As an int
	 * this value is -1.
	 */
	public static final int COLOR_WHITE = 0xffffffff;
	public static final int COLOR_BLACK = 0xff000000;
	public static final int COLOR_MGRAY = 0xff808080;
	public static final int COLOR_DGRAY = 0xff040404;
	public static final int COLOR_GRAY1 = 0xff101010;
	public static final int COLOR_GRAY2 = 0xff202020;
	public static final int COLOR_GRAY4 = 0xff404040;

	public static final int COLOR_LRED = 0xffFF2525;
	public static final int COLOR_RED = 0xffFF0000;
	public static final int COLOR_DRED = 0xff700000;
	public static final int COLOR_PRED = 0xffF99B8F;
	public static final int COLOR_RED_SOLID = 0xffBD0000;

	/**
	 * Only six hex digits: red ff, green 50, blue 00, with a zero top byte. In the eight-digit
	 * colours above, the leading ff is the top byte instead.
	 */
	public static final int COLOR_DORANGE = 0xff5000;
	public static final int COLOR_ORANGE = 0xff7000;
	public static final int COLOR_LORANGE = 0xffA010;

	public static final int COLOR_DYELLOW = 0xffD8D800;
	public static final int COLOR_YELLOW = 0xffFFFF00;
	public static final int COLOR_LYELLOW = 0xffFFFF30;
	public static final int COLOR_PYELLOW = 0xffF9F38F;

	public static final int COLOR_DGREEN = 0xff008000;
	public static final int COLOR_GREEN = 0xff00A000;
	public static final int COLOR_LGREEN = 0xff00C000;
	public static final int COLOR_PGREEN = 0xff8FF9AA;

	/**
	 * The top byte is 0 here, unlike the ff-prefixed colours.
	 */
	public static final int COLOR_LPINK1 = 0xF772AD;
	public static final int COLOR_LPINK2 = 0xFFE3EF;

	public static final int COLOR_PINK1 = 0xFAB3D8;
	public static final int COLOR_PINK2 = 0xEB9CCC;
	public static final int COLOR_PINK3 = 0xD58AC2;
	public static final int COLOR_PINK4 = 0xFFAAD6;
	public static final int COLOR_PINK5 = 0xFF97CD;

	public static final int COLOR_PINK6 = 0xF65288;
	public static final int COLOR_VIOLATE = 0x4C5EA9;
	public static final int COLOR_SKYBLUE1 = 0x5BA6CD;
	public static final int COLOR_SKYBLUE2 = 0x6FB4D5;
	public static final int COLOR_SKYBLUE3 = 0x97D0E4;
	public static final int COLOR_PERCIANBLUE = 0x191D89;
	public static final int COLOR_LBLUE = 0xff3030FF;
	public static final int COLOR_BLUE = 0xff0000E0;
	public static final int COLOR_DBLUE = 0xff0000B0;
	public static final int COLOR_PBLUE = 0xff8FE9F9;
	public static final int COLOR_DCYAN = 0xff00B0B0;
	public static final int COLOR_CYAN = 0xff30D8D8;
	public static final int COLOR_LCYAN = 0xff30FFFF;

	public static final int COLOR_DMAGENTA = 0xffB000B0;
	public static final int COLOR_MAGENTA = 0xffE000E0;
	public static final int COLOR_LMAGENTA = 0xffff00ff;

	public static final int COLOR_GOLD = 0xffF8D028;
	public static final int COLOR_SILVER = 0xffA6A6A6;
	public static final int COLOR_BRONZE = 0xffCD6F0B;


	///////////////////// Constants for TextBox ///////////////////////////
	public static char[] CharAlphaNum_Key0 = {'0'};
	/**
	 * Multi-tap characters for keys 0 to 9 in press order; for example, key 2 cycles a, b, c, 2.
	 * The array references are final, but their contents can still be changed.
	 */
	public static char[] CharAlphaNum_Key1 = {'1','.', '-'};
	public static char[] CharAlphaNum_Key2 = {'a', 'b', 'c', '2'};
	public static char[] CharAlphaNum_Key3 = {'d', 'e', 'f', '3'};
	public static char[] CharAlphaNum_Key4 = {'g', 'h', 'i', '4'};
	public static char[] CharAlphaNum_Key5 = {'j', 'k', 'l', '5'};
	public static char[] CharAlphaNum_Key6 = {'m', 'n', 'o', '6'};
	/**
	 * Keys 7 and 9 carry four letters plus the digit, five entries each.
	 */
	public static char[] CharAlphaNum_Key7 = {'p', 'q', 'r', 's', '7'};
	public static char[] CharAlphaNum_Key8 = {'t', 'u', 'v', '8'};
	public static char[] CharAlphaNum_Key9 = {'w', 'x', 'y', 'z', '9'};

}
