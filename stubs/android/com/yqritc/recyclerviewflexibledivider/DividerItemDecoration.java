// Stand-in for yqritc's recyclerview-flexibledivider (not on Maven Central): the shared drawing of
// Horizontal/VerticalDividerItemDecoration, a solid line of a given size and colour after each item.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final boolean vertical;
    private final Paint paint = new Paint();

    DividerItemDecoration(int size, int color, boolean vertical) {
        this.size = size;
        this.vertical = vertical;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, vertical ? size : 0, vertical ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // In this stub every child, the last one included, gets a line here and the offset set
        // above; the library leaves the last item without a divider unless showLastDivider() is
        // set on its builder.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (vertical) {
                int right = lm.getDecoratedRight(v);
                c.drawRect(right - size, v.getTop(), right, v.getBottom(), paint);
            } else {
                int bottom = lm.getDecoratedBottom(v);
                c.drawRect(v.getLeft(), bottom - size, v.getRight(), bottom, paint);
            }
        }
    }
}
