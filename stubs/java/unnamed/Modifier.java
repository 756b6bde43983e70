package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's Modifier: a chain of plain elements that applyTo turns into the node view's
 * margins and padding, layout params (size, fill, weight), background and clip with a shape, click and
 * select listeners, touch handlers, drawing, vertical scrolling, alpha and elevation. Padding before a background, clip or click is outside it
 * (margins), padding after it is inside (the view's padding).
 */
public interface Modifier {
    default Modifier then(Modifier other) {
        return other == null || other == ModifierCompanion.INSTANCE ? this : new Chain(this, other);
    }

    /** Adds this element's effect to the style, in chain order. */
    default void collect(Style style) {
    }

    default void applyTo(LayoutNode node) {
        Style.apply(this, node);
    }

    final class Chain implements Modifier {
        final Modifier outer;
        final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(Style style) {
            outer.collect(style);
            inner.collect(style);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && outer.equals(((Chain) o).outer) && inner.equals(((Chain) o).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** padding(start, top, end, bottom) in dp. */
    final class Padding implements Modifier {
        final float start;
        final float top;
        final float end;
        final float bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void collect(Style s) {
            // Start and end always map to left and right here, while Compose's padding mirrors
            // them in right-to-left layouts.
            int[] to = s.inner ? s.padding : s.margin;
            to[0] += s.px(start);
            to[1] += s.px(top);
            to[2] += s.px(end);
            to[3] += s.px(bottom);
            s.padded |= s.inner;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Padding && ((Padding) o).start == start && ((Padding) o).top == top
                    && ((Padding) o).end == end && ((Padding) o).bottom == bottom;
        }

        @Override
        public int hashCode() {
            return Objects.hash(start, top, end, bottom);
        }
    }

    /** background(color, shape), or clip(shape) when color is null. */
    final class Background implements Modifier {
        final Long color;
        final Shape shape;

        Background(Long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void collect(Style s) {
            // A later color replaces an earlier one and the largest radius wins, so one drawable
            // is painted, while Compose draws every background in chain order.
            if (color != null) s.background = ComposeOps.argb(color);
            else s.clip = true;
            if (shape != null) s.radius = Math.max(s.radius, shape.radius);
            s.inner = true;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Background && Objects.equals(((Background) o).color, color) && Objects.equals(((Background) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return Objects.hash(color, shape);
        }
    }

    /** clickable(onClick) and selectable(selected, role, onClick). */
    final class Click implements Modifier {
        final Function0 onClick;
        final boolean enabled;
        final Boolean selected;

        Click(Function0 onClick, boolean enabled, Boolean selected) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.selected = selected;
        }

        @Override
        public void collect(Style s) {
            s.click = this;
            s.inner = true;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Click && ((Click) o).onClick == onClick && ((Click) o).enabled == enabled
                    && Objects.equals(((Click) o).selected, selected);
        }

        @Override
        public int hashCode() {
            return Objects.hash(onClick, enabled, selected);
        }
    }

    /** What a chain asks of a view, gathered in order. */
    final class Style {
        final float density;
        boolean inner;
        boolean padded;
        final int[] margin = new int[4];
        final int[] padding = new int[4];
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int maxWidth = Integer.MAX_VALUE;
        int maxHeight = Integer.MAX_VALUE;
        float weight;
        boolean fill = true;
        Integer background;
        boolean clip;
        float radius;
        Click click;
        ScrollState scroll;
        float alpha = 1f;
        float elevation;
        Function1 draw;
        View.OnTouchListener touch;

        Style(float density) {
            this.density = density;
        }

        int px(float dp) {
            return Math.round(dp * density);
        }

        /** Sets the node view's looks from the chain, undoing what an earlier chain set and this one does not. */
        static void apply(Modifier modifier, LayoutNode node) {
            View view = node.getView();
            Style s = new Style(view.getResources().getDisplayMetrics().density);
            modifier.collect(s);
            // A scroll element takes effect only while the view can still be swapped for a
            // ScrollView, with no parent and no children yet. Otherwise it is dropped unless the
            // view already scrolls, while Compose's verticalScroll works on any node.
            if (s.scroll != null && !(view instanceof ScrollState.ScrollView) && view.getParent() == null && node.children.isEmpty()) {
                view = new ScrollState.ScrollView(view.getContext(), node);
                node.setView(view);
            }
            if (view instanceof ScrollState.ScrollView) ((ScrollState.ScrollView) view).state = s.scroll;
            Params old = view.getLayoutParams() instanceof Params ? (Params) view.getLayoutParams() : null;
            Params p = new Params(s);
            view.setLayoutParams(p);
            if (s.padded || old != null && old.padded) view.setPadding(s.padding[0], s.padding[1], s.padding[2], s.padding[3]);
            if (s.background != null || s.clip) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(s.background == null ? 0 : s.background);
                d.setCornerRadius(s.radius * s.density);
                view.setBackground(d);
                // Content is clipped to the outline only when the radius is above 0, and then also
                // under a plain background. Compose's background never clips, and its clip always
                // clips to the shape.
                view.setClipToOutline(s.radius > 0);
            } else if (old != null && old.background) {
                view.setBackground(null);
                view.setClipToOutline(false);
            }
            if (s.alpha != 1f || old != null && old.layered) view.setAlpha(s.alpha);
            if (s.elevation != 0f || old != null && old.layered) view.setElevation(s.px(s.elevation));
            if (s.touch != null || old != null && old.touched) view.setOnTouchListener(s.touch);
            if (view instanceof LayoutNode.NodeView && (s.draw != null || old != null && old.drawn)) {
                view.setForeground(s.draw == null ? null : new DrawCallback(s.draw));
            }
            Click c = s.click;
            if (c != null) {
                // No ripple or other press indication is shown, unlike Compose's clickable with
                // its default indication.
                view.setOnClickListener(v -> c.onClick.invoke());
                view.setEnabled(c.enabled);
                if (c.selected != null) view.setSelected(c.selected);
            } else if (old != null && old.clickable) {
                view.setOnClickListener(null);
                view.setClickable(false);
                view.setEnabled(true);
                view.setSelected(false);
            }
        }
    }

    /** The layout params of a node view: margins, size, limits and weight. */
    final class Params extends ViewGroup.MarginLayoutParams {
        final int maxWidth;
        final int maxHeight;
        final float weight;
        final boolean fill;
        final boolean padded;
        final boolean background;
        final boolean clickable;
        final boolean layered;
        final boolean touched;
        final boolean drawn;

        Params(Style s) {
            super(s.width, s.height);
            setMargins(s.margin[0], s.margin[1], s.margin[2], s.margin[3]);
            maxWidth = s.maxWidth;
            maxHeight = s.maxHeight;
            weight = s.weight;
            fill = s.fill;
            padded = s.padded;
            background = s.background != null || s.clip;
            clickable = s.click != null;
            layered = s.alpha != 1f || s.elevation != 0f;
            touched = s.touch != null;
            drawn = s.draw != null;
        }
    }

    /** A drawing callback, drawn over the view, given the canvas. */
    final class DrawCallback extends android.graphics.drawable.Drawable {
        final Function1 callback;

        DrawCallback(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public void draw(android.graphics.Canvas canvas) {
            callback.invoke(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter filter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
