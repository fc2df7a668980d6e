/*
 * Models one fish of a fishing game: it swims sideways, animates from a horizontal sprite strip,
 * gives off bubbles and reacts when the fishing line touches it. The constructor fixes per-type
 * size, speed and frame count. Each tick, upDateFish moves the fish and runs its state machine
 * (FISH_MOVING, then FISH_CAUGHT_ANIM, then FISH_CAUGHT). paintFish draws the frame for the
 * current state and calls drawBubbles, which both draws and moves the bubbles. checkCollision
 * tests the line's tip against a hit box and starts the catch. Game-wide effects pass through
 * static fields of GameScreen (freeze flag, line speed, score text and position) and the static
 * m_bFishCaught.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Fish implements DeviceConstant_NK_240X320,
GameConst {

	// Fish Type's

	static final byte GOLD_FISH = 0;

	/**
	 * Type codes pick the branch in every switch. They are not in declaration order (BLOW_FISH is
	 * 2, DAMSEL_FISH is 3), so an int type passed to the constructor must use these values.
	 */
	static final byte CLOWN_FISH = 1;

	static final byte DAMSEL_FISH = 3;

	static final byte BLOW_FISH = 2;

	static final byte TUNA_FISH = 4;

	/**
	 * Any direction value other than RIGHT or LEFT falls to the default branches, so the fish
	 * neither moves nor is drawn.
	 */
	static final byte RIGHT = 0;

	static final byte LEFT = 1;

	/**
	 * Full clip rectangle, restored before drawing caught sprites and bubbles so that they are not
	 * confined to the fish's frame cell.
	 */
	int WIDTH1 = 640;

	int HEIGHT1 = 360;

	// Fish Position

	int m_intFishX;

	int m_intFishY;

	// Fish Speed

	int m_intFishMovingSpeed;

	byte m_bytFishType;

	byte m_bytFishDirection;

	/**
	 * Size of one sprite cell, which is also the step between frames in the strip. Being a byte, a
	 * value above 127 would turn negative; the tuna's 101 is the largest set here.
	 */
	byte m_intFishWidth;

	byte m_intFishHeight;

	/**
	 * Static, so one flag is shared by every Fish. Any fish that finishes its caught animation
	 * sets it, and nothing in this class clears it.
	 */
	static boolean m_bFishCaught = false;

	/**
	 * Horizontal band for bubbles: they are generated and drawn only while the fish's left edge is
	 * below this value and its right edge is above m_intMinFishX.
	 */
	int m_intMaxFishX;

	int m_intMinFishX;

	// Bubbles

	Vector m_vecBubblesX;

	/**
	 * Parallel to m_vecBubblesX: index i in all three vectors is the same bubble, so every add,
	 * update and removal touches all three together.
	 */
	Vector m_vecBubblesY;

	Vector m_vecBubblesSize;

	/**
	 * True while a burst of bubbles is active. genrateBubble creates new vectors only when it is
	 * false.
	 */
	boolean m_bGenerateBubbles;

	static int m_iTmpjRan = 0;

	/**
	 * Per-fish generator used for the burst size, the spawn chance and how far each bubble rises.
	 */
	Random r1 = new Random();

	/**
	 * Number of frames in the swimming strip; the moving frame index wraps to 0 when it reaches
	 * this value.
	 */
	byte m_bytMaxMovingFrameCount;

	/**
	 * Number of frames in the caught animation, set by checkCollision. Zero (blow fish) makes
	 * upDateFish skip the animation.
	 */
	byte m_bytMaxCaughtFrameCount;

	byte m_bytCurrentMovingCount;

	byte m_bytCurrentCaughtCount;

	/**
	 * Ticks since the last frame advance. Moving and caught timing share it, so checkCollision
	 * resets it when a catch starts.
	 */
	byte m_bytFrameDelay;

	/**
	 * Stores position and bounds, then fills in per-type size and frame count. For every type
	 * except BLOW_FISH, the passed speed is replaced by a fixed one (gold 1, clown 2, damsel 3,
	 * tuna 4). A type not listed keeps zero width, height and frame count.
	 */
	public Fish(int intFishType, int intFishX, int intFishY,
			int intFishMovingSpeed, int intMaxFishX,
			int intFishDirection) {
		m_intFishX = intFishX;
		m_intFishY = intFishY;
		m_intFishMovingSpeed = intFishMovingSpeed;
		m_intMaxFishX = intMaxFishX;
		// The band is symmetric around 0: a max of 240 gives -240..240.
		m_intMinFishX = -m_intMaxFishX;
		m_bytFishType = (byte) intFishType;
		m_bytFishDirection = (byte) intFishDirection;

		switch (m_bytFishType) {
		case GOLD_FISH:

			m_intFishWidth = 36;
			m_intFishHeight = 18;
			m_bytMaxMovingFrameCount = 2;
			m_intFishMovingSpeed = 1;
			break;

		case CLOWN_FISH:

			m_intFishWidth = 33;
			m_intFishHeight = 26;
			m_bytMaxMovingFrameCount = 2;
			m_intFishMovingSpeed = 2;
			break;

		case BLOW_FISH:

			m_intFishWidth = 45;
			m_intFishHeight = 28;
			m_bytMaxMovingFrameCount = 2;
			break;

		case DAMSEL_FISH:

			m_intFishWidth = 48;
			m_intFishHeight = 23;
			m_bytMaxMovingFrameCount = 2;
			m_intFishMovingSpeed = 3;
			break;

		case TUNA_FISH:

			m_intFishWidth = 101;
			m_intFishHeight = 30;
			m_bytMaxMovingFrameCount = 3;
			m_intFishMovingSpeed = 4;
			break;

		}

	}

	/**
	 * Leaves every field at its default, so the fish reads as a GOLD_FISH moving RIGHT with zero
	 * size and speed and no bubble vectors.
	 */
	public Fish() {

	}

	// Fish State

	static final byte FISH_MOVING = 0;

	static final byte FISH_CAUGHT_ANIM = 1;

	static final byte FISH_CAUGHT = 2;

	/**
	 * Every fish starts swimming; only checkCollision moves it to FISH_CAUGHT_ANIM.
	 */
	int m_intFishState = FISH_MOVING;

	/**
	 * Call once per game tick. For each type it either moves and animates the swimmer, steps the
	 * caught animation and hands the score position to GameScreen, or asks for the score to be
	 * drawn. Only a moving fish inside the band then emits bubbles.
	 */
	public final void upDateFish() {

		switch (m_bytFishType) {

		case GOLD_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					m_intFishX += m_intFishMovingSpeed;

					break;

				case LEFT:

					m_intFishX -= m_intFishMovingSpeed;
					break;

				default:
					break;
				}

				m_bytFrameDelay++;

				// The frame advances on every second call. Gold fish frames go 0,0,1,1,0,...
				// because the index wraps at the frame count of 2.
				if (m_bytFrameDelay > 1) {
					m_bytCurrentMovingCount++;

					if (m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount) {

						m_bytCurrentMovingCount = 0;
					}
					m_bytFrameDelay = 0;
				}
				break;

			case FISH_CAUGHT_ANIM:

				// A caught frame count of 0 means there is no animation, and the fish goes
				// straight to FISH_CAUGHT. The frame delay still counts up below, but the state is
				// already final.
				if (m_bytMaxCaughtFrameCount == 0) {
					GameScreen.m_bfreez = false;
					m_intFishState = FISH_CAUGHT;

					m_bFishCaught = true;

					// The score is shown where the fish was when its animation ended.
					GameScreen.m_intScoreX = m_intFishX;
					GameScreen.m_intScoreY = m_intFishY;
				}

				m_bytFrameDelay++;

				// Caught frames advance every sixth call. Gold fish with 2 frames: index 1 after 6
				// ticks; reaching 2 after 12 ticks ends the animation.
				if (m_bytFrameDelay > 5) {
					m_bytCurrentCaughtCount++;

					if (m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount) {

						m_intFishState = FISH_CAUGHT;
						GameScreen.m_bfreez = false;

						m_bFishCaught = true;

						GameScreen.m_intScoreX = m_intFishX;
						GameScreen.m_intScoreY = m_intFishY;
					}
					m_bytFrameDelay = 0;
				}
				break;

			case FISH_CAUGHT:

				// Repeated on every update while caught, so the score keeps being requested for
				// drawing.
				GameScreen.m_bDrawScore = true;

				break;
			}

			break;

		case CLOWN_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					m_intFishX += m_intFishMovingSpeed;

					break;

				case LEFT:

					m_intFishX -= m_intFishMovingSpeed;
					break;

				default:
					break;
				}

				m_bytFrameDelay++;

				if (m_bytFrameDelay > 1) {
					m_bytCurrentMovingCount++;

					if (m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount) {

						m_bytCurrentMovingCount = 0;
					}
					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT_ANIM:

				if (m_bytMaxCaughtFrameCount == 0) {
					GameScreen.m_bfreez = false;
					m_intFishState = FISH_CAUGHT;
					m_bFishCaught = true;

					GameScreen.m_intScoreX = m_intFishX;
					GameScreen.m_intScoreY = m_intFishY;

				}

				m_bytFrameDelay++;

				if (m_bytFrameDelay > 5) {
					m_bytCurrentCaughtCount++;

					if (m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount) {

						m_intFishState = FISH_CAUGHT;
						GameScreen.m_bfreez = false;

						m_bFishCaught = true;

						GameScreen.m_intScoreX = m_intFishX;
						GameScreen.m_intScoreY = m_intFishY;

					}
					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT:

				GameScreen.m_bDrawScore = true;
				break;
			}

			break;

		case BLOW_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					// The blow fish moves only while its frame index is 0. With a delay of over 4,
					// each frame lasts 5 calls, so it glides for 5 ticks and then pauses for 5.
					if (m_bytCurrentMovingCount == 0)
						m_intFishX += m_intFishMovingSpeed;

					break;

				case LEFT:
					if (m_bytCurrentMovingCount == 0)
						m_intFishX -= m_intFishMovingSpeed;
					break;

				default:
					break;
				}

				m_bytFrameDelay++;

				if (m_bytFrameDelay > 4) {
					m_bytCurrentMovingCount++;

					if (m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount) {

						m_bytCurrentMovingCount = 0;
					}
					m_bytFrameDelay = 0;
				}
				break;

			case FISH_CAUGHT_ANIM:

				if (m_bytMaxCaughtFrameCount == 0) {
					GameScreen.m_bfreez = false;
					m_bFishCaught = true;
					m_intFishState = FISH_CAUGHT;

					GameScreen.m_intScoreX = m_intFishX;
					GameScreen.m_intScoreY = m_intFishY;

				}

				m_bytFrameDelay++;

				if (m_bytFrameDelay > 5) {
					m_bytCurrentCaughtCount++;

					if (m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount) {

						m_intFishState = FISH_CAUGHT;
						GameScreen.m_bfreez = false;

						m_bFishCaught = true;

						GameScreen.m_intScoreX = m_intFishX;
						GameScreen.m_intScoreY = m_intFishY;

					}
					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT:

				GameScreen.m_bDrawScore = true;

				break;
			}

			break;

		case DAMSEL_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					m_intFishX += m_intFishMovingSpeed;

					break;

				case LEFT:

					m_intFishX -= m_intFishMovingSpeed;
					break;

				default:
					break;
				}

				m_bytFrameDelay++;

				if (m_bytFrameDelay > 1) {
					m_bytCurrentMovingCount++;

					if (m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount) {

						m_bytCurrentMovingCount = 0;
					}

					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT_ANIM:

				if (m_bytMaxCaughtFrameCount == 0) {
					GameScreen.m_bfreez = false;
					m_intFishState = FISH_CAUGHT;

					m_bFishCaught = true;

					GameScreen.m_intScoreX = m_intFishX;
					GameScreen.m_intScoreY = m_intFishY;

				}

				m_bytFrameDelay++;

				if (m_bytFrameDelay > 5) {
					m_bytCurrentCaughtCount++;

					if (m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount) {

						m_intFishState = FISH_CAUGHT;
						GameScreen.m_bfreez = false;

						m_bFishCaught = true;

						GameScreen.m_intScoreX = m_intFishX;
						GameScreen.m_intScoreY = m_intFishY;

					}
					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT:

				GameScreen.m_bDrawScore = true;

				break;

			}

			break;

		case TUNA_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					m_intFishX += m_intFishMovingSpeed;

					break;

				case LEFT:

					m_intFishX -= m_intFishMovingSpeed;
					break;

				default:
					break;
				}

				m_bytFrameDelay++;

				// The tuna's three frames each last 4 calls.
				if (m_bytFrameDelay > 3) {
					m_bytCurrentMovingCount++;

					if (m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount) {

						m_bytCurrentMovingCount = 0;
					}
					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT_ANIM:

				if (m_bytMaxCaughtFrameCount == 0) {
					GameScreen.m_bfreez = false;
					m_intFishState = FISH_CAUGHT;

					m_bFishCaught = true;

					GameScreen.m_intScoreX = m_intFishX;
					GameScreen.m_intScoreY = m_intFishY;

				}

				m_bytFrameDelay++;

				// The tuna's caught animation uses the same 4-call pace as its swimming.
				if (m_bytFrameDelay > 3) {
					m_bytCurrentCaughtCount++;

					if (m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount) {

						m_intFishState = FISH_CAUGHT;
						GameScreen.m_bfreez = false;

						m_bFishCaught = true;

						// Once the animation ends, the index restarts and the frame count becomes
						// 2, so the FISH_CAUGHT branch below keeps cycling frames 0 and 1.
						m_bytCurrentCaughtCount = 0;
						m_bytMaxCaughtFrameCount = 2;

						GameScreen.m_intScoreX = m_intFishX;
						GameScreen.m_intScoreY = m_intFishY;


					}
					m_bytFrameDelay = 0;

				}
				break;

			case FISH_CAUGHT:

				// Unlike the other types, the caught tuna keeps animating, on the same 4-call
				// pace.
				m_bytFrameDelay++;

				if (m_bytFrameDelay > 3) {
					m_bytCurrentCaughtCount++;

					if (m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount) {

						m_bytCurrentCaughtCount = 0;
					}
					m_bytFrameDelay = 0;

				}

				GameScreen.m_bDrawScore = true;

				break;
			}

			break;

		}

		if (m_intFishState == FISH_MOVING) {
			// Same band test as in paintFish, so bubbles are added only where they will be drawn.
			if (m_intFishX < m_intMaxFishX
					&& m_intFishX + m_intFishWidth > m_intMinFishX) {

				if (m_bytFishDirection == RIGHT) {

					// Facing right, bubbles start at the front edge (x + width); facing left, 3
					// pixels before x. Y starts 2 above the fish, and genrateBubble adds 10.
					genrateBubble(m_intFishX + m_intFishWidth, m_intFishY - 2);

				} else {

					genrateBubble(m_intFishX - 3, m_intFishY - 2);

				}
			}
		}

	}

	/**
	 * Each sprite image is a horizontal strip of equal-width frames. The clip is set to the fish
	 * rectangle and the strip is drawn shifted left by frame * width, so only the current frame
	 * shows. For example, gold fish frame 1 at x=100 draws the strip at 64 inside a clip of
	 * 100..136.
	 */
	public final void paintFish(Graphics g) {

		switch (m_bytFishType) {

		case GOLD_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgGoldFishCaught, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX - 1, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgGlodFish_Flip, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT_ANIM:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgGlodFish, m_intFishX
							- m_bytCurrentCaughtCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgGoldFishCaughtAnim_Flip,
							m_intFishX - m_bytCurrentCaughtCount
									* m_intFishWidth, m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT:

				// The caught sprite is drawn whole, shifted 10 left and 3 up from the fish's
				// position. The clip is widened because this image is not cut from a strip.
				g.setClip(0, 0, WIDTH1, HEIGHT1);

				g.drawImage(GameScreen.m_imgGoldFishCaughtAnim,
						m_intFishX - 10, m_intFishY - 3, Graphics.TOP | Graphics.LEFT);

				break;

			}

			break;

		case CLOWN_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgClownFish_Flip, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgClownFish, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT_ANIM:

				switch (m_bytFishDirection) {
				case RIGHT:

					// The clip is one pixel wider than the cell, so one extra column of the strip
					// shows.
					g.setClip(m_intFishX, m_intFishY, m_intFishWidth + 1,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgClownFishCaughtAnim_Flip,
							m_intFishX - m_bytCurrentCaughtCount
									* m_intFishWidth, m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth + 1,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgClownFishCaught, m_intFishX
							- m_bytCurrentCaughtCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT:

				g.setClip(0, 0, WIDTH1, HEIGHT1);

				g.drawImage(GameScreen.m_imgClownFishCaughtAnim,
						m_intFishX - 15, m_intFishY - 3, Graphics.TOP | Graphics.LEFT);

				break;

			}

			break;

		case BLOW_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgBlowFish_Flip, m_intFishX
							- (m_bytCurrentMovingCount * m_intFishWidth),
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgBlowFish, m_intFishX
							- (m_bytCurrentMovingCount * m_intFishWidth),
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT_ANIM:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					// This branch uses the moving frame index, like the swimming sprite. A blow
					// fish has no caught frames and leaves this state on its next update.
					g.drawImage(GameScreen.m_imgBlowFish_Flip, m_intFishX
							- (m_bytCurrentMovingCount * m_intFishWidth),
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgBlowFish, m_intFishX
							- (m_bytCurrentMovingCount * m_intFishWidth),
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT:

				g.setClip(0, 0, WIDTH1, HEIGHT1);

				g.drawImage(GameScreen.m_imgBlowFishCaught, m_intFishX - 15,
						m_intFishY - 3, Graphics.TOP | Graphics.LEFT);

				break;

			}

			break;

		case DAMSEL_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgDamselFish, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgDamselFishCaughtAnim_Flip,
							m_intFishX - m_bytCurrentMovingCount
									* m_intFishWidth, m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT_ANIM:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgDamselCaught, m_intFishX
							- m_bytCurrentCaughtCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgDamselFish_Flip, m_intFishX
							- m_bytCurrentCaughtCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT:

				g.setClip(0, 0, WIDTH1, HEIGHT1);

				g.drawImage(GameScreen.m_imgDamselFishCaughtAnim,
						m_intFishX - 15, m_intFishY - 3, Graphics.TOP | Graphics.LEFT);

				break;

			}

			break;

		case TUNA_FISH:

			switch (m_intFishState) {
			case FISH_MOVING:

				switch (m_bytFishDirection) {
				case RIGHT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgTunaFish, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(m_intFishX, m_intFishY, m_intFishWidth,
							m_intFishHeight);

					g.drawImage(GameScreen.m_imgTunaFish_Flip, m_intFishX
							- m_bytCurrentMovingCount * m_intFishWidth,
							m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT_ANIM:

				switch (m_bytFishDirection) {
				case RIGHT:

					// The tuna's caught animation is a single image drawn unclipped at the fish's
					// position.
					g.setClip(0, 0, WIDTH1, HEIGHT1);

					g.drawImage(GameScreen.m_imgTunaFishCaughtAnim, m_intFishX,
							m_intFishY, Graphics.TOP | Graphics.LEFT);

					break;

				case LEFT:

					g.setClip(0, 0, WIDTH1, HEIGHT1);

					g.drawImage(GameScreen.m_imgTunaFishCaughtAnim_Flip,
							m_intFishX, m_intFishY, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					break;
				}

				break;

			case FISH_CAUGHT:

				// The caught tuna strip has 34×92 cells. Frame 1 at x = 200 draws the strip at 147
				// inside a clip of 181..215.
				g.setClip(m_intFishX - 19, m_intFishY - 3, 34, 92);

				g.drawImage(GameScreen.m_imgTunaFishCaught, m_intFishX - 19
						- m_bytCurrentCaughtCount * 34, m_intFishY - 3, Graphics.TOP | Graphics.LEFT);

				break;

			}

			break;

		}

		// Draw bubbles over the full screen.

		g.setClip(0, 0, WIDTH1, HEIGHT1);

		// Drawing bubbles also moves them, so outside the band or after a catch they stay frozen
		// and hidden.
		if (m_intFishState == FISH_MOVING) {
			if (m_intFishX < m_intMaxFishX
					&& m_intFishX + m_intFishWidth > m_intMinFishX) {
			
				drawBubbles(g);

			}
		}



	}

	/**
	 * Returns a value from min to max inclusive. Example: max 5, min 2 gives a range of 3; the
	 * remainder mod 4 is -3..3, its absolute value 0..3, so the result is 2..5. Equal bounds
	 * return max without drawing a number.
	 */
	public final static int getRandom(int m_intMaxValue, int m_intMinValue) {
		// if you want to get the random value between the maximum and minimum

		int m_intRange = m_intMaxValue - m_intMinValue;

		if (m_intRange == 0) {
			return m_intMaxValue;

		} else {
			// Creates a new Random on each call rather than using r1.
			Random r = new Random();
			return m_intMinValue
					+ Math.abs(r.nextInt() % (m_intRange + 1));
		}
	}

	/**
	 * Starts a bubble burst on its first call, then adds to it. The first call picks the burst
	 * size, creates the vectors and adds one bubble. Later calls add one more bubble about one
	 * time in five, until the burst size is reached.
	 */
	public final void genrateBubble(int m_intX, int m_intY) {
		if (!m_bGenerateBubbles) {
			m_bGenerateBubbles = true;

			// The absolute remainder mod 4 is 0..3, so a burst holds 3 to 6 bubbles.
			int m_intNoOfBubbles = Math.abs(r1.nextInt() % 4) + 3;
			// The initial capacity acts as the burst size: the check below never adds past it, so
			// capacity() stays at this value.
			m_vecBubblesX = new Vector(m_intNoOfBubbles);
			m_vecBubblesY = new Vector(m_intNoOfBubbles);
			m_vecBubblesSize = new Vector(m_intNoOfBubbles);

			// Add value

			m_vecBubblesX.addElement(new Integer(m_intX));
			// Each bubble starts 10 below the given y and at size 5.
			m_vecBubblesY.addElement(new Integer(m_intY + 10));
			m_vecBubblesSize.addElement(new Integer(5));

		} else if (m_bGenerateBubbles) {
			// The remainder is 0 for about one value in five, which thins the stream of bubbles.
			if (r1.nextInt() % 5 == 0) {

				if (m_vecBubblesX.size() < m_vecBubblesX.capacity()) {

					m_vecBubblesX.addElement(new Integer(m_intX));
					m_vecBubblesY.addElement(new Integer(m_intY + 10));
					m_vecBubblesSize.addElement(new Integer(5));

				}

			}

		}

	}

	/**
	 * For each bubble: draws it as a filled circle, then stores its next position and size.
	 * Bubbles of size 1 or less are removed. Because this runs inside paintFish, bubble speed
	 * depends on how often the screen is painted.
	 */
	public final void drawBubbles(Graphics g) {
		if (m_vecBubblesX != null) {

			for (int i = 0; i < m_vecBubblesX.size(); i++) {

				int m_intSize = ((Integer) m_vecBubblesSize.elementAt(i))
						.intValue();
				// Size starts at 5 and drops by 1 on each paint whose count is a multiple of 6.
				// After four such drops it reaches 1, and the bubble is removed on its next pass.
				if (m_intSize > 1) {
					g.setColor(0x00DEFCF6);

					int m_intX = ((Integer) m_vecBubblesX.elementAt(i))
							.intValue();
					int m_intY = ((Integer) m_vecBubblesY.elementAt(i))
							.intValue();

					if (m_intSize < 252) {
						g.fillArc(m_intX, m_intY, m_intSize, m_intSize, 0, 360);
					}

					// Move bubbles according to the fish direction

					if (m_bytFishDirection == LEFT) {

						// The bubble drifts sideways at the fish's speed, in the fish's direction,
						// and rises 2 or 3 pixels per paint.
						m_intX -= m_intFishMovingSpeed;

						m_intY -= (Math.abs(r1.nextInt() % 2) + 2);

						// Restore the next size

						if (GameScreen.m_lngPaintCount % 6 == 0) {
							m_intSize--;

						}

						// Restore the next drawing things informations

						m_vecBubblesX.setElementAt(new Integer(m_intX), i);
						m_vecBubblesY.setElementAt(new Integer(m_intY), i);
						m_vecBubblesSize.setElementAt(new Integer(m_intSize), i);

					} else {
						m_intX += m_intFishMovingSpeed;

						m_intY -= (Math.abs(r1.nextInt() % 2) + 2);

						// Restore the next size

						if (GameScreen.m_lngPaintCount % 6 == 0) {
							m_intSize--;

						}

						// Restore the next drawing things informations

						m_vecBubblesX.setElementAt(new Integer(m_intX), i);
						m_vecBubblesY.setElementAt(new Integer(m_intY), i);
						m_vecBubblesSize.setElementAt(new Integer(m_intSize), i);

					}

				} else {
					// The same index is removed from all three vectors so that they stay aligned.
					m_vecBubblesX.removeElementAt(i);
					m_vecBubblesY.removeElementAt(i);
					m_vecBubblesSize.removeElementAt(i);
					// The next bubble has moved down to i.
					i--;

				}

			}
			// The burst ends only when the list is empty on a paint whose count is a multiple of
			// 50. Until then, genrateBubble keeps refilling the same vectors up to their capacity.
			if (m_vecBubblesX.size() == 0) {

				if (GameScreen.m_lngPaintCount % 50 == 0) {

					m_bGenerateBubbles = false;

				}

			}

		}
	}

	/**
	 * Tests the line's tip, a 5×10 box at the given point, against a hit box covering half the
	 * fish's width. On a hit it sets the per-type catch effects, starts the caught animation and
	 * returns true. The current state is not checked here.
	 */
	public boolean checkCollision(int m_intFishingLineX, int m_intFishingLineY) {

		boolean m_bCollision = false;

		int m_intTempBonusX = 0;
		int m_intTempBonusY = 0;
		int m_intTempBonusWidth = 0;
		byte m_intTempBonusHeight = 0;

		switch (m_bytFishType) {

		case GOLD_FISH:

			switch (m_bytFishDirection) {
			case RIGHT:

				// Facing right, the box is the front half. Gold fish at (100, 50) gives x
				// 118..136, y 50..68. Facing left it starts 2 pixels in from x (0 for the blow
				// fish).
				m_intTempBonusX = m_intFishX + (m_intFishWidth >> 1);
				m_intTempBonusY = m_intFishY;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;

			case LEFT:

				m_intTempBonusX = m_intFishX + 2;
				m_intTempBonusY = m_intFishY;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;
			}

			break;

		case CLOWN_FISH:

			switch (m_bytFishDirection) {
			case RIGHT:

				m_intTempBonusX = m_intFishX + (m_intFishWidth >> 1);
				// Clown, damsel and tuna boxes start 5 pixels below the fish's top.
				m_intTempBonusY = m_intFishY + 5;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;

			case LEFT:

				m_intTempBonusX = m_intFishX + 2;
				m_intTempBonusY = m_intFishY + 5;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;
			}

			break;

		case BLOW_FISH:

			switch (m_bytFishDirection) {
			case RIGHT:

				m_intTempBonusX = m_intFishX + (m_intFishWidth >> 1);
				m_intTempBonusY = m_intFishY;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;

			case LEFT:

				m_intTempBonusX = m_intFishX;
				m_intTempBonusY = m_intFishY;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;

			}

			break;

		case DAMSEL_FISH:

			switch (m_bytFishDirection) {
			case RIGHT:

				m_intTempBonusX = m_intFishX + (m_intFishWidth >> 1);
				m_intTempBonusY = m_intFishY + 5;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;

			case LEFT:

				m_intTempBonusX = m_intFishX + 2;
				m_intTempBonusY = m_intFishY + 5;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;
			}

			break;

		case TUNA_FISH:

			switch (m_bytFishDirection) {
			case RIGHT:

				m_intTempBonusX = m_intFishX + (m_intFishWidth >> 1);
				m_intTempBonusY = m_intFishY + 5;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;

			case LEFT:

				m_intTempBonusX = m_intFishX + 2;
				m_intTempBonusY = m_intFishY + 5;
				m_intTempBonusWidth = m_intFishWidth >> 1;
				m_intTempBonusHeight = m_intFishHeight;

				break;
			}

			break;

		}

		// Rectangles overlap unless one lies wholly on one side. The edges are inclusive, so
		// touching counts as a hit. Example: the gold box above and a line tip at (115, 45) — 118
		// ≤ 120, 136 ≥ 115, 68 ≥ 45, 50 ≤ 55 — is a hit.
		if (!((m_intTempBonusX + m_intTempBonusWidth < m_intFishingLineX)
				|| (m_intTempBonusX > m_intFishingLineX + 5)
				|| (m_intTempBonusY + m_intTempBonusHeight < m_intFishingLineY) || (m_intTempBonusY > m_intFishingLineY + 10))) {

			// Each type sets the caught frame count, restarts the animation counters, sets the
			// line's reel speed and sets the score text.
			switch (m_bytFishType) {
			case GOLD_FISH:

				m_bytMaxCaughtFrameCount = 2;

				m_bytFrameDelay = 0;
				m_bytCurrentCaughtCount = 0;

				// When m_bPullStrength is true, the line speed is one higher than the normal value
				// for that type.
				if (!GameScreen.m_bPullStrength) {
					GameScreen.m_intLineSpeed = 5;
				} else {

					GameScreen.m_intLineSpeed = 6;

				}

				// Sets the game freeze until upDateFish clears it at the end of the caught
				// animation.
				GameScreen.m_bfreez = true;
				
				GameScreen.m_strScoreText = "50";

				break;

			case CLOWN_FISH:

				m_bytMaxCaughtFrameCount = 1;

				m_bytFrameDelay = 0;
				m_bytCurrentCaughtCount = 0;

				if (!GameScreen.m_bPullStrength) {
					GameScreen.m_intLineSpeed = 4;
				} else {

					GameScreen.m_intLineSpeed = 5;

				}

				GameScreen.m_bfreez = true;
				
				GameScreen.m_strScoreText = "75";

				break;

			case BLOW_FISH:

				// Zero caught frames, and this branch does not set the freeze flag; upDateFish
				// still clears it on the next tick.
				m_bytMaxCaughtFrameCount = 0;

				m_bytFrameDelay = 0;
				m_bytCurrentCaughtCount = 0;

				if (!GameScreen.m_bPullStrength) {
					GameScreen.m_intLineSpeed = 3;
				} else {

					GameScreen.m_intLineSpeed = 4;

				}
				
				GameScreen.m_strScoreText = "175";

				break;

			case DAMSEL_FISH:
				GameScreen.m_bfreez = true;
				m_bytMaxCaughtFrameCount = 1;

				m_bytFrameDelay = 0;
				m_bytCurrentCaughtCount = 0;

				if (!GameScreen.m_bPullStrength) {
					GameScreen.m_intLineSpeed = 3;
				} else {

					GameScreen.m_intLineSpeed = 4;

				}

				// The caught damsel's cell is taller (29 instead of 23), so the clip in paintFish
				// covers the caught sprite.
				m_intFishHeight = 29;
				GameScreen.m_bfreez = true;
				
				GameScreen.m_strScoreText = "125";

				break;

			case TUNA_FISH:

				m_bytMaxCaughtFrameCount = 1;

				m_bytFrameDelay = 0;
				m_bytCurrentCaughtCount = 0;

				if (!GameScreen.m_bPullStrength) {
					GameScreen.m_intLineSpeed = 2;
				} else {

					GameScreen.m_intLineSpeed = 3;

				}

				GameScreen.m_bfreez = true;

				GameScreen.m_strScoreText = "250";
				
				// Only the tuna plays a catch sound, and only when sound is on.
				if(MenuScreen.objSoundPlayer.soundON){
					MenuScreen.objSoundPlayer.playSound(MenuScreen.TUNA_FISH_CATCH);
				}

				break;

			}

			m_bCollision = true;

			// Set last, so the next upDateFish call starts the caught animation with the counters
			// reset above.
			m_intFishState = FISH_CAUGHT_ANIM;
		}

		return m_bCollision;
	}

}
