package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for Compose's DrawScope over a platform canvas: paths and circles in a colour or brush, fill or stroke. */
public class DrawingScope {
    public final Canvas canvas;
    public final DensityInfo density;

    public DrawingScope(Canvas canvas, DensityInfo density) {
        this.canvas = canvas;
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density.getDensity();
    }

    static Paint paint(Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (style instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        return paint;
    }

    public static void drawPathWithBrush(DrawingScope scope, PaintBrush brush, ShapePath path, float alpha, Object style, int mask) {
        Paint paint = paint(style);
        brush.applyTo(paint);
        if ((mask & 8) == 0) paint.setAlpha(Math.round(alpha * 255));
        scope.canvas.drawPath(path, paint);
    }

    public static void drawPathWithColor(DrawingScope scope, ShapePath path, long color, long unused, float alpha, Object style, int mask) {
        Paint paint = paint(style);
        paint.setColor(ComposeOps.argb(color));
        if ((mask & 16) == 0) paint.setAlpha(Math.round(alpha * 255));
        scope.canvas.drawPath(path, paint);
    }

    public static void drawCircle(DrawingScope scope, long color, float radius, long center, Object style, int mask) {
        Paint paint = paint(style);
        paint.setColor(ComposeOps.argb(color));
        float x = (mask & 4) != 0 ? scope.canvas.getWidth() / 2f : Bounds.first(center);
        float y = (mask & 4) != 0 ? scope.canvas.getHeight() / 2f : Bounds.second(center);
        scope.canvas.drawCircle(x, y, radius, paint);
    }
}
