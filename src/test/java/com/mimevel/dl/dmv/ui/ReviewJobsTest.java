/*
 * Robolectric tests that drive the review, web, settings, upgrade and practice screens against the
 * database set up by the FreshDatabase rule. Each test seeds trace rows through TraceController,
 * then opens an activity from an intent made by MainScreen.tapEntry or from the intent a tap
 * started. It then asserts list counts, the question shown, titles and stored counters. The
 * helpers tap tabs, list rows, the toolbar's navigation button and a dialog's positive button.
 * Each helper idles the main looper so that posted work has run before the test asserts anything.
 */
package com.mimevel.dl.dmv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.mimevel.dl.dmv.FreshDatabase;
import com.mimevel.dl.dmv.MainScreen;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.ui.UpgradePager.UpgradePagerFragment;
import com.mimevel.dl.ny.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Review of wrong and never-tried answers, the web page, settings, upgrade and the ads. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /**
     * Table names, passed as the first argument to the TraceController update and find calls.
     */
    private static final String SIGN = "DMV_SIGN_QUESTION";
    private static final String KNOWLEDGE = "DMV_KNOWLEDGE";

    @Rule
    public FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * Robolectric's application context, used by traces() and for the resource lookups in the
     * assertions.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Each call creates a new controller from the database name and version resources, so a test
     * can seed rows before a screen opens and check counters after the UI has written them.
     */
    private TraceController traces() {
        return new TraceController(ctx, ctx.getString(R.string.DATABASE_NAME),
                ctx.getResources().getInteger(R.integer.DATABASE_VERSION));
    }

    /** The list of the tab at this position, after tapping the tab. */
    private static ListView tabList(FragmentActivity list, int tab, int listId) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(tab).view.performClick();
        // Selecting a tab makes the pager post work; idling one second of looper time lets the
        // page fragment attach before it is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which with the
        // default ids is the position, so tab 1 is found as "f1".
        Fragment page = list.getSupportFragmentManager().findFragmentByTag("f" + tab);
        // requireView throws if the page fragment has no view yet, so an unsettled tab switch
        // fails here rather than returning null.
        return page.requireView().findViewById(listId);
    }

    /**
     * Clicks with the adapter's own row view and item id, so the listener sees the same id a real
     * tap would give; the return value is null when no activity was started.
     */
    private static Intent tapRow(Activity list, ListView rows, int position) {
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position,
                rows.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();
        return shadowOf(list).getNextStartedActivity();
    }

    private static void tapToolbarBack(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is found by type rather than by id, and every ImageButton child of
        // the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Idling lets the back handling run, including any confirmation dialog it shows.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Expects the latest dialog to be an AppCompat AlertDialog; if none was shown, this line
     * throws.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads from a freshly built row view at that position, not from a view on screen.
     */
    private static String rowText(ListView rows, int position, int id) {
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id))
                .getText().toString();
    }

    @Test
    public void wrongAnswersListedPerTabWalkedAndRemoved() {
        // Seeds sign question 102 as wrong twice and 105 once, plus one wrong knowledge question,
        // so the sign tab should list 2 rows and the knowledge tab 1.
        TraceController tc = traces();
        tc.updateWrongAnswerTrace(SIGN, 102);
        tc.updateWrongAnswerTrace(SIGN, 102);
        tc.updateWrongAnswerTrace(SIGN, 105);
        tc.updateWrongAnswerTrace(KNOWLEDGE, 3);

        ActivityController<WrongAnsweredListActivity> listCtl =
                Robolectric.buildActivity(WrongAnsweredListActivity.class, MainScreen.tapEntry(62)).setup();
        WrongAnsweredListActivity list = listCtl.get();
        // Opens tab 1 first and then goes back to tab 0, so the total shown afterwards is the sign
        // tab's count.
        ListView knowledge = tabList(list, 1, R.id.wrongList);
        assertEquals(1, knowledge.getCount());
        assertEquals("wrong answered times: 1", rowText(knowledge, 0, R.id.failedTimesTextView));
        ListView signs = tabList(list, 0, R.id.wrongList);
        assertEquals(2, signs.getCount());
        assertEquals("2", list.totalNumber.getText().toString());
        assertEquals("wrong answered times: 2", rowText(signs, 0, R.id.failedTimesTextView));

        // Tapping row 0 starts review at question 102, the question that was wrong twice.
        WrongAnsweredPracticeActivity practice = Robolectric.buildActivity(
                WrongAnsweredPracticeActivity.class, tapRow(list, signs, 0)).setup().get();
        assertEquals(102, practice.currentQ.mId);
        // The title shows the position over the size of the list, so 102 is "1/2".
        assertEquals("Review (1/2)", practice.toolbar.getTitle().toString());
        practice.nextQuestionButton.performClick();
        assertEquals(105, practice.currentQ.mId);
        practice.nextQuestionButton.performClick();
        // Pressing next on the last question leaves it in place, so review does not wrap around.
        assertEquals(105, practice.currentQ.mId);
        practice.preQuestionButton.performClick();
        assertEquals(102, practice.currentQ.mId);

        Toolbar toolbar = practice.findViewById(R.id.toolbar);
        // The delete action is invoked through the toolbar menu, and the dialog it opens must be
        // confirmed before anything changes.
        toolbar.getMenu().performIdentifierAction(R.id.menu_delete_wrong_answered, 0);
        confirmLatestDialog();
        // After 102 is removed, practice moves on to 105, the only question left.
        assertEquals(105, practice.currentQ.mId);
        // The trace row for 102 can still be found, but its wrong count is now 0.
        assertEquals(0, tc.find(SIGN, 102).mWrongTimes);

        // Pausing and resuming makes the list reload, so the deleted question is gone from the
        // tab.
        listCtl.pause().resume();
        assertEquals(1, tabList(list, 0, R.id.wrongList).getCount());
    }

    @Test
    public void neverTriedPracticeWalksTheTabsOwnList() {
        // One correct answer marks 102 as tried, so the never-tried sign tab expects 9 rows with
        // 103 at position 1.
        traces().updateCorrectAnswerTrace(SIGN, 102);

        FragmentActivity list = Robolectric.buildActivity(
                UnansweredListActivity.class, MainScreen.tapEntry(63)).setup().get();
        ListView signs = tabList(list, 0, R.id.unansweredList);
        assertEquals(9, signs.getCount());
        assertEquals(103, signs.getAdapter().getItemId(1));

        UnansweredPracticeActivity practice = Robolectric.buildActivity(
                UnansweredPracticeActivity.class, tapRow(list, signs, 1)).setup().get();
        assertEquals(103, practice.currentQ.mId);
        // Next and previous walk this tab's list: 103 goes to 104, then two steps back give 103
        // and then 101, skipping the tried 102.
        practice.nextQuestionButton.performClick();
        assertEquals(104, practice.currentQ.mId);
        practice.preQuestionButton.performClick();
        practice.preQuestionButton.performClick();
        assertEquals(101, practice.currentQ.mId);
        // The title counts the tab's list, which has 9 rows.
        assertEquals("Never Tried (9)", practice.toolbar.getTitle().toString());
    }

    @Test
    public void webPageLoadsUnderTheBaseAddress() {
        // The page is the main_web_file resource appended to the base address, and the banner ad
        // stays visible.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, MainScreen.tapEntry(65)).setup().get();
        assertEquals("https://content.example/dmv/" + ctx.getString(R.string.main_web_file),
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void webPathClimbingOutOfTheBaseLoadsNothing() {
        // The ".." segments resolve to a path above the base address; the test expects no URL to
        // be loaded at all.
        Intent intent = MainScreen.tapEntry(65).putExtra("WEB_FILE", "ny/../../secret.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertNull(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Clicks a navigation item on the main screen and returns the intent it started, or null if it
     * started none.
     */
    private static Intent tapNavigation(ActivityController<MainActivity> main, int itemId) {
        main.get().findViewById(itemId).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void settingsResetClearsProgressAndTheSummaryShowsIt() {
        // One correct and one wrong answer make the practiced count 2 before the reset.
        TraceController tc = traces();
        tc.updateCorrectAnswerTrace(KNOWLEDGE, 1);
        tc.updateWrongAnswerTrace(SIGN, 101);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView practiced = main.get().findViewById(R.id.practicedText);
        assertEquals(ctx.getString(R.string.practiced_format, 2), practiced.getText().toString());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                tapNavigation(main, R.id.navigation_settings)).setup().get();
        PreferenceFragmentCompat prefs = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Clicks the first row of the preference list; no dialog is confirmed before progress is
        // expected to be cleared.
        prefs.getListView().getChildAt(0).performClick();
        tapToolbarBack(settings);
        // Resuming the main screen makes it refresh the practiced text it already holds a
        // reference to.
        main.pause().resume();

        assertTrue(settings.isFinishing());
        assertEquals(0, tc.getTotalPracticeTimes());
        assertEquals(39, tc.getUnansweredQuestionCount());
        assertEquals(ctx.getString(R.string.practiced_format, 0), practiced.getText().toString());
    }

    @Test
    public void upgradeShowsTheBenefitPagesAndOpensTheStorePage() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class,
                tapNavigation(main, R.id.navigation_upgrade)).setup().get();
        // The pager is expected to hold exactly the three benefit images, in this order.
        ViewPager2 pager = upgrade.findViewById(R.id.pager);
        int[] images = {R.drawable.upgrade_benefit_real_photo, R.drawable.upgrade_benefit_no_ad,
                R.drawable.upgrade_benefit_auto_play};
        assertEquals(images.length, pager.getAdapter().getItemCount());
        for (int i = 0; i < images.length; i++) {
            // Jumping without smooth scroll and then idling lets the page fragment tagged "f" plus
            // the index be created before it is looked up.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            UpgradePagerFragment page = (UpgradePagerFragment)
                    upgrade.getSupportFragmentManager().findFragmentByTag("f" + i);
            // getCreatedFromResId shows which drawable resource each page's image came from.
            assertEquals(images[i], shadowOf(page.benefitImageView.getDrawable()).getCreatedFromResId());
        }

        // The upgrade button starts a view intent for the store details page, restricted to the
        // store app by its package.
        upgrade.btnUpgrade.performClick();
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mimevel.dl.ny.pro",
                store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void practiceAdsGoThroughTheStandInAndLeavingDoesNotWait() {
        // tapEntry(1) opens knowledge practice; idling lets the banner be added to its container.
        KnowledgeQuestionPracticeAcitivity practice = Robolectric.buildActivity(
                KnowledgeQuestionPracticeAcitivity.class, MainScreen.tapEntry(1)).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup banner = practice.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Seven rounds of choosing option a and pressing next should record seven practice times
        // in the database.
        for (int i = 0; i < 7; i++) {
            practice.optionaRadio.performClick();
            practice.nextQuestionButton.performClick();
        }
        assertEquals(7, traces().getTotalPracticeTimes());
        // Back shows a confirmation dialog; once it is confirmed, the activity finishes and the
        // loading bar is already hidden.
        tapToolbarBack(practice);
        confirmLatestDialog();

        assertTrue(practice.isFinishing());
        assertEquals(View.GONE, practice.findViewById(R.id.loading_bar).getVisibility());
    }
}
