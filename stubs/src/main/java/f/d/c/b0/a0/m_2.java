package f.d.c.b0.a0;

import f.d.c.k_2;
import f.d.c.u;

/**
 * com.google.gson.internal.bind.TreeTypeAdapter under its renamed name: c is its Gson.
 */
public final class m_2 {

    /** gson */
    public k_2 c;

    /**
     * TreeTypeAdapter.GsonContextImpl under its renamed name. The app serializes through it as
     * this$0.c.f(src, type), which is the adapter's gson.toJsonTree(src, type).
     */
    public static final class b implements u {

        public final m_2 this$0;

        public b(m_2 adapter) {
            this.this$0 = adapter;
        }
    }
}
