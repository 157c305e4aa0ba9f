/*
 * Checks MainActivity's entry list and its practice summary under Robolectric. The first test
 * compares the adapter's item ids with a fixed order and confirms that entry 43 sends TestActivity
 * with TYPE2 14. The second test records answers through TraceController, then pauses and resumes
 * the same activity, so the summary has to be refreshed on resume and not only at creation.
 */
package com.mimevel.dl.ny.ui;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevel.dl.dmv.FreshDatabase;
import com.mimevel.dl.dmv.MainScreen;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.ui.TestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public FreshDatabase freshDatabase = new FreshDatabase();

    @Test
    public void entriesFollowMainActivityOrderAndStartTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.mainEntryList);
        int[] order = {5, 1, 3, 4, 24, 21, 22, 23, 41, 42, 43, 44, 62, 65, 63, 64};
        assertEquals(order.length, list.getAdapter().getCount());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], list.getAdapter().getItemId(i));
        }
        // Position 10 holds id 43 in the order above, the mock test entry.
        TextView mockTest = list.getAdapter().getView(10, null, list).findViewById(R.id.featureText);
        assertEquals("Mock Test", mockTest.getText().toString());

        Intent started = MainScreen.tapEntry(43);
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(14, started.getIntExtra("TYPE2", 0));
    }

    @Test
    public void summaryFollowsRecordedAnswersWhenTheScreenComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With nothing recorded, all 39 questions count as never tried.
        assertEquals("Never tried: 39", text(main, R.id.neverTriedText));
        assertEquals("Practised: 0", text(main, R.id.practicedText));

        TraceController tc = new TraceController(app, app.getString(R.string.DATABASE_NAME),
                app.getResources().getInteger(R.integer.DATABASE_VERSION));
        tc.updateCorrectAnswerTrace(app.getString(R.string.KNOWLEDGE_TABLE), 1);
        tc.updateWrongAnswerTrace(app.getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE), 101);
        // The updated summary is expected only after this pause and resume of the same activity.
        controller.pause().resume();

        // One correct knowledge answer and one wrong sign answer give 2 practised, 39 − 2 = 37
        // never tried, and 1 of 2 correct = 50%.
        assertEquals("Practised: 2", text(main, R.id.practicedText));
        assertEquals("Never tried: 37", text(main, R.id.neverTriedText));
        assertEquals("Correct rate: 50%", text(main, R.id.scoreText));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
