package unnamed;

import android.os.Bundle;
import java.io.Serializable;

/** Holder of helpers the files reach under this name: androidx.core's bundleOf, the colour model test and the D50 white point (XYZ) of colour connectors. */
public class ComposableUtils {
    public static final float[] unitScale = {0.964212f, 1f, 0.825188f};

    public static Bundle bundleOf(kotlin.Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            Object value = pair.getSecond();
            String key = (String) pair.getFirst();
            // Types other than Bundle, String, Integer, Long, Boolean and Parcelable go through
            // putSerializable, whereas androidx's bundleOf uses typed puts such as putDouble or
            // putCharSequence.
            if (value == null) bundle.putString(key, null);
            else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else if (value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof Serializable) bundle.putSerializable(key, (Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
        }
        return bundle;
    }

    public static boolean sameModel(long model, long other) {
        return model == other;
    }
}
