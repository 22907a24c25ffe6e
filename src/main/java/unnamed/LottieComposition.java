/*
 * Holds the data of a parsed animation. A single init call sets the bounds, frame range, frame
 * rate, layers, lookup tables, images, characters, fonts and markers, and the getters return those
 * references directly. The frame range drives the derived values: the duration in frames is
 * endFrame minus startFrame, and the duration in milliseconds divides that by frameRate. Alongside
 * this, the class counts masks and mattes, records whether a dash pattern occurs, collects
 * warnings and owns a PerformanceTracker. Accessors that read these fields should run only after
 * init, because the fields stay null or zero until then.
 */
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
    private final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * Because this is a set, repeated warning text is stored once, even though addWarning logs
     * every call.
     */
    private final HashSet<String> warnings = new HashSet<>();
    /**
     * Starts at 0 and only grows through incrementMatteOrMaskCount, which adds the given count
     * each time.
     */
    private int maskAndMatteCount = 0;
    /**
     * Null until init runs; the getters return these as they are, and lookups such as getMarker
     * then fail on null.
     */
    private Map<String, List<Layer>> precomps;
    private Rect bounds;
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private boolean hasDashPattern;
    private List<Layer> layers;
    private LongSparseArray<Layer> layerMap;
    private Map<String, ImageAsset> images;
    private List<Marker> markers;
    private Map<String, Font> fonts;
    private SparseArrayCompat<FontCharacter> characters;

    public SparseArrayCompat<FontCharacter> getCharacters() {
        return characters;
    }

    @Nullable
    public Marker getMarker(String name) {
        // A linear scan over the markers that returns the first one whose name matches, or null
        // when none does.
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = markers.get(i);
            if (marker.matchesName(name)) {
                return marker;
            }
        }
        return null;
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    public float getDurationFrames() {
        // For example, startFrame 10 and endFrame 70 give 60 frames.
        return endFrame - startFrame;
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean hasDashPattern() {
        return hasDashPattern;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getFrameForProgress(float progress) {
        // MiscUtils.lerp maps the progress value onto the range from startFrame to endFrame.
        return MiscUtils.lerp(startFrame, endFrame, progress);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        Logger.warning(warning);
        warnings.add(warning);
    }

    public Map<String, ImageAsset> getImages() {
        return images;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer layerModelForId(long id) {
        // LongSparseArray.get returns null when no layer has this id.
        return layerMap.get(id);
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setPerformanceTrackingEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    public float getDuration() {
        // Frames are divided by frameRate and scaled to milliseconds, then cast to long, which
        // drops the fraction. For example, 60 frames at 24 fps gives 2500, and 50 frames at 30 fps
        // gives 1666.67, which becomes 1666. A frameRate of 0 yields Infinity or NaN, which the
        // long cast turns into Long.MAX_VALUE or 0.
        return (long) (getDurationFrames() / frameRate * 1000);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void incrementMatteOrMaskCount(int count) {
        maskAndMatteCount += count;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setHasDashPattern(boolean enabled) {
        hasDashPattern = enabled;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public List<Layer> getPrecomps(String id) {
        // Returns null when no precomp list is stored under this id.
        return precomps.get(id);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getMaskAndMatteCount() {
        return maskAndMatteCount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }

    /**
     * Sets all data of this composition.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                                List<Layer> layers,
                                LongSparseArray<Layer> layerMap,
                                Map<String, List<Layer>> precomps,
                                Map<String, ImageAsset> images,
                                SparseArrayCompat<FontCharacter> characters,
                                Map<String, Font> fonts, List<Marker> markers) {
        // The arguments are stored as given, not copied, so later changes a caller makes to these
        // lists or maps show up in this composition.
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
    }

    public float getFrameRate() {
        return frameRate;
    }
}
