// Stand-in for Retrofit 2's @Part (retrofit2.http.Part) under its shipped name retrofit2.b.q.
package retrofit2.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface q {
    String a() default "";
}
