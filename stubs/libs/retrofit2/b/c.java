// Stand-in for Retrofit 2's @Field (retrofit2.http.Field) under its shipped name retrofit2.b.c.
package retrofit2.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface c {
    String a();
}
