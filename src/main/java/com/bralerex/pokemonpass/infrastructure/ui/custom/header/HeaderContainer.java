package com.bralerex.pokemonpass.infrastructure.ui.custom.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import b.Metadata;

import com.bralerex.pokemonpass.R;

@Metadata(a = {1, 1, 13}, b = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\n2\u0006\u0010\u001e\u001a\u00020\nH\u0002J\u0018\u0010\u001f\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\n2\u0006\u0010\u001e\u001a\u00020\nH\u0002J\u0018\u0010 \u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\n2\u0006\u0010\u001e\u001a\u00020\nH\u0002J\u0018\u0010!\u001a\u00020\u001c2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0002J\u0018\u0010\"\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0018\u0010#\u001a\u00020\n2\u0006\u0010$\u001a\u00020\n2\u0006\u0010%\u001a\u00020\nH\u0002J\u0012\u0010&\u001a\u00020\u001c2\b\u0010'\u001a\u0004\u0018\u00010(H\u0014J\u0018\u0010)\u001a\u00020\u001c2\u0006\u0010*\u001a\u00020\n2\u0006\u0010+\u001a\u00020\nH\u0014J\u0016\u0010,\u001a\u00020\u001c2\u0006\u0010\u0018\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000bR\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0018\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000bR\u000e\u0010\u0019\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006-", c = {"Lcom/bralerex/pokemonpass/infrastructure/ui/custom/header/HeaderContainer;",
        "Landroid/view/View;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "center", "Landroid/graphics/RectF;", "endColor", "",
        "Ljava/lang/Integer;", "gradient", "Landroid/graphics/LinearGradient;", "headerPaint",
        "Landroid/graphics/Paint;", "isInDetailMode", "", "()Z", "setInDetailMode", "(Z)V", "leftCorner",
        "Landroid/graphics/Path;", "rightCorner", "startColor", "viewHeight", "viewWidth", "drawLeftCorner", "",
        "width", "height", "drawRect", "drawRightCorner", "getAttributes", "getGradient", "getViewSize", "viewSpec",
        "defaultSize", "onDraw", "canvas", "Landroid/graphics/Canvas;", "onMeasure", "widthMeasureSpec",
        "heightMeasureSpec", "setGradient", "Houndour_release"})
public final class HeaderContainer extends View {
    private final Paint headerPaint = new Paint();
    private final Path leftCorner = new Path();
    private final RectF center = new RectF();
    private final Path rightCorner = new Path();
    private int viewWidth;
    private int viewHeight;
    private boolean isInDetailMode;
    private Integer startColor;
    private Integer endColor;
    private LinearGradient gradient;
    
    public HeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(context, attrs);
        viewWidth = (int) context.getResources().getDimension(R.dimen.header_default_width);
        viewHeight = (int) context.getResources().getDimension(R.dimen.header_default_height);
        gradient = getGradient(startColor, endColor);
    }
    
    public final void setInDetailMode(boolean isInDetailMode) {
        this.isInDetailMode = isInDetailMode;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = getViewSize(widthMeasureSpec, viewWidth);
        viewHeight = getViewSize(heightMeasureSpec, viewHeight);
        drawLeftCorner(viewWidth, viewHeight);
        drawRect(viewWidth, viewHeight);
        drawRightCorner(viewWidth, viewHeight);
        setMeasuredDimension(viewWidth, viewHeight);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        headerPaint.setStyle(Paint.Style.FILL);
        headerPaint.setAntiAlias(true);
        headerPaint.setShader(gradient);
        if (canvas != null) {
            canvas.drawPath(leftCorner, headerPaint);
        }
        if (canvas != null) {
            canvas.drawRect(center, headerPaint);
        }
        if (canvas != null) {
            canvas.drawPath(rightCorner, headerPaint);
        }
    }
    
    private final void getAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HeaderContainer, 0, 0);
        try {
            startColor = array.getInt(1, R.color.gray);
            endColor = array.getInt(0, R.color.gray);
        } finally {
            array.recycle();
        }
    }
    
    private final int getViewSize(int viewSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(viewSpec);
        int size = View.MeasureSpec.getSize(viewSpec);
        if (mode != View.MeasureSpec.AT_MOST) {
            if (mode != View.MeasureSpec.UNSPECIFIED) {
                if (mode != View.MeasureSpec.EXACTLY) {
                    return defaultSize;
                }
                return size;
            }
            return defaultSize;
        }
        return Math.min(defaultSize, size);
    }
    
    private final void drawLeftCorner(int width, int height) {
        float h = height;
        float w = width;
        leftCorner.reset();
        leftCorner.moveTo(0.126F * w, 0.0F);
        leftCorner.lineTo(0.124F * w, h);
        leftCorner.lineTo(0.049F * w, h);
        leftCorner.cubicTo(0.022F * w, h, 0.0F, h * 0.904F, 0.0F, h * 0.786F);
        leftCorner.cubicTo(0.0F, h * 0.747F, w * 0.002F, h * 0.709F, w * 0.007F, h * 0.676F);
        leftCorner.lineTo(0.085F * w, 0.104F * h);
        leftCorner.cubicTo(w * 0.094F, h * 0.04F, w * 0.11F, 0.0F, w * 0.127F, 0.0F);
        leftCorner.close();
    }
    
    private final void drawRect(int width, int height) {
        float w = width;
        center.set(0.12F * w, 0.0F, w * 0.88F, height);
    }
    
    private final void drawRightCorner(int width, int height) {
        float h = height;
        rightCorner.reset();
        float w = width;
        float startX = w * 0.868F;
        rightCorner.moveTo(startX, 0.0F);
        rightCorner.lineTo(0.947F * w, 0.0F);
        float edgeX = 0.996F * w;
        rightCorner.cubicTo(w * 0.974F, 0.0F, edgeX, h * 0.096F, edgeX, h * 0.214F);
        rightCorner.cubicTo(edgeX, h * 0.254F, w * 0.994F, h * 0.294F, w * 0.989F, h * 0.328F);
        rightCorner.lineTo(0.908F * w, h * 0.899F);
        rightCorner.cubicTo(w * 0.899F, 0.962F * h, 0.883F * w, h, 0.866F * w, h);
        rightCorner.lineTo(startX, 0.0F);
        rightCorner.close();
    }
    
    private final LinearGradient getGradient(int startColor, int endColor) {
        return new LinearGradient(0.0F, 0.0F, 0.0F, viewHeight, startColor, endColor, Shader.TileMode.MIRROR);
    }
    
    public final void setGradient(int startColor, int endColor) {
        this.gradient = getGradient(startColor, endColor);
        invalidate();
        requestLayout();
    }
}
