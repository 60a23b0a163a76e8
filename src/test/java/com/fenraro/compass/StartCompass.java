package com.fenraro.compass;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The README's start: Robolectric is the host here, and this does the host's part only. It starts
 * MainActivity as the launcher would, with the destination -Dlat and -Dlon as extras when given,
 * grants the GPS permission, delivers one fix (-DfixLat, -DfixLon) and one heading (-Dheading)
 * through the shadow GPS and orientation sensor, and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCompass {
	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sensors).addSensor(orientation);

		Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
		if(System.getProperty("lat") != null)
			i.putExtra("lat", Double.parseDouble(System.getProperty("lat")))
				.putExtra("lon", Double.parseDouble(System.getProperty("lon")));
		MainActivity a = Robolectric.buildActivity(MainActivity.class, i).setup().get();

		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(Double.parseDouble(System.getProperty("fixLat", "48.8566")));
		fix.setLongitude(Double.parseDouble(System.getProperty("fixLon", "2.3522")));
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		float heading = Float.parseFloat(System.getProperty("heading", "30"));
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
			.setSensor(orientation).setValues(new float[] { heading, 0, 0 }).setTimestamp(1).build());
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Destination: " + ((TextView) a.findViewById(R.id.TbDestination)).getText());
		System.out.println("Rose: " + ((RotateImage) a.findViewById(R.id.imageViewCompass)).getDirection());
		System.out.println("Needle: " + ((RotateImage) a.findViewById(R.id.imageViewNeedle)).getDirection());
	}
}
