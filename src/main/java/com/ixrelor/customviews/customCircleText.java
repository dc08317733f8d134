/*
 * Draws three trimester labels as white text curved around a circle centred on the view's pivot
 * point. Each label gets its own arc of the same square, starting at a different angle, so the
 * labels sit apart on the ring. A new Paint is built for every label on every draw.
 */
package com.ixrelor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixrelor.R;

public class customCircleText extends View {

    Context context;

    public customCircleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public customCircleText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public customCircleText(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Path path1 = new Path();
        Path path2 = new Path();
        Path path3 = new Path();

        float radius = getResources().getDimension(R.dimen._135sdp);

        // The pivot defaults to the view's centre, so the circle of the given radius is centred in
        // the view unless the pivot is moved.
        RectF rect = new RectF(getPivotX() - radius, getPivotY() - radius, getPivotX() +
                radius, getPivotY() + radius);

        // Angles are in degrees, measured clockwise from the right. So 185 starts just above the
        // left side, -45 at the upper right and 70 near the bottom. Each label begins at the start
        // of its arc and runs clockwise.
        path1.arcTo(rect, 185, 360);
        canvas.drawTextOnPath(context.getString(R.string.third_trimester), path1, 0, 0, setPaint());

        path2.arcTo(rect, -45, 360);
        canvas.drawTextOnPath(context.getString(R.string.first_trimester), path2, 0, 0, setPaint());

        path3.arcTo(rect, 70, 360);
        canvas.drawTextOnPath(context.getString(R.string.second_trimester), path3, 0, 0, setPaint());

    }


    private Paint setPaint() {

        // Anti-aliasing smooths the curved glyph edges.
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(getResources().getDimension(R.dimen._15ssp));

        return mPaint;

    }

}
