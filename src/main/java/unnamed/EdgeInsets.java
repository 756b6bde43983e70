/*
 * Immutable integer insets that convert to and from android.graphics.Insets. The of factory
 * returns the shared EMPTY instance when all four sides are zero, while the public constructor
 * always allocates, so equality is by value.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Insets that hold only the left, top, right and bottom offsets.
 */
public final class EdgeInsets {
  public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public EdgeInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Only an all-zero input returns EMPTY; any non-zero side produces a new instance.
   */
  public static EdgeInsets of(int left, int top, int right, int bottom) {
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return EMPTY;
    } else {
      return new EdgeInsets(left, top, right, bottom);
    }
  }

  /**
   * Goes through of, so platform insets with all sides zero map to EMPTY.
   */
  public static EdgeInsets fromInsets(Insets insets) {
    return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  public final Insets toPlatformInsets() {
    return Insets.of(left, top, right, bottom);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so null and subclasses compare unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    EdgeInsets that = (EdgeInsets) o;

    if (bottom != that.bottom) {
      return false;
    }
    if (left != that.left) {
      return false;
    }
    if (right != that.right) {
      return false;
    }
    return top == that.top;
  }

  @Override
  public int hashCode() {
    // Uses a 31-based hash over left, top, right and bottom in that order. For example, (1, 0, 0,
    // 0) hashes to 29791.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override
  public String toString() {
    return "Insets{" + "left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
  }
}
