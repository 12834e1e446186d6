/*
 * Stand-in for the maker's framework stark.common, which no registry serves: its resource API,
 * written from this app's calls. It asks the resource server over HTTP off the main thread and
 * answers on the main thread. Setting: the system property stk.res.base (for example
 * http://127.0.0.1:8080) takes the place of the scheme and host of every URL that the app names;
 * unset, the URLs are asked as they are.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

/**
 * Each call answers its callback once: success with the parsed list, or failure with a message.
 * A result for an owner that is destroyed by then is dropped.
 */
public class StkResApi {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "StkResApi");
        thread.setDaemon(true);
        return thread;
    });

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** The stand-in keeps no cache: every call asks the server. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    public static void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, String> params,
                                                       boolean cache, Class<?> extraClass, ResultCallback callback) {
        Type item = TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType();
        request(owner, url, params, TypeToken.getParameterized(List.class, item).getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       ResultCallback callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    static String address(String url, Map<String, String> params) {
        String base = System.getProperty("stk.res.base");
        StringBuilder address = new StringBuilder();
        if (base == null) {
            address.append(url);
        } else {
            int path = url.indexOf('/', url.indexOf("://") + 3);
            address.append(base).append(path < 0 ? "" : url.substring(path));
        }
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            address.append(separator).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            separator = '&';
        }
        return address.toString();
    }

    private static void request(LifecycleOwner owner, String url, Map<String, String> params, Type dataType,
                                ResultCallback callback) {
        String address = address(url, params);
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            Object data = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                int status = connection.getResponseCode();
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    JsonObject body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    msg = body.get("msg").getAsString();
                    if (status == HttpURLConnection.HTTP_OK && body.get("code").getAsInt() == 0) {
                        data = new Gson().fromJson(body.get("data"), dataType);
                        success = true;
                    }
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean isSuc = success;
            String message = msg;
            Object result = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(isSuc, message, result);
                }
            });
        });
    }
}
