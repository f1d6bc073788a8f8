package com.soltevo.dfm.webui.server.rpc;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.SerializationPolicyLoader;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * The serialization policy that the GWT compiler writes next to a compiled permutation of the web UI (the types its
 * RPC calls may carry), made here from the types themselves since the client is not compiled: every class of the
 * shared packages (dfm.webui.shared, nwf.shared), the project's types that their fields and the methods of their
 * RemoteService interfaces name, and the JRE types GWT has field serializers for.
 */
final class ModulePolicy {

    private static final String[] SHARED = { "com/soltevo/dfm/webui/shared", "com/soltevo/nwf/shared" };
    private static final String JRE_SERIALIZERS = "com/google/gwt/user/client/rpc/core/java";

    private ModulePolicy() {
    }

    /** The policy file's text: one "type, true" line per type. */
    static String text() throws Exception {
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        ClassLoader loader = ModulePolicy.class.getClassLoader();
        Set<String> types = new TreeSet<>(Set.of("java.lang.Throwable", "java.lang.Exception", "java.lang.RuntimeException"));
        Deque<Class<?>> todo = new ArrayDeque<>();
        for (String folder : SHARED) {
            for (Resource resource : resolver.getResources("classpath*:" + folder + "/**/*.class")) {
                String path = resource.getURL().toString();
                String name = path.substring(path.indexOf(folder), path.length() - ".class".length()).replace('/', '.');
                try {
                    Class<?> type = Class.forName(name, false, loader);
                    todo.add(type);
                    if (type.isInterface() && RemoteService.class.isAssignableFrom(type)) {
                        for (Method method : type.getMethods()) {
                            addClasses(method.getGenericReturnType(), todo);
                            for (Type parameter : method.getGenericParameterTypes()) {
                                addClasses(parameter, todo);
                            }
                        }
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // a class of the folders that isn't in the build
                }
            }
        }
        while (!todo.isEmpty()) {
            Class<?> type = todo.pop();
            while (type.isArray()) {
                type = type.getComponentType();
            }
            if (type.isPrimitive() || type.isInterface() || type.getName().startsWith("java.") || !types.add(type.getName())) {
                continue;
            }
            if (type.getSuperclass() != null) {
                todo.add(type.getSuperclass());
            }
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && field.getType().getName().startsWith("com.soltevo.")) {
                    todo.add(field.getType());
                }
            }
        }
        for (Resource resource : resolver.getResources("classpath*:" + JRE_SERIALIZERS + "/**/*_CustomFieldSerializer.class")) {
            String path = resource.getURL().toString();
            types.add(path.substring(path.indexOf(JRE_SERIALIZERS) + "com/google/gwt/user/client/rpc/core/".length(),
                    path.length() - "_CustomFieldSerializer.class".length()).replace('/', '.'));
        }
        StringBuilder policy = new StringBuilder();
        for (String type : types) {
            policy.append(type).append(", true\n");
        }
        return policy.toString();
    }

    /** The classes a type names: itself, or a parameterized type's raw type and type arguments. */
    private static void addClasses(Type type, Deque<Class<?>> todo) {
        if (type instanceof Class<?> plain) {
            todo.add(plain);
        } else if (type instanceof ParameterizedType parameterized) {
            addClasses(parameterized.getRawType(), todo);
            for (Type argument : parameterized.getActualTypeArguments()) {
                addClasses(argument, todo);
            }
        }
    }

    static SerializationPolicy load(String text) throws Exception {
        return SerializationPolicyLoader.loadFromStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)),
                null);
    }
}
