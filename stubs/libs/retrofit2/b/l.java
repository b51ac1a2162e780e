// Stand-in for Retrofit 2's @Multipart (retrofit2.http.Multipart) under its shipped name retrofit2.b.l.
package retrofit2.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface l {
}
