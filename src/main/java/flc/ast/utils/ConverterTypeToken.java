package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type List&lt;String&gt;, as Gson reads a picture list back from its JSON text.
 */
public class ConverterTypeToken extends TypeToken<List<String>> {
    public ConverterTypeToken(JsonConverter converter) {
    }
}
