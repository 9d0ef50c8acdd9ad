package ext.json.mapping.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The app's second name for com.google.gson.annotations.Expose (no library has it); the GsonBuilder
 * shim f.d.c.l_2 honours it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exposed {

    boolean serialize() default true;
}
