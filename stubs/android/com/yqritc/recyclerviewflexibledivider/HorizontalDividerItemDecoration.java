// Stand-in for yqritc's recyclerview-flexibledivider (not on Maven Central): a line of
// size(px) and color(int) after each item, below it.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class HorizontalDividerItemDecoration extends DividerItemDecoration {
    HorizontalDividerItemDecoration(Builder builder) {
        super(builder.size, builder.color, false);
    }

    public static class Builder {
        private int size;
        private int color;

        public Builder(Context context) {
        }

        public Builder size(int px) {
            size = px;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
