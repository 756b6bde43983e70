package unnamed;

/** Stand-in for Compose's Density: pixels per dp and the font scale. */
public interface DensityInfo {
    DensityInfo DEFAULT = new DensityInfo() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    float getDensity();

    float getFontScale();
}
