/*
 * Turns a compass rose to the device's orientation-sensor heading and a needle towards a stored
 * destination using GPS fixes. onCreate copies any lat/lon extras into shared preferences, reads
 * the destination back from there, and asks for fine location permission if it is missing.
 * onResume starts the sensor and GPS listeners and onPause stops both, so updates arrive only
 * while the screen is in front. Sensor events and location fixes both end in turnNeedle, which
 * combines the latest heading with the latest bearing whichever came last, and does nothing until
 * a fix towards a destination has set the bearing.
 */
package com.fenraro.compass;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

public class MainActivity extends Activity implements SensorEventListener, LocationListener {
	/**
	 * One constant serves both the permission check and the request, so they cannot drift apart.
	 */
	private static final String C_Gps = Manifest.permission.ACCESS_FINE_LOCATION;
	private RotateImage compass;
	private RotateImage needle;
	private SensorManager sensors;
	private LocationManager locations;
	/**
	 * True only when both lat and lon are stored; onLocationChanged ignores every fix while it is
	 * false.
	 */
	private boolean bDest;
	/**
	 * Read from preferences as floats, so the destination carries float precision even though it
	 * is held as double.
	 */
	private double destLat, destLon;
	/**
	 * Last heading in degrees; 0 until the first sensor event arrives.
	 */
	private float azimuth;
	// Null until a fix is had towards a destination.
	private Double bearing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		compass = findViewById(R.id.imageViewCompass);
		needle = findViewById(R.id.imageViewNeedle);
		TextView tbDest = findViewById(R.id.TbDestination);
		tbDest.setTypeface(Util.getFont(this, Util.C_PiecesOf8));

		// A destination handed on by another screen is kept for later starts.
		Intent i = getIntent();
		// Both extras must be present; commit writes synchronously, so the prefs read just below
		// already see the new values.
		if(i.hasExtra("lat") && i.hasExtra("lon"))
			Util.getEditor(this).putFloat("lat", (float) i.getDoubleExtra("lat", 0))
				.putFloat("lon", (float) i.getDoubleExtra("lon", 0)).commit();

		SharedPreferences prefs = Util.getPrefs(this);
		// The destination comes from the preferences rather than the intent, so a later start
		// without extras still finds the last one given.
		bDest = prefs.contains("lat") && prefs.contains("lon");
		if(bDest)
		{
			destLat = prefs.getFloat("lat", 0);
			destLon = prefs.getFloat("lon", 0);
			// Locale.US keeps a dot as decimal separator, e.g. 51.5 and -0.125 become "51.50000,
			// -0.12500".
			tbDest.setText(String.format(Locale.US, "%.5f, %.5f", destLat, destLon));
		}

		sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		locations = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Request code 1; the answer is handled by onRequestPermissionsResult, which ignores the
		// code and results and just retries startGps.
		if(checkSelfPermission(C_Gps) != PackageManager.PERMISSION_GRANTED)
			requestPermissions(new String[] { C_Gps }, 1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with unregisterListener in onPause.
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
		startGps();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensors.unregisterListener(this);
		locations.removeUpdates(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// startGps checks the permission again, so a denial simply leaves GPS off.
		startGps();
	}

	private void startGps() {
		if(checkSelfPermission(C_Gps) == PackageManager.PERMISSION_GRANTED)
			locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// For the orientation sensor values[0] is the azimuth in degrees.
		azimuth = event.values[0];
		compass.setDirection(azimuth);
		turnNeedle();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onLocationChanged(Location fix) {
		if(!bDest)
			return;
		// Degrees from the fix to the destination, e.g. 90 due east and -90 due west as UtilTest
		// checks.
		bearing = Util.Bearing(fix.getLatitude(), fix.getLongitude(), destLat, destLon);
		Util.debug("bearing " + bearing);
		turnNeedle();
	}

	private void turnNeedle() {
		if(bearing != null)
			needle.setDirection(azimuth - bearing.floatValue());
	}
}
