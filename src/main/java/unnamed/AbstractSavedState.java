package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for creating savedState instances.
 */
public abstract class AbstractSavedState implements Parcelable {

    /**
     * Marks a missing super state, so the state read from a parcel is never null.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<AbstractSavedState> CREATOR = new StateCreator((byte) 1);

    public final Parcelable superState;

    /**
     * Constructor used to make empty state.
     */
    public AbstractSavedState() {
        superState = null;
    }

    /**
     * Constructor called by derived classes when creating their SavedState objects
     *
     * @param superState The state of the superclass of this view, to be saved
     */
    public AbstractSavedState(Parcelable superState) {
        // null is rejected here, and passing EMPTY_STATE stores null instead.
        if (superState == null) {
            Checks.fail("superState must not be null");
            throw null;
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /**
     * Constructor used when reading from a parcel. Reads the state of the superclass.
     *
     * @param source The parcel to read the saved state from
     * @param loader A class loader to use for loading the saved state.
     */
    public AbstractSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read back becomes EMPTY_STATE, so writing null and reading again yields
        // EMPTY_STATE rather than null.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(superState, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
