package com.soltevo.common.util;

import java.beans.Introspector;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Reflection helpers for bean properties, whose accessors follow the getX/isX/setX naming.
 */
public final class ClassUtils {
    private ClassUtils() {
    }

    /**
     * Returns the property name of a getter or setter, e.g. "attributesList" for {@code setAttributesList}.
     */
    public static String extractFieldNameFromBeanMethod(Method method) {
        String name = method.getName();
        String property;
        if ((name.startsWith("get") || name.startsWith("set")) && name.length() > 3) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2) {
            property = name.substring(2);
        } else {
            throw new IllegalArgumentException("Not a bean accessor: " + method);
        }
        return Introspector.decapitalize(property);
    }

    /**
     * Returns the generic type of the property: a setter's parameter type or a getter's return type.
     */
    public static Type extractFieldTypeFromBeanMethod(Method method) {
        Type[] parameterTypes = method.getGenericParameterTypes();
        if (parameterTypes.length == 1) {
            return parameterTypes[0];
        } else if (parameterTypes.length == 0 && method.getReturnType() != void.class) {
            return method.getGenericReturnType();
        }
        throw new IllegalArgumentException("Not a bean accessor: " + method);
    }

    /**
     * Finds the public one-argument setter of the property whose parameter type is {@code type}; null if there is
     * none.
     */
    public static Method findSetterMethod(Class<?> clazz, String fieldName, Type type) {
        String setterName = "set" + StringUtils.initialUpperCase(fieldName);
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                    && method.getGenericParameterTypes()[0].equals(type)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Finds the public no-argument getX or isX method of the property; null if there is none.
     */
    public static Method findGetterMethod(Class<?> clazz, String fieldName) {
        String suffix = StringUtils.initialUpperCase(fieldName);
        for (String prefix : new String[] { "get", "is" }) {
            try {
                Method method = clazz.getMethod(prefix + suffix);
                if (method.getReturnType() != void.class) {
                    return method;
                }
            } catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        return null;
    }

    /**
     * True when the type is a parameterized {@link Collection}, such as {@code List<String>}.
     */
    public static boolean isGenericCollection(Type type) {
        return type instanceof ParameterizedType
                && Collection.class.isAssignableFrom(rawClass(((ParameterizedType) type).getRawType()));
    }

    /**
     * Returns the collection class of a collection type ({@code List} for {@code List<String>}), null for any
     * other type.
     */
    public static Class<?> extractCollectionClass(Type type) {
        return isGenericCollection(type) ? rawClass(type) : null;
    }

    /**
     * Returns the class of the type itself: {@code List} for {@code List<String>}, {@code String} for
     * {@code String}.
     */
    public static Class<?> extractImmediateClass(Type type) {
        return rawClass(type);
    }

    /**
     * Returns the class of the objects the type holds: the element class of a collection ({@code String} for
     * {@code List<String>}), else the class itself.
     */
    public static Class<?> extractObjectClass(Type type) {
        if (isGenericCollection(type)) {
            return rawClass(((ParameterizedType) type).getActualTypeArguments()[0]);
        }
        return rawClass(type);
    }

    /**
     * Finds every public one-argument setter of the property, whatever its parameter type.
     */
    public static List<Method> findSetterMethod(Class<?> clazz, String fieldName) {
        String setterName = "set" + StringUtils.initialUpperCase(fieldName);
        List<Method> setters = new ArrayList<Method>();
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                setters.add(method);
            }
        }
        return setters;
    }

    /**
     * True for a getter (public, no argument, not void, named getX or isX) or a setter (one argument, named setX).
     */
    public static boolean isBeanMethod(Method method) {
        String name = method.getName();
        int arguments = method.getParameterTypes().length;
        if (name.startsWith("set") && name.length() > 3) {
            return arguments == 1;
        }
        boolean getterName = (name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2);
        return getterName && arguments == 0 && method.getReturnType() != void.class && !name.equals("getClass");
    }

    /**
     * Like {@link Class#isAssignableFrom}, but a primitive type and its wrapper count as assignable from each other.
     */
    public static boolean typeAssignableFrom(Class<?> target, Class<?> source) {
        return wrap(target).isAssignableFrom(wrap(source));
    }

    /**
     * The classes of the objects, e.g. for finding a constructor; a null object gives {@code Object}.
     */
    public static Class<?>[] extractClasses(Object... objects) {
        Class<?>[] classes = new Class<?>[objects == null ? 0 : objects.length];
        for (int i = 0; i < classes.length; i++) {
            classes[i] = objects[i] == null ? Object.class : objects[i].getClass();
        }
        return classes;
    }

    /**
     * Makes a value of the class from its text: a primitive or its wrapper (through {@code valueOf}), a String, a
     * char, an enum constant by name, or any class with a public String constructor (such as {@code File}).
     *
     * @throws IllegalArgumentException when the text is no value of the class
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> T createObject(Class<T> clazz, String value) {
        if (value == null) {
            return null;
        }
        Class<?> type = wrap(clazz);
        if (type == String.class) {
            return (T) value;
        }
        if (type == Character.class) {
            if (value.length() != 1) {
                throw new IllegalArgumentException("Not one character: " + value);
            }
            return (T) Character.valueOf(value.charAt(0));
        }
        if (type.isEnum()) {
            return (T) Enum.valueOf((Class<Enum>) type, value);
        }
        try {
            if (type == Boolean.class) {
                return (T) Boolean.valueOf(value);
            }
            if (Number.class.isAssignableFrom(type)) {
                try {
                    return (T) type.getMethod("valueOf", String.class).invoke(null, value.trim());
                } catch (NoSuchMethodException e) {
                    return (T) type.getConstructor(String.class).newInstance(value.trim());
                }
            }
            return (T) type.getConstructor(String.class).newInstance(value);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("\"" + value + "\" is not a " + type.getSimpleName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make a " + type.getName() + " from text", e);
        }
    }

    /**
     * The path of the class's source or class file relative to a source root, e.g. "a/b/C" for "a.b.C".
     */
    public static String classNameToFilePath(String className) {
        return className.replace('.', File.separatorChar);
    }

    /**
     * The class name without its package: "String" for "java.lang.String"; type arguments are kept, so
     * "java.util.List<x.Y>" gives "List<x.Y>".
     */
    public static String extractUnqualifiedClassName(String className) {
        int generic = className.indexOf('<');
        String raw = generic < 0 ? className : className.substring(0, generic);
        String rest = generic < 0 ? "" : className.substring(generic);
        return raw.substring(raw.lastIndexOf('.') + 1) + rest;
    }

    private static final Set<String> JAVA_RESERVED_WORDS = new HashSet<String>(Arrays.asList(
            "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const", "continue",
            "default", "do", "double", "else", "enum", "extends", "final", "finally", "float", "for", "goto", "if",
            "implements", "import", "instanceof", "int", "interface", "long", "native", "new", "package", "private",
            "protected", "public", "return", "short", "static", "strictfp", "super", "switch", "synchronized", "this",
            "throw", "throws", "transient", "try", "void", "volatile", "while", "true", "false", "null"));

    /**
     * True for the Java keywords and literals, which cannot be identifiers.
     */
    public static boolean isJavaReservedWord(String word) {
        return JAVA_RESERVED_WORDS.contains(word);
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == double.class) {
            return Double.class;
        }
        return Void.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0)
                    .getClass();
        }
        // a type variable: its first bound
        return rawClass(((java.lang.reflect.TypeVariable<?>) type).getBounds()[0]);
    }

    /**
     * The fields of the class and its superclasses that carry the annotation, the class's own first.
     */
    public static List<Field> getFieldsAnnotatedBy(Class<?> clazz, Class<? extends Annotation> annotation) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * The methods of the class and its superclasses that carry the annotation, the class's own
     * first; a method overridden in a subclass counts once.
     */
    public static List<Method> getMethodsAnnotatedBy(Class<?> clazz, Class<? extends Annotation> annotation) {
        List<Method> methods = new ArrayList<Method>();
        Set<String> signatures = new HashSet<String>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                if (method.isAnnotationPresent(annotation) && signatures.add(signature)) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /**
     * A new collection of the given type holding the given elements (none for null): for an
     * interface a list, set or sorted set that implements it, else an instance of the class itself.
     */
    @SuppressWarnings("unchecked")
    public static Collection<Object> createCollection(Class<?> collectionClass, Collection<?> elements) {
        Collection<Object> collection;
        if (!collectionClass.isInterface()) {
            try {
                collection = (Collection<Object>) collectionClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create a collection of type " + collectionClass.getName(), e);
            }
        } else if (SortedSet.class.isAssignableFrom(collectionClass)) {
            collection = new TreeSet<Object>();
        } else if (Set.class.isAssignableFrom(collectionClass)) {
            collection = new LinkedHashSet<Object>();
        } else if (collectionClass.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else {
            throw new IllegalArgumentException("No collection implements " + collectionClass.getName());
        }
        if (elements != null) {
            collection.addAll(elements);
        }
        return collection;
    }
}
