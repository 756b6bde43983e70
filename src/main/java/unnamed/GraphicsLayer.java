/*
 * Mutable bundle of layer drawing properties; each setter and each check in reset writes a field
 * only when the value differs, then sets that property's own bit in changedFlags, so a reader can
 * tell which properties moved since the flags were last cleared. reset restores every property to
 * its default and ends by clearing all flags. Density and font scale come from the held
 * DensityInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayer implements DensityInfo {
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public boolean clip;
    public LayerEffect renderEffect;
    public Outline outline;
    /**
     * Bit per property: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 0x10, shadow
     * elevation 0x20, ambient colour 0x40, spot colour 0x80, rotations 0x100 to 0x400, camera
     * distance 0x800, transform origin 0x1000, shape 0x2000, clip 0x4000, compositing strategy
     * 0x8000, render effect 0x40000, blend mode 0x80000, default shape 0x100000.
     */
    public int changedFlags;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public long ambientShadowColor;
    /**
     * The ambient and spot shadow colours both start at ShadowColors.defaultColor.
     */
    public long spotShadowColor = ambientShadowColor = ShadowColors.defaultColor;
    public float cameraDistance = 8.0F;
    public long transformOrigin = TransformOrigins.center;
    public Shape shape = NodeSupport.rectangle;
    public int compositingStrategy = 0;
    /**
     * reset writes this same value back without setting a flag.
     */
    public long size = 9205357640488583168L;
    public DefaultShape defaultShape = DefaultShape.INSTANCE;
    public DensityInfo density = DensityInfo.DEFAULT;
    public Direction layoutDirection = Direction.Ltr;
    /**
     * Default blend mode is 3; reset restores it and flags 0x80000 if it differed.
     */
    public int blendMode = 3;

    public final void reset() {
        if (this.scaleX != 1.0F) {
            this.changedFlags |= 1;
            this.scaleX = 1.0F;
        }
        if (this.scaleY != 1.0F) {
            this.changedFlags |= 2;
            this.scaleY = 1.0F;
        }
        // Properties that have setters are reset through them, so they follow the same
        // compare-then-flag rule as the inline checks.
        setAlpha(1.0F);
        if (this.translationX != 0.0F) {
            this.changedFlags |= 8;
            this.translationX = 0.0F;
        }
        if (this.translationY != 0.0F) {
            this.changedFlags |= 0x10;
            this.translationY = 0.0F;
        }
        setShadowElevation(0.0F);
        // Both shadow colours go back to the one shared default.
        long defaultColor = ShadowColors.defaultColor;
        setAmbientShadowColor(defaultColor);
        setSpotShadowColor(defaultColor);
        if (this.rotationX != 0.0F) {
            this.changedFlags |= 0x100;
            this.rotationX = 0.0F;
        }
        if (this.rotationY != 0.0F) {
            this.changedFlags |= 0x200;
            this.rotationY = 0.0F;
        }
        if (this.rotationZ != 0.0F) {
            this.changedFlags |= 0x400;
            this.rotationZ = 0.0F;
        }
        if (this.cameraDistance != 8.0F) {
            this.changedFlags |= 0x800;
            this.cameraDistance = 8.0F;
        }
        long defaultOrigin = TransformOrigins.center;
        if (this.transformOrigin != defaultOrigin) {
            this.changedFlags |= 0x1000;
            this.transformOrigin = defaultOrigin;
        }
        setShape(NodeSupport.rectangle);
        if (this.clip) {
            this.changedFlags |= 0x4000;
            this.clip = false;
        }
        if (!Intrinsics.areEqual(this.renderEffect, null)) {
            this.changedFlags |= 0x40000;
            this.renderEffect = null;
        }
        if (this.blendMode != 3) {
            this.changedFlags |= 0x80000;
            this.blendMode = 3;
        }
        if (this.compositingStrategy != 0) {
            this.changedFlags |= 0x8000;
            this.compositingStrategy = 0;
        }
        DefaultShape defaultValue = DefaultShape.INSTANCE;
        if (!Intrinsics.areEqual(this.defaultShape, defaultValue)) {
            this.changedFlags |= 0x100000;
            this.defaultShape = defaultValue;
        }
        // size and outline are restored without any change bit.
        this.size = 9205357640488583168L;
        this.outline = null;
        // All bits set above are dropped here, so after reset changedFlags is 0 whatever changed.
        this.changedFlags = 0;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    public final void setAlpha(float value) {
        if (this.alpha == value) {
            return;
        }
        this.changedFlags |= 4;
        this.alpha = value;
    }

    public final void setAmbientShadowColor(long color) {
        long current = this.ambientShadowColor;
        int defaultId = ColorSpaceIds.defaultId;
        // Colours are compared with PackedValues.equalsValue rather than ==, and the flag is set
        // only when they differ.
        if (!PackedValues.equalsValue(current, color)) {
            this.changedFlags |= 0x40;
            this.ambientShadowColor = color;
        }
    }

    public final void setShadowElevation(float value) {
        if (this.shadowElevation == value) {
            return;
        }
        this.changedFlags |= 0x20;
        this.shadowElevation = value;
    }

    public final void setShape(Shape shapeSpec) {
        if (!Intrinsics.areEqual(this.shape, shapeSpec)) {
            this.changedFlags |= 0x2000;
            this.shape = shapeSpec;
        }
    }

    public final void setSpotShadowColor(long color) {
        long current = this.spotShadowColor;
        int defaultId = ColorSpaceIds.defaultId;
        if (!PackedValues.equalsValue(current, color)) {
            this.changedFlags |= 0x80;
            this.spotShadowColor = color;
        }
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }
}
