/*
 * Draws an animated logo sprite from AnuData on a 640 by 360 layout. The constructor starts
 * animation ANIM_Logo and places it at x 313 (640 / 2 - 7), y 238. update advances the frame, and
 * paint clips and draws frame 0, passing whether the direction differs from DIR_RIGHT.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.motionstudio.AnuData;
import com.motionstudio.AnuSprite;

import javax.microedition.lcdui.Graphics;

public class Logo extends AnuSprite implements GameConst,
		DeviceConstant_NK_240X320 {

	public static int DIR_RIGHT = 0;
	public static int DIR_LEFT = 1;
	public static final int ANU_Logo = 0;
	public static final int ANIM_Logo = 0;

	int currentAnimation;
	int characterDirection;
	int WIDTH1 = 640,HEIGHT1 = 360;

	Logo(AnuData anuData) {
		super(anuData);
		characterDirection = DIR_RIGHT;
		init(0);
		setPosition(WIDTH1/2-7, 238);
	}

	protected void update() {
		switch (currentAnimation) {
		case ANIM_Logo:
			updateFrame(-1);// default update frame
			addOffset(false, false);
			break;
		}
	}

	protected void paint(Graphics g) {
		// The clip covers the full 640-pixel width but only 320 rows, not HEIGHT1.
		g.setClip(0, 0, WIDTH1, 320);
		// paint the logo on current frame with character direction
		drawFrame(g, ANU_Logo, 0, characterDirection != DIR_RIGHT);

	}

	protected void init(int nAnimation) {
		switch (nAnimation) {
		case ANIM_Logo:
			currentAnimation = ANIM_Logo;
			setAnimation(ANIM_Logo);
			break;
		}
	}

}
