/*
 * Drives the knowledge screens end to end under Robolectric: each test taps an entry on the main
 * screen through MainScreen, checks that the intent targets the expected activity, starts it, then
 * clicks its views as a user would. Practice answers are checked on screen and in the trace table,
 * read back through a new TraceController. The helpers tap list rows and read the toolbar menu
 * after idling the main looper, since clicks, menu setup and speech callbacks finish as posted
 * work there.
 */
package com.mimevel.dl.dmv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.FreshDatabase;
import com.mimevel.dl.dmv.MainScreen;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.Locale;

/** Knowledge jobs from the main screen: practice, topics, weak spots, handbook questions, search. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {

    /**
     * Closes the handle a previous test left open, so traces start empty.
     */
    @Rule public FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * Knowledge trace table name, passed straight to TraceController.find.
     */
    private static final String KNOWLEDGE = "DMV_KNOWLEDGE";
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Fails when an entry or row starts a different screen than expected, then runs the activity
     * through create, start and resume.
     */
    private static <T extends AppCompatActivity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Clicks row i with a freshly made row view and its adapter id, then idles the looper so the
     * click's startActivity has run before the started intent is read.
     */
    private static Intent tapRow(AppCompatActivity a, ListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
        ShadowLooper.idleMainLooper();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The toolbar menu is filled in posted work; idling first makes its items present.
     */
    private static Menu toolbarMenu(AppCompatActivity a) {
        ShadowLooper.idleMainLooper();
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    private TraceController traces() { // after FreshDatabase has dropped the last test's handle
        return new TraceController(ctx, "dmv_ny.db", 1);
    }

    private static RadioButton option(SingleChoiceQuestionPracticeActivity a, String letter) {
        // Maps an answer letter to a child of the option group, a to 0 through d to 3; this relies
        // on the four buttons being the group's first children in order.
        return (RadioButton) a.optionGroup.getChildAt("abcd".indexOf(letter));
    }

    @Test
    public void knowledgePracticeMarksRecordsAndReviewsTheResult() {
        KnowledgeQuestionPracticeAcitivity a = start(KnowledgeQuestionPracticeAcitivity.class, MainScreen.tapEntry(1));
        // Lets the first question load through posted work before currentQ is read.
        ShadowLooper.idleMainLooper();
        SingleChoiceQuestion q = a.currentQ;
        assertEquals(q.mTitle, a.titleText.getText().toString());
        assertEquals(q.mOptions.get(3).mBody, a.optiondRadio.getText().toString());

        // A right answer turns that option green, counts 1 right, shows 100% and writes one
        // correct attempt for the question.
        option(a, q.mAnswers.get(0)).performClick();
        assertEquals(ctx.getColor(R.color.green), option(a, q.mAnswers.get(0)).getCurrentTextColor());
        assertEquals("1", a.correctNumMenuItem.getTitle().toString());
        assertEquals("Correct Rate : 100%", a.summaryRateText.getText().toString());
        assertEquals(1, traces().find(KNOWLEDGE, q.mId).mCorrectTimes);

        a.nextQuestionButton.performClick();
        SingleChoiceQuestion next = a.currentQ;
        // Next goes to the following id, wrapping after 29: 29 gives 29 % 29 + 1 = 1.
        assertEquals(q.mId % 29 + 1, next.mId);
        String right = next.mAnswers.get(0);
        String wrong = right.equals("a") ? "b" : "a";
        // A wrong answer colors both options, names the right letter in upper case and reveals the
        // explanation.
        option(a, wrong).performClick();
        assertEquals(ctx.getColor(R.color.red), option(a, wrong).getCurrentTextColor());
        assertEquals(ctx.getColor(R.color.green), option(a, right).getCurrentTextColor());
        assertEquals("The correct answer is " + right.toUpperCase(), a.theCorrectAnswerIsText.getText().toString());
        assertEquals(View.VISIBLE, a.explanationText.getVisibility());
        assertEquals(next.mExplanation, a.explanationText.getText().toString());
        assertEquals("1", a.wrongNumMenuItem.getTitle().toString());
        assertEquals(1, traces().find(KNOWLEDGE, next.mId).mWrongTimes);

        // Going back to the first question does not answer it again, so it adds no attempt.
        a.preQuestionButton.performClick();
        assertEquals(q.mId, a.currentQ.mId);

        // Pick mode toggles between 1 and 0; mode 0 hides the previous button.
        a.pickModeButton.performClick();
        assertEquals(0, a.selectMode);
        assertEquals(View.GONE, a.preQuestionButton.getVisibility());
        a.pickModeButton.performClick();
        assertEquals(1, a.selectMode);
        assertEquals(View.VISIBLE, a.preQuestionButton.getVisibility());

        // Clean mode keeps the explanation hidden even after each answer.
        a.cleanModeButton.performClick();
        assertTrue(a.mCleanMode);
        for (int i = 0; i < 5; i++) {
            a.nextQuestionButton.performClick();
            option(a, a.currentQ.mAnswers.get(0)).performClick();
            assertEquals(View.GONE, a.explanationLayout.getVisibility());
        }
        // 7 attempts: the first right, the second wrong, then five right.
        assertEquals(7, a.mPracticePeg);

        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 6 right of 7 attempts; the neutral button opens the review screen.
        assertEquals("You got 6 correct out of 7", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        PracticeResultReviewActivity review = start(PracticeResultReviewActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("6", ((TextView) review.findViewById(R.id.correctNum)).getText().toString());
        assertEquals("1", ((TextView) review.findViewById(R.id.incorrectNum)).getText().toString());
        // 6 / 7 is 85.7, shown rounded as 86%.
        assertEquals("86%", ((TextView) review.findViewById(R.id.scoreText)).getText().toString());
        // The failed-questions button leads to the wrong-answer list.
        review.findViewById(R.id.gotoFailedButton).performClick();
        start(WrongAnsweredListActivity.class, shadowOf(review).getNextStartedActivity());
        // no counts at all: 0%, no crash
        PracticeResultReviewActivity empty = Robolectric.buildActivity(PracticeResultReviewActivity.class).setup().get();
        assertEquals("0%", ((TextView) empty.findViewById(R.id.scoreText)).getText().toString());
    }

    @Test
    public void topicListPractisesOnlyTheTappedTopic() {
        TopicListActivity a = start(TopicListActivity.class, MainScreen.tapEntry(3));
        ListView list = a.mListView;
        // Four topics; the first row shows its 9 questions.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("9 >", ((TextView) row.findViewById(R.id.questionNumText)).getText().toString());

        // Tapping a topic passes its number and question count as extras.
        Intent practice = tapRow(a, list, 0);
        assertEquals(1, practice.getIntExtra("topic", 0));
        assertEquals(9, practice.getIntExtra("total", 0));
        KnowledgeQuestionPracticeAcitivity p = start(KnowledgeQuestionPracticeAcitivity.class, practice);
        // Topic practice hides pick mode.
        assertEquals(View.GONE, p.pickModeButton.getVisibility());
        Set<Integer> seen = new TreeSet<>();
        // Nine nexts over a 9-question topic visit each of its questions once before wrapping.
        for (int i = 0; i < 9; i++) {
            seen.add(p.currentQ.mId);
            p.nextQuestionButton.performClick();
        }
        assertEquals(new TreeSet<>(Arrays.asList(3, 4, 6, 9, 10, 11, 12, 19, 27)), seen);
    }

    @Test
    public void weakSpotShowsEachTopicsRateAndExplains() {
        // Topic 3 gets three right and one wrong attempt: 3 of 4 = 75%.
        for (int id : new int[] {13, 14, 15}) {
            traces().updateCorrectAnswerTrace(KNOWLEDGE, id);
        }
        traces().updateWrongAnswerTrace(KNOWLEDGE, 16);
        WeakSpotActivity a = start(WeakSpotActivity.class, MainScreen.tapEntry(4));
        ListView list = a.mWeakList;
        // Row 2 is topic 3: 75% shows in black, while row 0, with no attempts, shows 0% in red.
        TextView rate = list.getAdapter().getView(2, null, list).findViewById(R.id.progressNumberText);
        assertEquals("75%", rate.getText().toString());
        assertEquals(Color.BLACK, rate.getCurrentTextColor());
        TextView none = list.getAdapter().getView(0, null, list).findViewById(R.id.progressNumberText);
        assertEquals("0%", none.getText().toString());
        assertEquals(Color.RED, none.getCurrentTextColor());

        Intent practice = tapRow(a, list, 2);
        assertEquals(3, practice.getIntExtra("topic", 0));
        // Its total is 5: questions 13 to 16 and 28.
        assertEquals(5, practice.getIntExtra("total", 0));

        a.invalidateOptionsMenu(); // the menu is inflated on every prepare: still one item
        Menu menu = toolbarMenu(a);
        assertEquals(1, menu.size());
        // The explanation item opens a dialog.
        menu.performIdentifierAction(R.id.menu_weak_spot_explanation, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void handbookQuestionsSearchShowAnswerAndSpeak() {
        AnswerQuestionListActivity a = start(AnswerQuestionListActivity.class, MainScreen.tapEntry(5));
        // Nine handbook questions; the query Sign narrows the list to one, question 3.
        assertEquals(9, a.questionList.getAdapter().getCount());
        SearchView search = (SearchView) toolbarMenu(a).findItem(R.id.menu_search).getActionView();
        search.setQuery("Sign", false);
        assertEquals(1, a.questionList.getAdapter().getCount());

        ActivityController<AnswerQuestionPracticeActivity> screen = Robolectric.buildActivity(
                AnswerQuestionPracticeActivity.class, tapRow(a, a.questionList, 0)).setup();
        AnswerQuestionPracticeActivity p = screen.get();
        assertEquals(3, p.currentQ.mId);
        assertEquals(p.currentQ.mTitle, p.titleText.getText().toString());
        // The chapter line and title image come from question 3, and the answer starts hidden.
        assertEquals("from Traffic Control", p.chapterText.getText().toString());
        assertNotNull(p.imageInTitle.getDrawable());
        assertEquals(View.GONE, p.answerText.getVisibility());
        // Show answer reveals the answer text and its image; moving to the next question hides
        // them again.
        p.showAnswerButton.performClick();
        assertEquals(View.VISIBLE, p.answerText.getVisibility());
        assertEquals(View.VISIBLE, p.imageInAnswer.getVisibility());
        assertEquals(p.currentQ.mAnswers.get(0), p.answerText.getText().toString());
        p.nextQuestionButton.performClick();
        assertEquals(4, p.currentQ.mId);
        assertEquals(View.GONE, p.answerText.getVisibility());
        p.preQuestionButton.performClick();
        assertEquals(3, p.currentQ.mId);

        // English is registered as available and onInit is called with SUCCESS, after which the
        // voice button is enabled.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(p.voiceButton.isEnabled());
        p.voiceButton.performClick();
        // One tap speaks the title and then the answer, and the answer is shown.
        assertEquals(Arrays.asList(p.currentQ.mTitle, p.currentQ.mAnswers.get(0)), shadowOf(tts).getSpokenTextList());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, p.answerText.getVisibility());

        // Auto-play is the ad-free edition's menu: the code inflates it only when ads are off.
        p.mEnableAd = false;
        // Re-running menu setup with ads off makes the auto-play item present.
        p.invalidateOptionsMenu();
        toolbarMenu(p).performIdentifierAction(R.id.menu_auto_play, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, p.answerText.getVisibility());
        // the engine reports the pause between title and answer done as well (the shadow does not)
        shadowOf(tts).getUtteranceProgressListener().onDone("silence_3s");
        // After the pause, auto-play moves to question 4 and speaks its answer last.
        ShadowLooper.idleMainLooper();
        assertEquals(4, p.currentQ.mId);
        assertEquals(p.currentQ.mAnswers.get(0), shadowOf(tts).getLastSpokenText());
        // leaving the screen shuts the speech engine down
        screen.pause().stop().destroy();
        // Checked after destroy, so the shutdown belongs to the screen's teardown.
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void searchListsMatchesAndPractisesTheTappedOne() {
        SearchableActivity a = start(SearchableActivity.class, MainScreen.tapEntry(64));
        SearchView search = (SearchView) toolbarMenu(a).findItem(R.id.menu_search).getActionView();
        // An upper-case query still finds four matches; an empty query restores all 29.
        search.setQuery("ALCOHOL", false);
        assertEquals(4, a.list.getAdapter().getCount());
        search.setQuery("", false);
        assertEquals(29, a.list.getAdapter().getCount());
        // The pennant search leads to question 29, passed as incoming_id, and practice opens on it
        // with its title image shown.
        search.setQuery("pennant", false);

        Intent practice = tapRow(a, a.list, 0);
        assertEquals(29, practice.getIntExtra("incoming_id", 0));
        KnowledgeQuestionPracticeAcitivity p = start(KnowledgeQuestionPracticeAcitivity.class, practice);
        assertEquals(29, p.currentQ.mId);
        assertEquals(View.VISIBLE, p.titleImage.getVisibility());
        assertEquals(p.currentQ.mTitle, p.titleText.getText().toString());
    }
}
