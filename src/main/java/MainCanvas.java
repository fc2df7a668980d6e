/*
 * Runs a MIDP game from one canvas. A background thread calls repaint about every gameSpeed
 * milliseconds, and each landscape paint first latches key input, then advances the current
 * screen, then draws it. The static g_iSCREEN picks which screen object gets update and paint
 * calls, and each screen's own g_iPage picks the page within it. Key callbacks OR bit masks into
 * pending fields that updateKeyEvent publishes once per frame. pointerPressed acts at once, mostly
 * by testing fixed rectangles per page to change pages, selections, sound settings and scroll
 * offsets on the shared static screen objects.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 *
 * The Canvas which handles all the game flow according to the game state.
 *
 */
public class MainCanvas extends Canvas implements Runnable, GameConst,DeviceConstant_NK_240X320,KEY
{
        /**
         * The run loop continues only while it executes on the thread held here, so assigning
         * another Thread or null to this field ends the loop after its current frame.
         */
        Thread g_Thread;

        /**
         * Canvas width and height as read at the start of the latest paint; they decide
         * portraitView and the centring of the portrait notice.
         */
        int W1;
        int H1;
        boolean portraitView;
	protected static MenuScreen objMenuScreen;                      //menu screen object
        private static SendRequest objsendRequest;                  //send Request Object
	protected static MainMidlet objMainMidlet;                      //MainMidlet object
        protected static GameScreen objGameScreen;                  //GameScreen object
        /**
         * Bit masks from getKeyMask, published by updateKeyEvent: g_iKeyPressed and g_iKeyReleased
         * hold only the keys that went down or up since the previous frame, while
         * g_iKeyKeptPressed holds keys still down.
         */
        static int g_iKeyPressed= 0;
	static int g_iKeyReleased= 0;
	static int g_iKeyKeptPressed= 0;
	/**
	 * Pending masks written by the key callbacks and by pointerPressed between frames;
	 * updateKeyEvent consumes and clears them.
	 */
	int g_iCurrentKeyPressed= 0;
	int g_iCurrentKeyReleased= 0;
        byte c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11;
        /**
         * Screen selector for updateScreen and paintScreen: MENU_SCREEN, GAME_SCREEN, or 1000,
         * which paintScreen sets for DemoGame.
         */
        static int g_iSCREEN=MENU_SCREEN;
        /**
         * When this is true, hideNotify reads objGameScreen.g_iPage, so it should become true only
         * once objGameScreen exists.
         */
        static boolean g_bgameimageLoaded=false;
        /**
         * Sound page state: at 0 the volume rectangles change the level; the on/off rectangle sets
         * it to 1, which makes them do nothing until the last sound rectangle sets it back to 0.
         */
        static byte g_bySoundSel=0;

         /**
	 * Constructor
	 *
	 * @param midlet
	 */
        public MainCanvas(MainMidlet midlet)
	{
                // The thread starts last, so the menu screen exists before the first repaint
                // request.
                objMainMidlet=midlet;
		objMenuScreen = new MenuScreen(this,objMainMidlet);
                g_Thread = new Thread(this);
		g_Thread.start();
	}

        /**
	 * Called when the canvas is shown.
	 */
        public void showNotify()
        {
        }
        
        /**
	 * Called when the canvas is hidden.
	 */
        public void hideNotify()
        {
            //if game is going on and Other Application take the focus the game goes to Pause mode
            objMenuScreen.objSoundPlayer.stopSounds();
            // Only a running game (GAMESTART_PAGE) is paused; other pages just lose their sounds.
            // The page is set directly here rather than through initPage, and m_lPauseTime records
            // when the pause began.
            if(g_bgameimageLoaded)
            {
                  if(objGameScreen.g_iPage==GAMESTART_PAGE)
                  {
                      objMenuScreen.m_intMenuPaintCount=0;
                      objGameScreen.m_lPauseTime=System.currentTimeMillis();
                      objGameScreen.g_iPage=PAUSEMENU_PAGE;
                  }
            }

           
        }
        /**
	 * Paints the screen respective to the game state using the graphics instance.
	 *
	 * @param g
	 */
        public void paint(Graphics g)
	{
		// Width and height are read on every paint, so a rotation between frames is noticed at
		// once.
		W1 = getWidth();
                H1	= getHeight();

                // A square canvas leaves portraitView unchanged from the last paint, and it starts
                // as false.
                if(W1 < H1)
                {
                        portraitView = true;
                }
                else if(W1 > H1)
                {
                        portraitView = false;
                }
                // In portrait nothing is updated, and the pending key masks keep accumulating, so
                // the game stays frozen until a landscape paint consumes them all in one frame.
                if(portraitView == false)
                {
		// Order matters: keys are latched before updateScreen reads them, and drawing shows the
		// state after this frame's update.
		updateKeyEvent();
	        updateScreen();
		paintScreen(g);
                }
                else
                {
                        // Fills the canvas black and centres three white lines around H1/2; with
                        // H1 = 320 they start at y 120, 160 and 195.
                        g.setColor(0,0,0);
                        g.fillRect(0,0,W1,H1);
                        g.setColor(255,255,255);
                        g.drawString("Portrait view is not supported.", W1/2, H1/2-40, g.TOP| g.HCENTER);
                        g.drawString("Please switch back to ", W1/2, H1/2, g.TOP| g.HCENTER);
                        g.drawString(" Landscape view ", W1/2, H1/2+35, g.TOP| g.HCENTER);


                }
	}

        /**
	 *
	 * Paints the screen respective to the game state using the graphics instance.
	 *
	 * @param g
	 */
	public void paintScreen(Graphics g)
	{
                // upDateDemo is called on every frame. Once it returns true the screen becomes
                // 1000, and since updateScreen has no case for 1000, this class then drives
                // DemoGame only through upDateDemo, draw and keyPressed.
                if (DemoGame.upDateDemo())
                        g_iSCREEN=1000;

                        
		// The GAME_SCREEN case dereferences objGameScreen, so it must be assigned before g_iSCREEN
		// takes that value.
		switch(g_iSCREEN)
		{

			case MENU_SCREEN:
				objMenuScreen.paintScreen(g);
				break;

                                case GAME_SCREEN:
                                objGameScreen.paintScreen(g);
				break;
                          case 1000:
                                  DemoGame.draw(g);
                                 break;


		}

	}

        /**
	 * The main game loop.
	 */
        public void run() {
		// Each pass requests one repaint and sleeps for the rest of gameSpeed. Since repaint only
		// queues a paint, ms2 - ms1 measures the request rather than the drawing; with a gameSpeed
		// of 50 and 2 ms elapsed the sleep is 48 ms.
		while (Thread.currentThread() == g_Thread)
		{
			try
			{
				long ms1,ms2;
				ms1=System.currentTimeMillis();
				repaint();
				ms2=System.currentTimeMillis();
				// If repaint() and the clock reads take more than gameSpeed ms the argument is negative,
				// Thread.sleep throws IllegalArgumentException, and the catch below lets the loop
				// run the next frame at once.
				Thread.sleep(gameSpeed-(ms2-ms1));
			}
                        catch (Exception e) {
                            // Any exception, an interrupt included, is only logged and the loop
                            // goes on.
                            System.out.println("Exception in thread run");
			}

		}
	}
       
        /**
	 * Updates the screen respective to the game state.
	 */
        public void updateScreen()
	{
		// Only the menu and game screens have an update step; for 1000 nothing happens here.
		switch(g_iSCREEN)
		{

			case MENU_SCREEN:
				objMenuScreen.updateScreen();
				break;
                                case GAME_SCREEN:
				objGameScreen.updateScreen();
				break;

		}

	}

        	/**
         * Exits the game forever.
	 */
        public void exitGame()
	{
                // Persistent data is written through objRmsDemo, when it exists, before the MIDlet
                // is told to exit.
                if(objMenuScreen.objRmsDemo!=null)
                    objMenuScreen.objRmsDemo.writeRMS();

                objMainMidlet.exitMidlet();

	}

        /**
	 * Handles pointer pressed events.
	 *
	 * @param x
	 * @param y
	 */
        public void pointerPressed(int x, int y)
	{

		// Every hit test uses strict comparisons, so a tap exactly on an edge, such as x = 500 for
		// the right-hand buttons, matches nothing. Where rectangles overlap, the first test in the
		// else-if chain wins.
		if(g_iSCREEN == MENU_SCREEN)
                {
                     // Both answers move on to INTRO_PAGE and differ only in soundON: the
                     // right-hand rectangle turns sound off, the left-hand one on.
                     if(objMenuScreen.g_iPage == SOUNDQUERY_PAGE)
           	   {
                       if(x>500&&x<640&&y>250&&y<360)
                        {
                              objMenuScreen.initPage(INTRO_PAGE);
			   objMenuScreen.objSoundPlayer.soundON=false;
                        }
                        else if(x>0&&x<150&&y>250&&y<360)
                    {
                              objMenuScreen.initPage(INTRO_PAGE);
                              objMenuScreen.objSoundPlayer.soundON=true;
			       System.out.println("1111111111111 int");
                    }
                   }
		   else if (objMenuScreen.g_iPage == MENU_PAGE)
		   {
		  {

				  // Each menu item takes two taps: the first moves g_iMenuSelect to it, and a
				  // second tap on the already selected item sets enter for MenuScreen to act on.
				  // Items 0 and 1 overlap at x 141 to 150, y 178 to 219, where item 0 wins because
				  // it is tested first.
				  if(x>140 && x<285 && y>140 && y<220)
				  {
                                    if(objMenuScreen.gameend==1)
                                      {
                                      }

					  if(objMenuScreen.g_iMenuSelect == 0)
                                               objMenuScreen.enter=true;

					  else
						  objMenuScreen.g_iMenuSelect = 0;
				  }
				  else if(x>6&&x<151&&y>177&&y<257)
				  {
					 if(objMenuScreen.g_iMenuSelect == 1)
                                               objMenuScreen.enter=true;
					 else
						 objMenuScreen.g_iMenuSelect = 1;

				  }
				   else if(x>140&&x<285&&y>224&&y<304)
				  {
                                         if(objMenuScreen.g_iMenuSelect == 2)
                                         objMenuScreen.enter=true;
					 else
						 objMenuScreen.g_iMenuSelect = 2;

				  }
				   else if(x>300&&x<445&&y>173&&y<253)
				  {
                                       if(objMenuScreen.g_iMenuSelect == 3)
                                         objMenuScreen.enter=true;
					 else
						 objMenuScreen.g_iMenuSelect = 3;
				  }
				   else if(x>38&&x<183&&y>270&&y<350)
				  {
                                        if(objMenuScreen.g_iMenuSelect==4)
                                                 objMenuScreen.enter=true;
                                          else
                                                objMenuScreen.g_iMenuSelect = 4;
				  }
                                  else if(x>271&&x<416&&y>266&&y<346)
				  {
                                    if(objMenuScreen.g_iMenuSelect == 5)
                                           objMenuScreen.enter=true;
                                    else
                                            objMenuScreen.g_iMenuSelect = 5;


                                  }
                                  else if(x>450&&x<595&&y>205&&y<285)
				  {
                                   if(objMenuScreen.g_iMenuSelect == 6)
                                           objMenuScreen.enter=true;
                                    else
                                            objMenuScreen.g_iMenuSelect = 6;  

                                  }
                                  else if(x>435&&x<580&&y>280&&y<360)
				  {
                                    if(objMenuScreen.g_iMenuSelect == 7)
                                            objMenuScreen.enter=true;
                                    else
                                            objMenuScreen.g_iMenuSelect = 7;

                                  }

               }
		}
			else
                        {
                      // The three text pages share one layout: a back rectangle and two scroll
                      // rectangles that move g_iScrollStartY by 20 pixels.
                      if(objMenuScreen.g_iPage == HOW2PLAY_PAGE||objMenuScreen.g_iPage == GAME2PLAY_PAGE||objMenuScreen.g_iPage == TOPSCORE_PAGE)
				{
					if(x>500 && x<640 && y>240 && y<360)
					{
                                            
					        objMenuScreen.initPage(MENU_PAGE);
					}
					else if(x>50 && x<310 && y>250 && y<360)
					{
						objMenuScreen.g_iScrollStartY-=20;
					}
					else if(x>50 && x<310 && y>0 && y<80)
					{
						objMenuScreen.g_iScrollStartY+=20;
					}
					// Keeps g_iScrollStartY between -g_iScrollHeight and 0; with g_iScrollHeight
					// 60 and the offset at -50, one more downward step gives -70, which is clamped
					// to -60.
					if(objMenuScreen.g_iScrollStartY>0)
						objMenuScreen.g_iScrollStartY=0;
					if(objMenuScreen.g_iScrollStartY<-objMenuScreen.g_iScrollHeight)
						objMenuScreen.g_iScrollStartY=-objMenuScreen.g_iScrollHeight;

				}
                     else if(objMenuScreen.g_iPage == SOUND_PAGE )
                     {
                              // sound settings: volume up, volume down, sound on/off, back
                              if(x>240 && x<400 && y>57 && y<192)
                              {
                                     // Volume rises in steps of 10 only while below 100, so from
                                     // 90 it reaches 100 and stops. Raising it also forces sound
                                     // on and plays INTRO as a sample.
                                     if(g_bySoundSel==0)
                                     {
                                           if(objMenuScreen.objSoundPlayer.volumeLevel<100)
                                                 objMenuScreen.objSoundPlayer.volumeLevel+=10;
                                           objMenuScreen.objSoundPlayer.setAllVolumes();
                                           objMenuScreen.objSoundPlayer.soundON=true;
                                           objMenuScreen.objSoundPlayer.playSound(MenuScreen.INTRO);
                                     }
                              }
                              else if(x>0 && x<135 && y>57 && y<192)
                              {
                                     // Volume falls by 10 only while above 10. At 20 one tap gives
                                     // 10, which at once stops sounds and sets soundON false, so
                                     // the level is never lowered from 10 or less.
                                     if(g_bySoundSel==0)
                                     {
                                           if(objMenuScreen.objSoundPlayer.volumeLevel>10)
                                                 objMenuScreen.objSoundPlayer.volumeLevel-=10;
                                           try
                                           {
                                                 if(objMenuScreen.objSoundPlayer.volumeLevel<=10)
                                                 {
                                                       objMenuScreen.objSoundPlayer.stopSounds();
                                                       objMenuScreen.objSoundPlayer.soundON=false;
                                                 }
                                                 objMenuScreen.objSoundPlayer.setAllVolumes();
                                           }
                                           catch(Exception e)
                                           {
                                                 System.out.println(" error  "+e);
                                           }
                                     }
                              }
                              else if(x>110 && x<270 && y>215 && y<250)
                              {
                                     // Afterwards the flag is 1 whatever it was before, so every
                                     // tap here flips soundON. Then either the volumes are
                                     // reapplied and INTRO plays, or sounds stop before the
                                     // volumes are reapplied.
                                     if(g_bySoundSel==0)
                                           g_bySoundSel=1;
                                     if(g_bySoundSel==1)
                                           objMenuScreen.objSoundPlayer.soundON=!objMenuScreen.objSoundPlayer.soundON;
                                     if(objMenuScreen.objSoundPlayer.soundON)
                                     {
                                           objMenuScreen.objSoundPlayer.setAllVolumes();
                                           objMenuScreen.objSoundPlayer.playSound(MenuScreen.INTRO);
                                     }
                                     else
                                     {
                                           objMenuScreen.objSoundPlayer.stopSounds();
                                           objMenuScreen.objSoundPlayer.setAllVolumes();
                                     }
                              }
                              else if(x>119 && x<261 && y>98 && y<183)
                              {
                                     // Clears the flag set by the on/off rectangle so the volume
                                     // rectangles work again. Parts of this rectangle lie inside
                                     // the two volume rectangles, which are tested first.
                                     if(g_bySoundSel==1)
                                           g_bySoundSel=0;
                              }
                              else if(x>500 && x<640 && y>240 && y<360)
                               {
                               objMenuScreen.initPage(MENU_PAGE);
                              }
                     }

                    else if(objMenuScreen.g_iPage == HALLOFFAME_PAGE )
                    {
                               if(x>0 && x<150 && y>300 && y<360)
                             {

                                   // Each tap in the left rectangle creates a new GetGlobal and
                                   // makes it the current displayable in place of this canvas.
                                   // g_bGettingHOF stays true afterwards.
                                   if (!objMenuScreen.g_bGettingHOF)
                                      {
                                          objMenuScreen.g_bGettingHOF = true;
                                          
                                      }
                                          objMenuScreen.getglobal=new GetGlobal(objMainMidlet);
                                          objMainMidlet.display.setCurrent(objMenuScreen.getglobal);
                               }
                               if(x>500 && x<640 && y>240 && y<360)
                               {
					// Leaving the page drops the GetGlobal object and resets the fetch flags and
					// counter before returning to the menu.
					objMenuScreen.getglobal=null;
					objMenuScreen.g_iCntHOF=0;
					objMenuScreen.g_bGotHOF = false;
					objMenuScreen.g_bGettingHOF1 = false;
					objMenuScreen.g_bGettingHOF = false;
					objMenuScreen.initPage(MENU_PAGE);
                              }

                  }
                   else if(objMenuScreen.g_iPage == ABOUT_PAGE )
                   {
                               if (x > 500 && x < 640 && y > 240 && y < 360)
				{
					objMenuScreen.initPage(MENU_PAGE);
				}
				else if(x>150 && x<197 && y>220 && y<302)
				{
					objMenuScreen.g_iScrollStartY-=20;
				}
				else if(x>150 && x<197 && y>0 && y<70)
				{
					objMenuScreen.g_iScrollStartY+=20;
				}
				// Same clamp as on the text pages.
				if(objMenuScreen.g_iScrollStartY>0)
					objMenuScreen.g_iScrollStartY=0;
				if(objMenuScreen.g_iScrollStartY<-objMenuScreen.g_iScrollHeight)
					objMenuScreen.g_iScrollStartY=-objMenuScreen.g_iScrollHeight;
			}
                   else if (objMenuScreen.g_iPage == EXIT_PAGE)
                   {
                               if(x>500 && x<640 && y>240 && y<360)
				{
					objMenuScreen.initPage(MENU_PAGE);
				}
				else if(x>0 && x<150 && y>300 && y<360)
				{
                                            // save level and score, then quit
                                            if(objGameScreen!=null)
                                            objMenuScreen.g_iGamelevel=objGameScreen.g_iGamelevel;
                                            // Level and score are taken from the game screen only
                                            // when one exists; otherwise the menu's own values go
                                            // into objRmsDemo, which exitGame then writes.
                                            objMenuScreen.objRmsDemo.g_iGamelevel=objMenuScreen.g_iGamelevel;

                              if(objGameScreen!=null)
                              objMenuScreen.m_intLastScore = objGameScreen.g_iGamescore;
                              objMenuScreen.objRmsDemo.m_intScore = objMenuScreen.m_intLastScore;
                            exitGame();
			}
                   }
                    else if (objMenuScreen.g_iPage == HIGHSCORE_PAGE)
                   {
                               // Both answers lead to WANNACOMPET_PAGE.
                               if(x>500 && x<640 && y>250 && y<360)
				{
					objMenuScreen.initPage(WANNACOMPET_PAGE);
				}
				 else if(x>0 && x<150 && y>250 && y<360)
	    {
                    objMenuScreen.initPage(WANNACOMPET_PAGE);
                }
                   }
                   else if (objMenuScreen.g_iPage == WANNACOMPET_PAGE)
                   {
                       if(x>500 && x<640 && y>250 && y<360)
                        {

                              objMenuScreen.initPage(MENU_PAGE);
                        }

                       else if(x>0 && x<150 && y>250 && y<360)
                    {
                              // The left rectangle replaces this canvas on the display with a new
                              // SendRequest screen.
                              objsendRequest=new SendRequest(objMenuScreen.midlet);
                              objMenuScreen.midlet.display.setCurrent(objsendRequest);
                       }
                   }

               }
        }
        else if(g_iSCREEN == GAME_SCREEN)
		{
			// During the level intro any tap, anywhere, starts play.
			if(objGameScreen.g_iPage==LEVELINTRO_PAGE)
			{
				objGameScreen.initPage(GAMESTART_PAGE);
			}
			else if(objGameScreen.g_iPage==GAMESTART_PAGE)
			{
			// Only this rectangle pauses. Any other tap ORs 0x4020, which is 16384 | 32, into the
			// pending mask: the masks getKeyMask gives for code -5 and KEY_NUM5, so the game reads
			// the tap as those keys on the next frame.
			if (x>580&&x<640&&y>0&&y < 60)
				{

                                objMenuScreen.m_intMenuPaintCount=0;
                                // Same pause steps as in hideNotify, but here the change goes
                                // through initPage(PAUSEMENU_PAGE).
                                objGameScreen.m_lPauseTime=System.currentTimeMillis();
				objGameScreen.initPage(PAUSEMENU_PAGE);
				}
			else
					g_iCurrentKeyPressed |= 0x4020;

			}
			else if(objGameScreen.g_iPage==PAUSEMENU_PAGE)
			{

				// The pause menu uses the same select-then-confirm taps as the main menu, through
				// g_iSelectedMenuItem and enter on the game screen. Item 1 is tested before item 0
				// here, so their overlap goes to item 1.
				if(x>6&&x<151&&y>177&&y<257)
				{

					if(objGameScreen.g_iSelectedMenuItem == 1)
					   objGameScreen.enter = true;
					else
				           objGameScreen.g_iSelectedMenuItem= 1;
				}
				else if(x>140&&x<285&&y>140&&y<220)
				{

					if(objGameScreen.g_iSelectedMenuItem == 0)
                                   objGameScreen.enter=true;

					else
					objGameScreen.g_iSelectedMenuItem=0;

				}
                                 else if(x>300&&x<445&&y>193&&y<273)
				{

					if(objGameScreen.g_iSelectedMenuItem==2)
				          objGameScreen.enter=true;
					else
						objGameScreen.g_iSelectedMenuItem= 2;
                                }


			}
			else if(objGameScreen.g_iPage==LEVELUP_PAGE)
			{

				// Any tap on the level-up page returns to the level intro.
				objGameScreen.initPage(LEVELINTRO_PAGE);

			}
			else if(objGameScreen.g_iPage==YOULOOSE_PAGE)
			{
				// m_bYouLoose records which result page led to GAMEOVER_PAGE; the next tap on that
				// page reads it.
				objGameScreen.m_bYouLoose = true;
				objGameScreen.initPage(GAMEOVER_PAGE);
			}
			else if(objGameScreen.g_iPage==YOUWIN_PAGE)
			{
				objGameScreen.m_bYouLoose = false;
				objGameScreen.initPage(GAMEOVER_PAGE);
			}
			else if(objGameScreen.g_iPage==GAMEOVER_PAGE)
			{
					// On a win the game level returns to 1 and highScoreCalc gets g_iGamescore
					// alone; on a loss m_intCurrentScore is added to it.
					if(!objGameScreen.m_bYouLoose)
					   objGameScreen.g_iGamelevel = 1;

					if(objGameScreen.m_bYouLoose)
					{

                                    objMenuScreen.highScoreCalc(objGameScreen.g_iGamescore+objGameScreen.m_intCurrentScore);
					}
					else
					{

                                     objMenuScreen.highScoreCalc(objGameScreen.g_iGamescore);
					}

                         // The menu keeps the highest level reached: after a loss at level 4 with
                         // the menu at 3, the menu becomes 4. After a win the game level is
                         // already 1, so the menu takes it only if it was 1 or less.
                         if(objGameScreen.g_iGamelevel>=objMenuScreen.g_iGamelevel)
                                   objMenuScreen.g_iGamelevel=objGameScreen.g_iGamelevel;
                                  // Here the scores are cleared only after a win.
                                  objGameScreen.g_bnewGame=true;
					if(!objGameScreen.m_bYouLoose)
					{
					objGameScreen.g_iGamescore = 0;
					objGameScreen.m_intCurrentScore = 0;
					}

                   objGameScreen.initPage(CHANGE_SCREEN);

			     }
			else if(objGameScreen.g_iPage == CHANGE_SCREEN)
				 {
						 // Returns to the menu screen; the loading counter is reset before
						 // initPage(LOADING_PAGE).
						 g_iSCREEN = MENU_SCREEN;
                                        objGameScreen.g_iloadingCounter = 0;
                                        objGameScreen.initPage(LOADING_PAGE);

				}
			 else if(objGameScreen.g_iPage == SELECTLEVEL_PAGE)
			 {
                                    // Three 15-pixel strips step the level down, step it up, or
                                    // start it. Stepping wraps between 1 and the menu's highest
                                    // level: with the menu at 3, going down from 1 gives 3 and
                                    // going up from 3 gives 1.
                                    if(x > 0 && x<240 && y > 55 && y<70)
					{   objGameScreen.g_iGamelevel--;
					     if(objGameScreen.g_iGamelevel<1)
                                   objGameScreen.g_iGamelevel=objMenuScreen.g_iGamelevel;
				        }
                                    else if(x>0 && x<240 && y > 70 && y<85)
					{
							objGameScreen.g_iGamelevel++;
					    if(objGameScreen.g_iGamelevel>objMenuScreen.g_iGamelevel)
                                   objGameScreen.g_iGamelevel=1;

					}
					else if(x>0 && x<240 && y > 85 && y<100)
					{
					objGameScreen.initPage(LEVELINTRO_PAGE);
					}

                       }

			 			 }

		}

	/**
	 * Handles pointer released events.
	 *
	 * @param x
	 * @param y
	 */
        public void pointerReleased(int x, int y)
	{

	}

	/**
	 * Only ORs the key's bit into the pending mask, so several presses within one frame merge, and
	 * a code with no mask adds nothing.
	 */
	protected void keyPressed(int keyCode)
	{
		int km=getKeyMask(keyCode);
		g_iCurrentKeyPressed |= km;
                // On the demo screen the key also goes to DemoGame, as well as into the mask:
                // digits as their key code, the navigation keys as their game action.
                if(g_iSCREEN==1000)
                    {
                    System.out.println(" 00000 "+keyCode);
                    DemoGame.keyPressed(keyCode<0?getGameAction(keyCode):keyCode);
                    }
	}

	/**
	 * Releases are collected the same way and reach g_iKeyKeptPressed only at the next
	 * updateKeyEvent.
	 */
	protected void keyReleased(int keyCode)
	{
		int km=getKeyMask(keyCode);
		g_iCurrentKeyReleased |= km;
	}

        
	/**
	 * Called once per landscape frame from paint. A key pressed and released within one frame,
	 * such as KEY_NUM5 with mask 32, shows in both g_iKeyPressed and g_iKeyReleased but not in
	 * g_iKeyKeptPressed, because the release bits are removed after the press bits are added.
	 */
	public void updateKeyEvent()
	{
		g_iKeyPressed = g_iCurrentKeyPressed;
		g_iKeyReleased = g_iCurrentKeyReleased;
		g_iKeyKeptPressed |= g_iCurrentKeyPressed;
		g_iKeyKeptPressed &= ~g_iCurrentKeyReleased;
		g_iCurrentKeyPressed=0;
		g_iCurrentKeyReleased=0;
	}

	/**
	 * Gives each key its own bit: digits 0 to 9 take bits 0 to 9 (1 to 512), codes -1 to -8 take
	 * bits 10 to 17 (1024 to 131072), star bit 18 and pound bit 19. Any other code returns 0.
	 */
	public static int  getKeyMask(int keyCode)
	{
		int KEY_MASK=0;

		switch(keyCode)
		{
			case Canvas.KEY_NUM0:
                KEY_MASK = 1;
				break;
			case Canvas.KEY_NUM1:
                KEY_MASK = 2;
				break;
			case Canvas.KEY_NUM2:
                KEY_MASK = 4;
				break;
			case Canvas.KEY_NUM3:
                KEY_MASK = 8;
				break;
			case Canvas.KEY_NUM4:
                KEY_MASK = 16;
				break;
			case Canvas.KEY_NUM5:
                KEY_MASK = 32;
				break;
			case Canvas.KEY_NUM6:
                KEY_MASK = 64;
				break;
			case Canvas.KEY_NUM7:
                KEY_MASK = 128;
				break;
			case Canvas.KEY_NUM8:
                KEY_MASK = 256;
				break;
			case Canvas.KEY_NUM9:
                KEY_MASK = 512;
				break;
			case Canvas.KEY_STAR:
                KEY_MASK = 262144;
				break;
			case Canvas.KEY_POUND:
                KEY_MASK = 524288;
				break;
			case -1:
                KEY_MASK = 1024;
				break;
			case -2:
                KEY_MASK = 2048;
				break;
			case -3:
                KEY_MASK = 4096;
				break;
			case -4:
                KEY_MASK = 8192;
				break;
			case -5:
                KEY_MASK = 16384;
				break;
                        case -6:
                KEY_MASK=32768;
				break;
                        case -7:
                KEY_MASK=65536;
				break;
                       case -8:
                KEY_MASK = 131072;
				break;



		}

		return KEY_MASK;
	}



        }
