/*
 * Starts the main activity under Robolectric and drains the main looper so posted work has run. It
 * then reads the action bar title and the fourteen card labels, and draws the window's decor view
 * into an image saved as a PNG.
 */
package com.cynolin.yr;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.cynolin.yr.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches MainActivity under Robolectric, prints the action bar title
 * and each card's label, and writes target/screen.png. Not a test: surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        // Each card is found by its resource name, card1 to card14. A missing name gives id 0, and
        // the label line then fails.
        for (int i = 1; i <= 14; i++) {
            int id = activity.getResources().getIdentifier("card" + i, "id", activity.getPackageName());
            CardView card = activity.findViewById(id);
            // Assumes each card's first child is a TextView.
            System.out.println("Card " + i + ": " + ((TextView) card.getChildAt(0)).getText());
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
