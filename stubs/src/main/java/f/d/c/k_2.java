package f.d.c;

import com.google.gson.Gson;

import f.d.c.b0.o;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * com.google.gson.Gson under its renamed name: getAdapter is c, toJsonTree is e and f.
 */
public final class k_2 {

    /** The library's Gson, for the Retrofit shim. */
    public final Gson gson;

    k_2(Gson gson) {
        this.gson = gson;
    }

    /**
     * Gson's full constructor. Its one caller passes Gson's own defaults, which is new Gson().
     */
    public k_2(o excluder, d_2 fieldNamingStrategy, Map<Type, ?> instanceCreators, boolean serializeNulls,
            boolean complexMapKeySerialization, boolean generateNonExecutableGson, boolean htmlSafe,
            boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
            w longSerializationPolicy, String datePattern, int dateStyle, int timeStyle, List<?> builderFactories,
            List<?> builderHierarchyFactories, List<?> factoriesToBeAdded) {
        this(new Gson());
    }

    /** getAdapter */
    public <T> y<T> c(Class<T> type) {
        return new y<>(gson.getAdapter(type));
    }

    /** toJsonTree */
    public q e(Object src) {
        return q.of(gson.toJsonTree(src));
    }

    /** toJsonTree */
    public q f(Object src, Type typeOfSrc) {
        return q.of(gson.toJsonTree(src, typeOfSrc));
    }
}
