/*
 * Tests Util's static helpers: the signs of Bearing by quadrant, the font cache, the shared
 * preferences editor and the debug log tag. reset clears Util's static caches by reflection and is
 * used both here and by MainActivityTest, so each test starts without state from an earlier
 * application.
 */
package com.fenraro.compass;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
	private final Application app = RuntimeEnvironment.getApplication();

	// Util's fields are static and would carry one test's app into the next.
	static void reset() {
		// These names must match Util's static fields; if one is renamed this reflection call
		// breaks.
		for(String f : new String[] { "fonts", "_prefs", "_editor" })
			ReflectionHelpers.setStaticField(Util.class, f, null);
	}

	@Before
	public void setUp() {
		reset();
	}

	@Test
	public void bearingQuadrants() {
		assertEquals(90, Util.Bearing(0, 0, 0, 10), 1e-9);
		assertEquals(-90, Util.Bearing(0, 0, 0, -10), 1e-9);
		assertEquals(0, Util.Bearing(0, 0, 10, 0), 1e-9);
		// Due south can come out as 180 or -180, hence the absolute value.
		assertEquals(180, Math.abs(Util.Bearing(10, 0, 0, 0)), 1e-9);
	}

	@Test
	public void fontIsLoadedOnceAndMissingOneThrows() {
		// The same object twice shows the font is loaded once and then cached.
		assertSame(Util.getFont(app, Util.C_PiecesOf8), Util.getFont(app, Util.C_PiecesOf8));
		assertThrows(RuntimeException.class, () -> Util.getFont(app, "fonts/none.ttf"));
	}

	@Test
	public void editorIsSharedAndPendingUntilCommit() {
		SharedPreferences.Editor e = Util.getEditor(app);
		// Every caller shares one editor, so puts from different places land in the same pending
		// batch.
		assertSame(e, Util.getEditor(app));
		e.putInt("k", 1);
		// The put stays invisible to readers until commit.
		assertFalse(Util.getPrefs(app).contains("k"));
		e.commit();
		// Reading the "general" file in private mode directly shows that this is where Util's
		// editor writes.
		assertEquals(1, app.getSharedPreferences("general", Context.MODE_PRIVATE).getInt("k", 0));
	}

	@Test
	public void debugLogsUnderTag() {
		Util.debug("hello");
		// Util.debug logs under the tag "!!!".
		assertEquals("hello", ShadowLog.getLogsForTag("!!!").get(0).msg);
	}
}
