/*
 * Keeps game level, sound flag, last score and a high-score table in one record of a named record
 * store. writeRMS serialises an int level, a boolean sound flag, an int score, then for each table
 * slot a UTF name followed by an int value; readRMS reads the same fields in the same order into
 * the existing arrays. compareHighScore finds where a new score ranks, and storeHighScore shifts
 * lower entries down, inserts the new one and saves at once.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class RmsDemo {
	private RecordStore rs;
	String g_strRmsName;
	String g_strPlayerName = "";
	/**
	 * Static, so every instance shares these arrays, and each constructor replaces them with the
	 * arrays it is given.
	 */
	public static String[] g_strArrHighScoreName = new String[5];
	public static int[] g_iArrHighScoreVal = new int[5];
	public String[] g_strArrHighScoreNameTmp = new String[5];
	public int[] g_iArrHighScoreValTmp = new int[5];
	public int g_iGamelevel;
	public boolean g_bSoundOn;
	int position;
	public int m_intScore = 0;

	public RmsDemo(String rms, String[] arrHScoreName, int[] arrHScoreVal) {
		g_strRmsName = rms;
		g_strArrHighScoreName = arrHScoreName;
		// The Tmp fields refer to the same arrays passed in, not copies.
		g_strArrHighScoreNameTmp = g_strArrHighScoreName;
		g_iArrHighScoreVal = arrHScoreVal;
		g_iArrHighScoreValTmp = g_iArrHighScoreVal;
	}

	public void writeRMS() {

		ByteArrayOutputStream bos = null;
		DataOutputStream dos = null;
		try {
			rs = RecordStore.openRecordStore(g_strRmsName, true);
			bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);
			dos.writeInt(g_iGamelevel);
			dos.writeBoolean(g_bSoundOn);
			dos.writeInt(m_intScore);

			// The slot count comes from the name array; the value array must be at least as long.
			int length = g_strArrHighScoreName.length;
			for (int c = 0; c < length; c++) {
				// A null name makes writeUTF throw, so the catch below logs it and no record is
				// written.
				dos.writeUTF(g_strArrHighScoreName[c]);
				dos.writeInt(g_iArrHighScoreVal[c]);
			}
			byte[] data = bos.toByteArray();
			// record 1 holds the saved data; overwrite it once it exists
			if (rs.getNumRecords() > 0) {
				rs.setRecord(1, data, 0, data.length);
			} else {
				rs.addRecord(data, 0, data.length);

			}

		} catch (Exception e) {
			System.out.println("Error in writing data " + e);
		} finally {
			try {
				// Record stores count open calls, so each open here needs this matching close.
				if (rs.getNumRecords() != 0) {
					bos.close();
					dos.close();
				}
				rs.closeRecordStore();
			} catch (Exception e1) {
				System.out
						.println("Exception while closing record after writing "
								+ e1);
			}
		}
	}

	public void readRMS() {
		ByteArrayInputStream bis = null;
		DataInputStream dis = null;
		try {
			try {
				// With createIfNecessary true a missing store is created, so the first run usually
				// arrives at the empty-store branch below.
				rs = RecordStore.openRecordStore(g_strRmsName, true);
			} catch (RecordStoreNotFoundException e) {
				return;
			}
			if (rs.getNumRecords() == 0) {
				g_strArrHighScoreName = g_strArrHighScoreNameTmp;
				g_iArrHighScoreVal = g_iArrHighScoreValTmp;
				return;
			}
			byte[] data = rs.getRecord(1);
			bis = new ByteArrayInputStream(data);
			dis = new DataInputStream(bis);
			g_iGamelevel = dis.readInt();
			g_bSoundOn = dis.readBoolean();
			m_intScore = dis.readInt();
			System.out.println("m_intScore  RMS  " + m_intScore);
			int length = g_strArrHighScoreName.length;
			for (int c = 0; c < length; c++) {
				// Fewer stored slots than the array length make readUTF or readInt throw
				// EOFException, leaving the earlier slots already overwritten.
				g_strArrHighScoreName[c] = dis.readUTF();
				g_iArrHighScoreVal[c] = dis.readInt();
			}

		} catch (Exception e) {
			System.out.println("Exception While reading   RMS " + e);
		} finally {
			try {
				if (rs.getNumRecords() != 0) {
					bis.close();
					dis.close();
					System.gc();
				}
				rs.closeRecordStore();
			} catch (Exception e1) {
				System.out.println("Error in closing Rms while reading   " + e1);
			}
		}

	}

	/**
	 * Example with values {500,400,300,200,100}: a score of 350 returns 2, while 100 returns -1
	 * because equal scores do not rank.
	 */
	public int compareHighScore(int score) {

		int length = g_iArrHighScoreVal.length;
		for (int c = 0; c < length; c++) {
			if (score > g_iArrHighScoreVal[c])
				return c;
		}
		return -1;
	}

	/**
	 * index must be 0 to length - 1, not -1. With index 2, slots 3 and 4 take the old slots 2 and
	 * 3, the old slot 4 is dropped, and the new entry goes in slot 2.
	 */
	public void storeHighScore(int index, int Score, String name) {

		g_strPlayerName = name;

		for (int c = g_iArrHighScoreVal.length - 1; c > index; c--) {
			g_iArrHighScoreVal[c] = g_iArrHighScoreVal[c - 1];
			g_strArrHighScoreName[c] = g_strArrHighScoreName[c - 1];
		}

		g_iArrHighScoreVal[index] = Score;
		g_strArrHighScoreName[index] = g_strPlayerName;
		writeRMS();
	}
}
