/*
 * Drives the quiz screens the way a user would, under Robolectric. Each test starts TestActivity
 * from a main-screen entry, picks options through the pager's radio buttons, submits with the
 * toolbar button and answers the dialogs. It then checks the scores and per-question traces read
 * back through ScoreController and TraceController. takeTest chains choose, submit and press into
 * a full run and returns the intent started afterwards, which the sign quiz test opens as
 * TestResultReviewActivity. Score lists are read from index 0 and expected to hold no earlier
 * scores, which relies on the FreshDatabase rule.
 */
package com.mimevel.dl.dmv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.mimevel.dl.dmv.FreshDatabase;
import com.mimevel.dl.dmv.MainScreen;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.ScoreController;
import com.mimevel.dl.dmv.controller.TestController;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.model.ScoreMarkerView;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.model.TestScore;
import com.mimevel.dl.dmv.model.Trace;
import com.mimevel.dl.dmv.ui.TestPager.TestPagerFragment;
import com.mimevel.dl.dmv.ui.TestPager.TestReviewPagerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** Sign quiz, knowledge quiz, mock test and score history, started from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TestJobsTest {
    @Rule public FreshDatabase freshDatabase = new FreshDatabase();

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds TestActivity from the intent the main screen sends for the given entry and runs it
     * through setup, so tabs and mTc are ready. The tests use 41 for the sign quiz, 42 for the
     * knowledge quiz and 43 for the mock test.
     */
    private static TestActivity start(int entry) {
        return Robolectric.buildActivity(TestActivity.class, MainScreen.tapEntry(entry)).setup().get();
    }

    /** Taps tab i and returns the page it shows. */
    private static <F> F page(FragmentActivity a, TabLayout tabs, int i) {
        // Selecting the tab moves the pager, and idling the main looper lets the pending fragment
        // transaction run; without that, the lookup below could find nothing.
        tabs.getTabAt(i).select();
        ShadowLooper.idleMainLooper();
        // Pages are found by the tag "f" plus the index, which is how ViewPager2's
        // FragmentStateAdapter tags a page whose item id is its position. The cast is unchecked,
        // so a wrong page type fails where the result is assigned.
        return (F) a.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    private static String right(TestActivity a, int i) {
        // The first stored answer is taken as the right option letter, for example "b", and is
        // passed straight to choose.
        return ((SingleChoiceQuestion) a.mTc.mTest.get(i).mQuestion).mAnswers.get(0);
    }

    private static void choose(TestActivity a, int i, String letter) {
        TestPagerFragment f = page(a, a.tabs, i);
        RadioButton[] r = {f.optionaRadio, f.optionbRadio, f.optioncRadio, f.optiondRadio};
        // Letters map to buttons by their distance from 'a': "a" gives index 0, and "c" gives 2,
        // which is optioncRadio. Only "a" to "d" are in range.
        r[letter.charAt(0) - 'a'].performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog submit(TestActivity a) {
        // The dialog returned is whichever one ShadowDialog saw last, so this must run after any
        // earlier dialog has been opened.
        a.findViewById(R.id.toolbar).findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(AlertDialog d, int which) {
        // Idling after the click lets the button's listener and anything it posts finish before
        // the test checks state.
        d.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the first rightCount items right and the rest wrong, submits and reviews. */
    private static Intent takeTest(TestActivity a, int rightCount) {
        for (int i = 0; i < a.tabs.getTabCount(); i++) {
            String r = right(a, i);
            // A wrong pick is "b" when the right letter is "a", and "a" otherwise, so it never
            // equals the right one. With rightCount 2 of 5, items 0 and 1 are right and items 2 to
            // 4 are wrong.
            choose(a, i, i < rightCount ? r : ("a".equals(r) ? "b" : "a"));
        }
        // The positive button of the confirmation dialog grades the test and opens the score
        // dialog, which then becomes the latest dialog.
        press(submit(a), DialogInterface.BUTTON_POSITIVE);
        AlertDialog score = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You score is " + rightCount + "/" + a.tabs.getTabCount(), message(score));
        press(score, DialogInterface.BUTTON_POSITIVE);
        // Closing the score dialog finishes the activity and starts the review screen, whose
        // intent is returned.
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    private Trace trace(int type2, int id) {
        // Reads the trace for id from the sign table when type2 is 11 and from the knowledge table
        // otherwise. The tests pass 11 for sign questions and 10 for knowledge ones, matching
        // mQuestionType2.
        return new TraceController(ctx, ctx.getString(R.string.DATABASE_NAME),
                ctx.getResources().getInteger(R.integer.DATABASE_VERSION))
                .find(ctx.getString(type2 == 11 ? R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE : R.string.KNOWLEDGE_TABLE), id);
    }

    private int color(int id) {
        return ctx.getResources().getColor(id);
    }

    @Test
    public void signQuizScoresStoresTracesAndReviews() {
        TestActivity a = start(41);
        assertEquals(5, a.tabs.getTabCount());
        TestPagerFragment first = page(a, a.tabs, 0);
        SingleChoiceQuestion q0 = (SingleChoiceQuestion) a.mTc.mTest.get(0).mQuestion;
        assertEquals(q0.mTitle, first.titleTextView.getText().toString());
        assertEquals(q0.mOptions.get(0).mBody, first.optionaRadio.getText().toString());

        // Two of five right: 2/5 is stored as 40, q0 gains one correct count and the fifth
        // question gains one wrong count.
        Intent review = takeTest(a, 2);
        ArrayList<TestScore> scores = new ScoreController(ctx).getSignQuizScores();
        assertEquals(1, scores.size());
        assertEquals(40, scores.get(0).mScore);
        assertEquals(1, trace(11, q0.mId).mCorrectTimes);
        assertEquals(1, trace(11, a.mTc.mTest.get(4).mQuestion.mId).mWrongTimes);

        TestResultReviewActivity r = Robolectric.buildActivity(TestResultReviewActivity.class, review).setup().get();
        TabLayout tabs = r.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        // Review badges follow each answer: tab 1 was answered right and shows green, tab 2 was
        // answered wrong and shows red.
        assertEquals(color(R.color.wechat_green), tabs.getTabAt(1).getBadge().getBackgroundColor());
        assertEquals(color(R.color.red), tabs.getTabAt(2).getBadge().getBackgroundColor());
        TestReviewPagerFragment wrong = page(r, tabs, 4);
        SingleChoiceQuestion q4 = (SingleChoiceQuestion) r.mTest.get(4).mQuestion;
        // The right letter is shown upper-cased, so "c" reads "The correct answer is C".
        assertEquals("The correct answer is " + q4.mAnswers.get(0).toUpperCase(), wrong.theCorrectAnswerIsText.getText().toString());
        assertEquals(q4.mExplanation, wrong.explanationText.getText().toString());
    }

    @Test
    public void knowledgeQuizStoresAKnowledgeScore() {
        TestActivity a = start(42);
        assertEquals(5, a.tabs.getTabCount());
        // Knowledge questions carry type2 10; five of five right stores 100.
        assertEquals(10, a.mTc.mTest.get(0).mQuestionType2);
        takeTest(a, 5);
        assertEquals(100, new ScoreController(ctx).getKnowledgeQuizScores().get(0).mScore);
    }

    @Test
    public void mockTestHasFourSignAndSixteenKnowledgeQuestions() {
        TestActivity a = start(43);
        // 14 right of 20 meets the pass mark named in the title exactly and stores 14/20 = 70.
        assertTrue(a.getSupportActionBar().getTitle().toString().contains("14 to pass"));
        assertEquals(20, a.tabs.getTabCount());
        // Items 3 and 4 sit on the boundary between the leading sign questions (11) and the
        // knowledge questions (10). So item 0 is traced in the sign table and item 19 in the
        // knowledge table.
        assertEquals(11, a.mTc.mTest.get(3).mQuestionType2);
        assertEquals(10, a.mTc.mTest.get(4).mQuestionType2);
        takeTest(a, 14);
        assertEquals(70, new ScoreController(ctx).getMockTestScores().get(0).mScore);
        assertEquals(1, trace(11, a.mTc.mTest.get(0).mQuestion.mId).mCorrectTimes);
        assertEquals(1, trace(10, a.mTc.mTest.get(19).mQuestion.mId).mWrongTimes);
    }

    @Test
    public void choosingAnOptionMarksOnlyItsTabAndAChangeReplacesTheAnswer() {
        TestActivity a = start(42);
        choose(a, 2, "c");
        // A pick badges only its own tab; an untouched tab has no badge at all.
        assertEquals(color(R.color.colorAccent), a.tabs.getTabAt(2).getBadge().getBackgroundColor());
        assertNull(a.tabs.getTabAt(1).getBadge());
        choose(a, 2, "a");
        // Choosing again overwrites the stored letter, and an unanswered question keeps the empty
        // string.
        assertEquals("a", a.mTc.mTest.get(2).mUserAnswer);
        assertEquals("", a.mTc.mTest.get(1).mUserAnswer);
    }

    @Test
    public void submitWithQuestionsLeftNamesThemAndAsks() {
        TestActivity a = start(41);
        choose(a, 0, right(a, 0));
        AlertDialog ask = submit(a);
        assertEquals("Ready to submit?", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Unanswered questions are listed 1-based, so items 1 to 4 show as Q2 to Q5.
        assertEquals("Following questions are not answered  : \nQ2, Q3, Q4, Q5,", message(ask));
        // Cancelling keeps the quiz open and stores no score.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        assertTrue(new ScoreController(ctx).getSignQuizScores().isEmpty());

        for (int i = 1; i < 4; i++) {
            choose(a, i, right(a, i));
        }
        ask = submit(a);
        // With one question left, the message uses the singular "question".
        assertEquals("Following question is not answered  : \nQ5,", message(ask));
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals("You score is 4/5", message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertEquals(80, new ScoreController(ctx).getSignQuizScores().get(0).mScore);
        Trace open = trace(11, a.mTc.mTest.get(4).mQuestion.mId);
        // The unanswered fifth question counts against the score (4/5 = 80) but gets no trace,
        // neither correct nor wrong.
        assertEquals(0, open.mCorrectTimes + open.mWrongTimes);
    }

    @Test
    public void scoreChartShowsEachTypesScoresInOrderWithThePassLine() {
        for (int rightCount : new int[] {1, 5}) {
            // Two sign quizzes are graded directly through TestController: one with 1 of 5 right
            // (20) and one with 5 of 5 right (100). getScore stores each, as the list read back
            // shows.
            TestController quiz = new TestController(5, 0, ctx);
            for (int i = 0; i < 5; i++) {
                String r = ((SingleChoiceQuestion) quiz.mTest.get(i).mQuestion).mAnswers.get(0);
                quiz.saveUserAnswer(i < rightCount ? r : ("a".equals(r) ? "b" : "a"), i);
            }
            quiz.getScore();
        }
        ArrayList<TestScore> stored = new ScoreController(ctx).getSignQuizScores();

        ScoreChartActivity a = Robolectric.buildActivity(ScoreChartActivity.class, MainScreen.tapEntry(44)).setup().get();
        TabLayout tabs = a.findViewById(R.id.chart_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Mock Test", tabs.getTabAt(2).getText().toString());
        LineChart sign = ((Fragment) page(a, tabs, 0)).getView().findViewById(R.id.chart1);
        // The sign chart has a pass line at 70 and one point per stored score, oldest first. x
        // counts attempts from 1 and y is the score, so the points are (1, 20) and (2, 100).
        assertEquals(70f, sign.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(2, sign.getData().getEntryCount());
        int[] expected = {20, 100};
        for (int i = 0; i < 2; i++) {
            Entry e = sign.getData().getDataSetByIndex(0).getEntryForIndex(i);
            assertEquals(i + 1, e.getX(), 0f);
            assertEquals(expected[i], e.getY(), 0f);
        }
        Entry second = sign.getData().getDataSetByIndex(0).getEntryForIndex(1);
        ScoreMarkerView marker = (ScoreMarkerView) sign.getMarker();
        // Refreshing the marker for the second point shows its score and the test time of the
        // second stored score.
        marker.refreshContent(second, null);
        assertEquals("Score: 100\n" + stored.get(1).mTestTime,
                ((TextView) marker.findViewById(R.id.tvContent)).getText().toString());

        // no knowledge quiz taken yet: the empty state
        LineChart knowledge = ((Fragment) page(a, tabs, 1)).getView().findViewById(R.id.chart1);
        assertTrue(knowledge.isEmpty());
        assertEquals("No Test Data Available", knowledge.getNoDataText());
    }
}
