package f.b.a;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import vendor.time.core.DateStamp;

/**
 * Own replacement for gson-jodatime's DateTimeConverter (not served): the renamed DateTime, and
 * its second name DateStamp, as ISO-8601 text; an empty text is null.
 */
public class b implements JsonSerializer<k.a.a.b>, JsonDeserializer<k.a.a.b> {

    @Override
    public JsonElement serialize(k.a.a.b src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(ISODateTimeFormat.dateTime().print(src));
    }

    @Override
    public k.a.a.b deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.getAsString().isEmpty()) {
            return null;
        }
        DateTime parsed = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.getAsString());
        return typeOfT == DateStamp.class ? new DateStamp(parsed.getMillis())
                : new k.a.a.b(parsed.getMillis(), parsed.getChronology());
    }
}
