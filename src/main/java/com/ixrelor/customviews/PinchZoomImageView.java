package com.ixrelor.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms its image with two fingers, around the point between them, from the size
 * set by its scale type up to MAX_SCALE times. A new image resets the zoom. Single taps still reach
 * the click listener; a pinch never counts as a click.
 */
public class PinchZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector scaleGestureDetector;
    private ScaleType originalScaleType;
    private float currentScale = 1f;
    private boolean isPinching = false;

    public PinchZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        originalScaleType = getScaleType();
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float newScale = Math.max(1f, Math.min(currentScale * factor, MAX_SCALE));
                if (newScale == 1f) {
                    // Back at the size set by the scale type, with no leftover shift.
                    currentScale = 1f;
                    setScaleType(originalScaleType);
                    return true;
                }
                factor = newScale / currentScale;
                if (getScaleType() != ScaleType.MATRIX) {
                    // Start from the matrix the scale type gave, so the image does not jump.
                    Matrix startMatrix = new Matrix(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(startMatrix);
                }
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                currentScale = newScale;
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Called by the ImageView constructor too, before init has run.
        if (originalScaleType != null && getScaleType() != originalScaleType) {
            currentScale = 1f;
            setScaleType(originalScaleType);
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || scaleGestureDetector.isInProgress()) {
            isPinching = true;
        }
        if (isPinching) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isPinching = false;
                // Ends the press without a click.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        super.onTouchEvent(event);
        return true;
    }
}
