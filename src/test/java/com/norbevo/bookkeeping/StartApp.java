package com.norbevo.bookkeeping;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (README: "Start the app"): the ledger stand-in on 127.0.0.1,
 * the launcher activity from the manifest, then prints the home screen's texts and writes
 * target/home.png. Not named *Test, so `mvn test` leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        System.out.println("ledger stand-in at " + server.baseUrl());
        // The launcher activity is resolved from the manifest, so whatever the manifest names is
        // started.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(home, launcher).setup().get();
        // Waits until the start has called App/Init at least once.
        waitFor(() -> server.initCount() > 0);
        waitFor(() -> true);

        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + info.activityInfo.name + " shows: " + shownTexts(root));
        // The decor view must be laid out. Bitmap.createBitmap throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot written to " + png.getAbsolutePath());
    }
}
