/*
 * Walks the window's view tree printing every shown, non-empty text. It then prints each main-list
 * label by asking the list's adapter for a row at every position up to its count. Finally it draws
 * the decor view into an ARGB bitmap and writes it as PNG. printTexts skips the ListView, so the
 * entries are printed once, from the adapter. The output path is relative, so the file lands under
 * the directory the test runs in.
 */
package com.mimevel.dl.ny.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevel.dl.dmv.FreshDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: launches MainActivity under Robolectric, prints what the main screen
 * shows and saves it as target/main-screen.png. Kept out of the default test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartMainScreen {

    @Rule
    public FreshDatabase freshDatabase = new FreshDatabase();

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        ListView entries = activity.findViewById(com.mimevel.dl.dmv.R.id.mainEntryList);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            View row = entries.getAdapter().getView(i, null, entries);
            System.out.println("entry: " + ((TextView) row.findViewById(com.mimevel.dl.dmv.R.id.featureText)).getText());
        }
        // NATIVE graphics mode makes the canvas produce real pixels. The qualifier fixes the
        // screen at 360 by 740 dp at xhdpi, so the laid-out decor view gives the bitmap its pixel
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect. The try block closes the
            // stream even if writing throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/main-screen.png");
    }

    private static void printTexts(View view) {
        // A text whose parent is the ListView is left for the adapter loop in start.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0
                && !(view.getParent() instanceof ListView)) {
            System.out.println(((TextView) view).getText());
        }
        // Recursion stops at a ListView, whose rows the caller prints from the adapter.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
