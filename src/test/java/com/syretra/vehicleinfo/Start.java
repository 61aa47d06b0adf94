/*
 * Runs Start as a program: main hands the class to JUnitCore, prints each failure's trace, and
 * exits with 1 on any failure and 0 otherwise.
 */
package com.syretra.vehicleinfo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (not a test): Robolectric is the host. Starts main as the tests do (MainTest.start), draws the window into
 * target/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		View screen = MainTest.start().getWindow().getDecorView();
		// Lets 100 ms of looper time pass so that posted layout work is done before drawing.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		// The bitmap matches the decor view's size; native graphics mode, set on the class, does
		// the actual drawing.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must exist, or FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("target/screen.png: " + bitmap.getWidth() + "x" + bitmap.getHeight());
		// Empty texts, such as those of empty labels, are skipped.
		MainTest.texts(screen, new ArrayList<String>()).stream().filter(t -> !t.isEmpty()).forEach(System.out::println);
	}
}
