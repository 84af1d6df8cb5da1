/*
 * Stand-in for alphabetsindexfastscrollrecycler (com.github.myinnos:AlphabetIndex-Fast-Scroll-
 * RecyclerView, not served by any registry here): a RecyclerView with an index bar down its right
 * edge. It keeps the bar's settings, draws the sections of an adapter that is a SectionIndexer
 * in that bar, and a touch on a section scrolls the list to that section's first item.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a bar down the right edge, as wide as one letter plus twice the padding, with the
 * adapter's sections spread evenly from top to bottom. A touch whose x falls inside the bar is
 * taken from the list, and its y picks a section: y 300 in a height of 600 with 26 sections gives
 * section 13. The list then scrolls to that section's first position, at the top when a
 * LinearLayoutManager is used. Unlike the library, the constructors read no XML attributes, and no
 * preview of the touched letter is shown.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indexBarVisible = true;
    private int indexBarTextColor = Color.WHITE;
    private float indexBarTransparentValue = 0.6f;
    private int previewPadding = 5;
    private int indexTextSize = 12;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisible = shown;
        invalidate();
    }

    /** A colour string such as "#13BB9A". */
    public void setIndexBarTextColor(String color) {
        indexBarTextColor = Color.parseColor(color);
        invalidate();
    }

    /** Opacity of the bar's background, 0 (clear) to 1. */
    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
        invalidate();
    }

    /** Padding, in dp, around the letters of the bar. */
    public void setPreviewPadding(int padding) {
        previewPadding = padding;
        invalidate();
    }

    /** Size of the bar's letters, in sp. */
    public void setIndexTextSize(int size) {
        indexTextSize = size;
        invalidate();
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (!indexBarVisible || !(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private float barWidth() {
        float density = getResources().getDisplayMetrics().density;
        return indexTextSize * getResources().getDisplayMetrics().scaledDensity + 2 * previewPadding * density;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float left = getWidth() - barWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha((int) (255 * indexBarTransparentValue));
        canvas.drawRect(left, 0, getWidth(), getHeight(), paint);
        paint.setColor(indexBarTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(indexTextSize * getResources().getDisplayMetrics().scaledDensity);
        float step = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), left + barWidth() / 2, step * i + step / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touchesBar(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchesBar(e)) {
            Object[] sections = sections();
            int section = Math.max(0, Math.min(sections.length - 1, (int) (e.getY() / getHeight() * sections.length)));
            int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    private boolean touchesBar(MotionEvent e) {
        return sections() != null && e.getX() >= getWidth() - barWidth();
    }
}
