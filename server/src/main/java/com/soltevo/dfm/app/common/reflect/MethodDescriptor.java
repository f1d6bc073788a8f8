package com.soltevo.dfm.app.common.reflect;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.springframework.util.ReflectionUtils;

/**
 * A method by its name and parameter types, which can be serialized; it is looked up on the
 * target's class when invoked.
 */
public class MethodDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String methodName;
    private final Class<?>[] parameterTypes;

    public MethodDescriptor(String methodName, Class<?>... parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Calls the method on the target; an exception the method throws comes out as it is (a checked
     * one wrapped in an UndeclaredThrowableException).
     *
     * @throws IllegalArgumentException if the target's class has no such method
     */
    public Object invoke(Object target, Object... args) {
        Method method = ReflectionUtils.findMethod(target.getClass(), methodName, parameterTypes);
        if (method == null) {
            throw new IllegalArgumentException(String.format("No method %s%s on %s", methodName,
                    Arrays.toString(parameterTypes), target.getClass().getName()));
        }
        ReflectionUtils.makeAccessible(method);
        return ReflectionUtils.invokeMethod(method, target, args);
    }
}
