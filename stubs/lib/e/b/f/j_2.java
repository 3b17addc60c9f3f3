// Stand-in for Gson's Gson (renamed e.b.f.j_2 by the release build): hands on to com.google.gson.Gson.
package e.b.f;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j_2 {
    private final Gson a = new Gson();

    public <T> T b(String json, Type type) {
        return a.fromJson(json, type);
    }

    public String f(Object src) {
        return a.toJson(src);
    }
}
