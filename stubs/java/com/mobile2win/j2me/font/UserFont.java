/*
 * Working replacement for the bitmap font of the outside mobile2win J2ME library, which is not
 * served by any registry. Written from its callers (MenuScreen.initFont, objects): each character
 * is drawn from its cell (x, y, width, height) of one font image.
 */
package com.mobile2win.j2me.font;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class UserFont {

	private Image image;
	private byte[] chars, widths, heights;
	private int[] cellX, cellY;
	private int maxHeight, spaceWidth;

	/**
	 * charLen, charRow, mask, newLine and the screen size are part of the library's signature;
	 * the cells alone place every character.
	 */
	public UserFont(String imgRes, byte charLen, byte charRow, byte[] chars, byte[] widths,
			byte[] heights, int[] cellX, int[] cellY, byte mask, byte newLine, int screenWidth,
			int screenHeight) {
		this.chars = chars;
		this.widths = widths;
		this.heights = heights;
		this.cellX = cellX;
		this.cellY = cellY;
		for (int i = 0; i < chars.length; i++) {
			maxHeight = Math.max(maxHeight, heights[i]);
			spaceWidth = Math.max(spaceWidth, widths[i] / 2);
		}
		try {
			image = Image.createImage(imgRes);
		} catch (Exception e) {
			System.out.println("UserFont: cannot load " + imgRes + " " + e);
		}
	}

	private int indexOf(char c) {
		for (int i = 0; i < chars.length; i++) {
			if ((chars[i] & 0xff) == c)
				return i;
		}
		return -1;
	}

	private int stringWidth(String str) {
		int w = 0;
		for (int k = 0; k < str.length(); k++) {
			int i = indexOf(str.charAt(k));
			w += i < 0 ? spaceWidth : widths[i];
		}
		return w;
	}

	/**
	 * Draws str with its anchor at (x, y); a character not in the font (a space) only advances.
	 */
	public void drawString(Graphics g, String str, int x, int y, int anchor, boolean unused) {
		if ((anchor & Graphics.HCENTER) != 0)
			x -= stringWidth(str) / 2;
		else if ((anchor & Graphics.RIGHT) != 0)
			x -= stringWidth(str);
		if ((anchor & Graphics.BOTTOM) != 0)
			y -= maxHeight;
		int clipX = g.getClipX(), clipY = g.getClipY();
		int clipW = g.getClipWidth(), clipH = g.getClipHeight();
		for (int k = 0; k < str.length(); k++) {
			int i = indexOf(str.charAt(k));
			if (i < 0) {
				x += spaceWidth;
				continue;
			}
			g.setClip(clipX, clipY, clipW, clipH);
			g.clipRect(x, y, widths[i], heights[i]);
			if (image != null)
				g.drawImage(image, x - cellX[i], y - cellY[i], Graphics.TOP | Graphics.LEFT);
			x += widths[i];
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}
}
