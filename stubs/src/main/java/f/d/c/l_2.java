package f.d.c;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;

import ext.json.mapping.annotations.Exposed;
import ext.json.mapping.annotations.JsonName;

import f.d.c.a0.a;
import f.d.c.a0.c_2;
import f.d.c.b0.a0.m_2;
import f.d.c.b0.o;

import java.lang.reflect.Field;
import java.lang.reflect.Type;


/**
 * com.google.gson.GsonBuilder under its renamed name: registerTypeAdapter is b, create is a, the
 * field a_4 its excluder. The app's models name and expose their fields with three families of
 * annotations: Gson's own, its renamed f.d.c.a0.*, and ext.json.mapping.annotations. Every Gson
 * made here takes a field's name from any of them, and with a_4.d() keeps only the fields one of
 * them exposes.
 */
public final class l_2 {

    final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(l_2::name);

    /** The tree adapter whose context the app's serializers get; its gson is the one a() makes. */
    final m_2 tree = new m_2();

    /** excluder */
    public o a_4 = o.e;

    /** registerTypeAdapter; a renamed serializer gets the renamed context and gives a renamed tree. */
    public l_2 b(Type type, Object typeAdapter) {
        Object adapter = typeAdapter;
        if (typeAdapter instanceof v) {
            final m_2.b context = new m_2.b(tree);
            adapter = (JsonSerializer<Object>) (src, typeOfSrc, library) -> ((v) typeAdapter).b(src, typeOfSrc, context).element();
        }
        builder.registerTypeAdapter(type, adapter);
        return this;
    }

    /** create */
    public k_2 a() {
        if (a_4.requireExpose) {
            builder.addSerializationExclusionStrategy(new Unexposed(true));
            builder.addDeserializationExclusionStrategy(new Unexposed(false));
        }
        tree.c = new k_2(builder.create());
        return tree.c;
    }

    /** A field's JSON name from JsonName or the renamed SerializedName (Gson reads its own first). */
    static String name(Field field) {
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) {
            return jsonName.value();
        }
        c_2 serializedName = field.getAnnotation(c_2.class);
        return serializedName != null ? serializedName.value() : field.getName();
    }

    /** Skips what Gson's Excluder skips with requireExpose, for the three kinds of Expose. */
    static final class Unexposed implements ExclusionStrategy {
        final boolean serialize;

        Unexposed(boolean serialize) {
            this.serialize = serialize;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            Expose expose = field.getAnnotation(Expose.class);
            if (expose != null) {
                return serialize ? !expose.serialize() : !expose.deserialize();
            }
            a renamed = field.getAnnotation(a.class);
            if (renamed != null) {
                return serialize ? !renamed.serialize() : !renamed.deserialize();
            }
            Exposed exposed = field.getAnnotation(Exposed.class);
            return exposed == null || serialize && !exposed.serialize();
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }
}
