/*
 * Draws a filled white half-ellipse the width of the screen: every constructor runs init to create
 * the paint and size the arc box, and onDraw fills that box's upper half.
 */
package com.zenvetia.mall.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

public class ArcView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private  float height ;
    private  int width;
    private Paint paint;


    public ArcView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29281, new Class[]{Context.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        paint = new Paint();
        width = DensityUtils.getScreenWidth(context);
        height = DensityUtils.dpToPx(context, 20.0F);

    }

    @Override
    public void onDraw(Canvas canvas) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29282, new Class[]{Canvas.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        // The box uses the screen width rather than the view's measured width, so the arc spans
        // the screen whatever width the view is laid out at.
        RectF rect = new RectF(0, 0, width, height);
        // Angles run clockwise from the right, so starting at -180 on the left and sweeping 180
        // traces the top half; the fill closes along the box's middle, so a 60px box on a 3x
        // screen gives a 30px-tall dome.
        canvas.drawArc(rect, -180, 180, false, paint);// useCenter false: the arc is not connected to the center


    }


    public ArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }
}
