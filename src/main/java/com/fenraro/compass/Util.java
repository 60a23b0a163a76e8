/*
 * Static helpers shared by the app: a per-path cache of typefaces loaded from assets, private
 * "general" preferences created on first use with one reused editor, a debug log wrapper, and a
 * great-circle bearing. The cached fields stay for the whole process, so the first Context passed
 * in is the one they are built from.
 */
package com.fenraro.compass;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class Util {
	public static final String C_PiecesOf8 = "fonts/piecesOfEight.ttf";
	private static Map<String, Typeface> fonts;
	private static SharedPreferences _prefs;
	private static SharedPreferences.Editor _editor;

	public static Typeface getFont(Context c, String sName)
	{
		if(fonts == null)
			fonts = new HashMap<String, Typeface>(2);

		Typeface res = fonts.get(sName);
		if(res == null)
		{
			res = Typeface.createFromAsset(c.getAssets(), sName);
			fonts.put(sName, res);
		}
		return res;
	}

	public static SharedPreferences getPrefs(Context context)
	{
		if(_prefs == null)
		{
			_prefs = context.getSharedPreferences("general", Context.MODE_PRIVATE);
		}
		return _prefs;
	}

	public static SharedPreferences.Editor getEditor(Context context)
	{
		if(_editor == null)
		{
			_editor = getPrefs(context).edit();
		}
		return _editor;
	}	
	
	public static void debug(String sMes)
	{
		Log.d("!!!", sMes);
	}
	
	private static final double DegToRad = Math.PI/180;
	
	public static double Bearing(double lat1, double long1, double lat2, double long2)
	{
	
		double phi1 = DegToRad * lat1;
		double phi2 = DegToRad * lat2;                             
		double lam1 = DegToRad * long1;
		double lam2 = DegToRad * long2;
		// Gives the initial bearing in degrees, from -180 to 180, with 0 north and 90 east. E.g.
		// from 0,0 to 0,1 the first atan2 argument is positive and the second is 0, giving 90.
		return Math.atan2( Math.sin(lam2-lam1)*Math.cos(phi2), Math.cos(phi1)*Math.sin(phi2)-Math.sin(phi1)*Math.cos(phi2)*Math.cos(lam2-lam1) ) * 180 / Math.PI;		
	}
	
}
