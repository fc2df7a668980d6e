/*
 * Working replacement for the sound player of the outside mobile2win J2ME library, which is not
 * served by any registry. Written from its callers (MenuScreen, MainCanvas, Fish, GameScreen): one
 * javax.microedition.media Player per sound file; media errors are logged, never thrown.
 */
package com.mobile2win.j2me.sound;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundPlayer {

	/** Sounds play only while this is on. */
	public boolean soundON;

	/** Volume of every player, 0..100. */
	public int volumeLevel = 50;

	private String[] files, types;

	private Player[] players;

	public SoundPlayer(String[] files, String[] types) {
		this.files = files;
		this.types = types;
		players = new Player[files.length];
		for (int i = 0; i < files.length; i++)
			create(i);
	}

	/** Makes the player of sound index; it stays null where the platform cannot play that type. */
	private void create(int index) {
		players[index] = null;
		try {
			players[index] = Manager.createPlayer(getClass().getResourceAsStream(files[index]),
					types[index]);
			if (players[index] != null)
				players[index].prefetch();
		} catch (Exception e) {
			System.out.println("SoundPlayer: cannot create " + files[index] + " " + e);
		}
		setAllVolumes();
	}

	/**
	 * Plays sound index when sound is on and that sound is not already playing. A player that
	 * has finished (closed) is made again; one that fails to start is dropped.
	 */
	public void playSound(int index) {
		if (!soundON)
			return;
		if (players[index] != null && players[index].getState() == Player.CLOSED)
			create(index);
		Player player = players[index];
		if (player == null || player.getState() == Player.STARTED)
			return;
		try {
			player.start();
		} catch (Exception e) {
			System.out.println("SoundPlayer: cannot play " + files[index] + " " + e);
			players[index] = null;
		}
	}

	public void stopSounds() {
		for (int i = 0; i < players.length; i++) {
			try {
				if (players[i] != null && players[i].getState() == Player.STARTED)
					players[i].stop();
			} catch (Exception e) {
				System.out.println("SoundPlayer: cannot stop " + i + " " + e);
			}
		}
	}

	/** Applies volumeLevel to every player that has a volume control. */
	public void setAllVolumes() {
		for (int i = 0; i < players.length; i++) {
			try {
				VolumeControl volume = players[i] == null ? null
						: (VolumeControl) players[i].getControl("VolumeControl");
				if (volume != null)
					volume.setLevel(volumeLevel);
			} catch (Exception e) {
				System.out.println("SoundPlayer: cannot set volume " + i + " " + e);
			}
		}
	}
}
