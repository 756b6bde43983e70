package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for customview's AbstractSavedState.CREATOR (kind 1): reads back the empty state. */
public final class StateCreator implements Parcelable.ClassLoaderCreator<AbstractSavedState> {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public AbstractSavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) throw new IllegalStateException("superState must be null");
        return AbstractSavedState.EMPTY_STATE;
    }

    @Override
    public AbstractSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public AbstractSavedState[] newArray(int size) {
        return new AbstractSavedState[size];
    }
}
