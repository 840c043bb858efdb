/*
 * Robolectric tests that follow the app from the launcher intent through the menus, instructions,
 * games, results and progress graph. They check what each screen shows, which intent it starts and
 * what reaches the score and achievement stores. click returns the intent a screen started, and
 * open turns it into a live activity, so a chain like open(click(launch(), id)) follows real
 * navigation. Game timers advance only when idle moves the paused main looper forward. Balls are
 * touched at their coordinates after being sorted by number.
 */
package com.norletia.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Drives the app's screens as a player does, from the launcher intent on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private MainMenu launch() throws Exception {
		// Takes the launcher intent from the package manager, so the cast fails if another
		// activity becomes the launcher.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norletia.braintest");
		return (MainMenu) open(intent);
	}

	/** Starts the activity an intent names, as Android would. */
	private Activity open(Intent intent) throws Exception {
		// setup takes the activity through create, start, resume and visible. asSubclass throws if
		// the named class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Pops the next intent this activity started, or null if the click started none, so each
		// intent is returned once.
		return shadowOf(activity).getNextStartedActivity();
	}

	private ExtendedMenu extendedMenu() throws Exception {
		// Each call goes through a fresh MainMenu and so builds a new ExtendedMenu that reads the
		// stores again.
		return (ExtendedMenu) open(click(launch(), R.id.see_more));
	}

	private void idle(int ms) {
		// Advances the main looper's clock by ms and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private List<Ball> balls(GameActivity game) {
		FrameLayout view = game.findViewById(R.id.game_view);
		List<Ball> balls = new ArrayList<Ball>();
		for (int i = 0; i < view.getChildCount(); i++) {
			balls.add((Ball) view.getChildAt(i));
		}
		Collections.sort(balls, new Comparator<Ball>() {
			public int compare(Ball a, Ball b) {
				// Sorted ascending, index 0 is the ball expected first and the last index is the
				// highest.
				return a.number - b.number;
			}
		});
		return balls;
	}

	private void touch(GameActivity game, Ball ball) {
		// Only ACTION_DOWN is sent, at the ball's own position, to the game container.
		game.findViewById(R.id.game_view).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ball.x, ball.y, 0));
	}

	/** Touches every ball in ascending order, once they are hidden. */
	private void clearStage(GameActivity game) {
		// Normal stages still show numbers at 3.1 s and quick ones hide them by 1.6 s, so ten
		// seconds passes both.
		idle(10000);
		for (Ball ball : balls(game)) {
			touch(game, ball);
		}
	}

	/** Touches the highest ball first, once they are hidden. */
	private void miss(GameActivity game) {
		idle(10000);
		List<Ball> balls = balls(game);
		// With two or more balls the highest is never expected first, so this counts as exactly
		// one error.
		touch(game, balls.get(balls.size() - 1));
	}

	private Button goFurther(GameActivity game) {
		return game.findViewById(R.id.go_further);
	}

	private Cursor scores() {
		// Opens the same database the activities write. The adapter and cursor stay open.
		return new ScoreboardAdapter(RuntimeEnvironment.getApplication()).open().fetchAllScores();
	}

	private void storeScores(int... scores) {
		ScoreboardAdapter db = new ScoreboardAdapter(RuntimeEnvironment.getApplication()).open();
		for (int i = 0; i < scores.length; i++) {
			// Each score gets the next day, so fetchAllScores returns them in argument order. The
			// one-digit day field holds up to nine scores per call.
			db.addScore("Player", "2026-01-0" + (i + 1) + " 10:00:00", scores[i]);
		}
	}

	private int achievementCount(String name) {
		Cursor c = new AchievementsAdapter(RuntimeEnvironment.getApplication()).open().fetchAllScores();
		int n = 0;
		while (c.moveToNext()) {
			// Column 1 holds the name, so a second unlock of the same name would count 2.
			n += name.equals(c.getString(1)) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void launcherOpensMainMenuAndExtendedMenuGoesBack() throws Exception {
		MainMenu menu = launch();
		assertTrue(menu.findViewById(R.id.start_game).isShown());
		Intent normal = click(menu, R.id.start_game);
		assertEquals(Instruction.class.getName(), normal.getComponent().getClassName());
		assertEquals(GameActivity.NORMAL_GAME, normal.getIntExtra("mode", -1));

		Intent more = click(menu, R.id.see_more);
		ExtendedMenu extended = (ExtendedMenu) open(more);
		extended.findViewById(R.id.go_back).performClick();
		assertTrue(extended.isFinishing());
		// The back button returns result code 2, not RESULT_OK.
		assertEquals(2, shadowOf(extended).getResultCode());
	}

	@Test
	public void rateButtonShowsFromTheSixthScoreAndOpensTheStoreLink() throws Exception {
		// Five stored scores leave the placeholder empty. After a sixth, a newly opened menu holds
		// the Rate button.
		storeScores(10, 20, 30, 40, 50);
		LinearLayout placeholder = extendedMenu().findViewById(R.id.rate_placeholder);
		assertEquals(0, placeholder.getChildCount());

		storeScores(60);
		ExtendedMenu extended = extendedMenu();
		placeholder = extended.findViewById(R.id.rate_placeholder);
		Button rate = (Button) placeholder.getChildAt(0);
		assertEquals("Rate", rate.getText().toString());
		rate.performClick();
		Intent store = shadowOf(extended).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.norletia.braintest", store.getDataString());
	}

	@Test
	public void eachModeShowsItsHelpAndAcceptPassesTheSameExtras() throws Exception {
		ExtendedMenu extended = extendedMenu();
		// Indexes 0, 1 and 2 are normal, quick and training, matching the mode values asserted
		// below and the help string expected for each.
		Intent[] intents = { click(launch(), R.id.start_game), click(extended, R.id.quick_game),
				click(extended, R.id.training) };
		int[] help = { R.string.help_text, R.string.help_quick, R.string.help_training };
		for (int mode = 0; mode < 3; mode++) {
			Instruction instruction = (Instruction) open(intents[mode]);
			TextView text = instruction.findViewById(R.id.help_text);
			assertEquals(instruction.getString(help[mode]), text.getText().toString());

			Intent game = click(instruction, R.id.accept);
			assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
			assertEquals(mode, game.getIntExtra("mode", -1));
			// Whatever games value an intent carries, or none (−1 on both sides), reaches the game
			// unchanged.
			assertEquals(intents[mode].getIntExtra("games", -1), game.getIntExtra("games", -1));
			// Any delivered result makes Instruction finish.
			shadowOf(instruction).receiveResult(game, Activity.RESULT_OK, null);
			assertTrue(instruction.isFinishing());
		}
		assertEquals(1, intents[1].getIntExtra("games", -1));
	}

	@Test
	public void normalGameEndsAfterThreeErrorsAndStoresTheScore() throws Exception {
		Instruction instruction = (Instruction) open(click(launch(), R.id.start_game));
		Intent gameIntent = click(instruction, R.id.accept);
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, gameIntent).setup();
		GameActivity game = controller.get();
		// The layout's ad view is the stub AdView, which loads nothing.
		assertTrue(game.findViewById(R.id.adView) instanceof AdView);

		List<Ball> stage1 = balls(game);
		assertEquals(4, stage1.size());
		idle(3100);
		assertFalse(stage1.get(0).isHidden());
		clearStage(game);
		assertEquals("Great! Go to next stage!", goFurther(game).getText().toString());
		goFurther(game).performClick();
		// Clearing a stage adds one ball: four, then five.
		assertEquals(5, balls(game).size());

		miss(game);
		List<Ball> stage2 = balls(game);
		assertEquals(2, stage2.get(4).state); // touched too early
		assertEquals(3, stage2.get(0).state); // shown as the one expected
		assertEquals("Try again! (2 more)", goFurther(game).getText().toString());
		goFurther(game).performClick();
		// After an error the next stage goes back to four balls.
		assertEquals(4, balls(game).size());
		miss(game);
		goFurther(game).performClick();
		miss(game);
		// The third error turns the button into Finish, which starts Result with a score of 7.
		assertEquals("Finish", goFurther(game).getText().toString());
		Intent resultIntent = click(game, R.id.go_further);

		Result result = (Result) open(resultIntent);
		assertEquals("7%", ((TextView) result.findViewById(R.id.result_value)).getText().toString());
		Cursor c = scores();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(7, c.getInt(c.getColumnIndex("score")));
		// The date has the fixed-width shape Result writes and fetchAllScores sorts on.
		assertTrue(c.getString(c.getColumnIndex("date")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

		result.findViewById(R.id.return_to_menu).performClick();
		assertTrue(result.isFinishing());
		shadowOf(game).receiveResult(resultIntent, Activity.RESULT_OK, null);
		assertTrue(game.isFinishing());
		// Runs the rest of the lifecycle so the pause, stop and destroy paths run as well.
		controller.pause().stop().destroy();
	}

	@Test
	public void quickGameShowsBallsShorterDoublesPointsAndEndsOnFirstError() throws Exception {
		Instruction instruction = (Instruction) open(click(extendedMenu(), R.id.quick_game));
		GameActivity game = (GameActivity) open(click(instruction, R.id.accept));
		idle(1600);
		assertTrue(balls(game).get(0).isHidden());
		clearStage(game);
		goFurther(game).performClick();
		miss(game);
		// One error ends a quick game. The same cleared four-ball stage scores 14% here against 7%
		// in the normal test.
		assertEquals("Finish", goFurther(game).getText().toString());
		Result result = (Result) open(click(game, R.id.go_further));
		assertEquals("14%", ((TextView) result.findViewById(R.id.result_value)).getText().toString());
	}

	@Test
	public void trainingHidesOnRequestAndEndsWithoutResultOrAchievement() throws Exception {
		ExtendedMenu extended = extendedMenu();
		// These intents are never opened, yet the training intent comes later in the count than
		// the quick game that unlocks Stubborn in the next test.
		for (int i = 0; i < 11; i++) {
			click(extended, R.id.quick_game); // the player backs out of each instruction
		}
		Instruction instruction = (Instruction) open(click(extended, R.id.training));
		GameActivity game = (GameActivity) open(click(instruction, R.id.accept));
		for (int error = 0; error < 3; error++) {
			idle(10000);
			// Training still shows the balls after ten seconds, until the player presses the
			// button.
			assertFalse(balls(game).get(0).isHidden());
			assertEquals("OK, I Remember", goFurther(game).getText().toString());
			goFurther(game).performClick();
			assertTrue(balls(game).get(0).isHidden());
			miss(game);
			goFurther(game).performClick();
		}
		// After the third error training finishes with RESULT_OK, starts no Result and stores no
		// score.
		assertTrue(game.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(0, scores().getCount());
		assertEquals(0, achievementCount("Stubborn"));
	}

	@Test
	public void gameCountAchievementIsToastedAndStoredOnce() throws Exception {
		ExtendedMenu extended = extendedMenu();
		List<Intent> quick = new ArrayList<Intent>();
		// All twelve quick intents are clicked before any is played. Only the last three are
		// opened, and the unlock follows the eleventh.
		for (int i = 0; i < 12; i++) {
			quick.add(click(extended, R.id.quick_game));
		}
		open(click((Instruction) open(quick.get(9)), R.id.accept));
		assertEquals(0, achievementCount("Stubborn"));
		open(click((Instruction) open(quick.get(10)), R.id.accept));
		assertEquals("'Stubborn' achievement unlocked", ShadowToast.getTextOfLatestToast());
		assertEquals(1, achievementCount("Stubborn"));
		ShadowToast.reset();
		open(click((Instruction) open(quick.get(11)), R.id.accept));
		// A later qualifying game neither shows a toast nor adds a row.
		assertNull(ShadowToast.getLatestToast());
		assertEquals(1, achievementCount("Stubborn"));
	}

	@Test
	public void stageAndScoreAchievementsUnlockAtTheirThresholds() throws Exception {
		Instruction instruction = (Instruction) open(click(extendedMenu(), R.id.quick_game));
		GameActivity game = (GameActivity) open(click(instruction, R.id.accept));
		// n only labels the stage sizes, four to eight balls; it takes five clears to unlock Above
		// Average.
		for (int n = 4; n <= 8; n++) {
			assertEquals(0, achievementCount("Above Average"));
			clearStage(game);
			goFurther(game).performClick();
		}
		assertEquals(1, achievementCount("Above Average"));
		assertEquals(0, achievementCount("Einstein Beaten")); // 90 points
		// Clearing the nine-ball stage brings Young Prodigy and passes the Einstein Beaten
		// threshold.
		clearStage(game);
		assertEquals(1, achievementCount("Young Prodigy"));
		assertEquals(1, achievementCount("Einstein Beaten")); // 114 points
	}

	private Bitmap drawChart(HistoryGraph graph) {
		View chart = ((FrameLayout) graph.findViewById(R.id.graph)).getChildAt(0);
		// The sizes come from the layout pass done in setup. NATIVE graphics mode makes draw fill
		// real pixels.
		Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
		chart.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void progressGraphDrawsScoresAndTheHundredLineAndATouchClosesIt() throws Exception {
		storeScores(40, 80, 30, 90); // 30 is under half the best so far: left out
		HistoryGraph graph = (HistoryGraph) open(click(extendedMenu(), R.id.see_progress));
		idle(100);
		Bitmap chart = drawChart(graph);
		// 80 is LineChartView's 40-pixel margin on each side. With the top at 100, a value y sits
		// at 40 + h − y/100·h, so 80 lands at 40 + 0.2h.
		float w = chart.getWidth() - 80;
		float h = chart.getHeight() - 80;
		// The expected colours are the points for 80 and 90 at w/3 and 2w/3, the line at 100 along
		// the top edge, and the background at value 20 below the 80.
		assertEquals(0xFF00FF00, chart.getPixel((int) (40 + w / 3), (int) (40 + h - 0.8f * h)));
		assertEquals(0xFF00FF00, chart.getPixel((int) (40 + w * 2 / 3), (int) (40 + h - 0.9f * h)));
		assertEquals(0xFF999999, chart.getPixel((int) (40 + w / 2), 40));
		assertEquals(0xFF000000, chart.getPixel((int) (40 + w / 3), (int) (40 + h - 0.2f * h)));

		// One down event anywhere on the graph closes it with RESULT_OK.
		graph.findViewById(R.id.graph).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(graph.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(graph).getResultCode());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void progressGraphWithNoScoresDrawsTheHundredLineAlone() throws Exception {
		HistoryGraph graph = (HistoryGraph) open(click(extendedMenu(), R.id.see_progress));
		idle(100);
		Bitmap chart = drawChart(graph);
		// With no scores the line at 100 is still drawn along the top, and the centre shows only
		// background.
		assertEquals(0xFF999999, chart.getPixel(chart.getWidth() / 2, 40));
		assertEquals(0xFF000000, chart.getPixel(chart.getWidth() / 2, chart.getHeight() / 2));
	}
}
