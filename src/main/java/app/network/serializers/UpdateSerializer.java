package app.network.serializers;

import com.raldetec.renroto.models.Update;

import f.d.c.l_2;
import f.d.c.q;
import f.d.c.s;
import f.d.c.t;
import f.d.c.u;
import f.d.c.v;

import java.lang.reflect.Type;

/**
 * Sends image data in place of the default image field.
 */
public class UpdateSerializer implements v {

  @Override
  public q b (Object o, Type typeOfSrc, u context) {
    Update src = (Update) o;
    s json = (s) new l_2().a().e(src);

    // This key is always removed. It is re-added below only when imageData is present.
    json.a.remove("image");

    if (src.imageData != null) {
      t image = new t((Object) src.imageData);
      json.j("image", image);
    }

    return json;
  }

}
