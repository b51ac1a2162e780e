// Stand-in for Retrofit 2's service factory (retrofit2.Retrofit.create): real Retrofit can't read the shipped
// retrofit2.b annotations, so this builds the OkHttp call for each annotated method itself and decodes the reply
// with Gson. Every address in the interfaces is absolute, so there is no base URL.
package retrofit2;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.l;
import retrofit2.b.o;
import retrofit2.b.q;
import retrofit2.b.t;
import retrofit2.b.x;

/**
 * Real Retrofit is built through its Builder with a base URL and adapter and converter factories;
 * here only the client is taken, and Gson, Single and Flowable are fixed.
 */
public final class Retrofit {

    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public Retrofit(OkHttpClient client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            // The call is made on subscribe, not here.
            Callable<Object> call = () -> execute(method, args == null ? new Object[0] : args);
            Type type = method.getGenericReturnType();
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            if (raw == Single.class) {
                return Single.fromCallable(call);
            }
            if (raw == Flowable.class) {
                return Flowable.fromCallable(call);
            }
            throw new IllegalArgumentException("Unsupported return type " + type + " of " + method);
        });
    }

    private Object execute(Method method, Object[] args) throws IOException {
        f get = method.getAnnotation(f.class);
        o post = method.getAnnotation(o.class);
        String address = get != null ? get.a() : post.a();
        HttpUrl url = address.isEmpty() ? null : HttpUrl.get(address.trim());
        FormBody.Builder form = method.isAnnotationPresent(e.class) ? new FormBody.Builder() : null;
        MultipartBody.Builder multipart = method.isAnnotationPresent(l.class)
                ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
        List<String[]> query = new ArrayList<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            for (Annotation a : annotations[i]) {
                if (a instanceof x) {
                    url = HttpUrl.get(((String) value).trim());
                } else if (value == null) {
                    // Retrofit leaves out null fields, queries and parts.
                } else if (a instanceof t) {
                    query.add(new String[]{((t) a).a(), String.valueOf(value)});
                } else if (a instanceof c) {
                    form.add(((c) a).a(), String.valueOf(value));
                } else if (a instanceof q) {
                    addParts(multipart, ((q) a).a(), value);
                }
            }
        }
        HttpUrl.Builder withQuery = url.newBuilder();
        for (String[] pair : query) {
            withQuery.addQueryParameter(pair[0], pair[1]);
        }
        Request.Builder request = new Request.Builder().url(withQuery.build());
        if (post != null) {
            request.post(form != null ? form.build() : multipart != null ? multipart.build()
                    : RequestBody.create(null, new byte[0]));
        }
        Response response = client.newCall(request.build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            body.close();
            // Real Retrofit's RxJava adapters fail with an HttpException holding the Response;
            // this throws a bare IOException with code and message.
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        Type replyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        if (replyType == ResponseBody.class) {
            // Real Retrofit buffers a ResponseBody reply unless @Streaming; this returns the open
            // body, which the caller must close.
            return body;
        }
        try (ResponseBody closing = body) {
            return gson.fromJson(closing.string(), replyType);
        }
    }

    private static void addParts(MultipartBody.Builder multipart, String name, Object value) {
        if (value instanceof MultipartBody.Part[]) {
            for (MultipartBody.Part part : (MultipartBody.Part[]) value) {
                multipart.addPart(part);
            }
        } else if (value instanceof MultipartBody.Part) {
            multipart.addPart((MultipartBody.Part) value);
        } else {
            // Real Retrofit also sends Content-Transfer-Encoding: binary for such a part.
            multipart.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + name + "\""), (RequestBody) value);
        }
    }
}
