package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Describes a background shape; {@link #build()} makes the drawable. */
public class ShapeBuilder {
    private int solidColor;

    public ShapeBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        return drawable;
    }
}
