package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Composition model of an animation: bounds, frame range, layers, images, markers, fonts
 * and characters.
 */
public class LottieComposition {
    private final PerformanceTracker X5 = new PerformanceTracker();
    private final HashSet<String> Z5Yvl2hGH = new HashSet<>();
    private int qBGP = 0;
    /**
     * Null until x3SxDrz runs; the getters return these as they are, and lookups such as E0q0d
     * then fail on null.
     */
    private Map<String, List<Layer>> ChRUjhBed;
    private Rect XmJV44Gy;
    private float pxzfz5Y;
    private float E0q0d;
    private float qT3;
    private boolean ERJyFGfo1C;
    private List<Layer> zVpv9941v;
    private LongSparseArray<Layer> TdqUcPfzc;
    private Map<String, ImageAsset> mDm6U;
    private List<Marker> LIqTFVkBc;
    private Map<String, Font> GD;
    private SparseArrayCompat<FontCharacter> IGd;

    public SparseArrayCompat<FontCharacter> ChRUjhBed() {
        return IGd;
    }

    @Nullable
    public Marker E0q0d(String name) {
        // Markers are searched in list order, and the first name match wins; with no match the
        // result is null.
        int size = LIqTFVkBc.size();
        for (int i = 0; i < size; i++) {
            Marker marker = LIqTFVkBc.get(i);
            if (marker.matchesName(name)) {
                return marker;
            }
        }
        return null;
    }

    public PerformanceTracker ERJyFGfo1C() {
        return X5;
    }

    public float GD() {
        // Duration in frames: end minus start, e.g. start 10, end 70 gives 60.
        return E0q0d - pxzfz5Y;
    }

    public Map<String, Font> IGd() {
        return GD;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean JdK4z() {
        return ERJyFGfo1C;
    }

    public float LIqTFVkBc() {
        return E0q0d;
    }

    public float RUJg0IURG() {
        return pxzfz5Y;
    }

    public float TdqUcPfzc(float progress) {
        // Maps progress onto the start..end frame range through MiscUtils.lerp.
        return MiscUtils.lerp(pxzfz5Y, E0q0d, progress);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void X5(String warning) {
        Logger.warning(warning);
        // Each warning is logged on every call, but the set keeps a repeated warning only once.
        Z5Yvl2hGH.add(warning);
    }

    public Map<String, ImageAsset> XmJV44Gy() {
        return mDm6U;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer Yd353Hj(long id) {
        return TdqUcPfzc.get(id);
    }

    public Rect Z5Yvl2hGH() {
        return XmJV44Gy;
    }

    public void hRc(boolean enabled) {
        X5.setEnabled(enabled);
    }

    public float mDm6U() {
        // Frames over frame rate in milliseconds, cut to a whole number by the long cast, e.g. 60
        // frames at 30 fps gives 2000. A frame rate of 0 gives Infinity, which the cast turns into
        // Long.MAX_VALUE.
        return (long) (GD() / qT3 * 1000);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void mKmX94Y(int count) {
        // Running total that only grows by the counts passed in; nothing here resets it.
        qBGP += count;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void oK1YWJOa(boolean enabled) {
        ERJyFGfo1C = enabled;
    }

    public List<Layer> pxzfz5Y() {
        return zVpv9941v;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public List<Layer> qBGP(String id) {
        return ChRUjhBed.get(id);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int qT3() {
        return qBGP;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LottieComposition:\n");
        // Each layer is printed with a tab indent, one after another.
        for (Layer layer : zVpv9941v) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }

    /**
     * Sets all data of this composition.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void x3SxDrz(Rect bounds, float startFrame, float endFrame, float frameRate,
                                List<Layer> layers,
                                LongSparseArray<Layer> layerMap,
                                Map<String, List<Layer>> precomps,
                                Map<String, ImageAsset> images,
                                SparseArrayCompat<FontCharacter> characters,
                                Map<String, Font> fonts, List<Marker> markers) {
        // Stores the given references as they are; the composition makes no copies of these
        // collections.
        this.XmJV44Gy = bounds;
        this.pxzfz5Y = startFrame;
        this.E0q0d = endFrame;
        this.qT3 = frameRate;
        this.zVpv9941v = layers;
        this.TdqUcPfzc = layerMap;
        this.ChRUjhBed = precomps;
        this.mDm6U = images;
        this.IGd = characters;
        this.GD = fonts;
        this.LIqTFVkBc = markers;
    }

    public float zVpv9941v() {
        return qT3;
    }
}
