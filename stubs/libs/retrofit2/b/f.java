// Stand-in for Retrofit 2's @GET (retrofit2.http.GET) under its shipped name retrofit2.b.f.
package retrofit2.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f {
    String a() default "";
}
