/*
 * Drives the menu side of the game as a page state machine. initPage switches g_iPage and loads
 * what the new page needs. updateScreen tests MainCanvas key bit masks once per update and moves
 * between pages, and paintScreen draws whichever page g_iPage names. Pages run splash, sound
 * question, intro, then menu; the intro page must run before the menu because it creates the sound
 * player, the font array and the record store object that later pages use. Text pages share static
 * buffers: readIntoBuffer wraps a string into lines, which displayText shows page by page or the
 * scrolling methods move by pixel offset.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;
import com.mobile2win.j2me.font.UserFont;
import com.mobile2win.j2me.sound.SoundPlayer;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuScreen implements GameConst, DeviceConstant_NK_240X320,KEY
{

    /**
     * Retrieval screen for the global scorecard, created from both the hall of fame paint path and
     * its update path, and set to null when Back leaves that page.
     */
    public static GetGlobal getglobal;

	/** Used to determine status of retrieving/retrieved HOF */
	protected static boolean g_bGettingHOF;

	/**
	 * Set when the paint path opens the retrieval screen, so it opens only once per visit; cleared
	 * by Back so the next visit can request again.
	 */
	protected static boolean g_bGettingHOF1;

	/**
	 * Set by formatHOF once server data has been parsed; together with g_bGettingHOF it picks
	 * which of the three hall of fame views paintScreen draws.
	 */
	protected static boolean g_bGotHOF;
	/**
	 * If set HOF then true else false means it fails to set and also used in
	 * setHOF canvas
	 */
	protected static boolean g_bSetHOF, g_bSetHOF1;

	protected static boolean g_bSettingHOF1;

	/**
	 * Id of the page currently shown. paintScreen and updateScreen both switch on it, and only
	 * initPage assigns it, so a page changes only through initPage.
	 */
	protected static int g_iPage;

	/** Used for HOF retry */
	public static int g_iCntHOF, g_iPlayerPosition;

	/**
	 * Level and score shared by the record store, the game screen and the exit page; a stored
	 * level of 0 is replaced by 1 on the intro page.
	 */
	protected static int g_iGamelevel, g_iGamescore;

	/**
	 * g_iMenuSelect is the highlighted menu entry, 0 to 7 in the order of g_strMenuArr, and wraps
	 * at both ends; g_iCount is the splash frame counter advanced by updateScreen.
	 */
	public static int g_iMenuSelect, g_iCount;

	/**
	 * Multi-tap window in updates: each key press resets it to 20 and each high score update
	 * lowers it by one, so pressing the same key again only cycles the last character while it is
	 * above zero.
	 */
	public static int g_intWaiting = 20;

	/**
	 * Key number of the last multi-tap press, compared with the next press to choose between
	 * appending a character and cycling the last one.
	 */
	public static int g_intKeyNo;

	/**
	 * Index into the current key's character array for the character last typed.
	 */
	public static int g_intScrollCharIndex = 0;

	/**
	 * Shared paging and scrolling state: displayText writes g_iLinesperpage and g_iYplay,
	 * initTextScrolling writes the three height fields and the offset, and g_iDisp is the page
	 * displayText shows, reset to 0 whenever a menu entry is chosen.
	 */
	public static int g_iDisp, g_iLinesperpage, g_iYplay, g_iDisplayHeight, g_iTotalHeight, g_iScrollStartY,
			g_iScrollHeight;

	/**
	 * Its length sets where menu selection wraps, and its order matches the cases that act on
	 * g_iMenuSelect.
	 */
	private static String[] g_strMenuArr = { "Start", "Instructions", "Controls", "Sound Settings",
			"Top Score", "Global Scorecard", "About", "Exit", };

	/** Hall of fame player name / zone etc */
	private static String[] g_strNameHOF = { "empty", "empty", "empty", "empty", "empty", "empty",
			"empty", "empty", "empty", "empty" };

	/** Hall of fame player score */
	private static String[] g_strScoreHOF = { "--", "--", "--", "--", "--", "--", "--", "--", "--",
			"--" };

	/**
	 * Default five names and five scores handed to the RmsDemo constructor on the intro page.
	 */
	public String[] g_strArrHighScoreName = { "A", "B", "C", "D", "E" };

	public int[] g_iArrHighScoreVal = { 0, 0, 0, 0, 0 };

	/**
	 * Sound resources indexed by the byte constants below; each entry must keep the same index as
	 * its type in g_strSndTypeArr, since SoundPlayer receives both arrays together.
	 */
	protected static String[] g_strSndArr = { "/Intro.mid", "/Whenuserscores.amr",
			"/Whenusergetsanegativescore.amr", "/Whenthehookhitstheplatform.amr",
			"/catchestunafishandsuccessful.amr", "/Level over unsuccessful.amr", };

	/**
	 * MIME type for each resource in g_strSndArr, matched index for index.
	 */
	protected static String[] g_strSndTypeArr = { "audio/midi", "audio/amr", "audio/amr",
			"audio/amr", "audio/amr", "audio/amr", };

	/**
	 * Indexes into the sound arrays for playSound; INTRO is the only one this class plays.
	 */
	static final byte INTRO = 0;

	static final byte POSITIVE_SCORE = 1;

	static final byte NEGETIVE_SCORE = 2;

	static final byte PLATFORM_HIT = 3;

	static final byte TUNA_FISH_CATCH = 4;

	static final byte LEVEL_OVER_UNSECCESSFUL = 5;

	/**
	 * When true, the next menu paint acts on the current selection just as a confirm key would,
	 * then clears the flag.
	 */
	boolean enter;

	/**
	 * ldcnt counts intro paints before the menu opens; gameend picks between the Start or Resume
	 * image (0) and the Play image (1) on the first menu button.
	 */
	int ldcnt, gameend;

	/**
	 * While true and gameend is 0, the first menu button shows Start; when false it shows Resume.
	 */
	static boolean g_bShowStart = true;

	// Player name entry
	protected static String g_strPlayerName = "";

	/**
	 * Lines drawn by paintTextScrolling; each initTextScrolling call replaces the vector with the
	 * one it is given.
	 */
	private static Vector g_strTextScrollArr = new Vector();

	/**
	 * Lines for the paged or scrolled text pages; each page init clears it and then replaces it
	 * with a fresh vector from readIntoBuffer.
	 */
	private static Vector g_vecTextBuff = new Vector();

	/**
	 * Name being typed on the high score page, at most PLAYER_NAME_LENGTH characters; emptied when
	 * the name is confirmed.
	 */
	private static StringBuffer g_sbuffTmpName = new StringBuffer();

	/**
	 * Static, so the constructor's assignment is shared by every MenuScreen and the latest
	 * constructed screen's canvas is the one all methods use.
	 */
	private static MainCanvas objMainCanvas;

	/**
	 * Submission screen, created when the player accepts the score offer and shown on the midlet's
	 * display.
	 */
	private static SendRequest objsendRequest;

	static Image g_imgLoad, g_imgIntro, g_imgJoystk, g_imgUpArrow, g_imgDnArrow, g_imgLeftArrow,
			g_imgRightArrow;

	static Image g_imgLoad1, g_imgPlay, g_imgPlay_sel, g_imgMenuBg, g_imgMenuBg1, g_imgBtns,
			g_imgBtns1, g_imgBtns_sel,

			g_imgStart, g_imgStart_sel,

			g_imgHelp, g_imgHelp_sel, g_imgControls, g_imgControls_sel, g_imgSound, g_imgSound_sel,

			g_imgTopscore, g_imgTopscore_sel, g_imgGlobalscore, g_imgGlobalscore_sel, g_imgAbout,
			g_imgAbout_sel, g_imgExit, g_imgExit_sel, m_imgResume, m_imgResumesel, g_imgArrow;

	/** Instance of <code>RMSDemo</code> class. */
	protected static RmsDemo objRmsDemo;

	/** Instance of <code>UserFont</code> class. */
	protected static UserFont[] objUserFont;

	/** Instance of <code>SoundPlayer</code> class. */
	protected static SoundPlayer objSoundPlayer;

	/**
	 * Multi-tap tables, one per number key: repeated presses within the waiting window step
	 * through a key's array and wrap back to its first entry.
	 */
	public final static char[] CharAlphaNum_Key0 = {'0'};
	public final static char[] CharAlphaNum_Key1 = {'1','.','-'};
	public final static char[] CharAlphaNum_Key2 = {'a','b','c','2' };
	public final static char[] CharAlphaNum_Key3 = { 'd','e','f','3'};
	public final static char[] CharAlphaNum_Key4 = {'g','h','i','4'};
	public final static char[] CharAlphaNum_Key5 = {'j','k','l','5'};
	public final static char[] CharAlphaNum_Key6 = {'m','n','o','6'};
	public final static char[] CharAlphaNum_Key7 = {'p','q','r','s','7'};
	public final static char[] CharAlphaNum_Key8 = {'t','u','v','8'};
	public final static char[] CharAlphaNum_Key9 = {'w','x','y','z','9'};

	
	/**
	 * Small plain system font; readIntoBuffer measures line widths with it, so wrapped text fits
	 * its width only when drawn in this font.
	 */
	public static final Font fPS=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	
	/**
	 * Bold variant used for soft key labels, the selected entry in paintMenu and the sound
	 * question.
	 */
	public static final Font fBS=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	
	
	/** Top left anchor point. */
	public final static int gTL = Graphics.LEFT | Graphics.TOP;

	/** Top right anchor point. */
	public final static int gTR = Graphics.RIGHT | Graphics.TOP;

	/** Top hcenter anchor point. */
	public final static int gTH = Graphics.HCENTER | Graphics.TOP;

	/** Bottom left anchor point for 2 softkeys above */
	public final static int gBL = Graphics.LEFT | Graphics.BOTTOM;

	/** Bottom right anchor point. */
	public final static int gBR = Graphics.RIGHT | Graphics.BOTTOM;

	/** Bottom hcenter anchor point. */
	public final static int gBH = Graphics.HCENTER | Graphics.BOTTOM;

	public static final int gVH = Graphics.VCENTER | Graphics.HCENTER;

	/**
	 * Owner midlet whose display receives the retrieval and submission screens.
	 */
	MainMidlet midlet;

	/**
	 * Constructor for menu screen
	 * 
	 * @param objMainCanvas
	 *            : MainCanvas class object
	 * @param midlet
	 *            : MainMidlet class object
	 */
	public MenuScreen(MainCanvas objMainCanvas,MainMidlet midlet)
	{
		// The screen starts on the splash page; nothing else is loaded until updateScreen advances
		// the page count.
		this.objMainCanvas = objMainCanvas;
		this.midlet=midlet;
		// Start with the loading page
		initPage(SPLASH_PAGE);
	}
	int[] rect_x={0,WIDTH1,WIDTH1,0};
	int[] rect_y={0,0,HEIGHT1,HEIGHT1};

	/**
	 * Last score read from the record store on the intro page; the exit page replaces it with the
	 * game's score when a game screen exists and copies it back into objRmsDemo.
	 */
	int m_intLastScore = 0;

	int m_intMenuPaintCount = 0;

	int ac = 1;
	
	/**
	 * Screen size used by every layout calculation here and passed to each UserFont; WIDTH1 / 2 is
	 * 320 and HEIGHT1 / 2 is 180.
	 */
	static int WIDTH1=640, HEIGHT1=360;

	int pageId;

	/**
	 * Intialise the menu page according to <code>
	 * pageId</code> specified. Initialise classes according to page specified.
	 * 
	 * @param pageId
	 *            Value of page id to be initialize.
	 */
	public void initPage(int pageId)
	{
		// Most cases assign g_iPage first, so the next paint and update act on the new page;
		// CHANGE_SCREEN instead hands control to the game screen, and cases 3, 4 and 5 can leave
		// the page unchanged.
		switch (pageId)
		{
		case SPLASH_PAGE: // loading page
			g_iPage = SPLASH_PAGE;

			try
			{
				// Load failures are only printed, leaving the image null for paintScreen.
				g_imgLoad = Image.createImage("/logo.png");
				g_imgLoad1 = Image.createImage("/loading.png");
				g_imgJoystk=Image.createImage("/pressjoystick_60.png");
			}
			catch (Exception objEx)
			{
				System.out.println("Exception during creating loading img " + objEx);
			}
			break;
		case INTRO_PAGE: // intro page
			System.out.println("2222222222222 int");
			g_iPage = INTRO_PAGE;
			g_iCount = 0;
			// Drops the splash logo, which no later page draws.
			g_imgLoad = null;
			try
			{
				g_imgIntro = Image.createImage("/intro.png");
			}
			catch (Exception objEx)
			{
				System.out.println("Exception during creating imgs for INTRO_PAGE" + objEx);
			}
			// The sound player exists only from here on, which is why the sound question calls
			// initPage(INTRO_PAGE) before touching objSoundPlayer.
			objSoundPlayer = new SoundPlayer(g_strSndArr, g_strSndTypeArr);

			// create RMSdemo for store and retrive data from rms
			objUserFont = new UserFont[5];
			// The font array above must exist before the menu page fills its slots. The record
			// store object is built over the default names and scores, and readRMS loads stored
			// values into its fields before the level, sound flag and last score are read from
			// them.
			objRmsDemo = new RmsDemo("BigFishHunter12", g_strArrHighScoreName, g_iArrHighScoreVal);
			objRmsDemo.readRMS();

			if (objRmsDemo.g_iGamelevel == 0)
			{
				objRmsDemo.g_iGamelevel = g_iGamelevel = 1;
			}
			else
			{
				g_iGamelevel = objRmsDemo.g_iGamelevel;
			}
			System.out.println("get level from rms " + objRmsDemo.g_iGamelevel);
			System.out.println("get sound from rms " + objRmsDemo.g_bSoundOn);
			this.m_intLastScore=objRmsDemo.m_intScore;
			System.out.println("get Last Score from rms "+ m_intLastScore);

			break;
		case MENU_PAGE: // menu page
			g_iPage = MENU_PAGE;
			// Resources load only on the first menu init; later calls just set the page, since
			// g_imgMenuBg is then non-null.
			if (g_imgMenuBg == null)
			{
				try
				{
					if (g_imgIntro != null)
					{
						// Releases the intro image once the menu takes over.
						g_imgIntro = null;
					}
					g_imgMenuBg = Image.createImage("/menu.png");
					g_imgMenuBg1 = Image.createImage("/menu1.png");
					
					g_imgArrow = Image.createImage("/menu_scroll.png");
					g_imgUpArrow = Image.createImage("/au.png");
					g_imgDnArrow = Image.createImage("/ad.png");
					g_imgLeftArrow = Image.createImage("/al.png");
					g_imgRightArrow = Image.createImage("/ar.png");

					g_imgBtns = Image.createImage("/btns1.png");
					g_imgBtns_sel = Image.createImage("/btns_sel.png");
					g_imgStart = Image.createImage("/start.png");
					g_imgStart_sel = Image.createImage("/start_sel.png");

					g_imgHelp = Image.createImage("/help.png");
					g_imgHelp_sel = Image.createImage("/help_sel.png");
					g_imgControls = Image.createImage("/control.png");
					g_imgControls_sel = Image.createImage("/control_sel.png");
					g_imgSound = Image.createImage("/sound.png");
					g_imgSound_sel = Image.createImage("/sound_sel.png");
					g_imgTopscore = Image.createImage("/topscore.png");
					g_imgTopscore_sel = Image.createImage("/topscore_sel.png");
					g_imgGlobalscore = Image.createImage("/globalscore.png");
					g_imgGlobalscore_sel = Image.createImage("/globalscore_sel.png");
					g_imgAbout = Image.createImage("/about.png");
					g_imgAbout_sel = Image.createImage("/about_sel.png");
					g_imgExit = Image.createImage("/exit.png");
					g_imgExit_sel = Image.createImage("/exit_sel.png");
					m_imgResume = Image.createImage("/resume.png");
					m_imgResumesel = Image.createImage("/resume_sel.png");
					g_imgPlay = Image.createImage("/g_imgPlay.png");
					g_imgPlay_sel = Image.createImage("/g_imgPlay_sel.png");
					

					// Each CPL table has one row per glyph holding x, y, width and height in its
					// sheet; the loops below split those columns into the four arrays UserFont
					// takes.
					short[][] arrFontSmall = CPL_read("/font02_small.cpl");
					short[][] arrFontBig = CPL_read("/font01_Big.cpl");
					short[][] arrFont1 = CPL_read("/1.cpl");
					short[][] arrFontScore = CPL_read("/score_1.cpl");
					
					// Character codes for slots 0 and 1; entry n uses row n of the matching CPL
					// table, so each table needs at least as many rows as this array has entries.
					final byte[] arrCpl_FontChar = { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75,
							76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99,
							100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
							114, 115, 116, 117, 118, 119, 120, 121, 122, 49, 50, 51, 52, 53, 54, 55,
							56, 57, 48, };
					
					final byte[] FONT_CHARS = { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77,
							78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100,
							101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
							115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55,
							56, 57, 33, 58 };

					// Character codes for slot 2, paired with rows of the third CPL table in the
					// same way.
					final byte[] arrCpl_FontChar1 = { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76,
							77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100,
							101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
							115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55,
							56, 57, 44, 46, 47, 63, 58, 59, 39, 45, 61, 95, 43, 40, 41, 92, 64, 37,
							36, (byte) 0xa9, 33, 38, 35, 42, };

					int iCnt = 0;
					byte[] arrFontCharWidth = new byte[arrCpl_FontChar.length];
					byte[] arrFontCharHeight = new byte[arrCpl_FontChar.length];
					int[] arrFontCharX = new int[arrCpl_FontChar.length];
					int[] arrFontCharY = new int[arrCpl_FontChar.length];

					// Rows are copied by index; width and height are narrowed to byte because
					// UserFont takes byte arrays for them.
					for (iCnt = 0; iCnt < arrCpl_FontChar.length; iCnt++)
					{
						arrFontCharX[iCnt] = arrFontBig[iCnt][0];
						arrFontCharY[iCnt] = arrFontBig[iCnt][1];
						arrFontCharWidth[iCnt] = (byte) arrFontBig[iCnt][2];
						arrFontCharHeight[iCnt] = (byte) arrFontBig[iCnt][3];
					}

					// Slot 0 is the large menu font built from the big CPL table; fresh arrays are
					// allocated before each later slot because UserFont receives these arrays.
					initFont(0, "/menu-text.png", (byte) 16, (byte) 5, arrCpl_FontChar, arrFontCharWidth,
							arrFontCharHeight, arrFontCharX, arrFontCharY, (byte) 62, (byte) 0, WIDTH1,HEIGHT1);

					// For small letters
					arrFontCharWidth = new byte[arrCpl_FontChar.length];
					arrFontCharHeight = new byte[arrCpl_FontChar.length];
					arrFontCharX = new int[arrCpl_FontChar.length];
					arrFontCharY = new int[arrCpl_FontChar.length];

					for (iCnt = 0; iCnt < arrCpl_FontChar.length; iCnt++)
					{
						arrFontCharX[iCnt] = arrFontSmall[iCnt][0];
						arrFontCharY[iCnt] = arrFontSmall[iCnt][1];
						arrFontCharWidth[iCnt] = (byte) arrFontSmall[iCnt][2];
						arrFontCharHeight[iCnt] = (byte) arrFontSmall[iCnt][3];
					}

					// Slot 1 reuses the same character codes with the small CPL table's geometry.
					initFont(1, "/menu-small-text.png", (byte) 16, (byte) 5, arrCpl_FontChar, arrFontCharWidth,
							arrFontCharHeight, arrFontCharX, arrFontCharY, (byte) 62, (byte) 0, WIDTH1,HEIGHT1);

					arrFontCharWidth = new byte[arrCpl_FontChar1.length];
					arrFontCharHeight = new byte[arrCpl_FontChar1.length];
					arrFontCharX = new int[arrCpl_FontChar1.length];
					arrFontCharY = new int[arrCpl_FontChar1.length];

					for (iCnt = 0; iCnt < arrCpl_FontChar1.length; iCnt++)
					{
						arrFontCharX[iCnt] = arrFont1[iCnt][0];
						arrFontCharY[iCnt] = arrFont1[iCnt][1];
						arrFontCharWidth[iCnt] = (byte) arrFont1[iCnt][2];
						arrFontCharHeight[iCnt] = (byte) arrFont1[iCnt][3];
					}

					// Slot 2 passes 8 and 1 where slots 0 and 1 pass 16 and 0.
					initFont(2, 
							"/menu-font5copywhite.png", (byte) 8, (byte) 5, arrCpl_FontChar1, 
							arrFontCharWidth, arrFontCharHeight, arrFontCharX,
							arrFontCharY, (byte) 62, (byte) 1, WIDTH1,HEIGHT1);

					// Character codes for slot 3, paired with rows of the score CPL table.
					byte arrCpl_FontChar_Score[] = {

					48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 45 };

					arrFontCharWidth = new byte[arrCpl_FontChar_Score.length];
					arrFontCharHeight = new byte[arrCpl_FontChar_Score.length];
					arrFontCharX = new int[arrCpl_FontChar_Score.length];
					arrFontCharY = new int[arrCpl_FontChar_Score.length];
					for (iCnt = 0; iCnt < arrCpl_FontChar_Score.length; iCnt++)
					{
						arrFontCharX[iCnt] = arrFontScore[iCnt][0];
						arrFontCharY[iCnt] = arrFontScore[iCnt][1];
						arrFontCharWidth[iCnt] = (byte) arrFontScore[iCnt][2];
						arrFontCharHeight[iCnt] = (byte) arrFontScore[iCnt][3];
					}
					initFont(3, "/score_1.png", (byte) 14,
							(byte) 16, arrCpl_FontChar_Score, arrFontCharWidth,
							arrFontCharHeight, arrFontCharX, arrFontCharY, (byte) 0x0A,(byte)1, WIDTH1,HEIGHT1);

					// Slot 4 has one more code than slot 3 and reads its geometry from its own CPL
					// table.
					byte[] arrCpl_FontChar_Score1 = {

					48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 45, 61 };

					short[][] arrFont = CPL_read("/2.cpl");
					arrFontCharWidth = new byte[arrCpl_FontChar_Score1.length]; 
					arrFontCharHeight = new byte[arrCpl_FontChar_Score1.length]; 
					arrFontCharX = new int[arrCpl_FontChar_Score1.length]; 
					arrFontCharY = new int[arrCpl_FontChar_Score1.length]; 
					for (iCnt = 0; iCnt < arrCpl_FontChar_Score1.length; iCnt++) { 
						arrFontCharX[iCnt] = arrFont[iCnt][0]; 
						arrFontCharY[iCnt] = arrFont[iCnt][1]; 
						arrFontCharWidth[iCnt] = (byte) arrFont[iCnt][2]; 
						arrFontCharHeight[iCnt] = (byte) arrFont[iCnt][3]; 
					} 
					initFont(4,
							"/score.png", (byte) 0x0A, 
							(byte) 0x0D, arrCpl_FontChar_Score1, arrFontCharWidth,
							arrFontCharHeight, arrFontCharX, arrFontCharY, (byte) 0x0A,(byte) 1, WIDTH1,HEIGHT1);

				}
				catch (Exception objEx)
				{
					// Any failure here, including a CPL table with too few rows, skips the rest of
					// the loading and is only printed.
					System.out.println("Exception during creating imgs for MENU_PAGE " + objEx);
				}
			}

			break;
		case GAME2PLAY_PAGE: // instructions
			// Pages 3, 4 and 5 open only after the menu has been painted more than 10 times.
			// m_intMenuPaintCount counts menu paints and is reset to 0 after a score submission.
			if (m_intMenuPaintCount > 10)
			{
				g_iPage = GAME2PLAY_PAGE;
				g_vecTextBuff.removeAllElements();
				// Text is wrapped to 220 px and scrolled in a 220 px window drawn from y 55.
				g_vecTextBuff = readIntoBuffer(""
						+ "Keymon & Rohan are all set for the Big Fish Hunting. Bigger the fish you catch, more will be the points you will get. So what are you waiting for? Just hop into your boat and go fishing.",220);
				// text scr height
				initTextScrolling(g_vecTextBuff, 220);
					
			}
			break;

		case HOW2PLAY_PAGE: // controls
			if (m_intMenuPaintCount > 10)
			{
				g_iPage = HOW2PLAY_PAGE;

				g_vecTextBuff.removeAllElements();
				// Each '^' ends the current line, so the four leading ones give four empty lines
				// before the text.
				g_vecTextBuff = readIntoBuffer("^^^^Tap to release the hook.",220);

				initTextScrolling(g_vecTextBuff, 220);

			}
			break;

		case SOUND_PAGE: // sound settings

			if (m_intMenuPaintCount > 10)
			{
				g_iPage = SOUND_PAGE;
			}
			break;

		case TOPSCORE_PAGE: // top score
			g_iPage = TOPSCORE_PAGE;

			break;

		case HALLOFFAME_PAGE: // global scorecard
			g_iPage = HALLOFFAME_PAGE;

			g_vecTextBuff.removeAllElements();
			// This page is paged by displayText rather than scrolled, so no scrolling init is
			// needed.
			g_vecTextBuff = readIntoBuffer(""
					+ "Retrieval of global scorecard will depend on carrier networks and handset compatibility.",220
					);

			break;

		case ABOUT_PAGE: // about
			g_iPage = ABOUT_PAGE;

			g_vecTextBuff.removeAllElements();
			g_vecTextBuff = readIntoBuffer("Keymon Goes Fishing Mobile game ^^Copyright 2011 Northwind Studios ^All Rights Reserved. ^Version 1.0 ^^Developed by Acme Games. ^In case of technical problems, ^please contact ^support @acmegames.example. ^Vendor Acme Games", 220);

			initTextScrolling(g_vecTextBuff, 220);
			break;

		case EXIT_PAGE: // exit
			g_iPage = EXIT_PAGE;
			g_vecTextBuff.removeAllElements();
			// Paged by displayText like the hall of fame text.
			g_vecTextBuff = readIntoBuffer("Do you really want to exit ?",220);
			break;

		case CHANGE_SCREEN: // start or resume the game
			// Setting the menu page first means the menu, not the page that was open, shows when
			// play returns here.
			initPage(MENU_PAGE);
			// The first start builds the game screen with the stored level; later starts reuse it
			// and send a level above 15 back to 1.
			if (!MainCanvas.g_bgameimageLoaded)
			{
				try
				{
					objMainCanvas.objGameScreen = new GameScreen(objMainCanvas);
					objMainCanvas.objGameScreen.g_iGamelevel = g_iGamelevel;
					System.out.println("level " + g_iGamelevel);
				}
				catch (Exception e)
				{
					System.out.println("error in creation game object menu class" + e);
				}

			}
			else
			{
				if (objMainCanvas.objGameScreen.g_iGamelevel > 15)
				{
					objMainCanvas.objGameScreen.g_iGamelevel = 1;
				}
			}

			// Switches the canvas to its game screen state.
			MainCanvas.g_iSCREEN = GAME_SCREEN;
			break;

		case HIGHSCORE_PAGE: // new high score, player name entry
			g_iPage = HIGHSCORE_PAGE;
			// Opens a full 20-update multi-tap window for the first key.
			g_intWaiting = 20;

			break;

		case WANNACOMPET_PAGE: // offer to submit the score
			g_iPage = WANNACOMPET_PAGE;

			g_vecTextBuff.removeAllElements();
			// The '^' puts the note on its own line.
			g_vecTextBuff = readIntoBuffer("Submit your score to compete" + " with gamers all round"
					+ " the globe.^(This feature will depend" + " on carrier networks and"
					+ " handset compatibility.)",220);

			initTextScrolling(g_vecTextBuff, 220);
			break;

		case SOUNDQUERY_PAGE: // ask whether to enable sound
			g_iPage = SOUNDQUERY_PAGE;
			break;

		}
	}

	/**
	 * Paint the menu page according to the current page.
	 * 
	 * @param g
	 *            Reference to Graphics.
	 */
	public void paintScreen(Graphics g)
	{
		// Called each frame; some cases also advance state (intro counter, menu choice and paint
		// count, hall of fame request), so a page progresses only while it is being painted as
		// well as updated.
		switch (g_iPage)
		{
		case SPLASH_PAGE: // loading page
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, WIDTH1, HEIGHT1);
			// g_iCount advances in updateScreen: the logo shows for counts 0 to 24, then the
			// loading image.
			if (g_iCount < 25)
				g.drawImage(g_imgLoad, WIDTH1 / 2, HEIGHT1 / 2, Graphics.HCENTER | Graphics.VCENTER);
			else
				g.drawImage(g_imgLoad1, WIDTH1 / 2, HEIGHT1 / 2, Graphics.HCENTER
						| Graphics.VCENTER);

			g.setColor(255, 255, 255);
			// The bar frame is 102 px wide and the fill grows 2 px per count; count 30 gives 60
			// px, and 100 px is reached at count 50, just before the switch at 51.
			g.drawRect(WIDTH1 / 2 - 50, HEIGHT1 - 13 - 1, 100 + 2, 6);
			g.setColor(0, 0, 255);
			g.fillRect(WIDTH1 / 2 - 50 + 1, HEIGHT1 - 13, 2 * g_iCount, 4);
			break;

		case INTRO_PAGE: // intro page
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, WIDTH1, HEIGHT1);
			// The menu opens on the 31st intro paint, when the intro sound starts too.
			ldcnt++;
			if (ldcnt > 30)
			{
				ldcnt = 0;
				initPage(MENU_PAGE);
				objSoundPlayer.playSound(INTRO);
			}

			g.setColor(255, 255, 255);
			g.drawString("LOADING.......",	WIDTH1 / 2, HEIGHT1 - 15, Graphics.HCENTER | Graphics.BOTTOM);
			if (g_iCount % 5 != 0)
			{
			}

			break;

		case MENU_PAGE: // draw opt for menu page
			System.out.println("gamened " + gameend);
			g.drawImage(g_imgMenuBg, 0, 0, Graphics.TOP | Graphics.LEFT);

			// g_bShowStart chooses Start or Resume for the first button when gameend is 0. When
			// gameend is 1, both paths show Play.
			if (g_bShowStart)
			{
				// The plain button is drawn first, then the block below redraws the selected
				// variant in the same place when entry 0 is chosen.
				g.drawImage(g_imgBtns, 145, 140, Graphics.TOP | Graphics.LEFT);
				if (gameend == 0)
					g.drawImage(g_imgStart, 170, 170, Graphics.TOP | Graphics.LEFT);
				else if (gameend == 1)
					g.drawImage(g_imgPlay, 175, 165, Graphics.TOP | Graphics.LEFT);
			}
			else
			{
				g.drawImage(g_imgBtns, 145, 140, Graphics.TOP | Graphics.LEFT);
				if (gameend == 0)
					g.drawImage(m_imgResume, 170, 170, Graphics.TOP | Graphics.LEFT);
				else if (gameend == 1)
					g.drawImage(g_imgPlay, 175, 165, Graphics.TOP | Graphics.LEFT);
			}

			// Each entry follows the same pattern: plain images, then selected ones on top if
			// chosen; the Controls and Top Score labels sit 5 px higher when selected.
			if (g_iMenuSelect == 0)

			{
				if (g_bShowStart)
				{
					g.drawImage(g_imgBtns_sel, 145, 140, Graphics.TOP | Graphics.LEFT);
					if (gameend == 0)
						g.drawImage(g_imgStart_sel, 170, 170, Graphics.TOP | Graphics.LEFT);

					else if (gameend == 1)
						g.drawImage(g_imgPlay_sel, 175, 165, Graphics.TOP | Graphics.LEFT);
				}
				else
				{
					g.drawImage(g_imgBtns_sel, 145, 140, Graphics.TOP | Graphics.LEFT);
					if (gameend == 0)
						g.drawImage(m_imgResumesel, 170, 170, Graphics.TOP | Graphics.LEFT);
					else if (gameend == 1)
						g.drawImage(g_imgPlay_sel, 175, 165, Graphics.TOP | Graphics.LEFT);
				}
			}

			g.drawImage(g_imgBtns, 10, 172, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgHelp, 45, 200, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 1)
			{
				g.drawImage(g_imgBtns_sel, 10, 172, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgHelp_sel, 45, 200, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(g_imgBtns, 140, 220, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgControls, 155, 255, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 2)
			{
				g.drawImage(g_imgBtns_sel, 140, 220, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgControls_sel, 155, 250, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(g_imgBtns, 300, 170, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgSound, 330, 200, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 3)
			{
				g.drawImage(g_imgBtns_sel, 300, 170, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgSound_sel, 330, 200, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(g_imgBtns, 40, 260, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgTopscore, 70, 285, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 4)
			{
				g.drawImage(g_imgBtns_sel, 40, 260, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgTopscore_sel, 70, 280, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(g_imgBtns, 270, 260, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgGlobalscore, 295, 285, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 5)
			{
				g.drawImage(g_imgBtns_sel, 270, 260, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgGlobalscore_sel, 295, 280, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(g_imgBtns, 450, 200, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgAbout, 475, 230, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 6)
			{
				g.drawImage(g_imgBtns_sel, 450, 200, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgAbout_sel, 475, 230, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(g_imgBtns, 440, 280, Graphics.TOP | Graphics.LEFT);
			g.drawImage(g_imgExit, 475, 310, Graphics.TOP | Graphics.LEFT);
			if (g_iMenuSelect == 7)
			{
				g.drawImage(g_imgBtns_sel, 440, 280, Graphics.TOP | Graphics.LEFT);
				g.drawImage(g_imgExit_sel, 475, 310, Graphics.TOP | Graphics.LEFT);
			}
			// Same choices as the confirm key in updateScreen, reached through the enter flag
			// instead.
			if (enter)
			{
				g_iDisp = 0;
				switch (g_iMenuSelect)
				{
				case 0: // start
					// Moves the game's current time forward by the pause length; paused at 10000
					// ms and resumed at 13000 ms adds 3000 ms.
					if(GameScreen.m_lPauseTime!=0)
						GameScreen.m_lCurrentTime+=System.currentTimeMillis()-GameScreen.m_lPauseTime;
					initPage(CHANGE_SCREEN);
					break;
				case 1: // instructions
					initPage(GAME2PLAY_PAGE);
					break;
				case 2: // controls
					initPage(HOW2PLAY_PAGE);
					break;

				case 3: // sound settings
					initPage(SOUND_PAGE);
					break;

				case 4: // high score
					initPage(TOPSCORE_PAGE);
					break;

				case 5: // GLOBAL_SCORECARD
					initPage(HALLOFFAME_PAGE);
					break;

				case 6: // ABOUT
					initPage(ABOUT_PAGE);
					break;

				case 7: // exit
					initPage(EXIT_PAGE);
					break;
				}
				enter = false;
			}
			// Counts menu paints for the m_intMenuPaintCount > 10 checks in initPage.
			m_intMenuPaintCount++;
			break;

		case GAME2PLAY_PAGE: // instructions
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(248, 144, 22);
			// Scrolls the instruction lines in the 220 px window from y 55.
			paintTextScrolling(g, 55);
			g.setColor(0,0,0);
			paintRightCommand(g, "Back");
			break;

		case HOW2PLAY_PAGE: // controls
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(248, 144, 22);
			// Ten lines per page, 20 px apart, centred at x 190 from y 55.
			displayText(g, g_vecTextBuff, 10, 20, WIDTH1 / 2 - 130, 55, g_iDisp);
			g.setColor(0,0,0);
			paintRightCommand(g, "Back");

			break;

		case SOUND_PAGE: // sound settings
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);

			// Ten bars, each 5 px taller than the last with bottoms at y 150; bar i fills when i
			// is at most volumeLevel / 10, so volume 40 fills bars 1 to 4.
			for (int i = 1; i <= 10; i++)
			{
				if (i <= objSoundPlayer.volumeLevel / 10)
				{
					g.setColor(248, 144, 22);
					g.fillRect(120 + i * 12, 150 - i * 5, 10, i * 5);
				}
				g.setColor(0, 0, 0);
				g.drawRect(120 + i * 12, 150 - i * 5, 10, i * 5);
			}
			g.setFont(fPS);

			g.setColor(0, 0, 0);
			g.drawString("Volume (" + objSoundPlayer.volumeLevel + "%)", (WIDTH1 >> 1) - 125,
					HEIGHT1 - 195, Graphics.HCENTER | Graphics.TOP);

			g.setColor(0, 0, 0);
			
			// Focus 0 frames the volume bars and shows the arrows; focus 1 frames the mute line.
			if (MainCanvas.g_bySoundSel == 0)
			{
				g.drawImage(g_imgLeftArrow, 95, 140, Graphics.TOP | Graphics.LEFT);
				g.drawRect(110, 90, 160, 100);
				g.drawImage(g_imgRightArrow, 285, 140, Graphics.RIGHT | Graphics.TOP);
			}

			else if (MainCanvas.g_bySoundSel == 1)
			{
				g.drawRect(110, 215, 160, 35);
			}

			g.setColor(0, 0, 0);
			// The label shows mute as the inverse of soundON.
			if (objSoundPlayer.soundON)
				g.drawString("Mute OFF", (WIDTH1 >> 1) - 125, HEIGHT1 - 140,
						Graphics.HCENTER | Graphics.TOP);
			else
				g.drawString("Mute ON", (WIDTH1 >> 1) - 125, HEIGHT1 - 140, Graphics.HCENTER
						| Graphics.TOP);
			g.setFont(fPS);
			g.setColor(0, 0, 0);
			paintRightCommand(g, "Back");
			break;

		case TOPSCORE_PAGE: // top score
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintRightCommand(g, "Back");

			showHighScore(g);

			break;

		case HALLOFFAME_PAGE: // global scorecard
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);

			// Three views: the notice before any request, a waiting message while fetching, and
			// the list once formatHOF has set g_bGotHOF.
			if (!g_bGettingHOF && !g_bGotHOF)// initial view
			{
				displayText(g, g_vecTextBuff, 10, 20,
						(WIDTH1 / 2) - 130, HEIGHT1 / 2 - 70, g_iDisp);

				paintLeftCommand(g, "Ok");
			}
			else if (g_bGettingHOF && !g_bGotHOF)
			{
				g.drawString("getting score ...", WIDTH1 >> 1, HEIGHT1 >> 1,Graphics.HCENTER | Graphics.BASELINE);
				if (g_iCntHOF < 5)// wait a few frames before requesting the hall of fame
				{
					g_iCntHOF++;
				}
				else if (!g_bGettingHOF1)
				{
					// Flagged before the screen is created, so a failed creation is not tried
					// again during this visit.
					g_bGettingHOF1 = true;
					try
					{
						getglobal = new GetGlobal(midlet);
						midlet.display.setCurrent(getglobal);
					}
					catch (Exception e)
					{
						System.out.println("Exception in in");
					}
				}
			}
			else if (g_bGettingHOF && g_bGotHOF)
			{
				showHallOfFame(g);
			}

			paintRightCommand(g, "Back");
			break;

		case ABOUT_PAGE: // about
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintRightCommand(g, "Back");
			paintTextScrolling(g, 55);

			break;

		case EXIT_PAGE: // exit

			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);

			// Question drawn from y 160, with Yes and No on the two soft keys.
			displayText(g, g_vecTextBuff, 10, 20, WIDTH1 / 2 - 130, HEIGHT1 / 2 - 20, g_iDisp);

			paintLeftCommand(g, "Yes");
			paintRightCommand(g, "No");
			break;

		case HIGHSCORE_PAGE: // new high score
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(248, 144, 22);
			g.drawString("You have a new ", WIDTH1 / 2 - 220, 150,
					Graphics.LEFT | Graphics.TOP);
			g.drawString("high score ...", WIDTH1 / 2 - 200, 180, Graphics.LEFT | Graphics.TOP);
			paintRightCommand(g, "Ok");
			break;

		case WANNACOMPET_PAGE: // submit score
			g.drawImage(g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintLeftCommand(g, "Ok");
			paintRightCommand(g, "Cancel");
			displayText(g, g_vecTextBuff, 10, 20, WIDTH1 / 2 - 130, HEIGHT1 / 2 - 80, g_iDisp);

			break;

		case SOUNDQUERY_PAGE: // enable sound question
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, WIDTH1, HEIGHT1);
			g.setColor(0xF7EF68);
			g.setFont(fBS);
			g.drawString("Enable Sound ?", WIDTH1 >> 1, HEIGHT1 >> 1, Graphics.HCENTER | Graphics.TOP);
			g.drawString("ON", 2, HEIGHT1, Graphics.LEFT | Graphics.BOTTOM);
			g.drawString("OFF", WIDTH1 - 2, HEIGHT1, Graphics.RIGHT | Graphics.BOTTOM);
			break;
		}

	}

	/**
	 * Handles key input for the current menu page.
	 */
	public void updateScreen()
	{
		// Each case tests MainCanvas.g_iKeyPressed against fixed masks and handles only those its
		// page uses.
		switch (g_iPage)
		{
		case SPLASH_PAGE: // loading page
			// The sound question opens after 51 updates.
			g_iCount++;

			if (g_iCount > 50)
			{
				initPage(SOUNDQUERY_PAGE);
			}
			
			break;

		case MENU_PAGE: // menu page
			
			// Sub pages call playSound(INTRO) on every update while sound is on.
			if (objSoundPlayer.soundON) // play the menu sound
				objSoundPlayer.playSound(INTRO);
			// Mask 0x404 moves the selection back and 0x900 forward, wrapping from 0 back to 7 and
			// from 7 forward to 0.
			if ((MainCanvas.g_iKeyPressed & 0x404) != 0)
			{
				g_iMenuSelect--;
				if (g_iMenuSelect < 0)
				{
					g_iMenuSelect = g_strMenuArr.length - 1;
				}
			}
			else if ((MainCanvas.g_iKeyPressed & 0x900) != 0)
			{
				g_iMenuSelect++;
				if (g_iMenuSelect > g_strMenuArr.length - 1)
					g_iMenuSelect = 0;
			}

			if ((MainCanvas.g_iKeyPressed & 0x4020) != 0)
			{
				g_iDisp = 0;
				switch (g_iMenuSelect)
				{
				case 0: // start
					if(GameScreen.m_lPauseTime!=0)
						GameScreen.m_lCurrentTime+=System.currentTimeMillis()-GameScreen.m_lPauseTime;
					initPage(CHANGE_SCREEN);
					break;
				case 1: // instructions
					initPage(GAME2PLAY_PAGE);
					break;

				case 2: // controls
					initPage(HOW2PLAY_PAGE);
					break;

				case 3: // sound settings
					initPage(SOUND_PAGE);
					break;

				case 4: // high score
					initPage(TOPSCORE_PAGE);
					break;

				case 5: // GLOBAL_SCORECARD
					initPage(HALLOFFAME_PAGE);
					break;

				case 6: // ABOUT
					initPage(ABOUT_PAGE);
					break;

				case 7: // exit
					initPage(EXIT_PAGE);
					break;
				}

			}
			break;

		case GAME2PLAY_PAGE: // instructions
			if (objSoundPlayer.soundON) // play the menu sound
				objSoundPlayer.playSound(INTRO);

			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
				initPage(MENU_PAGE);
			updateTextScrolling();
			break;

		case HOW2PLAY_PAGE: // controls
			if (objSoundPlayer.soundON)
				objSoundPlayer.playSound(INTRO);
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
				initPage(MENU_PAGE);

			updateTextScrolling();
			break;

		case SOUND_PAGE: // sound settings
			// Mask 0x2040 raises the volume by 10 up to 100, turns sound on and plays the intro at
			// the new level.
			if ((MainCanvas.g_iKeyPressed & 0x2040) != 0)
			{
				if (MainCanvas.g_bySoundSel == 0)
				{
					if (objSoundPlayer.volumeLevel < 100)
						objSoundPlayer.volumeLevel += 10;
										
					objSoundPlayer.setAllVolumes();
					objSoundPlayer.soundON=true;
					objSoundPlayer.playSound(INTRO);

				}
			}

			if ((MainCanvas.g_iKeyPressed & 0x1010) != 0)
			{
				if (MainCanvas.g_bySoundSel == 0)
						
				{
					// The volume never goes below 10 here, and reaching 10 stops sounds and mutes;
					// from 20, one press gives 10 and mutes.
					if (objSoundPlayer.volumeLevel > 10)
						objSoundPlayer.volumeLevel -= 10;
				
					try
					{
						if (objSoundPlayer.volumeLevel <= 10)
						{
								objSoundPlayer.stopSounds();
								objSoundPlayer.soundON = false;
						}
						objSoundPlayer.setAllVolumes();

					}
					catch (Exception ex)
					{
						System.out.println(" error  " + ex);
					}

				}
			}

			// These masks move focus between the volume bars (0) and the mute line (1).
			if ((MainCanvas.g_iKeyPressed & 0x404) != 0)
				if (MainCanvas.g_bySoundSel == 1)
					MainCanvas.g_bySoundSel = 0;

			if ((MainCanvas.g_iKeyPressed & 0x900) != 0)
				if (MainCanvas.g_bySoundSel == 0)
					MainCanvas.g_bySoundSel = 1;
			// Confirm toggles mute only with focus on the mute line, but in both cases volumes are
			// reapplied and sound starts or stops to match soundON.
			if ((MainCanvas.g_iKeyPressed & 0x4020) != 0)

			{
				if (MainCanvas.g_bySoundSel == 1)
					objSoundPlayer.soundON = !objSoundPlayer.soundON;

				if (objSoundPlayer.soundON)
				{
					objSoundPlayer.setAllVolumes();
					objSoundPlayer.playSound(INTRO);

				}
				else
				{
					objSoundPlayer.stopSounds();
					objSoundPlayer.setAllVolumes();

				}
			}
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)

				initPage(MENU_PAGE);
			break;

		case TOPSCORE_PAGE: // top score
			if (objSoundPlayer.soundON) // play the menu sound
				objSoundPlayer.playSound(INTRO);
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
				initPage(MENU_PAGE);
			break;

		case HALLOFFAME_PAGE: // global scorecard
			if (objSoundPlayer.soundON) // play the menu sound
				objSoundPlayer.playSound(INTRO);
			// Confirm starts a request at once by opening the retrieval screen, in addition to the
			// delayed start in paintScreen.
			if ((MainCanvas.g_iKeyPressed & 0x8000) != 0)
			{
				if (!g_bGettingHOF)
					g_bGettingHOF = true;
				getglobal = new GetGlobal(midlet);
				midlet.display.setCurrent(getglobal);

			}
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
			{
				// Clearing the counter and every flag lets the next visit start a fresh request.
				getglobal = null;
				g_iCntHOF = 0;// have to set for retry
				g_bGotHOF = false;
				g_bGettingHOF1 = false;
				g_bGettingHOF = false;
				initPage(MENU_PAGE);
			}

			break;

		case ABOUT_PAGE: // about
			if (objSoundPlayer.soundON) // play the menu sound
				objSoundPlayer.playSound(INTRO);
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
				initPage(MENU_PAGE);
			break;

		case EXIT_PAGE: // exit
			if (objSoundPlayer.soundON) // play the menu sound
				objSoundPlayer.playSound(INTRO);
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
				initPage(MENU_PAGE);
			if ((MainCanvas.g_iKeyPressed & 0x8000) != 0 )
			{
				// store the current level and score before exiting
				if (MainCanvas.objGameScreen != null)
					g_iGamelevel = MainCanvas.objGameScreen.g_iGamelevel;

				// With no game screen yet, the level and score read on the intro page are what
				// gets copied into objRmsDemo before exitGame.
				objRmsDemo.g_iGamelevel = g_iGamelevel;
				System.out.println("  g_iGamelevel  " + g_iGamelevel);

				if (MainCanvas.objGameScreen != null)
					m_intLastScore= GameScreen.g_iGamescore;
				objRmsDemo.m_intScore=m_intLastScore;

				System.out.println("  g_iGamelevel  " + g_iGamelevel);
				objMainCanvas.exitGame();
			}
			break;

		case HIGHSCORE_PAGE: // player name entry
			if (g_intWaiting > 0)
				g_intWaiting--;
			// Confirm only acts when at least one character has been entered. The name replaces
			// the one stored at g_iPlayerPosition and the score offer follows.
			if ((MainCanvas.g_iKeyPressed & 0x8000) != 0 && g_sbuffTmpName.length() > 0)
			{
				if (g_sbuffTmpName.length() > 0)
				{
					g_strPlayerName = g_sbuffTmpName.toString();
					g_sbuffTmpName.setLength(0);
				}

				RmsDemo.g_strArrHighScoreName[g_iPlayerPosition] = g_strPlayerName;
				objRmsDemo.writeRMS();

				initPage(WANNACOMPET_PAGE);
				System.out.println(g_strPlayerName + " g_iPlayerPosition " + g_iPlayerPosition);

			}

			// This mask leaves without saving a name; the entry highScoreCalc stored keeps the
			// name it had.
			if ((MainCanvas.g_iKeyPressed & 0x90000) != 0)
			{
				initPage(WANNACOMPET_PAGE);

			}

			// delete the last character
			if ((MainCanvas.g_iKeyPressed & 0x60000) != 0 && g_sbuffTmpName.length() > 0)
			{
				g_sbuffTmpName.setLength(g_sbuffTmpName.length() - 1);
			}

			// Multi-tap entry: a new key appends a character, the same key within the
			// waiting time cycles through the characters of that key
			if ((MainCanvas.g_iKeyPressed & 1) != 0)
			{
				// Multi-tap: a different key, the same key after g_intWaiting has reached 0, or any
				// key on an empty name appends that key's first character, up to 8 characters.
				// Otherwise the last character cycles through the key's characters. For example,
				// three quick presses of key 2 give "a", then "b", then "c", a fifth press gives
				// "2", and a sixth wraps back to "a".
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 0 || g_intKeyNo == 0 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 0;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key0[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key0.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,
							CharAlphaNum_Key0[g_intScrollCharIndex]);
				}
				// Each press restarts the multi-tap window at 20 updates.
				g_intWaiting = 20;
			}

			if ((MainCanvas.g_iKeyPressed & 2) != 0)
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 1 || g_intKeyNo == 1 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 1;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key1[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key1.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key1[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 4) != 0)
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 2 || g_intKeyNo == 2 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 2;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key2[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key2.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key2[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 8) != 0)
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 3 || g_intKeyNo == 3 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 3;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key3[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key3.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key3[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}

			if ((MainCanvas.g_iKeyPressed & 0x10) != 0 )
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 4 || g_intKeyNo == 4 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 4;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key4[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key4.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key4[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 0x20) != 0 )
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 5 || g_intKeyNo == 5 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 5;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key5[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key5.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key5[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 0x40) != 0 )
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 6 || g_intKeyNo == 6 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 6;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key6[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key6.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key6[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 0x80) != 0)
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 7 || g_intKeyNo == 7 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 7;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key7[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key7.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key7[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 0x100) != 0 )
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 8 || g_intKeyNo == 8 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 8;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key8[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key8.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key8[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			if ((MainCanvas.g_iKeyPressed & 0x200) != 0 )
			{
				if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_intKeyNo != 9 || g_intKeyNo == 9 && g_intWaiting == 0 || g_sbuffTmpName.length() == 0))
				{
					g_intKeyNo = 9;
					g_intScrollCharIndex = 0;
					g_sbuffTmpName.append(CharAlphaNum_Key9[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH || g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0)
				{
					if (g_intScrollCharIndex < CharAlphaNum_Key9.length - 1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex = 0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length() - 1,CharAlphaNum_Key9[g_intScrollCharIndex]);
				}
				g_intWaiting = 20;
			}
			break;

		case WANNACOMPET_PAGE: // submit score
			if ((MainCanvas.g_iKeyPressed & 0x8000) != 0 )
			{
				// Whether or not the request screen opens, the menu comes back and
				// m_intMenuPaintCount is reset.
				try
				{
					objsendRequest = new SendRequest(midlet);
					midlet.display.setCurrent(objsendRequest);
					
				}
				catch (Exception exg)
				{
					System.out.println("error in connection " + exg);
				}
				finally
				{
					initPage(MENU_PAGE);
					m_intMenuPaintCount = 0;
				}

			}

			// Cancel returns without a request and leaves m_intMenuPaintCount as it was.
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
			{
				initPage(MENU_PAGE);
				
			}
			// Held keys scroll the offer text while it is shown.
			updateTextScrolling();
			break;

		case SOUNDQUERY_PAGE: // enable sound question
			// Mask 0x10000 answers no and 0x8000 yes; initPage(INTRO_PAGE) runs first because it
			// creates objSoundPlayer.
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
			{
				initPage(INTRO_PAGE);
				objSoundPlayer.soundON = false;
			}
			else if ((MainCanvas.g_iKeyPressed & 0x8000) != 0)
			{
				initPage(INTRO_PAGE);
				objSoundPlayer.soundON = true;
				objSoundPlayer.playSound(INTRO);
			}
			break;
		}

	}

	/**
	 * Displays one page of lines from a vector, centred at the given x
	 * position, with a down arrow if more pages follow.
	 * 
	 * @param g
	 *            Reference to Graphics.
	 * @param vec
	 *            Array containing elements to be displayed.
	 * @param len
	 *            Number of lines per page.
	 * @param yt
	 *            Vertical distance between lines.
	 * @param x
	 *            X-coordinate of the text.
	 * @param yt1
	 *            Y-coordinate of the first line.
	 * @param iDispPage
	 *            Index of the page to be displayed.
	 */
	public static void displayText(Graphics g, Vector vec, int len, int yt, int x, int yt1,
			int iDispPage)
	{
		// Index of the last page; 25 lines at 10 per page give (25 - 1) / 10 = 2, so pages 0 to 2.
		int iMaxPageCnt = (vec.size() - 1) / len;
		int iTemp = iDispPage * len, i;
		g_iLinesperpage = len;
		g_iYplay = yt1;
		g.setColor(248, 144, 22);
		g.setFont(fPS);
		
		
		if (iTemp + g_iLinesperpage < vec.size())
		{
			for (i = iTemp; i < iTemp + g_iLinesperpage; i++)
			{
				g.drawString(vec.elementAt(i).toString(), x, g_iYplay, Graphics.HCENTER
						| Graphics.TOP);
				g_iYplay += yt;
			}
		}
		else
		{
			for (i = iTemp; i < vec.size(); i++)
			{
				g.drawString(vec.elementAt(i).toString(), x, g_iYplay, Graphics.HCENTER
						| Graphics.TOP);
				g_iYplay += yt;
			}

		}

		// draw the down arrow only if ever we have any scrolling left
		if (iMaxPageCnt != 0)
		{
			// The arrow test reads g_iDisp, which every caller here also passes as iDispPage, so
			// it appears on every page but the last, at y 191.
			if (g_iDisp >= 0 && g_iDisp < iMaxPageCnt)
			{
				g.drawImage(g_imgDnArrow, WIDTH1 >> 1, 191, Graphics.HCENTER	| Graphics.TOP);
			}

		}
	}

	/**
	 * Breaks a string into lines that fit the given width. Words are collected
	 * until the line would overflow, then a new line is started; '^' forces a
	 * line break.
	 * 
	 * @param str
	 *            The string to be broken down into lines
	 * @param width
	 *            The width of the parent container
	 */
	public static Vector readIntoBuffer(String str,int width)
	{
		// Lines go into vec, the current line is built in lineBuffer, and the word being read in
		// wordBuffer.
		Vector vec = new Vector(0);
		int strLen = str.length(), i = 0;
		StringBuffer lineBuffer = new StringBuffer();
		StringBuffer wordBuffer = new StringBuffer();
		while (i < strLen)
		{
			char chChar = str.charAt(i++);
			// A word ends at a space and keeps it; it joins the line while line plus word measures
			// under width - 10, e.g. under 210 px for width 220, otherwise the line is stored and
			// the word starts the next one.
			if (chChar != '^')
			{
				if (chChar != ' ')
					wordBuffer.append(chChar);
				else
				{
					wordBuffer.append(chChar);
					// check if the width of the substring fits
					if (fPS.stringWidth(new StringBuffer().append(lineBuffer.toString())
							.append(wordBuffer.toString()).toString()) < width - 10)
					{
						lineBuffer.append(wordBuffer);
						wordBuffer.delete(0, wordBuffer.length());
					}
					else
					// the line is full, start a new one with the current word
					{
						vec.addElement(lineBuffer.toString());
						lineBuffer.delete(0, lineBuffer.length());
						lineBuffer.append(wordBuffer);
						wordBuffer.delete(0, wordBuffer.length());
					}
				}
			}
			else
			{
				// A word not yet ended by a space ends the line too, or takes a line of its own
				// when it does not fit.
				if (fPS.stringWidth(lineBuffer.toString() + wordBuffer.toString()) >= width - 10)
				{
					vec.addElement(lineBuffer.toString());
					lineBuffer.delete(0, lineBuffer.length());
				}
				lineBuffer.append(wordBuffer);
				wordBuffer.delete(0, wordBuffer.length());
				// Add the existing line buffer first
				if (lineBuffer != null)
					vec.addElement(lineBuffer.toString());

				lineBuffer.delete(0, lineBuffer.length());
			}
		}

		// After the last character the unfinished word joins the last line if it fits, or else
		// follows it as a line of its own.
		if (fPS.stringWidth(new StringBuffer().append(lineBuffer.toString())
				.append(wordBuffer.toString()).toString()) < width - 10)
		{
			if (wordBuffer.charAt(0) == '^')
			{
				wordBuffer.deleteCharAt(0);
			}

			lineBuffer.append(wordBuffer);
			vec.addElement(lineBuffer.toString());
		}
		else
		{
			if (wordBuffer.charAt(0) == '^')
			{
				wordBuffer.deleteCharAt(0);
			}

			vec.addElement(lineBuffer.toString());
			vec.addElement(wordBuffer.toString());
		}

		return vec;
	}

	protected static void initTextScrolling(Vector vec, int iDispHeight)
	{
		g_iDisplayHeight = iDispHeight;
		// Each line is 25 px high; 12 lines give 300 px, so in a 220 px window the offset can
		// range from 0 down to -80.
		g_iTotalHeight = vec.size() * 25;
		g_iScrollHeight = g_iTotalHeight - g_iDisplayHeight;
		g_iScrollStartY = 0;
		g_strTextScrollArr = vec;
	}

	/**
	 * For paint text scrolling
	 * 
	 * @param g
	 * @param iStartY
	 */
	protected static void paintTextScrolling(Graphics g, int iStartY)
	{
		// Clipping to the window cuts lines scrolled partly outside it.
		g.clipRect(0, iStartY, WIDTH1, g_iDisplayHeight);
		for (int i = 0; i < g_strTextScrollArr.size(); i++)
		{

			int temp = i * 25 + g_iScrollStartY + iStartY;
			 if (temp >= iStartY - 15)
			{
				// Stops once lines are more than 100 px below the window, since none after them
				// can show.
				if (temp > iStartY + g_iDisplayHeight + 100)
				{
					break;
				}
				if (temp > iStartY - 12 && temp < iStartY + g_iDisplayHeight)
				{
					g.setColor(248, 144, 22);
					g.setFont(fPS);
					g.drawString("" + g_strTextScrollArr.elementAt(i), (WIDTH1 >> 1) - 136, temp,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
		}
		// On the score offer page the clip stays set and no arrows are drawn.
		if (g_iPage != WANNACOMPET_PAGE)
		{
			g.setClip(0, 0, WIDTH1, HEIGHT1);

			// Up arrow while scrolled away from the top, down arrow until the offset reaches
			// -g_iScrollHeight, both at x 180.
			if (g_iScrollStartY != 0)
			{
				g.drawImage(g_imgUpArrow, WIDTH1 - 460, iStartY - 10, Graphics.HCENTER | Graphics.TOP);
			}
			if (g_iScrollStartY != -g_iScrollHeight)
			{
				g.drawImage(g_imgDnArrow, WIDTH1 - 460, iStartY + g_iDisplayHeight + 10, Graphics.HCENTER
						| Graphics.TOP);
			}

		}
	}

	/**
	 * For update text scrolling
	 */
	protected static void updateTextScrolling()
	{

		// Both tests for a held mask pass together, so each update moves the text 6 px: up for
		// 0x900, down for 0x404. The offset is then clamped between -g_iScrollHeight and 0.
		if ((MainCanvas.g_iKeyKeptPressed & 0x900) != 0)
			g_iScrollStartY -= 2;
		if ((MainCanvas.g_iKeyKeptPressed & 0x900) != 0)
			g_iScrollStartY -= 4;
		if ((MainCanvas.g_iKeyKeptPressed & 0x404) != 0)
			g_iScrollStartY += 2;
		if ((MainCanvas.g_iKeyKeptPressed & 0x404) != 0)
			g_iScrollStartY += 4;

		if (g_iScrollStartY > 0)
		{
			g_iScrollStartY = 0;
		}
		if (g_iScrollStartY < -g_iScrollHeight)
		{
			g_iScrollStartY = -g_iScrollHeight;
		}
	}

	/**
	 * Displays Main menu.
	 * 
	 * @param g
	 *            Reference to Graphics.
	 * @param strArrMenu
	 *            Menu item texts.
	 */
	public void paintMenu(Graphics g, String[] strArrMenu)
	{
		// Once game images are loaded, the first entry of the caller's own array is rewritten to
		// Play again or Resume.
		if (MainCanvas.g_bgameimageLoaded)
		{
			if (GameScreen.g_bnewGame)
				strArrMenu[0] = "Play again";
			else
				strArrMenu[0] = "Resume";
		}
		g.drawImage(g_imgMenuBg, 0, 0, Graphics.TOP | Graphics.LEFT);
		// Main menu items

		for (int i = 0; i < strArrMenu.length; i++)
		{
			if (i == g_iMenuSelect)
			{
				g.setColor(165, 19, 4);
				g.setFont(fBS);
				// Entries are 30 px apart from y 58, the selected one in bold and a darker colour.
				g.drawString(strArrMenu[i], (WIDTH1 >> 1) - 125, 58 + i * 30,
						Graphics.HCENTER | Graphics.TOP);
			}
			else
			{
				g.setColor(248, 144, 22);
				g.setFont(fPS);
				g.drawString(strArrMenu[i], (WIDTH1 >> 1) - 125, 58 + i * 30,
						Graphics.HCENTER | Graphics.TOP);
			}
		}

	}

	/**
	 * Labels are drawn in upper case, 10 px in from the bottom-left corner and 3 px above the
	 * bottom edge.
	 */
	public static void paintLeftCommand(Graphics g, String str)
	{
		g.setColor(248, 144, 22);
		g.setFont(fBS);
		g.drawString(str.toUpperCase(), 10, HEIGHT1 - 3, Graphics.LEFT | Graphics.BOTTOM);
	}

	public static void paintRightCommand(Graphics g, String str)
	{
		g.setColor(248, 144, 22);
		g.setFont(fBS);
		g.drawString(str.toUpperCase(), WIDTH1 - 10, HEIGHT1 - 3,
				Graphics.RIGHT | Graphics.BOTTOM);
	}

	/**
	 * Shows rank and score only, rows 25 px apart from y 130; the row count follows RmsDemo's name
	 * array length.
	 */
	private static void showHighScore(Graphics graphics)
	{
		graphics.setColor(248, 144, 22);
		graphics.setFont(fPS);
		graphics.drawString("NO.", (WIDTH1 >> 2) - 20, 100, Graphics.HCENTER | Graphics.TOP);
		graphics.drawString("SCORE", (WIDTH1 >> 1) - 95, 100, Graphics.HCENTER | Graphics.TOP);
		for (int i = 0; i < RmsDemo.g_strArrHighScoreName.length; i++)
		{
			graphics.drawString((i + 1) + ".", (WIDTH1 >> 2) - 20,
					HEIGHT1 - 230 + i * 25, Graphics.HCENTER
					| Graphics.TOP);
			graphics.drawString(RmsDemo.g_iArrHighScoreVal[i] + "", (WIDTH1 >> 1) - 95,
					HEIGHT1 - 230 + i * 25, Graphics.HCENTER | Graphics.TOP);
		}
	}

	protected void highScoreCalc(int scorevalue)
	{
		g_iGamescore=scorevalue;
		
		// compareHighScore gives the table position the score earns, or -1 when it does not place.
		g_iPlayerPosition = objRmsDemo.compareHighScore(scorevalue);
		
		System.out.println(" scorevalue  "+scorevalue);

		if (g_iPlayerPosition != -1)
		{
			for (int i = 0; i < 5; i++)
			{
				System.out.println(""+ RmsDemo.g_strArrHighScoreName[i] + "   "+ RmsDemo.g_iArrHighScoreVal[i]);
			}
			initPage(HIGHSCORE_PAGE);
			// The entry is stored straight away with the last confirmed name (empty at first);
			// page 11 only renames it once a name is confirmed.
			objRmsDemo.storeHighScore(g_iPlayerPosition, g_iGamescore, g_strPlayerName);
		}
		else
		{
			// The menu selection returns to its first entry when the score does not place; a score
			// of 0 skips the submission offer too.
			g_iMenuSelect = 0;
			// Prompt to submit the score to the server
			if (g_iGamescore > 0)
				initPage(WANNACOMPET_PAGE);
		}

	}

	/**
	 * Submits the player's score to the server using the HttpConnection
	 */
	private void setHallOfFame() throws Exception
	{
		HttpConnection connection = null;
		Alert infoAlert = null;
		try
		{

			connection = (HttpConnection) Connector.open("http://203.0.113.10/wapsite/SubmitScore.asp?game=TemplateNew&name="+ g_strPlayerName + "&score=" + g_iGamescore + "&series=60");
			
			// Get the Response
			connection.getResponseCode();

			g_bSetHOF = true;
			infoAlert = new Alert("Submitted", "Score successfully submitted.", null,
					AlertType.CONFIRMATION);
			Display.getDisplay(objMainCanvas.objMainMidlet).setCurrent(infoAlert);

		}
		catch (Exception e)
		{
			g_bSetHOF = false;
			infoAlert = new Alert("Error!", "Cannot submit score ...", null, AlertType.ERROR);
			Display.getDisplay(objMainCanvas.objMainMidlet).setCurrent(infoAlert);
		}

		finally
		{
			if (connection != null)
			{
				connection.close();
				connection = null;
			}
		}

	}

	/**
	 * Paints the hall of fame entries.
	 * 
	 * @param g
	 *            Reference to the Graphics
	 */
	public static void showHallOfFame(Graphics g)
	{
		for (int i = 0; i < g_strNameHOF.length; i++)
		{
			// Rows with a null name or score are skipped; rows are 15 px apart from y 45.
			if (g_strNameHOF[i] != null && g_strScoreHOF[i] != null)
			{
				g.setColor(165, 19, 4);
				g.setFont(fPS);
				// Rows are 15 px apart, starting at y 45.
				g.drawString("" + (i + 1) + ".", 57, 45 + i * 15, Graphics.TOP | Graphics.LEFT);
				g.drawString(g_strNameHOF[i], 77, 45 + i * 15, Graphics.TOP | Graphics.LEFT);
				g.drawString(g_strScoreHOF[i], 145, 45 + i * 15, Graphics.TOP | Graphics.LEFT);
			}
		}

	}

	/**
	 * Function to format the HOF data
	 * 
	 * @param data
	 *            The response from the server
	 */
	static void formatHOF(String data)
	{
		// Clear old entries in th HOF arrays
		for (int i = 0; i < NO_OF_SCORES; i++)
		{
			// Every slot is reset first, so entries from an earlier, longer reply do not remain.
			g_strNameHOF[i] = "empty";
			g_strScoreHOF[i] = "--";
		}

		String temp = data.trim();
		int i = 0;
		String strName = null;
		String strScore = null;
		// The literal reply null~~null means no entries; the cleared defaults remain and g_bGotHOF
		// is still set.
		if (!temp.equals("null~~null"))
			while (temp.length() > 2)
			{
				// Entries arrive as name, a two-character separator starting with '~', score, and
				// the same separator; P1~~120~~P2~~90~~ yields P1 with 120 and P2 with 90, leaving
				// an empty string that ends the loop.
				strName = temp.substring(0, temp.indexOf('~'));

				g_strNameHOF[i] = strName;

				temp = temp.substring(strName.length() + 2, temp.length());
				strScore = temp.substring(0, temp.indexOf('~'));

				g_strScoreHOF[i] = strScore;

				// Reset temp string
				temp = temp.substring(strScore.length() + 2, temp.length());
				i++;

			}

		g_bGotHOF = true;
	}

	/**
	 * <code>initFont()</code> method to initialise font array.
	 * 
	 * @param arrIndex
	 *            Integer containing object array location.
	 * @param arrImgRes
	 *            String containing Image resource path.
	 * @param arrCharLen
	 *            Byte containing characters length including special
	 *            characters.
	 * @param arrCharRow
	 *            Byte containing character row length.
	 * @param arrChar
	 *            Byte containing array of characters for image font.
	 * @param charWidth
	 *            Byte array containing width of each character.
	 * @param charHeight
	 *            Byte array containing height of each character.
	 * @param arrCharX
	 *            Array containing x-co-ordinate of each character.
	 * @param arrCharY
	 *            Array containing y-co-ordinate of each character.
	 * @param biMASK
	 *            Byte containing transparency index of color in the image.
	 * @param bNewLine
	 *            Selection of additional new line of each character.
	 */
	protected static void initFont(int arrIndex, String arrImgRes, byte arrCharLen,
			byte arrCharRow, byte[] arrChar, byte[] charWidth, byte[] charHeight, int[] arrCharX,
			int[] arrCharY, byte biMASK, byte bNewLine, int rw,int ch)
	{
		// Only the first call for a slot creates its font, so later menu inits keep the existing
		// one.
		if (objUserFont[arrIndex] == null)
		{
			objUserFont[arrIndex] = new UserFont(arrImgRes, arrCharLen, arrCharRow, arrChar,
					charWidth, charHeight, arrCharX, arrCharY, biMASK, bNewLine, rw, ch);
		}
	}

	/**
	 * Reads a table of shorts from a resource: row count, column count, then
	 * the values row by row.
	 */
	private static short[][] CPL_read(String url) throws Exception
	{
		// The first two shorts give the row and column counts, then rowLen * colLen shorts follow
		// row by row; a header of 3 and 4 is followed by 12 values. The stream is closed on
		// success or failure, and exceptions reach initPage.
		DataInputStream dis = new DataInputStream(new String().getClass().getResourceAsStream(url));
		try
		{
			short rowLen = dis.readShort();
			short colLen = dis.readShort();
			short[][] arrCpl = new short[rowLen][colLen];

			for (int i = 0; i < rowLen; i++)
			{
				for (int j = 0; j < colLen; j++)
				{
					arrCpl[i][j] = dis.readShort();
				}
			}
			return arrCpl;
		}
		finally
		{
			dis.close();
		}
	}

}
