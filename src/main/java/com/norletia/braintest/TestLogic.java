/*
 * Runs a memory test in rounds, one round per stage. startTestStage asks gameActivity to add
 * balls, then hides them after a delay or through the training button. hideAllBalls opens touch
 * selection, and ballTouched checks each touch against the next expected number. finishStage moves
 * to a cleared or failed state and offers a button, and goFurtherClick either starts the next
 * stage or reports the score. testStage, lastBallTouched, ballsNumber, errors and score carry the
 * game across these calls.
 */
package com.norletia.braintest;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.Set;

/**
 * Shows numbered balls, hides them, then expects touches in ascending number order. testStage
 * takes the values of the stage constants below.
 */
public class TestLogic {
    private static final int AFTER_FINISH = 4;
    private static final int END_GAME = 3;
    private static final int NEXT_STAGE = 2;
    private static final int SELECT = 1;
    private static final int START_TEST = 0;
    /**
     * Static, and each constructor overwrites it, so every instance calls the activity passed in
     * most recently.
     */
    public static GameActivity gameActivity;
    /**
     * -1 means no ball has been found yet this stage; findNextBallId only considers numbers above
     * this value.
     */
    private int lastBallTouched;
    private int testStage;
    private Set<Ball> balls;
    private FrameLayout layout;
    /**
     * Starts at 3 and grows by one at each stage start, so the first stage shows 4 balls.
     */
    private int ballsNumber;
    /**
     * Counts failed stages over the whole game; it is never reset.
     */
    private int errors;
    private int score;
    private int gameMode;

    public TestLogic(GameActivity parent, Set<Ball> ballsArg, FrameLayout layoutArg) {
        gameActivity = parent;
        this.balls = ballsArg;
        this.layout = layoutArg;
        this.ballsNumber = 3;
        this.errors = 0;
        this.score = 0;
        this.gameMode = parent.getGameMode();
    }

    public void startTestStage() {
        this.testStage = START_TEST;
        this.ballsNumber++;
        this.balls.clear();
        this.layout.removeAllViews();
        gameActivity.addRandomBalls(this.ballsNumber);
        this.lastBallTouched = -1;
        Handler handler = new Handler();
        // Display time grows with the ball count: 4 balls give 3200 ms in a normal game and 1600 ms
        // in a quick game. Training waits for the button instead.
        if (this.gameMode == GameActivity.NORMAL_GAME) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TestLogic.this.hideAllBalls();
                }
            }, this.ballsNumber * 300 + 2000);
        }
        if (this.gameMode == GameActivity.QUICK_GAME) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TestLogic.this.hideAllBalls();
                }
            }, this.ballsNumber * 150 + 1000);
        }
        if (this.gameMode == GameActivity.TRAINING_GAME) {
            gameActivity.useGoFurtherAsHideBalls();
        }
    }

    public void hideAllBalls() {
        for (Ball ball : this.balls) {
            ball.hide();
        }
        // SELECT is set only after hiding, and ballTouched ignores touches in any other stage.
        this.testStage = SELECT;
        gameActivity.acceptBallTouch();
    }

    /**
     * Touches are ignored outside SELECT or below the expected number. With balls 2, 5 and 7 and
     * ball 2 already found, 5 is expected: touching 5 shows it and scores, and touching 7 ends the
     * stage.
     */
    public void ballTouched(Ball ball) {
        int n = ball.number;
        int expected = findNextBallId();
        if (this.testStage == SELECT && n >= expected) {
            if (n == expected) {
                ball.show();
                this.lastBallTouched = n;
                increaseScore(1);
                // The stage is cleared once the highest-numbered ball has been found.
                if (this.lastBallTouched == findLastBallId()) {
                    finishStage(NEXT_STAGE);
                }
            }
            if (n > expected) {
                // Each ball that is still hidden gets setExpected, and the touched ball gets
                // setIncorrect.
                for (Ball ball2 : this.balls) {
                    if (ball2.isHidden()) {
                        ball2.setExpected();
                    }
                }
                ball.setIncorrect();
                finishStage(END_GAME);
            }
        }
    }

    public void goFurtherClick() {
        // NEXT_STAGE covers both a cleared stage and a retry after an error.
        if (this.testStage == NEXT_STAGE) {
            gameActivity.hideButton();
            startTestStage();
        }
        if (this.testStage == END_GAME) {
            // Moving to AFTER_FINISH reports the score once; later clicks do nothing.
            this.testStage = AFTER_FINISH;
            gameActivity.hideButton();
            gameActivity.addScore(this.score);
        }
    }

    private void finishStage(int nextStep) {
        this.testStage = nextStep;
        if (nextStep == NEXT_STAGE) {
            // The stage-clear bonus is 3, or 6 in a quick game.
            increaseScore(3);
            // The ball count at clearing picks the achievement; 8 is reached on the fifth cleared
            // stage (4, 5, 6, 7, 8).
            switch (ballsNumber) {
                case 8:
                    gameActivity.achievementsUnlocked("Above Average");
                    break;
                case 9:
                    gameActivity.achievementsUnlocked("Young Prodigy");
                    break;
                case 10:
                    gameActivity.achievementsUnlocked("Real Genius");
                    break;
                case 11:
                    gameActivity.achievementsUnlocked("Eidetic Memory");
                    break;
            }
            gameActivity.allowGoFurther("Great! Go to next stage!");
        }
        if (nextStep == END_GAME) {
            this.errors++;
            // A quick game ends on the first error, and the other modes allow three. Subtracting 2,
            // before startTestStage adds 1, retries with one ball fewer: failing at 6 balls retries
            // with 5.
            if (this.errors < 3 && this.gameMode != GameActivity.QUICK_GAME) {
                this.testStage = NEXT_STAGE;
                this.ballsNumber -= 2;
                // After the first error this reads "Try again! (2 more)".
                gameActivity.allowGoFurther("Try again! (" + Integer.toString(3 - this.errors) + " more)");
            } else {
                // testStage stays END_GAME, so the next button click reports the score.
                gameActivity.allowGoFurther("Finish");
            }
        }
    }

    private void increaseScore(int value) {
        this.score += value;
        // A quick game doubles every increase: a correct touch gives 2 and a stage clear gives 6.
        if (this.gameMode == GameActivity.QUICK_GAME) {
            this.score += value;
        }
        // These checks run on every increase, so once past a threshold the same name is passed to
        // achievementsUnlocked again on each later point.
        if (this.score >= 100)
            gameActivity.achievementsUnlocked("Einstein Beaten");
        if (this.score >= 120)
            gameActivity.achievementsUnlocked("Einstein Forgotten");
        if (this.score >= 150)
            gameActivity.achievementsUnlocked("Technological Singularity");
    }

    /**
     * Returns the smallest ball number above lastBallTouched, or 1000 when no ball qualifies.
     */
    private int findNextBallId() {
        int idx = 1000;
        for (Ball ball : this.balls) {
            if (ball.number > this.lastBallTouched && ball.number < idx) {
                idx = ball.number;
            }
        }
        return idx;
    }

    /**
     * Returns the highest ball number, or -1 for an empty set.
     */
    private int findLastBallId() {
        int idx = -1;
        for (Ball ball : this.balls) {
            if (ball.number > idx) {
                idx = ball.number;
            }
        }
        return idx;
    }
}
