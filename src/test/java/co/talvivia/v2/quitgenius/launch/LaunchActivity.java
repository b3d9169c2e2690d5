/*
 * A single-test class that AppLauncher runs. It builds the activity named by the launch.activity
 * property, using an ACTION_VIEW intent when launch.uri is set. It then follows each activity the
 * app starts on its own until none is left. Finally it draws the last activity's decor view into a
 * bitmap, writes it as a PNG to launch.out, and prints the activity name, the visible texts and
 * the size. Native graphics mode lets the drawing produce real pixels, and the qualifiers fix the
 * screen at 360 by 640 dp at xhdpi.
 */
package co.talvivia.v2.quitgenius.launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a *Test class: Surefire ignores it; AppLauncher runs it through JUnitCore. With the backend stand-in
 * running (AppTestRunner starts it before the manifest's Application), this starts the given activity (with the intent data, if any),
 * saves a PNG of its window and prints the texts on screen.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchActivity {
    @Test
    public void launch() throws Exception {
        launch(BackendStandIn.current());
    }

    private void launch(BackendStandIn backend) throws Exception {
        Class<? extends Activity> cls = Class.forName(System.getProperty("launch.activity")).asSubclass(Activity.class);
        File out = new File(System.getProperty("launch.out")).getAbsoluteFile();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), cls);
        String uri = System.getProperty("launch.uri", "");
        // When the property is empty, the intent is a plain explicit one. Otherwise the URI
        // travels as VIEW data, as a deep link would.
        if (!uri.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        // follow the activities the app starts by itself (the splash hands on to the next screen)
        Intent next;
        // Each pass consumes one started intent. An intent with no component stops the walk
        // instead of being resolved.
        while ((next = Shadows.shadowOf(controller.get()).getNextStartedActivity()) != null && next.getComponent() != null) {
            System.out.println("started " + next.getComponent().getClassName());
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            settle();
        }
        {
            Activity shown = controller.get();
            View root = shown.getWindow().getDecorView();
            // ARGB_8888 keeps full color and alpha. PNG is lossless, so the quality value of 100
            // has no effect.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("activity " + shown.getClass().getName());
            printTexts(root);
            System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        }
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms give background work about two seconds to post back to the main
        // looper.
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(100); }
    }

    private static void printTexts(View v) {
        // A view that is not visible cuts off its whole subtree, so texts inside a hidden
        // container are never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty text views are skipped so that the output lists only words.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("text: " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
