// Stand-in for ButterKnife's binder: binds @BindView fields and @OnClick methods by reflection
// instead of generated code.
package butterknife;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ButterKnife {

    private ButterKnife() {
    }

    /**
     * Returns nothing in this stub, where ButterKnife's bind returns an Unbinder.
     */
    public static void bind(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                for (Field field : c.getDeclaredFields()) {
                    BindView bind = field.getAnnotation(BindView.class);
                    if (bind != null) {
                        field.setAccessible(true);
                        // A missing view sets the field to null here, where ButterKnife throws
                        // IllegalStateException for a required view.
                        field.set(target, source.findViewById(bind.value()));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            for (Method method : c.getDeclaredMethods()) {
                OnClick click = method.getAnnotation(OnClick.class);
                if (click == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : click.value()) {
                    source.findViewById(id).setOnClickListener(v -> {
                        try {
                            if (method.getParameterCount() == 0) {
                                method.invoke(target);
                            } else {
                                method.invoke(target, v);
                            }
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException
                                    ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
        }
    }
}
