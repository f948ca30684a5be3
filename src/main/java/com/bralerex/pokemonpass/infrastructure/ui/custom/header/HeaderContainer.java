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

import com.bralerex.pokemonpass.R;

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
            startColor = array.getInt(1, context.getColor(R.color.gray));
            endColor = array.getInt(0, context.getColor(R.color.gray));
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
