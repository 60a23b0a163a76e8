/*
 * Checks that RotateImage's setDirection normalises into 0 to 360 and animates between the negated
 * old and new angles, and that setAngle rotates the canvas about the view's centre in onDraw.
 */
package com.fenraro.compass;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RotateImageTest {
	private final RotateImage r = new RotateImage(RuntimeEnvironment.getApplication());

	@Test
	public void setDirectionNormalisesAndAnimatesFromOldAngle() {
		r.setDirection(90);
		r.setDirection(-30);
		assertEquals(330, r.getDirection(), 0);
		Animation a = r.getAnimation();
		// The animation runs from the negated previous direction, -90, to the negated new one,
		// -330, and fillAfter keeps the end pose.
		assertEquals(-90f, (float) ReflectionHelpers.getField(a, "mFromDegrees"), 0);
		assertEquals(-330f, (float) ReflectionHelpers.getField(a, "mToDegrees"), 0);
		assertTrue(a.getFillAfter());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void setAngleTurnsDrawing() {
		// A 100 by 50 layout puts the centre at (50, 25).
		r.layout(0, 0, 100, 50);
		r.setAngle(-90);
		Canvas c = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
		r.onDraw(c);
		Matrix m = new Matrix();
		// An angle of -90 is expected to come out as a 270 degree rotation about that centre.
		m.setRotate(270, 50, 25);
		assertEquals(m, c.getMatrix());
	}
}
