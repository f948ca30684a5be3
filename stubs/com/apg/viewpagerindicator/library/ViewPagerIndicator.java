// Stand-in for the apg-mobile ViewPagerIndicator, written from the app's calls: draws one dot per page and follows the pager.
package com.apg.viewpagerindicator.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.bralerex.pokemonpass.R;

public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final int selectedColor;
    private final float size;
    private final float spacing;
    private int count;
    private int selected;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, defStyleAttr, 0);
        color = a.getColor(R.styleable.ViewPagerIndicator_indicator_color, Color.LTGRAY);
        selectedColor = a.getColor(R.styleable.ViewPagerIndicator_indicator_selected_color, Color.DKGRAY);
        size = a.getDimension(R.styleable.ViewPagerIndicator_indicator_size, 8 * density);
        spacing = a.getDimension(R.styleable.ViewPagerIndicator_indicator_spacing, 8 * density);
        a.recycle();
    }

    public void setIndicatorItems(int count) {
        this.count = count;
        selected = Math.max(0, Math.min(selected, count - 1));
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        selected = pager.getCurrentItem();
        invalidate();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * size + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(size) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * size + Math.max(0, count - 1) * spacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + size / 2;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : color);
            canvas.drawCircle(x + i * (size + spacing), y, size / 2, paint);
        }
    }
}
