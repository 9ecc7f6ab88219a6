/*
 * Draws a grey thumb and, while dragging, the section text straight onto the list as an item
 * decoration and takes the edge drags as an item touch listener; the library's FastScroller is a
 * separate view with its own handle and bubble.
 */
package com.l4digital.fastscroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.l4digital.fastscroll.FastScroller (L4 Digital's FastScroll library, not on Maven
 * Central), written from the app's callers. A thumb on the list's right edge: dragging along that
 * edge jumps to the matching item and shows the adapter's section text (when the adapter is a
 * {@link SectionIndexer}) beside the finger.
 */
public class FastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    /** An adapter that names the section of each position (the bubble's text). */
    public interface SectionIndexer {
        String getSectionText(int position);
    }

    private final RecyclerView recyclerView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float edge;
    private boolean dragging;
    private String sectionText;

    FastScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        float density = recyclerView.getResources().getDisplayMetrics().density;
        edge = 24 * density;
        paint.setTextSize(24 * density);
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getX() >= rv.getWidth() - edge
                && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
            dragging = true;
            scrollTo(e.getY());
        }
        return dragging;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            scrollTo(e.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            sectionText = null;
            rv.invalidate();
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void scrollTo(float y) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        float fraction = Math.max(0f, Math.min(1f, y / Math.max(1, recyclerView.getHeight())));
        int position = Math.min(count - 1, (int) (fraction * count));
        recyclerView.scrollToPosition(position);
        sectionText = adapter instanceof SectionIndexer
                ? ((SectionIndexer) adapter).getSectionText(position) : null;
        recyclerView.invalidate();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int range = parent.computeVerticalScrollRange();
        int extent = parent.computeVerticalScrollExtent();
        if (range <= extent) {
            return;
        }
        float height = parent.getHeight();
        float thumb = Math.max(edge, height * extent / range);
        float top = (height - thumb) * parent.computeVerticalScrollOffset() / (range - extent);
        float right = parent.getWidth();
        paint.setColor(Color.GRAY);
        canvas.drawRect(right - edge / 3, top, right, top + thumb, paint);
        if (dragging && sectionText != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(sectionText, right - edge - paint.measureText(sectionText), top + thumb / 2, paint);
        }
    }
}
