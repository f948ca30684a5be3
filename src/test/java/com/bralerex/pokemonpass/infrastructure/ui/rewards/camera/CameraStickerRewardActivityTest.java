/*
 * Tests the camera-sticker reward screen, which swaps fragments in R.id.container: a reward card,
 * a capture screen, and a review. Three shadows play the device: DeviceCamera fills in a missing
 * handler, DeviceSession answers the focus trigger and posts still captures to their surfaces, and
 * DeviceSensor hands out a one-colour JPEG. The capture test calls addCamera before opening the
 * reward, so CameraManager lists a camera whose characteristics the capture screen can read.
 * Native graphics mode makes bitmaps, JPEG compression and pixel reads behave for real, which the
 * pixel checks rely on.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera;

import static com.bralerex.pokemonpass.AppHarness.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ImageView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.ui.custom.CameraStickerView;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewFragment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

/** The camera reward from the completed promotion's detail; Robolectric's camera2 shadows, completed below, are the device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {CameraStickerRewardActivityTest.DeviceCamera.class, CameraStickerRewardActivityTest.DeviceSession.class, CameraStickerRewardActivityTest.DeviceSensor.class})
public class CameraStickerRewardActivityTest {
    // An opaque ARGB colour that fills every sensor picture; captured pictures are compared with
    // it through assertNear.
    private static final int PHOTO = 0xFF2A9D8F;

    /** The session completes a focus lock at once (no autofocus state) and sends a still capture's JPEG to its target. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class DeviceSession extends ShadowCameraCaptureSessionImpl {
        /**
         * The real session instance, passed to the capture callback as the session that completed.
         */
        @RealObject CameraCaptureSession session;

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            // A still capture is told apart by having a JPEG orientation set; locking and posting
            // a canvas on each target surface pushes a frame to it, so a reader behind that
            // surface has an image to acquire.
            if (request.get(CaptureRequest.JPEG_ORIENTATION) != null) {
                // getTargets is not public API on CaptureRequest, so it is called by reflection.
                for (Surface target : (Collection<Surface>) ReflectionHelpers.callInstanceMethod(request, "getTargets")) {
                    target.unlockCanvasAndPost(target.lockCanvas(null));
                }
            } else if (Integer.valueOf(CaptureRequest.CONTROL_AF_TRIGGER_START).equals(request.get(CaptureRequest.CONTROL_AF_TRIGGER))) {
                handler.post(() -> callback.onCaptureCompleted(session, request, TotalCaptureResultBuilder.newBuilder().build()));
            }
            // Every capture reports the same sequence id, 1.
            return 1;
        }

        /**
         * Stopping the repeating preview does nothing here.
         */
        @Implementation
        protected void stopRepeating() {
        }
    }

    /** Robolectric's camera needs a handler; a device takes null for the calling thread's looper. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class DeviceCamera extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            // The passed handler is kept when given; only null is replaced by one on the calling
            // thread's looper.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    /** The sensor's picture: a JPEG of one colour. */
    @Implements(ImageReader.class)
    public static class DeviceSensor extends ShadowImageReader {
        @Implementation
        protected Image acquireNextImage() {
            // The 640x480 size matches the stream sizes that addCamera declares.
            Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            photo.eraseColor(PHOTO);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality 100 still loses a little colour in JPEG, which is why the checks allow a
            // small tolerance.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
            ByteBuffer bytes = ByteBuffer.wrap(jpeg.toByteArray());
            // Only the format, the size and the single plane's buffer carry data; the timestamp,
            // transform and scaling mode are 0, and close does nothing.
            return new Image() {
                public int getFormat() { return ImageFormat.JPEG; }
                public int getWidth() { return 640; }
                public int getHeight() { return 480; }
                public long getTimestamp() { return 0; }
                public int getTransform() { return 0; }
                public int getScalingMode() { return 0; }
                public void close() { }
                public Plane[] getPlanes() {
                    return new Plane[]{new Plane() {
                        // Both strides report 0; the plane's data is the buffer of JPEG bytes.
                        public int getRowStride() { return 0; }
                        public int getPixelStride() { return 0; }
                        public ByteBuffer getBuffer() { return bytes; }
                    }};
                }
            };
        }
    }

    // JPEG keeps a colour within a few steps per channel
    private static void assertNear(int expected, int actual) {
        // Checks all four bytes, alpha included, each within 4. For example, an expected byte of
        // 0x2A passes against 0x2D (difference 3) and fails against 0x2F (difference 5).
        for (int shift = 0; shift < 32; shift += 8) {
            // The & 0xFF after each shift keeps only one unsigned byte, so the sign bit of an
            // opaque alpha never makes a channel negative; the failure message shows the actual
            // colour in hex.
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) <= 4);
        }
    }

    private static CameraStickerRewardActivity cameraReward() throws Exception {
        // Completes promotion 2 and opens its reward labelled "Sticker"; the return type is taken
        // from the assignment.
        return RewardsHarness.openReward(RewardsHarness.completed(2), "Sticker");
    }

    private static Fragment shown(CameraStickerRewardActivity screen) {
        // Settling first lets pending fragment transactions commit before the container is read.
        AppHarness.settle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A back camera with 640x480 JPEG and preview streams. */
    private static void addCamera() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // Two 640x480 output configurations, with formats 0x21 and 0x22; the false marks each as
        // an output stream.
        StreamConfiguration[] streams = {new StreamConfiguration(0x21, 640, 480, false), new StreamConfiguration(0x22, 640, 480, false)};
        // The minimum-frame and stall duration tables are left empty.
        StreamConfigurationDuration[] none = {};
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(streams, none, none,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        // The camera is registered under id "0" in the application's own CameraManager.
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
    }

    @Test
    public void theCardShowsAndUsingTheStickerAsksForTheCamera() throws Exception {
        CameraStickerRewardActivity screen = cameraReward();
        // The reward card is the first fragment shown.
        assertTrue(shown(screen) instanceof RewardCardFragment);
        screen.findViewById(R.id.sticker_image).performClick();
        // Tapping the sticker asks only for the camera, under request code 1002.
        assertEquals(1002, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aDeniedCameraShowsTheRationaleWhoseNoGoesToTheDashboard() throws Exception {
        CameraStickerRewardActivity screen = cameraReward();
        screen.findViewById(R.id.sticker_image).performClick();
        // Taking this queued intent leaves the dashboard intent as the next one that nextScreen
        // reads later.
        shadowOf(screen).getNextStartedActivity(); // the system's permission request
        // The denial is delivered by hand, under the same request code 1002.
        screen.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.rationale_camera_description), AppHarness.dialogMessage().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The rationale's negative button leads to the dashboard.
        assertEquals(DashboardActivity.class.getName(), AppHarness.nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void aGrantedCameraShowsTheCaptureScreenWithTheStickerOverThePreview() throws Exception {
        // Both permissions are granted before the screen is built, so tapping the sticker goes
        // straight to the capture fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraStickerRewardActivity screen = cameraReward();
        screen.findViewById(R.id.sticker_image).performClick();
        assertTrue(shown(screen) instanceof CameraFragment);
        CameraStickerView sticker = screen.findViewById(R.id.stickerView);
        ImageView stickerImage = sticker.findViewById(R.id.stickerImage);
        // The sticker image loads asynchronously.
        await(() -> stickerImage.getDrawable() != null);
        assertEquals(0xFFE63946, ((BitmapDrawable) stickerImage.getDrawable()).getBitmap().getPixel(10, 10));
        // A higher child index than the preview texture's, in the same parent, means the sticker
        // is drawn over the preview.
        assertTrue(((android.view.ViewGroup) sticker.getParent()).indexOfChild(sticker) > ((android.view.ViewGroup) sticker.getParent()).indexOfChild(screen.findViewById(R.id.texture)));

        // Two fingers down, the first lifts and the second drags 10 px on: the sticker follows it 10 px
        sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Index 1 shifted into the action marks the second pointer, at (200,200), as the one going
        // down.
        sticker.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 200));
        // With no index bits, ACTION_POINTER_UP lifts pointer index 0, the first finger.
        sticker.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 100, 100, 200, 200));
        // The move carries a single pointer at (210,200), 10 px right of the remaining finger's
        // last position (200,200), so the expected shift is dx 10 and dy 0.
        sticker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 210, 200));
        assertEquals(10f, stickerImage.getTranslationX(), 0.01f);
        assertEquals(0f, stickerImage.getTranslationY(), 0.01f);
    }

    /** A touch event with one pointer for each x, y pair. */
    private static MotionEvent touch(int action, float... xy) {
        // Integer division drops an odd trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow their position in the list, 0 to count-1.
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both event times are 0; meta state, button state, device, edge flags, source and flags
        // are 0, and the x and y precision are 1.
        return MotionEvent.obtain(0, 0, action, count, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aCaptureComposesThePictureWithTheStickerAndSavesItUnderItsKey() throws Exception {
        // Must run before the reward opens, so the capture screen finds this camera.
        addCamera();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraStickerRewardActivity screen = cameraReward();
        screen.findViewById(R.id.sticker_image).performClick();
        CameraFragment camera = (CameraFragment) shown(screen);
        ImageView stickerImage = screen.findViewById(R.id.stickerImage);
        await(() -> stickerImage.getDrawable() != null);
        // The preview's surface comes up
        TextureView preview = screen.findViewById(R.id.texture);
        // A TextureView here has no surface of its own, so one is set in its private field and the
        // listener is told it became available.
        SurfaceTexture surface = new SurfaceTexture(0);
        ReflectionHelpers.setField(TextureView.class, preview, "mSurface", surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        // Waits until the fragment's private currentCaptureSession is set, meaning the preview
        // session is configured, before capturing.
        await(() -> ReflectionHelpers.getField(camera, "currentCaptureSession") != null);

        // The capture click goes through DeviceSession: the focus trigger completes first, then
        // the still capture posts a frame that DeviceSensor supplies.
        screen.findViewById(R.id.camera_capture).performClick();
        await(() -> shown(screen) instanceof ReviewFragment);
        // The composed picture is read back from the image cache under the key "TITLE".
        Bitmap picture = ServiceLocator.get(ImageCache.class).getImage("TITLE");
        // Width 480 and height 640 are the sensor's 640x480 with its sides swapped, consistent
        // with the sensor orientation of 90 set in addCamera.
        assertEquals(480, picture.getWidth());
        assertEquals(640, picture.getHeight());
        // The corner (2,2) keeps the photo's colour while the centre (240,320) has the sticker's
        // colour, so the sticker is drawn over the middle of the picture.
        assertNear(PHOTO, picture.getPixel(2, 2));
        assertNear(0xFFE63946, picture.getPixel(240, 320));
    }

    @Test
    public void theReviewShowsThePictureSavesItAndGoesBack() throws Exception {
        CameraStickerRewardActivity screen = cameraReward();
        // A 48x64 picture cached under "TITLE" lets the review open without a capture.
        Bitmap picture = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PHOTO);
        ServiceLocator.get(ImageCache.class).saveImage("TITLE", picture);
        // Sending an empty orientation bundle through the screen's view model switches the screen
        // to the review.
        ViewModelProviders.of(screen).get(CameraActivityViewModel.class).sendOrientation(new Bundle());
        assertTrue(shown(screen) instanceof ReviewFragment);
        assertEquals(PHOTO, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.finalImage)).getDrawable()).getBitmap().getPixel(5, 5));

        // Without the storage permission, saving shows the storage rationale instead of writing
        // the picture.
        screen.findViewById(R.id.review_save).performClick();
        assertEquals(screen.getString(R.string.rationale_storage_description), AppHarness.dialogMessage().toString());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, a second save writes the picture and shows the saved
        // toast.
        screen.findViewById(R.id.review_save).performClick();
        await(() -> screen.getString(R.string.image_saved).equals(ShadowToast.getTextOfLatestToast()));
        // The first recorded insert goes to the external images collection.
        ShadowContentResolver.InsertStatement saved = shadowOf(screen.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());

        // Retake returns to the reward card, not to the capture screen.
        screen.findViewById(R.id.review_retake).performClick();
        assertTrue(shown(screen) instanceof RewardCardFragment);
    }
}
