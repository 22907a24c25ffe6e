package retrofit2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** Holds a method together with an unmodifiable view of the given list. */
public final class zVpv9941v {
    private final Method X5;

    private final List<?> Z5Yvl2hGH;

    zVpv9941v(Method method, List<?> parameters) {
        this.X5 = method;
        // The list is wrapped as a read-only view, not copied, so later changes to the caller's
        // list still show here.
        this.Z5Yvl2hGH = Collections.unmodifiableList(parameters);
    }

    public Method X5() {
        return X5;
    }

    @Override public String toString() {
        return String.format(
                "%s.%s() %s",
                X5.getDeclaringClass().getName(), X5.getName(), Z5Yvl2hGH);
    }
}
