/*
 * Robolectric tests that drive MainActivity through the shadow sensor manager, the shadow location
 * manager and permission grants. setUp clears Util's static caches and adds the orientation sensor
 * before any activity is built. heading and fix each deliver one event and idle the main looper so
 * the callback has run before the assertions. needleFor derives the expected needle angle from the
 * same fix and destination coordinates the tests use.
 */
package com.fenraro.compass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String C_Gps = Manifest.permission.ACCESS_FINE_LOCATION;
	private final Application app = RuntimeEnvironment.getApplication();
	private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	/**
	 * Added to the shadow sensor manager in setUp, so the activity's getDefaultSensor lookup in
	 * onResume finds it.
	 */
	private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

	@Before
	public void setUp() {
		// Without this Util would keep fonts and preferences tied to an earlier test's
		// application.
		UtilTest.reset();
		shadowOf(sensors).addSensor(orientation);
	}

	private MainActivity start(boolean bDest) {
		Intent i = new Intent(app, MainActivity.class);
		if(bDest)
			i.putExtra("lat", 51.5).putExtra("lon", -0.125);
		// setup runs create, start and resume, so the listeners are already registered on return.
		return Robolectric.buildActivity(MainActivity.class, i).setup().get();
	}

	private void heading(float azimuth) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
			.setSensor(orientation).setValues(new float[] { azimuth, 0, 0 }).setTimestamp(1).build());
		// Idling the main looper lets the queued delivery reach the activity before the test reads
		// the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void fix() {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(48.8566);
		l.setLongitude(2.3522);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static float direction(Activity a, int id) {
		return ((RotateImage) a.findViewById(id)).getDirection();
	}

	private static String destination(Activity a) {
		return ((TextView) a.findViewById(R.id.TbDestination)).getText().toString();
	}

	private static float needleFor(float azimuth) {
		// Mirrors heading minus bearing and the normalisation into 0 to 360; adding 360 first
		// keeps a negative difference like 30 - 90 = -60 at 300, which holds while the difference
		// stays above -360.
		return (float) ((azimuth - Util.Bearing(48.8566, 2.3522, 51.5, -0.125) + 360) % 360);
	}

	@Test
	public void startShowsDestination() {
		MainActivity a = start(true);
		assertTrue(a.findViewById(R.id.imageViewCompass) instanceof RotateImage);
		assertTrue(a.findViewById(R.id.imageViewNeedle) instanceof RotateImage);
		assertEquals("51.50000, -0.12500", destination(a));
		// assertSame also shows the font comes from Util's cache rather than a fresh load.
		assertSame(Util.getFont(a, Util.C_PiecesOf8), ((TextView) a.findViewById(R.id.TbDestination)).getTypeface());
	}

	@Test
	public void headingTurnsRose() {
		MainActivity a = start(false);
		heading(200);
		assertEquals(200, direction(a, R.id.imageViewCompass), 0);
	}

	@Test
	public void needlePointsAtDestinationOnceGpsIsGranted() {
		MainActivity a = start(true);
		// Permission was not yet granted, so onCreate asked for it.
		assertArrayEquals(new String[] { C_Gps }, shadowOf(a).getLastRequestedPermission().requestedPermissions);
		shadowOf(app).grantPermissions(C_Gps);
		// The activity ignores the result arrays; this call only makes it retry startGps now that
		// the grant exists.
		a.onRequestPermissionsResult(1, new String[] { C_Gps }, new int[] { 0 });
		// Heading arrives first, so the needle can only turn once the fix sets a bearing.
		heading(30);
		fix();
		assertEquals(needleFor(30), direction(a, R.id.imageViewNeedle), 1e-4);
	}

	@Test
	public void destinationIsKept() {
		shadowOf(app).grantPermissions(C_Gps);
		MainActivity none = start(false);
		fix();
		heading(30);
		assertEquals("", destination(none));
		// With no destination the fix is ignored, bearing stays null and the needle keeps its
		// initial 0.
		assertEquals(0, direction(none, R.id.imageViewNeedle), 0);

		// This start only stores the destination; the next activity, built without extras, must
		// read it from preferences.
		start(true);
		MainActivity a = start(false);
		fix();
		heading(30);
		assertEquals("51.50000, -0.12500", destination(a));
		assertEquals(needleFor(30), direction(a, R.id.imageViewNeedle), 1e-4);
	}
}
