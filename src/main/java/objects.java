/*
 * Models one scene object whose look and behaviour are chosen by a type byte: a tree, a crab,
 * floating junk, a drum, pearls, or a wooden platform. Each constructor sets the position plus the
 * type-specific ranges. upDateObject advances motion and animation by one step per call.
 * paintObject draws sprites from GameScreen images, clipping to a single frame where a sheet holds
 * several. checkCollision tests a small hook box against a rectangle sized per type; on a hit it
 * writes shared static state on GameScreen (score text and position, the freeze flag) and the
 * static m_bObjectRemove. A crab hit sets CAUGHT, and later upDateObject calls read
 * MainCanvas.g_iKeyPressed until the release bar fills and the freeze is cleared.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * fPS and the other unqualified names not declared here must come from the three implemented
 * interfaces, because the class extends nothing else.
 */
public class objects implements GameConst, DeviceConstant_NK_240X320,KEY

{
	/**
	 * Leaves every field at its Java default, so the type is 0 (ADD_BANER) at position 0,0, which
	 * no switch below handles.
	 */
	public objects()
	{

	}
	int		m_intObjectX , m_intObjectY;
  	/**
  	 * Used as the full-screen clip and to centre the crab prompt; for example 640>>1 = 320.
  	 */
  	int WIDTH1=640,HEIGHT1 = 360;
	byte 	m_bytObjectType;

	int 	m_intTempX;

	/**
	 * Crabs start moving RIGHT because m_bytCrabDirection defaults to 0.
	 */
	public objects(int x,int y ,byte objectType)
	{
		m_intObjectX = x;
		m_intObjectY = y;
		m_bytObjectType = objectType;
		switch(m_bytObjectType)
		{
			case BIG_TREE :
				m_intObjectWidth = TREE_WIDTH;
				m_intObjectHeight = TREE_HEIGH;
				m_bytTreeMaxFrame = 2;
			break;

			case CRAB :
				// The crab keeps its right edge within x+78; with CRAB_WIDTH 49, its left edge
				// ranges from about x-1 to x+30, since each step checks the bound before it moves.
				m_intCrabMaxX = m_intObjectX + 78;
				m_intCrabMinX = m_intObjectX  ;
				m_bytCrabState = MOVING;
			break;

		}

		// nextInt()%10 lies in -9..9, so the absolute value is 0..9; 0-4 gives UP and 5-9 gives
		// DOWN, so floating objects do not all bob in step.
		if(Math.abs(new Random().nextInt()%10 ) < 5)
			m_bytFloatingDirection = UP ;
		else
			m_bytFloatingDirection = DOWN;

	}

	byte 	m_bytCrabState ;
	static final byte MOVING  =0,CAUGHT = 1;
	/**
	 * m_bytCurrentCaughtCount selects the frame of the caught-crab sheet.
	 */
	byte 	m_bytCrabCurrentFrame,m_bytCurrentCaughtCount;

	int 	m_intFreezTime ;
	final byte CRAB_MAX_FRAME = 2 ;
	int 	m_intCrabMaxX	,m_intCrabMinX;
	byte	m_bytCrabDirection , m_bytCrabFrameDelay ;
	boolean m_bUseRight , m_bCrabCaught;
	int 	m_intIncreamentCount;

	/**
	 * The release bar is 60 px wide; at +6 per pressed update it fills after 10 such calls.
	 */
	final int FILL_RECT_HEIGHT =5,FILL_RECT_WIDTH = 60;

	/**
	 * These values serve as both the crab direction and the small-platform direction.
	 */
	static final byte RIGHT = 0 , LEFT =1 , CENTER = 2 ;
	/**
	 * Sprite sheets are laid out horizontally: frame n is shown by drawing the image n*width to
	 * the left inside a one-frame clip.
	 */
	static final int CRAB_WIDTH =49 , CRAB_HEIGHT = 40 ,CRAB_CAUGHT_WIDTH =60 , CRAB_CAUGHT_HEIGHT = 65;

	byte 	m_bytTreeCurrentFrame , m_bytTreeMaxFrame ,m_bytTreeFrameDelay;
	static final int TREE_WIDTH = 37 , TREE_HEIGH = 100;

	/**
	 * Platform constructor; it skips the random choice, so m_bytFloatingDirection stays 0 (UP).
	 */
	public objects(int x ,int y ,byte objectType ,int platformPos)
	{

		m_intObjectX 		= x;
		m_intObjectY 		= y;
		m_bytObjectType 	= objectType;
		m_bytPlatFormPosition = (byte)platformPos;
		switch(m_bytObjectType)
		{
			case CRAB :
				m_intCrabMaxX = m_intObjectX + 78;
				m_intCrabMinX = m_intObjectX  ;
				m_bytCrabState = MOVING;
			break;

		}

	}


	/**
	 * Type codes that every switch in upDateObject, paintObject and checkCollision dispatches on.
	 */
	static final byte ADD_BANER = 0 , SHOES= 1 , CHEMICAL_DRUM = 2 , CRUSHED_CANE = 3 , BOTTLE = 4,FLOWER =5,
			BIG_TREE = 6 ,SMALL_TREE = 7,CRAB = 8 , BIG_WOODEN_PLATFORM =9 , SMALL_WOODEN_PLATFORM = 10,DRUM = 11,PEARLS = 12;
	byte m_bytPlatFormPosition;
	static final byte 	PLATFORM_RIGHT = 0 , PLATFORM_LEFT = 1 ,PLATFORM_CENTER = 2 ;
	byte m_bytSmallPlatFormDir ;

	int m_intLeftMargin , m_intRightMargin;
	byte m_bytMovingSpeed ;
	/**
	 * A small platform is two curve images drawn 9 px apart, which is why its collision width is
	 * 18.
	 */
	final byte SMALL_WOOD_WIDTH = 9;

	/**
	 * Any direction other than CENTER sets the travel bounds. For example, x=100, min=20, max=30
	 * gives a left margin of 80 and a right margin of 139. Moving right stops once x+9 >= 139, so
	 * x travels between 80 and 130. CENTER zeroes both margins, and upDateObject has no CENTER
	 * case, so that platform never moves.
	 */
	public objects(int x ,int y ,byte objectType ,int smallPlatFormDir, int min , int max , int speed)
	{
    		m_intObjectX = x;
	    	m_intObjectY = y;
    		m_bytObjectType = objectType;
    		m_bytSmallPlatFormDir = (byte)smallPlatFormDir ;
    		m_bytMovingSpeed = (byte)speed;

    		switch(smallPlatFormDir)
    		{
    			default :
	    			m_intLeftMargin = m_intObjectX -min ;
    				m_intRightMargin = m_intObjectX + max + SMALL_WOOD_WIDTH;
    			break;

    			case CENTER :
    				m_intLeftMargin = 0  ;
    				m_intRightMargin = 0 ;
			break;
		}
	}

	/**
	 * Advances one tick of movement or animation according to the object's type and state.
	 */
	public final void upDateObject()
	{
		switch(m_bytObjectType)
		{
			case CRAB :
				switch(m_bytCrabState)
				{
					case MOVING:
						switch(m_bytCrabDirection)
						{
							case RIGHT :
								if(m_intObjectX + CRAB_WIDTH <= m_intCrabMaxX)
									m_intObjectX ++;
								else
									m_bytCrabDirection = LEFT;
							break;

							case LEFT :
								if(m_intObjectX >= m_intCrabMinX)
									m_intObjectX --;
								else
									m_bytCrabDirection = RIGHT;
							break;

						}
						// The walk frame advances every 6 calls and cycles 0,1.
						m_bytCrabFrameDelay++;
						if(m_bytCrabFrameDelay >= 6)
						{

							m_bytCrabCurrentFrame ++;
							if(m_bytCrabCurrentFrame >= CRAB_MAX_FRAME  )
								m_bytCrabCurrentFrame = 0 ;
							m_bytCrabFrameDelay = 0 ;
						}
					break;

					// The caught frame goes 0→1 after 5 calls; the reset to 1 at 2 then keeps it
					// at 1.
					case CAUGHT :
						m_bytCrabFrameDelay ++ ;
						if(m_bytCrabFrameDelay >= 5)
						{

							m_bytCurrentCaughtCount ++;
							if(m_bytCurrentCaughtCount >= 2)
								m_bytCurrentCaughtCount = 1 ;

							m_bytCrabFrameDelay = 0 ;
						}
						if(m_bCrabCaught)
						{
							// tapping fills the release bar, idling drains it
							if((MainCanvas.g_iKeyPressed & 0x4020) != 0)
							{
								// m_intIncreamentCount is also the drawn width of the red bar.
								// Reaching 60 restores MOVING and clears GameScreen.m_bfreez,
								// which checkCollision set when the crab was hooked.
								m_intIncreamentCount +=6;
								if(m_intIncreamentCount >=(FILL_RECT_WIDTH))
								{
									m_bCrabCaught 	= false ;
									m_bytCrabState 	= MOVING;
									GameScreen.m_bfreez 	= false ;
								}
							}
							else
							{
								// Without key input the bar drains by 2 per call, clamped at 0.
								m_intIncreamentCount -= 2;
								if(m_intIncreamentCount <= 0)
									m_intIncreamentCount = 0 ;
							}
						}

					break;
				}
			break;

			// The tree cycles through m_bytTreeMaxFrame frames, changing every 3 calls.
			case BIG_TREE :
						m_bytTreeFrameDelay++;
						if(m_bytTreeFrameDelay >= 3)
						{
							m_bytTreeCurrentFrame ++;
							if(m_bytTreeCurrentFrame >=m_bytTreeMaxFrame )
								m_bytTreeCurrentFrame = 0 ;

							m_bytTreeFrameDelay = 0 ;
						}
			break;

			case BOTTLE :
			case CRUSHED_CANE:
			case CHEMICAL_DRUM :
			case SHOES :
				floatCal();
			break;

			// Big platforms are static; none of the position branches changes state.
			case BIG_WOODEN_PLATFORM:

				switch(m_bytPlatFormPosition)
				{
					case PLATFORM_LEFT :
					break;

					case PLATFORM_RIGHT:
					break;

					case PLATFORM_CENTER:
					break;

				}
			break;

			case SMALL_WOODEN_PLATFORM :
				switch(m_bytSmallPlatFormDir)
				{
					case RIGHT :
						// The step is m_bytMovingSpeed, so the reversal test can overshoot a
						// margin by up to speed-1 px.
						m_intObjectX	+= m_bytMovingSpeed;
						if(m_intObjectX+SMALL_WOOD_WIDTH >= m_intRightMargin)
							m_bytSmallPlatFormDir = LEFT;
					break;

					case LEFT :
						m_intObjectX 	-= m_bytMovingSpeed;
						if(m_intObjectX <= m_intLeftMargin)
							m_bytSmallPlatFormDir = RIGHT;
					break;

				}
			break;

		case DRUM:
			floatCal();
		break;

		}
	}

	/**
	 * A clip is set before every draw because the Graphics clip persists between calls. Animated
	 * sprites are clipped to one frame, and caught items are drawn at fixed offsets from the
	 * object's position.
	 */
	public final void paintObject(Graphics g)
	{

		switch(m_bytObjectType)
		{
			case SMALL_TREE :
			break;

			case SHOES :
				g.setClip(0 ,0,WIDTH1,HEIGHT1);
				// Caught items use an offset position; floatCal stops changing m_bytFloating once
				// m_bObjectCaught is set, so they stop bobbing.
				if(m_bObjectCaught)
					g.drawImage(GameScreen.m_imgBoot,m_intObjectX - 17 ,m_intObjectY +  m_bytFloating-5,Graphics.TOP | Graphics.LEFT);
				else
					g.drawImage(GameScreen.m_imgBoot,m_intObjectX,m_intObjectY +  m_bytFloating,Graphics.TOP | Graphics.LEFT);
			break;

			case BIG_TREE :
				g.setClip(m_intObjectX , m_intObjectY ,m_intObjectWidth ,m_intObjectHeight);
				// For frame 1 the image shifts 37 px left, so the 37-wide clip shows the second
				// frame.
				g.drawImage(GameScreen.m_imgBigTree,m_intObjectX -  m_bytTreeCurrentFrame * m_intObjectWidth,m_intObjectY,Graphics.TOP | Graphics.LEFT);
			break;

			case FLOWER :
			break;

			case CRAB : // crab
				switch(m_bytCrabState)
				{
					case MOVING: // moving
		 				g.setClip(m_intObjectX ,m_intObjectY,CRAB_WIDTH,CRAB_HEIGHT);
						g.drawImage(GameScreen.m_imgCrabMoving,m_intObjectX - m_bytCrabCurrentFrame * CRAB_WIDTH,m_intObjectY,Graphics.TOP | Graphics.LEFT);
					break;

					case CAUGHT :
						if(!m_bUseRight)
						{
							g.setClip(m_intObjectX,m_intObjectY-25 ,CRAB_CAUGHT_WIDTH,CRAB_CAUGHT_HEIGHT);
							// The normal caught sheet uses a 62 px frame stride, while the flipped
							// sheet below uses 60.
							g.drawImage(GameScreen.m_imgCrabCaught,m_intObjectX-m_bytCurrentCaughtCount * 62 ,m_intObjectY-25,Graphics.TOP | Graphics.LEFT);
						}
						else
						{
							g.setClip(m_intObjectX-2,m_intObjectY - 25,CRAB_CAUGHT_WIDTH,CRAB_CAUGHT_HEIGHT);
							g.drawImage(GameScreen.m_imgCrabCaughtFlip,m_intObjectX-2-m_bytCurrentCaughtCount*60 ,m_intObjectY-25,Graphics.TOP | Graphics.LEFT);
						}

						// The clip is reset to the full screen for the prompt overlay. The panel's
						// left edge is 320-100 = 220. The bar sits at x = 320-30 = 290, y = 150:
						// white at full width, then red at the current fill width.
						g.setClip(0,0,WIDTH1,HEIGHT1);
						int width = 200 ;
						int initial = 80;
						g.drawImage(GameScreen.m_imgTrans,(WIDTH1>>1)-(width>>1),initial,Graphics.TOP|Graphics.LEFT);
						g.setColor(0xffffff);
						g.fillRect((WIDTH1>>1)-(FILL_RECT_WIDTH>>1),initial+70,FILL_RECT_WIDTH,FILL_RECT_HEIGHT);
		  				g.setColor(0xff0000);
						g.fillRect((WIDTH1>>1)-(FILL_RECT_WIDTH>>1),initial+70,m_intIncreamentCount ,FILL_RECT_HEIGHT);

						g.setFont(fPS);
						MenuScreen.objUserFont[2].drawString(g, "Oh! The crab has caught",WIDTH1>>1,initial+5,Graphics.TOP|Graphics.HCENTER,true);
						MenuScreen.objUserFont[2].drawString(g, "the hook! Keep Tapping",WIDTH1>>1,initial+25,Graphics.TOP|Graphics.HCENTER,true);
						MenuScreen.objUserFont[2].drawString(g, "to release it.",WIDTH1>>1,initial+45,Graphics.TOP|Graphics.HCENTER,true);
					break;
				}
			break;

			case BOTTLE :
				g.setClip(0 ,0,WIDTH1,HEIGHT1);
				if(m_bObjectCaught)
					g.drawImage(GameScreen.m_imgBottle,m_intObjectX - 15 ,m_intObjectY +  m_bytFloating - 10,Graphics.TOP | Graphics.LEFT);
				else
					g.drawImage(GameScreen.m_imgBottle,m_intObjectX,m_intObjectY +  m_bytFloating,Graphics.TOP | Graphics.LEFT);
			break;

			case CRUSHED_CANE :
				g.setClip(0 ,0,WIDTH1,HEIGHT1);
				if(m_bObjectCaught)
					g.drawImage(GameScreen.m_imgCrushedCane,m_intObjectX - 6,m_intObjectY +  m_bytFloating-14,Graphics.TOP | Graphics.LEFT);
				else
					g.drawImage(GameScreen.m_imgCrushedCane,m_intObjectX,m_intObjectY +  m_bytFloating,Graphics.TOP | Graphics.LEFT);
			break;

			case CHEMICAL_DRUM:
				g.setClip(0 ,0,WIDTH1,HEIGHT1);
				if(m_bObjectCaught)
					g.drawImage(GameScreen.m_imgChemicalDrum,m_intObjectX - 17 ,m_intObjectY +  m_bytFloating-5,Graphics.TOP | Graphics.LEFT);
				else
					g.drawImage(GameScreen.m_imgChemicalDrum,m_intObjectX,m_intObjectY +  m_bytFloating,Graphics.TOP | Graphics.LEFT);
			break;

			case BIG_WOODEN_PLATFORM:
				g.setClip(0 ,0,WIDTH1,HEIGHT1);
				switch(m_bytPlatFormPosition)
				{
					case PLATFORM_RIGHT :

						g.drawImage(GameScreen.m_imgWoodenPlatform ,m_intObjectX ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
						g.drawImage(GameScreen.m_imgWoodenCurve,m_intObjectX - 9 ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
					break;

					case PLATFORM_LEFT:
						g.drawImage(GameScreen.m_imgWoodenPlatform ,m_intObjectX ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
						g.drawImage(GameScreen.m_imgWoodenCurve_flip,m_intObjectX + 55 ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
					break;

					case PLATFORM_CENTER:

						g.drawImage(GameScreen.m_imgWoodenPlatform ,m_intObjectX ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
						g.drawImage(GameScreen.m_imgWoodenCurve_flip,m_intObjectX + 55 ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
						g.drawImage(GameScreen.m_imgWoodenCurve,m_intObjectX - 9 ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
					break;

				}
			break;

			case SMALL_WOODEN_PLATFORM :
			g.setClip(0 ,0,WIDTH1,HEIGHT1);
			g.drawImage(GameScreen.m_imgWoodenCurve,m_intObjectX  ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
			g.drawImage(GameScreen.m_imgWoodenCurve_flip,m_intObjectX + SMALL_WOOD_WIDTH ,m_intObjectY,Graphics.TOP |Graphics.LEFT);
			break;

		case DRUM:
			g.setClip(0,0,WIDTH1,HEIGHT1);
			if(!m_bObjectCaught)
				g.drawImage(GameScreen.m_imgDrum,m_intObjectX,m_intObjectY+m_bytFloating,Graphics.TOP|Graphics.LEFT);
			else
				g.drawImage(GameScreen.m_imgDrum,m_intObjectX-15,m_intObjectY+m_bytFloating-10,Graphics.TOP|Graphics.LEFT);
			break;

		case PEARLS:
			g.setClip(0,0,WIDTH1,HEIGHT1);
			if(!m_bObjectCaught)
				g.drawImage(GameScreen.m_imgPearls,m_intObjectX,m_intObjectY,Graphics.TOP|Graphics.LEFT);
			else
				g.drawImage(GameScreen.m_imgPearls,m_intObjectX-10,m_intObjectY,Graphics.TOP|Graphics.LEFT);
			break;
		}
	}

	/**
	 * m_bytFloating bobs between -3 and 3. It rises until it exceeds 2, then falls until it drops
	 * below -2.
	 */
	byte m_bytFloating,m_bytFloatingDirection;
	static final byte UP = 0,DOWN = 1 ;
	/**
	 * This flag is static, so a hit on any instance sets the one flag that all instances share.
	 */
	static boolean m_bObjectRemove ;
	/**
	 * Builds a per-type hit rectangle. Types without a case (trees, flower, ADD_BANER) leave a
	 * zero-size box at the origin.
	 */
	public boolean checkCollision(int x1 , int y1)
	{
		boolean	m_bCollision = false ;
		int 	m_intSpecialX=0,m_intSpecialY=0,m_intWidth=0,m_intHeight=0;
		switch(m_bytObjectType)
		{
			case BIG_TREE:
			break;

			case SMALL_TREE:
			break;

			case CRAB:
				m_intSpecialX = m_intObjectX;
				m_intSpecialY = m_intObjectY;
				m_intWidth = CRAB_WIDTH;
				m_intHeight = 30;
			break;

			case FLOWER :
			break;

			case SHOES	:
				m_intSpecialX = m_intObjectX;
				m_intSpecialY = m_intObjectY;
				m_intWidth = 50;
				m_intHeight = 48;
			break;

			case CHEMICAL_DRUM :
				m_intSpecialX = m_intObjectX ;
				m_intSpecialY = m_intObjectY;
				m_intWidth = 58;
				m_intHeight = 72;
			break;
			case CRUSHED_CANE :
				m_intSpecialX = m_intObjectX ;
				m_intSpecialY = m_intObjectY;
				m_intWidth = 45;
				m_intHeight = 41;
			break;

			case BOTTLE       :
				m_intSpecialX = m_intObjectX+5 ;
				m_intSpecialY = m_intObjectY+5;
				m_intWidth = 60;
				m_intHeight = 69;
			break;
		case DRUM:
			m_intSpecialX = m_intObjectX;
			m_intSpecialY = m_intObjectY;
			m_intWidth = 48;
			m_intHeight = 52;
			break;

			case BIG_WOODEN_PLATFORM:
				switch(m_bytPlatFormPosition)
				{
					case PLATFORM_RIGHT :
						m_intSpecialX = m_intObjectX - 9;
						m_intSpecialY = m_intObjectY;
						m_intWidth = 64 ;
						m_intHeight = 20;
					break;

					case PLATFORM_LEFT:
						m_intSpecialX = m_intObjectX;
						m_intSpecialY = m_intObjectY;
						m_intWidth = 64;
						m_intHeight = 20;
					break;

					case PLATFORM_CENTER:
						m_intSpecialX = m_intObjectX - 9;
						m_intSpecialY = m_intObjectY;
						m_intWidth = 73 ;
						m_intHeight = 20;
					break;

				}
			break;

			case SMALL_WOODEN_PLATFORM:
					m_intSpecialX = m_intObjectX ;
					m_intSpecialY = m_intObjectY;
					m_intWidth = 18;
					m_intHeight = 20;
		break;
		case PEARLS:
			m_intSpecialX = m_intObjectX + 5;
			m_intSpecialY = m_intObjectY + 5;
			m_intWidth = 42;
			m_intHeight = 36;
			break;
		}

		// hook box is 4 wide and 10 high
		if(((m_intSpecialX) +m_intWidth >= x1)&&(m_intSpecialX <= (x1+4))&&((m_intSpecialY+m_intHeight)>= y1)&&(m_intSpecialY <=(y1+10)))
		{
			m_bCollision = true ;
			switch(m_bytObjectType)
			{
				case CRAB :
					GameScreen.m_bfreez = true;
					m_bytCurrentCaughtCount =	0;
					// If the hook is on the crab's right half, x becomes x1-46 so that x+60-14
					// lands on the hook. Otherwise x becomes x1-13 and the flipped sheet is used.
					// The patrol bounds stay as they were, so a released crab walks back into its
					// range.
					if(x1 >= m_intSpecialX+CRAB_WIDTH/2 )
					{	m_intObjectX -= (((m_intObjectX+CRAB_CAUGHT_WIDTH)-14)-x1);
						m_bUseRight = false ;
					}
					else
					{
						System.out.println(" m_intObjectX 000 "+ m_intObjectX);
						m_intObjectX += ((x1-m_intObjectX) -13);
						m_bUseRight = true ;
						System.out.println(" m_intObjectX  " +m_intObjectX+" x1 "+x1 +"  (m_intObjectX - x1 )  "+(m_intObjectX - x1) );
					}
					m_bytCrabState = CAUGHT;
					m_bCrabCaught = true ;
					m_intIncreamentCount = 0;
				break;

				case SHOES :
					m_bytCurrentCaughtCount =	0;
				    m_bObjectCaught 		= 	true;
					 System.out.println(" shoes 000000000 ");
				    GameScreen.m_strScoreText = "-75";
					m_bObjectRemove = true;
					GameScreen.m_bDrawScore = true;
					GameScreen.m_intScoreX  = m_intObjectX ;
					GameScreen.m_intScoreY  = m_intObjectY ;
				break;

					// A chemical drum does not set the remove or caught flags. It records a blast
					// and a blast position offset 15 px into the drum.
					case CHEMICAL_DRUM :
					 m_bChemicalDrumBlast = true ;
					 GameScreen.m_bChemicalDrumCollide = true ;
					 GameScreen.m_intChemicalX = m_intObjectX + 15 ;
					 GameScreen.m_intChemicalY = m_intObjectY + 15 ;
				break;

				case CRUSHED_CANE :
					m_bytCurrentCaughtCount =	0;
				    m_bObjectCaught = true ;
					GameScreen.m_strScoreText = "-50";
					m_bObjectRemove = true;
					GameScreen.m_bDrawScore = true;
					GameScreen.m_intScoreX  = m_intObjectX ;
					GameScreen.m_intScoreY  = m_intObjectY ;
				break;

				case BOTTLE :
					m_bytCurrentCaughtCount =	0;
				    m_bObjectCaught = true ;
					GameScreen.m_strScoreText = "-150";
					m_bObjectRemove = true;
					GameScreen.m_bDrawScore = true;
					GameScreen.m_intScoreX  = m_intObjectX ;
					GameScreen.m_intScoreY  = m_intObjectY ;
				break;

				// Touching either kind of platform clears GameScreen.m_bIncreaseLine.
				case BIG_WOODEN_PLATFORM :
				case SMALL_WOODEN_PLATFORM :
					GameScreen.m_bIncreaseLine = false ;
					System.out.println(" platform 000000000 ");
				break;
				case DRUM:
				{
					// abs(nextInt()%3) is 0, 1 or 2, choosing between a strength boost, a score
					// loss and a score gain.
					int random=Math.abs(new Random().nextInt()%3);
					if(random==0)		//----inc speed
					{
						GameScreen.m_bPullStrength=true;
						GameScreen.m_bDrawStrength=true;
						GameScreen.m_intScoreX  = m_intObjectX ;
						GameScreen.m_intScoreY  = m_intObjectY ;
						System.out.println(" pulling speed increase");
					}
					else if(random==1)		//----dec score
					{
						GameScreen.m_strScoreText = "-200";
						GameScreen.m_bDrawScore = true;
						GameScreen.m_bDrawStrength=false;
						GameScreen.m_intScoreX  = m_intObjectX ;
						GameScreen.m_intScoreY  = m_intObjectY ;
					}
					else				//----inc score
					{
						GameScreen.m_strScoreText = "400";
						GameScreen.m_bDrawScore = true;
						GameScreen.m_intScoreX  = m_intObjectX ;
						GameScreen.m_bDrawStrength=false;
						GameScreen.m_intScoreY  = m_intObjectY ;
					}
				m_bObjectRemove = true;
				m_bObjectCaught = true ;
				}
				break;
				case PEARLS:
				{
					m_bytCurrentCaughtCount = 0;
					m_bObjectCaught = true;
					GameScreen.m_strScoreText = "350";
					GameScreen.m_bDrawScore = true;
					GameScreen.m_intScoreX  = m_intObjectX ;
					GameScreen.m_intScoreY  = m_intObjectY ;
					m_bObjectRemove = true;
				}
				break;
			}
		}
		return m_bCollision ;
	}

	/**
	 * Steps the bob offset by 1 per call, but only while the object is uncaught.
	 */
	public final void floatCal()
	{

		 switch(m_bytFloatingDirection)
		{
			case 	UP :
			if(!m_bObjectCaught)
			{
					m_bytFloating ++;
					if(m_bytFloating > 2)
						m_bytFloatingDirection = DOWN;
			}
			break;

			case 	DOWN :
				if(!m_bObjectCaught)
				{
					m_bytFloating --;
					if(m_bytFloating < - 2)
						m_bytFloatingDirection = UP;
				}
			break;
		}
	}


	 /**
	  * Width and height are set only for BIG_TREE, in the first constructor; the tree uses them
	  * for its clip and frame stride.
	  */
	 int m_intObjectWidth, m_intObjectHeight;
	 boolean   m_bObjectCaught , m_bChemicalDrumBlast;
}
