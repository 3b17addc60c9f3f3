// Stand-in for Gson's TypeToken (renamed e.b.f.d0.a by the release build): captures the type argument of an
// anonymous subclass and hands on to com.google.gson.reflect.TypeToken.
package e.b.f.d0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type b;

    protected a() {
        // Without a type argument this throws ClassCastException; Gson's TypeToken reports a
        // missing type parameter instead.
        b = TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();
    }
}
