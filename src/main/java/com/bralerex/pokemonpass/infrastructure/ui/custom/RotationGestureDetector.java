package com.bralerex.pokemonpass.infrastructure.ui.custom;

import android.graphics.PointF;
import android.view.MotionEvent;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001b2\u00020\u0001:\u0002\u001b\u001cB\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J8\u0010\u0012\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\b2\u0006\u0010\u0014\u001a\u00020\b2\u0006\u0010\u0015\u001a\u00020\b2\u0006\u0010\u0016\u001a\u00020\bH\u0002J\u0010\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/custom/RotationGestureDetector;",
        "", "listener",
        "Lcom/bralerex/pokemonpass/infrastructure/ui/custom/RotationGestureDetector$OnRotationGestureListener;",
        "(Lcom/bralerex/pokemonpass/infrastructure/ui/custom/RotationGestureDetector$OnRotationGestureListener;)V",
        "fPoint", "Landroid/graphics/PointF;", "newAngle", "", "getNewAngle", "()F", "setNewAngle", "(F)V", "prevAngle",
        "ptrID1", "", "ptrID2", "sPoint", "angleBetweenLines", "nfX", "nfY", "nsX", "nsY", "onTouchEvent", "", "event",
        "Landroid/view/MotionEvent;", "Companion", "OnRotationGestureListener", "Houndour_release"})
public final class RotationGestureDetector {
    private float newAngle;
    private float prevAngle;
    private int ptrID1;
    private int ptrID2;
    private PointF sPoint;
    private PointF fPoint;
    private final com.bralerex.pokemonpass.infrastructure.ui.custom.RotationGestureDetector.OnRotationGestureListener listener;
    private static final float INVALID_PREV_ANGLE = 0.0F;
    private static final int THREE_SIXTY = 360;
    private static final float THREE_SIXTY_F = 360.0F;
    private static final float ONE_EIGHTY_F = 180.0F;
    private static final int INVALID_POINTER_ID = -1;
    public static final com.bralerex.pokemonpass.infrastructure.ui.custom.RotationGestureDetector.Companion Companion = new Companion();
    
    public RotationGestureDetector(com.bralerex.pokemonpass.infrastructure.ui.custom.RotationGestureDetector.OnRotationGestureListener listener) {
        super();
        this.listener = listener;
        this.fPoint = new PointF();
        this.sPoint = new PointF();
        this.ptrID1 = INVALID_POINTER_ID;
        this.ptrID2 = INVALID_POINTER_ID;
    }
    
    public final float getNewAngle() {
        return newAngle;
    }
    
    public final boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    ptrID1 = event.getPointerId(event.getActionIndex());
                    break;
                case MotionEvent.ACTION_UP:
                    ptrID1 = INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {
                        float nfX = event.getX(event.findPointerIndex(ptrID2));
                        float nfY = event.getY(event.findPointerIndex(ptrID2));
                        float nsX = event.getX(event.findPointerIndex(ptrID1));
                        float nsY = event.getY(event.findPointerIndex(ptrID1));
                        newAngle = angleBetweenLines(fPoint, sPoint, nfX, nfY, nsX, nsY);
                        newAngle = (newAngle + prevAngle) % THREE_SIXTY;
                        if (listener != null) {
                            listener.onRotation(this);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    ptrID1 = INVALID_POINTER_ID;
                    ptrID2 = INVALID_POINTER_ID;
                    prevAngle = INVALID_PREV_ANGLE;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    ptrID2 = event.getPointerId(event.getActionIndex());
                    sPoint.set(event.getX(event.findPointerIndex(ptrID1)), event.getY(event.findPointerIndex(ptrID1)));
                    fPoint.set(event.getX(event.findPointerIndex(ptrID2)), event.getY(event.findPointerIndex(ptrID2)));
                    prevAngle = listener != null ? listener.getPrevAngle(this) : INVALID_PREV_ANGLE;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    ptrID2 = INVALID_POINTER_ID;
                    prevAngle = INVALID_PREV_ANGLE;
                    break;
                default:
                    break;
            }
        }
        return true;
    }
    
    private final float angleBetweenLines(PointF fPoint, PointF sPoint, float nfX, float nfY, float nsX, float nsY) {
        float angle = (float) Math.toDegrees((float) Math.atan2(fPoint.y - sPoint.y, fPoint.x - sPoint.x)
                - (float) Math.atan2(nfY - nsY, nfX - nsX)) % THREE_SIXTY;
        // Keep the angle within -180..180 degrees
        if (angle < -ONE_EIGHTY_F) {
            angle += THREE_SIXTY_F;
        }
        return angle > ONE_EIGHTY_F ? angle - THREE_SIXTY_F : angle;
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\b", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/custom/RotationGestureDetector$OnRotationGestureListener;",
            "", "getPrevAngle", "", "detector",
            "Lcom/bralerex/pokemonpass/infrastructure/ui/custom/RotationGestureDetector;", "onRotation", "",
            "Houndour_release"})
    public static abstract interface OnRotationGestureListener {
        
        public abstract float getPrevAngle(com.bralerex.pokemonpass.infrastructure.ui.custom.RotationGestureDetector detector);
        
        public abstract void onRotation(com.bralerex.pokemonpass.infrastructure.ui.custom.RotationGestureDetector detector);
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0007\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/custom/RotationGestureDetector$Companion;",
            "", "()V", "INVALID_POINTER_ID", "", "INVALID_PREV_ANGLE", "", "ONE_EIGHTY_F", "THREE_SIXTY",
            "THREE_SIXTY_F", "Houndour_release"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
