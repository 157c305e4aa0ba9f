/*
 * Robolectric tests for the sign screens. They cover browsing from categories to a sign grid to a
 * paging viewer, sign practice with stored counts and wrap-around, the challenge with its marks,
 * shared screenshot and end-of-round score, and search. open() checks that the intent targets the
 * expected activity before building it, so a tap that starts the wrong screen fails at once.
 * letter() turns an answer letter into an option index, and the index is used both for the radio
 * group's children and for the option arrays.
 */
package com.mimevel.dl.dmv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mimevel.dl.dmv.FreshDatabase;
import com.mimevel.dl.dmv.MainScreen;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.controller.TrafficSignController;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.TrafficSign;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {

    @Rule
    public FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * If the tap started nothing, the intent is null and this line throws.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps row i of a list or grid and returns the screen it starts. */
    private static Intent tap(Activity a, AbsListView list, int i) {
        ListAdapter ad = list.getAdapter();
        // Uses the adapter's row view and item id, the same values a real tap would pass to the
        // listener.
        list.performItemClick(ad.getView(i, null, list), i, ad.getItemId(i));
        ShadowLooper.idleMainLooper();
        // Returns null when the tap started no activity.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only the first character counts: "a" gives 0, "c" gives 2, "d" gives 3.
     */
    private static int letter(String answer) {
        return answer.charAt(0) - 'a';
    }

    /** Asserts the page the sign pager shows now: name, picture, explanation. */
    private static void assertPage(TrafficSignShowActivity show, String name, String explanationStart) {
        // The pager keeps neighbouring pages alive, so the loop picks the fragment whose mPosition
        // equals the current item; a fragment of any other type would fail the cast.
        int cur = ((ViewPager) show.findViewById(R.id.container)).getCurrentItem();
        for (Fragment f : show.getSupportFragmentManager().getFragments()) {
            if (((TrafficSignShowFragment) f).mPosition != cur) continue;
            assertEquals(name, text(f.getView(), R.id.signTitle));
            assertTrue(text(f.getView(), R.id.signDescription).startsWith(explanationStart));
            assertNotNull(((ImageView) f.getView().findViewById(R.id.signImage)).getDrawable());
            return;
        }
        // Reached only when no live fragment holds the current position.
        throw new AssertionError("no page " + cur);
    }

    @Test
    public void categoriesListSignsAndThePagerMovesBetweenThem() {
        // Four categories are expected, with row 1 being Warning Signs holding 6 signs and showing
        // an image.
        TrafficSignCategoryActivity cats = open(TrafficSignCategoryActivity.class, MainScreen.tapEntry(24));
        AbsListView catList = cats.findViewById(R.id.categoryList);
        assertEquals(4, catList.getAdapter().getCount());
        View row = catList.getAdapter().getView(1, null, catList);
        assertEquals("Warning Signs", text(row, R.id.categoryNameText));
        assertEquals("(6)", text(row, R.id.categoryNumText));
        assertNotNull(((ImageView) row.findViewById(R.id.categoryImageView)).getDrawable());

        TrafficSignListActivity list = open(TrafficSignListActivity.class, tap(cats, catList, 1));
        assertEquals("Warning Signs", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        AbsListView grid = list.findViewById(R.id.signGrid);
        assertEquals(6, grid.getAdapter().getCount());

        // Tapping grid item 1 opens the viewer at position 1; moving to item 2 and then back to 0
        // checks that each page binds its own sign.
        TrafficSignShowActivity show = open(TrafficSignShowActivity.class, tap(list, grid, 1));
        assertPage(show, "Merging Traffic", "Another road joins");
        ViewPager pager = show.findViewById(R.id.container);
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertPage(show, "Slippery When Wet", "The surface gets slick");
        // The title is one-based, so item 2 of 6 reads "3 of 6".
        assertEquals("3 of 6", show.toolbar.getTitle().toString());
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertPage(show, "Curve Right", "The road bends");
    }

    @Test
    public void signPracticeMarksAndRecordsRightAndWrongAnswers() {
        TrafficSignQuestionPracticeActivity p =
                open(TrafficSignQuestionPracticeActivity.class, MainScreen.tapEntry(21));
        // Uses the same database name, version and table as the activity, so the counts it reads
        // are the ones the screen wrote.
        TraceController traces = new TraceController(p, p.mDbName, p.mDbVersion);
        int first = p.currentQ.mId;
        // Clicks the option matching the first answer letter; choosing an option both marks and
        // records the answer, with no separate submit step.
        p.optionGroup.getChildAt(letter(p.currentQ.mAnswers.get(0))).performClick();
        assertEquals(1, p.mCorrectNum);
        assertEquals(View.VISIBLE, p.explanationLayout.getVisibility());
        assertEquals(1, traces.find(p.mDbTable, first).mCorrectTimes);

        p.nextQuestionButton.performClick();
        int second = p.currentQ.mId;
        // Ids run in order and wrap from 110 back to 101.
        assertEquals(first == 110 ? 101 : first + 1, second);
        ((RadioButton) p.optionGroup.getChildAt((letter(p.currentQ.mAnswers.get(0)) + 1) % 4)).performClick();
        assertEquals(1, p.mIncorrectNum);
        assertEquals(1, traces.find(p.mDbTable, second).mWrongTimes);
        assertEquals(0, traces.find(p.mDbTable, second).mCorrectTimes);
        // Options lock once a question is answered, and going back to an earlier question unlocks
        // them again.
        assertFalse(p.optionaRadio.isEnabled());

        p.preQuestionButton.performClick();
        assertEquals(first, p.currentQ.mId);
        assertTrue(p.optionaRadio.isEnabled());
    }

    @Test
    public void signPracticeShowsImageOptionsAndWrapsAroundTheTable() {
        TrafficSignQuestionPracticeActivity p =
                open(TrafficSignQuestionPracticeActivity.class, MainScreen.tapEntry(21));
        // Steps forward at most ten times to reach 108, a question whose options are images.
        for (int i = 0; i < 10 && p.currentQ.mId != 108; i++) p.nextQuestionButton.performClick();
        assertEquals(108, p.currentQ.mId);
        // Image options show a left compound drawable with empty text and no title image; question
        // 109 shows the reverse.
        assertEquals(View.GONE, p.titleImage.getVisibility());
        for (RadioButton o : new RadioButton[]{p.optionaRadio, p.optionbRadio, p.optioncRadio, p.optiondRadio}) {
            assertNotNull(o.getCompoundDrawables()[0]);
            assertEquals("", o.getText().toString());
        }
        p.nextQuestionButton.performClick();
        assertEquals(View.VISIBLE, p.titleImage.getVisibility());
        assertNotNull(p.titleImage.getDrawable());
        assertNull(p.optionaRadio.getCompoundDrawables()[0]);
        assertFalse(p.optionaRadio.getText().toString().isEmpty());

        // From 109, two steps forward reach 110 and then wrap to 101; one step back wraps to 110.
        p.nextQuestionButton.performClick();
        p.nextQuestionButton.performClick();
        assertEquals(101, p.currentQ.mId);
        p.preQuestionButton.performClick();
        assertEquals(110, p.currentQ.mId);
    }

    @Test
    public void challengeMarksChoicesCountsScoreAndSharesScreenshot() {
        TrafficSignChallengeActivity c = open(TrafficSignChallengeActivity.class, MainScreen.tapEntry(22));
        RadioButton[] opts = {c.optionaRadio, c.optionbRadio, c.optioncRadio, c.optiondRadio};
        // Challenge options are images, and the title text is the question title.
        assertEquals(c.currentQ.mTitle, c.titleText.getText().toString());
        for (RadioButton o : opts) assertNotNull(o.getCompoundDrawables()[0]);
        opts[letter(c.currentQ.mAnswers.get(0))].performClick();
        assertEquals("1", c.correctText.getText().toString());

        c.nextQuestionButton.performClick();
        int right = letter(c.currentQ.mAnswers.get(0));
        opts[(right + 1) % 4].performClick();
        assertEquals("1", c.incorrectText.getText().toString());
        // After a wrong choice, the chosen option shows multiply_circle and the right one shows
        // checkmark_circle.
        assertEquals(R.drawable.multiply_circle, shadowOf(opts[(right + 1) % 4].getButtonDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.checkmark_circle, shadowOf(opts[right].getButtonDrawable()).getCreatedFromResId());

        // The screenshot file must not exist before share and must exist after it; it is sent
        // inside a chooser whose stream URI has the asserted provider authority.
        File shot = new File(c.getExternalCacheDir(), "logicchip.png");
        assertFalse(shot.exists());
        c.shareButton.performClick();
        Intent chooser = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.github.mikephil.charting.provider", stream.getAuthority());
        assertTrue(shot.exists());
    }

    @Test
    public void challengeDrawsEligibleSignsWithOneRightImageAndScoresAfterSeven() {
        TrafficSignChallengeActivity c = open(TrafficSignChallengeActivity.class, MainScreen.tapEntry(22));
        TrafficSignController signs = new TrafficSignController(c, c.getString(R.string.DATABASE_NAME),
                c.getResources().getInteger(R.integer.DATABASE_VERSION));
        // For each of seven questions the sign must be outside category 4 and not excluded, the
        // four option bodies must differ and name none of the listed images, and the right option
        // must be the sign's own image tag.
        for (int i = 1; i <= 7; i++) {
            if (i > 1) c.nextQuestionButton.performClick();
            TrafficSign shown = signs.find(c.currentQ.mId);
            assertTrue(shown.mName, shown.mCategoryId != 4 && shown.mExcludeFromChallenge == 0);
            Set<String> bodies = new HashSet<>();
            for (ChoiceOption o : c.currentQ.mOptions) bodies.add(o.mBody);
            assertEquals(4, bodies.size());
            for (String b : bodies) assertFalse(b, b.matches(".*(interstate|road_work|flagger).*"));
            assertEquals("<img src=\"" + shown.mImage + "\" />",
                    c.currentQ.mOptions.get(letter(c.currentQ.mAnswers.get(0))).mBody);
        }
        // After the seventh answer, back shows the score dialog instead of finishing; the activity
        // finishes only once the positive button is pressed.
        c.optionaRadio.performClick();
        c.onBackPressed();
        ShadowLooper.idleMainLooper();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You got " + c.mCorrectNum + " correct out of 7",
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        assertFalse(c.isFinishing());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(c.isFinishing());
    }

    @Test
    public void searchListsMatchingSignsAndOpensTheTappedOne() {
        SearchSignActivity s = open(SearchSignActivity.class, MainScreen.tapEntry(23));
        Toolbar toolbar = s.findViewById(R.id.toolbar);
        SearchView sv = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // The list filters as the query changes: "zebra" matches nothing, and "cross" matches two
        // signs with School Crossing first.
        sv.setQuery("zebra", false);
        assertEquals(0, s.list.getAdapter().getCount());
        sv.setQuery("cross", false);
        assertEquals(2, s.list.getAdapter().getCount());
        assertEquals("School Crossing", text(s.list.getAdapter().getView(0, null, s.list), R.id.searchableTitle));

        // Tapping a result opens the viewer with only that one sign, which is also the toolbar
        // title.
        TrafficSignShowActivity show = open(TrafficSignShowActivity.class, tap(s, s.list, 1));
        assertEquals(1, show.mResult.size());
        assertPage(show, "Railroad Crossing Ahead", "A railroad crossing");
        assertEquals("Railroad Crossing Ahead", show.toolbar.getTitle().toString());
    }
}
