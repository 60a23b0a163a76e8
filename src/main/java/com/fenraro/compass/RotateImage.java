/*
 * Image view that turns its picture by a compass angle in two ways. setDirection animates a
 * rotation about the centre from the last azimuth to the new one. setAngle stores an angle and
 * redraws, so onDraw rotates the canvas directly. Both share currentAzimuth, and onDraw applies it
 * only once setAngle has set bDraw.
 */
package com.fenraro.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateImage extends ImageView {
	private float currentAzimuth = 0;
	private boolean bDraw;
	
	public RotateImage(Context context) {
		super(context);
	}

	public RotateImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RotateImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if(bDraw)
		{
	        int h = getHeight(); 
	        int w = getWidth(); 
	        // Brings the angle into 0..360 before rotating, e.g. -30 becomes 330.
	        currentAzimuth = (currentAzimuth + 360) % 360;
	        canvas.rotate(currentAzimuth, w/2, h/2);
		}
        super.onDraw(canvas);
	}
	
	public void setDirection(float azimuth)
	{
		azimuth = (azimuth + 360) % 360;

		// Angles are negated so the image turns against the heading. The start uses the previous
		// azimuth, so build the animation before currentAzimuth is updated.
		Animation animation = new RotateAnimation(-currentAzimuth, -azimuth, 
				Animation.RELATIVE_TO_SELF, 0.5f, 
				Animation.RELATIVE_TO_SELF, 0.5f);

		currentAzimuth = azimuth;        

		animation.setDuration(210);
		animation.setRepeatCount(0);
		// Keeps the end rotation after the 210 ms animation instead of snapping back.
		animation.setFillAfter(true);
		this.startAnimation(animation);
		
	}

	public void setAngle(float angle) {
		bDraw = true;
		currentAzimuth = angle;
        invalidate();
	}

	public float getDirection() {
		return currentAzimuth;
	}
	
}
