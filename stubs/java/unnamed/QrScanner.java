package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the QR scanner's camera and the QR image: there is no camera here, so the camera's frame is the
 * picture in the file that the system property deaddrop.camera.image or the environment variable
 * DEADDROP_CAMERA_IMAGE names, read again every half second; ZXing decodes it and the first code found goes to
 * onScanned. ZXing also draws the QR images that the app shows.
 */
public final class QrScanner {
    private QrScanner() {
    }

    static String frameFile() {
        String path = System.getProperty("deaddrop.camera.image");
        return path != null ? path : System.getenv("DEADDROP_CAMERA_IMAGE");
    }

    /** The camera preview with QR analysis; onScanned gets the text of the first code seen. */
    public static void show(int flags, Function1 onScanned, Composer composer, Modifier modifier) {
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = new Camera();
            composer.updateRememberedValue(v);
        }
        Camera camera = (Camera) v;
        camera.onScanned = onScanned;
        camera.preview = UiSupport.widget(composer, () -> new ImageView(LayoutNode.context), SizeModifiers.fillMaxWidth.then(modifier));
    }

    /** The QR code of content as an image, 240 dp square. */
    public static void qrImage(String content, String description, Modifier modifier, Composer composer) {
        ImageView view = UiSupport.widget(composer, () -> new ImageView(LayoutNode.context),
                (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new SizeElement(240f, 240f, Float.NaN, Float.NaN, false, false)));
        view.setContentDescription(description);
        if (content.equals(view.getTag())) return;
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512);
            int[] pixels = new int[m.getWidth() * m.getHeight()];
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
            view.setImageBitmap(Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setTag(content);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** ZXing's detector finds a code anywhere in the frame but misses some frames that hold only the code; those are read whole. */
    static String decode(BinaryBitmap frame) throws ReaderException {
        try {
            return new QRCodeReader().decode(frame).getText();
        } catch (ReaderException e) {
            return new QRCodeReader().decode(frame, Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        }
    }

    /** The camera while the scanner is in the composition: a thread that reads the frame until a code is found. */
    static final class Camera implements RememberObserver, Runnable {
        final Handler main = new Handler(Looper.getMainLooper());
        volatile Function1 onScanned;
        volatile ImageView preview;
        volatile boolean running;

        @Override
        public void onRemembered() {
            running = true;
            new Thread(this, "camera").start();
        }

        @Override
        public void onForgotten() {
            running = false;
        }

        @Override
        public void run() {
            while (running) {
                String path = frameFile();
                try {
                    BufferedImage frame = path == null ? null : javax.imageio.ImageIO.read(new File(path));
                    if (frame != null) {
                        int w = frame.getWidth();
                        int h = frame.getHeight();
                        int[] pixels = frame.getRGB(0, 0, w, h, null, 0, w);
                        main.post(() -> {
                            if (preview != null) preview.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
                        });
                        String text = decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
                        running = false;
                        main.post(() -> onScanned.invoke(text));
                        return;
                    }
                } catch (java.io.IOException | ReaderException e) {
                    // No picture, or no code in it yet: the next frame may have one.
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
