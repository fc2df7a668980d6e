/*
 * Runs the fishing game's page flow: updateScreen reads MainCanvas.g_iKeyPressed and advances
 * whatever page g_iPage holds, and paintScreen draws that same page. initPage switches pages and
 * does each page's entry work, such as initLevel on the level intro, the clock start on play and
 * folding the score on level up. During play, updateGame drifts the boat, moves fish and objects
 * and drops the hook on fire. hookHit stops the hook at the first thing it meets, and landCatch
 * scores the catch once the line is back at rest. The level clock is checked, through timeUp, only
 * while the hook hangs idle.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The fishing game itself: loading, level select, level intro, play, pause menu, level up, lose,
 * win and game over pages. The boat drifts on the surface, a tap drops the hook, and whatever
 * the hook meets first decides what comes back up.
 */
public class GameScreen implements GameConst, DeviceConstant_NK_240X320, KEY {

	MainCanvas objMainCanvas;

	/**
	 * Playfield size in pixels: the clip, the loading bar, text centring and the off-screen test
	 * for fish all use it.
	 */
	int WIDTH1 = 640, HEIGHT1 = 360;

	/**
	 * g_iGamelevel is the level picked or played, counted from 1; m_intCurrentScore holds only
	 * this level's score and is folded into g_iGamescore when a level is passed.
	 */
	int g_iPage, g_iGamelevel, m_intCurrentScore, g_iSelectedMenuItem, g_iloadingCounter;

	/**
	 * enter confirms a pause menu item just like fire and is cleared once used; m_bYouLoose
	 * records whether the lose page, rather than the win page, led to game over.
	 */
	boolean enter, m_bYouLoose;

	/**
	 * Total of the finished levels, zeroed when a new game starts at the level select.
	 */
	static int g_iGamescore;

	static boolean g_bnewGame;

	/** When play was paused (0 while playing) and when the level clock started. */
	static long m_lPauseTime, m_lCurrentTime, m_lngPaintCount;

	/**
	 * m_intLineSpeed is how fast the line climbs with a fish on it, reset to LINE_SPEED for each
	 * level and each landing; the score and chemical positions are where paintGame draws the
	 * floating score and the blast.
	 */
	static int m_intLineSpeed = 6, m_intScoreX, m_intScoreY, m_intChemicalX, m_intChemicalY;

	/**
	 * While m_bDrawScore is set, landCatch parses this as an integer, so it must then hold a
	 * number such as "-15" or "30".
	 */
	static String m_strScoreText = "";

	/**
	 * m_bfreez lets only the hooked fish and a caught crab move; m_bIncreaseLine is true while the
	 * hook sinks; m_bChemicalDrumCollide shows the blast.
	 */
	static boolean m_bfreez, m_bDrawScore, m_bDrawStrength, m_bPullStrength, m_bIncreaseLine,
			m_bChemicalDrumCollide;

	/**
	 * Loaded once by loadImages and shared statically.
	 */
	static Image m_imgGoldFishCaught, m_imgGlodFish_Flip, m_imgGlodFish, m_imgGoldFishCaughtAnim_Flip,
			m_imgGoldFishCaughtAnim, m_imgClownFish_Flip, m_imgClownFish,
			m_imgClownFishCaughtAnim_Flip, m_imgClownFishCaught, m_imgClownFishCaughtAnim,
			m_imgBlowFish_Flip, m_imgBlowFish, m_imgBlowFishCaught, m_imgDamselFish,
			m_imgDamselFishCaughtAnim_Flip, m_imgDamselCaught, m_imgDamselFish_Flip,
			m_imgDamselFishCaughtAnim, m_imgTunaFish, m_imgTunaFish_Flip, m_imgTunaFishCaughtAnim,
			m_imgTunaFishCaughtAnim_Flip, m_imgTunaFishCaught;

	static Image m_imgBoot, m_imgBigTree, m_imgCrabMoving, m_imgCrabCaught, m_imgCrabCaughtFlip,
			m_imgTrans, m_imgBottle, m_imgCrushedCane, m_imgChemicalDrum, m_imgWoodenPlatform,
			m_imgWoodenCurve, m_imgWoodenCurve_flip, m_imgDrum, m_imgPearls;

	/**
	 * m_imgSea also tells the loading page whether images are already loaded.
	 */
	static Image m_imgSea, m_imgBoat, m_imgHook, m_imgPause, m_imgBlast;

	/**
	 * Reaching the target on this level ends the game on the win page instead of a level up.
	 */
	static final int LAST_LEVEL = 15;

	/** Rod tip height, hook at rest, sea floor, and the line speeds in pixels a tick. */
	static final int LINE_TOP_Y = 60, HOOK_REST_Y = 118, SEA_FLOOR_Y = 340, LINE_DROP_SPEED = 4,
			LINE_SPEED = 6;

	/**
	 * The boat bounces between x 45 and 460, and the line hangs 100 px right of the boat's left
	 * edge.
	 */
	static final int BOAT_Y = 55, BOAT_MIN_X = 45, BOAT_MAX_X = 460, ROD_OFFSET = 100;

	/**
	 * m_intBoatDirection is +1 or -1, one pixel per idle tick; m_intLineY is the hook's y.
	 */
	int m_intBoatX, m_intBoatDirection, m_intLineY;

	/**
	 * m_intBlastCount counts the ticks the blast has shown.
	 */
	int m_intLevelTime, m_intTargetScore, m_intMaxFishType, m_intBlastCount;

	/**
	 * The fish vector keeps the size set for the level, because fish are replaced in place, never
	 * removed.
	 */
	Vector m_vecFish = new Vector(), m_vecObjects = new Vector();

	/** The fish or the object that rides up with the hook. */
	Fish m_objHookedFish;

	objects m_objHookedObject;

	/**
	 * The game opens on the loading page, which loads the images.
	 */
	public GameScreen(MainCanvas objMainCanvas) {
		this.objMainCanvas = objMainCanvas;
		g_iPage = LOADING_PAGE;
	}

	/**
	 * Sets g_iPage and does that page's entry work, so callers switch pages through here rather
	 * than by assigning g_iPage.
	 */
	public void initPage(int pageId) {
		switch (pageId) {
		case LOADING_PAGE:
			g_iPage = LOADING_PAGE;
			break;

		case SELECTLEVEL_PAGE:
			// a new game starts here
			g_iPage = SELECTLEVEL_PAGE;
			// A new game: total, level score and pulling strength all start over.
			g_iGamescore = 0;
			m_intCurrentScore = 0;
			m_bPullStrength = false;
			g_bnewGame = false;
			MenuScreen.g_bShowStart = true;
			// gameend returns to 0 here and is set to 1 on the final CHANGE_SCREEN page.
			MainCanvas.objMenuScreen.gameend = 0;
			break;

		case LEVELINTRO_PAGE:
			g_iPage = LEVELINTRO_PAGE;
			// The level is built before DemoGame hears of it, which takes the level as a byte.
			initLevel();
			DemoGame.setLevel((byte) g_iGamelevel);
			break;

		case GAMESTART_PAGE:
			g_iPage = GAMESTART_PAGE;
			// Coming back from a pause, the clock moves on by the paused time.
			if (m_lPauseTime != 0)
				m_lCurrentTime += System.currentTimeMillis() - m_lPauseTime;
			else
				m_lCurrentTime = System.currentTimeMillis();
			// Cleared so that the next entry without a pause starts a fresh clock.
			m_lPauseTime = 0;
			break;

		case PAUSEMENU_PAGE:
			g_iPage = PAUSEMENU_PAGE;
			// The pause menu always opens with Resume selected.
			g_iSelectedMenuItem = 0;
			break;

		case LEVELUP_PAGE:
			g_iPage = LEVELUP_PAGE;
			// The score is folded in before the level number moves on: 400 earned on level 3 joins
			// the total, then level 4 is next.
			g_iGamescore += m_intCurrentScore;
			m_intCurrentScore = 0;
			g_iGamelevel++;
			break;

		case GAMEOVER_PAGE:
		case YOULOOSE_PAGE:
		case YOUWIN_PAGE:
			// These end pages only change page; the score work is done by their callers.
			g_iPage = pageId;
			break;

		case CHANGE_SCREEN:
			g_iPage = CHANGE_SCREEN;
			MainCanvas.objMenuScreen.gameend = 1;
			break;
		}
	}

	/**
	 * Sets up level g_iGamelevel: a minute to reach a target that rises with the level, a fish mix
	 * and objects that grow with it.
	 */
	private void initLevel() {
		m_intLevelTime = 60;
		// Level 1 asks for 250 points, level 15 for 950.
		m_intTargetScore = 200 + 50 * g_iGamelevel;
		// gold and clown, then blow and damsel from level 3, then tuna from level 5
		m_intMaxFishType = g_iGamelevel < 3 ? Fish.CLOWN_FISH : g_iGamelevel < 5 ? Fish.DAMSEL_FISH
				: Fish.TUNA_FISH;
		m_vecFish.removeAllElements();
		// 4 fish on levels 1 to 3, 5 on 4 to 7, 6 on 8 to 11 and 7 on 12 to 15.
		for (int i = 0; i < 4 + g_iGamelevel / 4; i++)
			m_vecFish.addElement(newFish(false));

		m_vecObjects.removeAllElements();
		// The big tree is on every level; the bottom litter, drums and platforms join as levels
		// rise.
		m_vecObjects.addElement(new objects(2, 10, objects.BIG_TREE));
		if (g_iGamelevel >= 2) {
			m_vecObjects.addElement(new objects(130, 292, objects.SHOES));
			m_vecObjects.addElement(new objects(210, 305, objects.CRUSHED_CANE));
			m_vecObjects.addElement(new objects(290, 280, objects.BOTTLE));
		}
		if (g_iGamelevel >= 4) {
			m_vecObjects.addElement(new objects(370, 295, objects.DRUM));
			m_vecObjects.addElement(new objects(450, 314, objects.PEARLS));
		}
		if (g_iGamelevel >= 6) {
			// the crab walks on the big wooden platform
			m_vecObjects.addElement(new objects(300, 235, objects.BIG_WOODEN_PLATFORM,
					objects.PLATFORM_CENTER));
			// The crab is set on top of the platform, its height above the platform's y of 235 and
			// 3 px in from its left.
			m_vecObjects.addElement(new objects(303, 235 - objects.CRAB_HEIGHT, objects.CRAB));
		}
		if (g_iGamelevel >= 7) {
			m_vecObjects.addElement(new objects(150, 175, objects.SMALL_WOODEN_PLATFORM,
					objects.RIGHT, 0, 120, 1));
			m_vecObjects.addElement(new objects(470, 255, objects.SMALL_WOODEN_PLATFORM,
					objects.LEFT, 120, 0, 2));
			m_vecObjects.addElement(new objects(530, 275, objects.CHEMICAL_DRUM));
		}

		// Each level starts with the boat at x 260 drifting right and the hook at rest.
		m_intBoatX = 260;
		m_intBoatDirection = 1;
		m_intLineY = HOOK_REST_Y;
		m_objHookedFish = null;
		m_objHookedObject = null;
		m_bIncreaseLine = m_bfreez = m_bDrawScore = m_bDrawStrength = m_bPullStrength = false;
		m_bChemicalDrumCollide = false;
		// These statics are shared with Fish and objects, and clearing them keeps a catch from one
		// level out of the next.
		Fish.m_bFishCaught = objects.m_bObjectRemove = false;
		m_intLineSpeed = LINE_SPEED;
		m_strScoreText = "";
		m_intCurrentScore = 0;
		// With no pause stamp, entering play starts the clock afresh instead of adding a pause to
		// it.
		m_lPauseTime = 0;
	}

	/**
	 * A fish of the level's mix at a random depth, either anywhere on screen or just outside a
	 * side, swimming in from it.
	 */
	private Fish newFish(boolean bFromSide) {
		int direction = Fish.getRandom(Fish.LEFT, Fish.RIGHT);
		// Fish type is drawn between GOLD_FISH and the level's highest type, and depth falls on
		// lanes 35 px apart from y 150.
		Fish fish = new Fish(Fish.getRandom(m_intMaxFishType, Fish.GOLD_FISH), 0,
				150 + Fish.getRandom(5, 0) * 35, 2, WIDTH1, direction);
		// A side fish starts beyond the edge it swims away from, by its width plus a random gap: a
		// 60 px fish swimming right with a gap of 40 starts at x -100.
		if (!bFromSide)
			fish.m_intFishX = Fish.getRandom(WIDTH1 - fish.m_intFishWidth, 0);
		else if (direction == Fish.RIGHT)
			fish.m_intFishX = -fish.m_intFishWidth - Fish.getRandom(150, 0);
		else
			fish.m_intFishX = WIDTH1 + Fish.getRandom(150, 0);
		return fish;
	}

	/**
	 * Sounds play only while sound is switched on.
	 */
	private static void playSound(byte sound) {
		if (MenuScreen.objSoundPlayer.soundON)
			MenuScreen.objSoundPlayer.playSound(sound);
	}

	public void updateScreen() {
		// Computed once per update and handed to updateGame, so every page reads the same press.
		boolean bFire = (MainCanvas.g_iKeyPressed & 0x4020) != 0;
		switch (g_iPage) {
		case LOADING_PAGE:
			// The bar grows 5 px a tick and shows 100 px on tick 20; images load on the first tick
			// only, and tick 21 opens the level select.
			g_iloadingCounter++;
			if (m_imgSea == null)
				loadImages();
			if (g_iloadingCounter > 20) {
				MainCanvas.g_bgameimageLoaded = true;
				initPage(SELECTLEVEL_PAGE);
			}
			break;

		case SELECTLEVEL_PAGE:
			// levels run 1..the level reached so far and wrap at both ends
			if ((MainCanvas.g_iKeyPressed & 0x1414) != 0) {
				// Previous level from 1 jumps to the highest level reached, e.g. 3.
				g_iGamelevel--;
				if (g_iGamelevel < 1)
					g_iGamelevel = MenuScreen.g_iGamelevel;
			} else if ((MainCanvas.g_iKeyPressed & 0x2940) != 0) {
				g_iGamelevel++;
				if (g_iGamelevel > MenuScreen.g_iGamelevel)
					g_iGamelevel = 1;
			} else if (bFire)
				initPage(LEVELINTRO_PAGE);
			break;

		case LEVELINTRO_PAGE:
			if (bFire)
				initPage(GAMESTART_PAGE);
			break;

		case GAMESTART_PAGE:
			// play may have been resumed from the main menu, whose Start has moved the clock
			m_lPauseTime = 0;
			// The pause is stamped so that resuming can push the clock forward by the paused time.
			if ((MainCanvas.g_iKeyPressed & 0x10000) != 0) {
				MainCanvas.objMenuScreen.m_intMenuPaintCount = 0;
				m_lPauseTime = System.currentTimeMillis();
				initPage(PAUSEMENU_PAGE);
				break;
			}
			updateGame(bFire);
			break;

		case PAUSEMENU_PAGE:
			// The selection wraps over the three items 0 to 2.
			if ((MainCanvas.g_iKeyPressed & 0x404) != 0) {
				g_iSelectedMenuItem--;
				if (g_iSelectedMenuItem < 0)
					g_iSelectedMenuItem = 2;
			} else if ((MainCanvas.g_iKeyPressed & 0x900) != 0) {
				g_iSelectedMenuItem++;
				if (g_iSelectedMenuItem > 2)
					g_iSelectedMenuItem = 0;
			}
			if (bFire || enter) {
				switch (g_iSelectedMenuItem) {
				case 0: // resume
					initPage(GAMESTART_PAGE);
					break;
				case 1: // sound on/off
					// Turning sound off also stops whatever is playing.
					MenuScreen.objSoundPlayer.soundON = !MenuScreen.objSoundPlayer.soundON;
					if (!MenuScreen.objSoundPlayer.soundON)
						MenuScreen.objSoundPlayer.stopSounds();
					break;
				case 2: // main menu; the game stays paused for its Start button
					// Setting the page directly instead of through initPage leaves the clock
					// untouched for when the menu brings play back.
					g_iPage = GAMESTART_PAGE;
					MenuScreen.g_bShowStart = false;
					MainCanvas.g_iSCREEN = MENU_SCREEN;
					MainCanvas.objMenuScreen.initPage(MENU_PAGE);
					break;
				}
				enter = false;
			}
			break;

		case LEVELUP_PAGE:
			if (bFire)
				initPage(LEVELINTRO_PAGE);
			break;

		case YOULOOSE_PAGE:
		case YOUWIN_PAGE:
			if (bFire) {
				// Read by the game over page's update and paint to tell a loss from a win.
				m_bYouLoose = g_iPage == YOULOOSE_PAGE;
				initPage(GAMEOVER_PAGE);
			}
			break;

		case GAMEOVER_PAGE:
			// the same steps as a tap in MainCanvas.pointerPressed
			if (bFire) {
				MenuScreen objMenuScreen = MainCanvas.objMenuScreen;
				// After a win the level returns to 1; after a loss the level reached is kept.
				if (!m_bYouLoose)
					g_iGamelevel = 1;
				// A loss's total includes the unfinished level's score, never folded in, while a
				// win's was already folded in by timeUp.
				if (m_bYouLoose)
					objMenuScreen.highScoreCalc(g_iGamescore + m_intCurrentScore);
				else
					objMenuScreen.highScoreCalc(g_iGamescore);
				// The menu's highest level reached only ever grows.
				if (g_iGamelevel >= objMenuScreen.g_iGamelevel)
					objMenuScreen.g_iGamelevel = g_iGamelevel;
				g_bnewGame = true;
				if (!m_bYouLoose) {
					g_iGamescore = 0;
					m_intCurrentScore = 0;
				}
				initPage(CHANGE_SCREEN);
			}
			break;

		case CHANGE_SCREEN:
			if (bFire) {
				MainCanvas.g_iSCREEN = MENU_SCREEN;
				// The loading page runs again; with images already loaded it only counts its
				// ticks.
				g_iloadingCounter = 0;
				initPage(LOADING_PAGE);
			}
			break;
		}
	}

	/** One tick of play. */
	private void updateGame(boolean bFire) {
		// While the caught fish or the crab holds the game, only it moves.
		if (m_bfreez) {
			if (m_objHookedFish != null)
				m_objHookedFish.upDateFish();
			for (int i = 0; i < m_vecObjects.size(); i++) {
				objects obj = (objects) m_vecObjects.elementAt(i);
				if (obj.m_bCrabCaught)
					obj.upDateObject();
			}
			return;
		}

		// A replaced fish takes the old one's index, and the loop moves on, so the new fish is
		// first updated on the next tick.
		for (int i = 0; i < m_vecFish.size(); i++) {
			Fish fish = (Fish) m_vecFish.elementAt(i);
			fish.upDateFish();
			// a fish that has swum off the screen is replaced by a new one from a side
			if (fish.m_intFishState == Fish.FISH_MOVING
					&& (fish.m_bytFishDirection == Fish.RIGHT && fish.m_intFishX > WIDTH1
					|| fish.m_bytFishDirection == Fish.LEFT && fish.m_intFishX + fish.m_intFishWidth < 0))
				m_vecFish.setElementAt(newFish(true), i);
		}
		for (int i = 0; i < m_vecObjects.size(); i++)
			((objects) m_vecObjects.elementAt(i)).upDateObject();

		// With the boat at 260, the line hangs at x 360.
		int intLineX = m_intBoatX + ROD_OFFSET;
		if (m_bIncreaseLine) {
			// Sinking 4 px a tick, the hook reaches the floor at 340 from 118 in 56 ticks, testing
			// for a hit after each step.
			m_intLineY += LINE_DROP_SPEED;
			hookHit(intLineX);
			if (m_intLineY >= SEA_FLOOR_Y)
				m_bIncreaseLine = false;
		} else if (m_intLineY > HOOK_REST_Y) {
			// coming back up, with the catch, at the caught fish's speed or the normal one
			int intSpeed = m_objHookedFish != null ? m_intLineSpeed : LINE_SPEED;
			m_intLineY -= intSpeed;
			// The catch moves by the same amount as the line, so it stays on the hook.
			if (m_objHookedFish != null)
				m_objHookedFish.m_intFishY -= intSpeed;
			if (m_objHookedObject != null)
				m_objHookedObject.m_intObjectY -= intSpeed;
			if (m_intLineY <= HOOK_REST_Y)
				landCatch();
		} else {
			// the hook hangs idle under the drifting boat
			m_intBoatX += m_intBoatDirection;
			if (m_intBoatX <= BOAT_MIN_X || m_intBoatX >= BOAT_MAX_X)
				m_intBoatDirection = -m_intBoatDirection;
			// Fire only drops an idle hook, and the clock is only checked here, so a level never
			// ends with the line out.
			if (bFire)
				m_bIncreaseLine = true;
			else if (System.currentTimeMillis() - m_lCurrentTime >= m_intLevelTime * 1000L)
				timeUp();
		}

		// Once the blast flag is up, the count reaches 16 on the sixteenth tick, and then both are
		// reset.
		if (m_bChemicalDrumCollide && ++m_intBlastCount > 15) {
			m_bChemicalDrumCollide = false;
			m_intBlastCount = 0;
		}
	}

	/** The first fish or object the sinking hook meets decides what happens. */
	private void hookHit(int intLineX) {
		// Fish are searched before objects, so a fish in front of an object wins, and only moving
		// fish can be hooked.
		for (int i = 0; i < m_vecFish.size(); i++) {
			Fish fish = (Fish) m_vecFish.elementAt(i);
			if (fish.m_intFishState == Fish.FISH_MOVING && fish.checkCollision(intLineX, m_intLineY)) {
				m_objHookedFish = fish;
				// Stopping the sink makes the next tick take the climbing branch with the fish.
				m_bIncreaseLine = false;
				return;
			}
		}
		for (int i = 0; i < m_vecObjects.size(); i++) {
			objects obj = (objects) m_vecObjects.elementAt(i);
			if (!obj.m_bObjectCaught && obj.checkCollision(intLineX, m_intLineY)) {
				// a caught object rides up; a crab, a platform or the chemical drum send the
				// hook back empty
				if (obj.m_bObjectCaught)
					m_objHookedObject = obj;
				else if (obj.m_bytObjectType == objects.BIG_WOODEN_PLATFORM
						|| obj.m_bytObjectType == objects.SMALL_WOODEN_PLATFORM)
					playSound(MenuScreen.PLATFORM_HIT);
				// Every hit ends the drop, so the hook climbs back whatever it met.
				m_bIncreaseLine = false;
				return;
			}
		}
	}

	/** The hook is back at the boat: the catch is scored and taken away. */
	private void landCatch() {
		// The last climbing step can overshoot the rest point, so the hook is snapped back to it.
		m_intLineY = HOOK_REST_Y;
		if (m_bDrawScore) {
			// A text of "-15" takes 15 points off and plays the negative sound.
			int intScore = Integer.parseInt(m_strScoreText);
			m_intCurrentScore += intScore;
			playSound(intScore < 0 ? MenuScreen.NEGETIVE_SCORE : MenuScreen.POSITIVE_SCORE);
		}
		if (m_objHookedFish != null) {
			// The caught fish's slot gets a new fish from a side, keeping the level's fish count.
			m_vecFish.setElementAt(newFish(true), m_vecFish.indexOf(m_objHookedFish));
			Fish.m_bFishCaught = false;
		}
		// A hooked object leaves the sea only when objects.m_bObjectRemove says so.
		if (m_objHookedObject != null && objects.m_bObjectRemove) {
			m_vecObjects.removeElement(m_objHookedObject);
			objects.m_bObjectRemove = false;
		}
		m_objHookedFish = null;
		m_objHookedObject = null;
		// Everything a catch set is cleared, so the next drop starts plain.
		m_intLineSpeed = LINE_SPEED;
		m_strScoreText = "";
		m_bDrawScore = false;
		m_bDrawStrength = false;
	}

	private void timeUp() {
		// At level 1 a score of 260 meets the target of 250 and leads to level up.
		if (m_intCurrentScore >= m_intTargetScore) {
			if (g_iGamelevel >= LAST_LEVEL) {
				// The last level never passes through the level up page, so its score is folded in
				// here.
				g_iGamescore += m_intCurrentScore;
				m_intCurrentScore = 0;
				initPage(YOUWIN_PAGE);
			} else
				initPage(LEVELUP_PAGE);
		} else {
			// On a loss the score stays in m_intCurrentScore, where the game over page adds it.
			playSound(MenuScreen.LEVEL_OVER_UNSECCESSFUL);
			initPage(YOULOOSE_PAGE);
		}
	}

	private void loadImages() {
		// The first image that fails to load stops the rest, which stay null; the exception is
		// only printed.
		try {
			m_imgSea = Image.createImage("/sea.png");
			m_imgBoat = Image.createImage("/boat.png");
			m_imgHook = Image.createImage("/hook.png");
			m_imgPause = Image.createImage("/pause.png");
			m_imgBlast = Image.createImage("/blast.png");

			m_imgGoldFishCaught = Image.createImage("/GoldFishCaught.png");
			m_imgGlodFish_Flip = Image.createImage("/GlodFish_Flip.png");
			m_imgGlodFish = Image.createImage("/GlodFish.png");
			m_imgGoldFishCaughtAnim_Flip = Image.createImage("/GoldFishCaughtAnim_Flip.png");
			m_imgGoldFishCaughtAnim = Image.createImage("/GoldFishCaughtAnim.png");
			m_imgClownFish_Flip = Image.createImage("/ClownFish_Flip.png");
			m_imgClownFish = Image.createImage("/ClownFish.png");
			m_imgClownFishCaughtAnim_Flip = Image.createImage("/ClownFishCaughtAnim_Flip.png");
			m_imgClownFishCaught = Image.createImage("/ClownFishCaught.png");
			m_imgClownFishCaughtAnim = Image.createImage("/ClownFishCaughtAnim.png");
			m_imgBlowFish_Flip = Image.createImage("/BlowFish_Flip.png");
			m_imgBlowFish = Image.createImage("/BlowFish.png");
			m_imgBlowFishCaught = Image.createImage("/BlowFishCaught.png");
			m_imgDamselFish = Image.createImage("/DamselFish.png");
			m_imgDamselFishCaughtAnim_Flip = Image.createImage("/DamselFishCaughtAnim_Flip.png");
			m_imgDamselCaught = Image.createImage("/DamselCaught.png");
			m_imgDamselFish_Flip = Image.createImage("/DamselFish_Flip.png");
			m_imgDamselFishCaughtAnim = Image.createImage("/DamselFishCaughtAnim.png");
			m_imgTunaFish = Image.createImage("/TunaFish.png");
			m_imgTunaFish_Flip = Image.createImage("/TunaFish_Flip.png");
			m_imgTunaFishCaughtAnim = Image.createImage("/TunaFishCaughtAnim.png");
			m_imgTunaFishCaughtAnim_Flip = Image.createImage("/TunaFishCaughtAnim_Flip.png");
			m_imgTunaFishCaught = Image.createImage("/TunaFishCaught.png");

			m_imgBoot = Image.createImage("/Boot.png");
			m_imgBigTree = Image.createImage("/BigTree.png");
			m_imgCrabMoving = Image.createImage("/CrabMoving.png");
			m_imgCrabCaught = Image.createImage("/CrabCaught.png");
			m_imgCrabCaughtFlip = Image.createImage("/CrabCaughtFlip.png");
			m_imgTrans = Image.createImage("/Trans.png");
			m_imgBottle = Image.createImage("/Bottle.png");
			m_imgCrushedCane = Image.createImage("/CrushedCane.png");
			m_imgChemicalDrum = Image.createImage("/ChemicalDrum.png");
			m_imgWoodenPlatform = Image.createImage("/WoodenPlatform.png");
			m_imgWoodenCurve = Image.createImage("/WoodenCurve.png");
			m_imgWoodenCurve_flip = Image.createImage("/WoodenCurve_flip.png");
			m_imgDrum = Image.createImage("/Drum.png");
			m_imgPearls = Image.createImage("/Pearls.png");
		} catch (Exception objEx) {
			System.out.println("Exception during creating game imgs " + objEx);
		}
	}

	public void paintScreen(Graphics g) {
		g.setClip(0, 0, WIDTH1, HEIGHT1);
		switch (g_iPage) {
		case LOADING_PAGE:
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, WIDTH1, HEIGHT1);
			g.setColor(255, 255, 255);
			g.drawRect(WIDTH1 / 2 - 50, HEIGHT1 - 14, 102, 6);
			g.setColor(0, 0, 255);
			// The bar fills inside the 102 px frame drawn just above it.
			g.fillRect(WIDTH1 / 2 - 49, HEIGHT1 - 13, 5 * g_iloadingCounter, 4);
			break;

		case SELECTLEVEL_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(248, 144, 22);
			g.setFont(fPS);
			g.drawString("< Previous level", 10, 55, Graphics.TOP | Graphics.LEFT);
			g.drawString("> Next level", 10, 70, Graphics.TOP | Graphics.LEFT);
			g.drawString("Play", 10, 85, Graphics.TOP | Graphics.LEFT);
			paintText(g, "Level " + g_iGamelevel, "of " + MenuScreen.g_iGamelevel + " reached");
			break;

		case LEVELINTRO_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintText(g, "Level " + g_iGamelevel, "Target " + m_intTargetScore + " in "
					+ m_intLevelTime + " seconds");
			MenuScreen.paintLeftCommand(g, "Start");
			break;

		case GAMESTART_PAGE:
			paintGame(g);
			break;

		case PAUSEMENU_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintButton(g, 0, 140, 140, "Resume");
			// The label names what the item will do: "Sound Off" while sound is on.
			paintButton(g, 1, 6, 177, MenuScreen.objSoundPlayer.soundON ? "Sound Off" : "Sound On");
			paintButton(g, 2, 300, 193, "Menu");
			break;

		case LEVELUP_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintText(g, "Level up!", "Score " + g_iGamescore);
			break;

		case GAMEOVER_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			// Matches the total that the game over update gives to the high score table.
			paintText(g, "Game Over", "Total " + (m_bYouLoose ? g_iGamescore + m_intCurrentScore
					: g_iGamescore));
			break;

		case YOULOOSE_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintText(g, "Time up!", "Score " + m_intCurrentScore + " of " + m_intTargetScore);
			break;

		case YOUWIN_PAGE:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintText(g, "You win!", "All " + LAST_LEVEL + " levels done");
			break;

		case CHANGE_SCREEN:
			g.drawImage(MenuScreen.g_imgMenuBg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			paintText(g, "Final score", "" + MenuScreen.g_iGamescore);
			break;
		}
	}

	/** Two centred lines of text. */
	private void paintText(Graphics g, String strLine1, String strLine2) {
		g.setColor(165, 19, 4);
		g.setFont(fBS);
		// Both lines are centred at x 320, the title at y 140 and the detail at y 170.
		g.drawString(strLine1, WIDTH1 >> 1, 140, Graphics.TOP | Graphics.HCENTER);
		g.setFont(fPS);
		g.drawString(strLine2, WIDTH1 >> 1, 170, Graphics.TOP | Graphics.HCENTER);
	}

	/** A pause menu item in its tap box, drawn with the menu's button images. */
	private void paintButton(Graphics g, int intItem, int x, int y, String strLabel) {
		g.drawImage(g_iSelectedMenuItem == intItem ? MenuScreen.g_imgBtns_sel : MenuScreen.g_imgBtns,
				x, y, Graphics.TOP | Graphics.LEFT);
		g.setColor(255, 255, 255);
		g.setFont(fBS);
		// The label is centred 72 px right of the button's left edge and 30 px below its top.
		g.drawString(strLabel, x + 72, y + 30, Graphics.TOP | Graphics.HCENTER);
	}

	private void paintGame(Graphics g) {
		// Counts the play frames painted.
		m_lngPaintCount++;
		// Sea first, then fish and objects, so the boat, line and text are drawn over them.
		g.drawImage(m_imgSea, 0, 0, Graphics.TOP | Graphics.LEFT);
		for (int i = 0; i < m_vecFish.size(); i++)
			((Fish) m_vecFish.elementAt(i)).paintFish(g);
		for (int i = 0; i < m_vecObjects.size(); i++)
			((objects) m_vecObjects.elementAt(i)).paintObject(g);
		// Back to the full screen clip, whatever the fish and object painters left, before the
		// boat, line and text.
		g.setClip(0, 0, WIDTH1, HEIGHT1);

		int intLineX = m_intBoatX + ROD_OFFSET;
		g.drawImage(m_imgBoat, m_intBoatX, BOAT_Y, Graphics.TOP | Graphics.LEFT);
		g.setColor(255, 255, 255);
		// The line runs from the rod tip at y 60 down to the hook, which is drawn 3 px left of the
		// line.
		g.drawLine(intLineX + 2, LINE_TOP_Y, intLineX + 2, m_intLineY);
		g.drawImage(m_imgHook, intLineX - 3, m_intLineY, Graphics.TOP | Graphics.LEFT);

		if (m_bChemicalDrumCollide)
			g.drawImage(m_imgBlast, m_intChemicalX, m_intChemicalY, Graphics.TOP | Graphics.LEFT);
		if (m_bDrawScore)
			MenuScreen.objUserFont[3].drawString(g, m_strScoreText, m_intScoreX, m_intScoreY,
					Graphics.TOP | Graphics.LEFT, true);
		g.setFont(fBS);
		g.setColor(255, 255, 0);
		if (m_bDrawStrength)
			g.drawString("Pulling strength up!", m_intScoreX, m_intScoreY, Graphics.TOP | Graphics.LEFT);

		// After 23,400 ms of a 60 s level, 36,600 ms are left, shown as 36; once time runs past
		// with the line out, the display stays at 0.
		long lTimeLeft = m_intLevelTime * 1000L - (System.currentTimeMillis() - m_lCurrentTime);
		g.drawString("Score " + m_intCurrentScore + "  Target " + m_intTargetScore + "  Time "
				+ Math.max(0, lTimeLeft / 1000) + "  Level " + g_iGamelevel, 60, 2,
				Graphics.TOP | Graphics.LEFT);
		// The pause icon sits in the top right corner, at x 580.
		g.drawImage(m_imgPause, WIDTH1 - 60, 0, Graphics.TOP | Graphics.LEFT);
	}
}
