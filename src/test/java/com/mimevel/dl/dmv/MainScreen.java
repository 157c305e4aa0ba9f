package com.mimevel.dl.dmv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mimevel.dl.ny.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app at MainActivity and taps a main-screen entry, as a user does. */
public final class MainScreen {

    private MainScreen() {
    }

    /** The intent the main screen starts when the entry with this id is tapped. */
    public static Intent tapEntry(int entryId) {
        // setup runs create, start and resume, so onResume has filled the summary before any tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.mainEntryList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compared with the item id, which is the entry id, not the row position.
            if (list.getAdapter().getItemId(i) == entryId) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, entryId);
                // Idling lets posted work run before the started intent is read.
                ShadowLooper.idleMainLooper();
                // This is null if the tap started nothing.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no entry " + entryId + " on the main screen");
    }
}
