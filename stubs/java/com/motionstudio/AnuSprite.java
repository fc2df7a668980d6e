/*
 * Plain stand-in for the sprite class of the outside motionstudio sprite engine, which is not
 * served by any registry: it keeps the position, animation and frame that Logo sets, and draws
 * nothing. Only Logo uses it, and nothing creates a Logo.
 */
package com.motionstudio;

import javax.microedition.lcdui.Graphics;

public abstract class AnuSprite {

	protected AnuData anuData;
	protected int x, y, animation, frame;

	protected AnuSprite(AnuData anuData) {
		this.anuData = anuData;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	protected void setAnimation(int animation) {
		this.animation = animation;
		frame = 0;
	}

	/** Moves to the given frame, or to the next one when frame is -1. */
	protected void updateFrame(int frame) {
		this.frame = frame == -1 ? this.frame + 1 : frame;
	}

	protected void addOffset(boolean flipX, boolean flipY) {
	}

	protected void drawFrame(Graphics g, int anu, int offset, boolean flip) {
	}
}
