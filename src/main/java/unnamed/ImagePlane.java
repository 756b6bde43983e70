/*
 * One plane of an image: its pixel bytes plus the row and pixel strides needed to step through
 * them.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane extends ImageComponent {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
