/*
 * Calls every public method of both adapters against the databases Robolectric provides for each
 * test. Rows are inserted out of date order, so any ordering checked comes from the query and not
 * from insertion.
 */
package com.norletia.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every public call of the score and achievement stores, on the app's SQLite databases. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void scoreboardOrdersByDateAndBestAndUpdatesAndDeletes() {
		ScoreboardAdapter db = new ScoreboardAdapter(RuntimeEnvironment.getApplication()).open();
		// addScore returns the new row id, which the later checks compare against column 0.
		long late = db.addScore("Player", "2026-03-01 09:00:00", 50);
		long early = db.addScore("Player", "2026-01-01 09:00:00", 70);
		long middle = db.addScore("Player", "2026-02-01 09:00:00", 50);

		Cursor all = db.fetchAllScores();
		all.moveToFirst();
		assertEquals(early, all.getLong(0));
		all.moveToLast();
		assertEquals(late, all.getLong(0));

		// Highest score first, limited to the count given.
		Cursor best = db.fetchBestScores(2);
		assertEquals(2, best.getCount());
		best.moveToFirst();
		assertEquals(early, best.getLong(0));
		best.moveToNext();
		assertEquals(middle, best.getLong(0)); // a tie goes to the earlier date

		// Update and delete return true only when a row matched, so an unknown id such as 999
		// gives false.
		assertTrue(db.updateScore(middle, "Player", "2026-02-02 09:00:00", 90));
		Cursor one = db.fetchScore(middle);
		assertEquals(90, one.getInt(one.getColumnIndex(ScoreboardAdapter.KEY_SCORE)));
		assertEquals("2026-02-02 09:00:00", one.getString(one.getColumnIndex(ScoreboardAdapter.KEY_DATE)));
		assertFalse(db.updateScore(999, "Player", "2026-02-02 09:00:00", 90));

		assertTrue(db.deleteScore(middle));
		assertFalse(db.deleteScore(middle));
		assertEquals(0, db.fetchScore(middle).getCount());
		// A second deleteAllScores finds no rows and returns false.
		assertTrue(db.deleteAllScores());
		assertFalse(db.deleteAllScores());
		db.close();
	}

	@Test
	public void achievementsAreFoundByNameWithTheirDateAndDeleted() {
		AchievementsAdapter db = new AchievementsAdapter(RuntimeEnvironment.getApplication()).open();
		// Achievement dates are stored as free text, in a different format from the scoreboard's.
		long id = db.addScore("Einstein's Rival", "1/2/26 9:00 AM");
		db.addScore("Maniac", "1/3/26 9:00 AM");

		assertTrue(db.isScore("Einstein's Rival"));
		assertFalse(db.isScore("Nolife"));
		assertEquals("1/2/26 9:00 AM", db.getDate("Einstein's Rival"));
		assertEquals("", db.getDate("Nolife")); // no row: the empty date, not a crash
		// Column 1 of an achievement row is its name.
		assertEquals("Einstein's Rival", db.fetchScore(id).getString(1));
		assertEquals(2, db.fetchAllScores().getCount());

		assertTrue(db.deleteScore(id));
		assertFalse(db.deleteScore(id));
		assertFalse(db.isScore("Einstein's Rival"));
		assertTrue(db.deleteAllScores());
		assertEquals(0, db.fetchAllScores().getCount());
		db.close();
	}
}
