package com.soltevo.common.util;

import java.util.Properties;

/**
 * A typed configuration setting: its name, its type and the value used when nothing sets it.
 *
 * @param <T> String, Boolean or Long
 */
public class ConfigProperty<T> {
    private final Class<T> type;
    private final String property;
    private final T defaultValue;

    public ConfigProperty(Class<T> type, String property) {
        this(type, property, null);
    }

    public ConfigProperty(Class<T> type, String property, T defaultValue) {
        this.type = type;
        this.property = property;
        this.defaultValue = defaultValue;
    }

    public static ConfigProperty<String> stringProperty(String property) {
        return new ConfigProperty<String>(String.class, property);
    }

    public static ConfigProperty<String> stringProperty(String property, String defaultValue) {
        return new ConfigProperty<String>(String.class, property, defaultValue);
    }

    public static ConfigProperty<Long> longProperty(String property, Long defaultValue) {
        return new ConfigProperty<Long>(Long.class, property, defaultValue);
    }

    public static ConfigProperty<Boolean> booleanProperty(String property, Boolean defaultValue) {
        return new ConfigProperty<Boolean>(Boolean.class, property, defaultValue);
    }

    public String getProperty() {
        return property;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    /**
     * The value the bundle gives the setting, or the default when it gives none.
     */
    public T lookup(ConfigBundle bundle) {
        return convert(bundle == null ? null : bundle.getProperty(property));
    }

    /**
     * The value the properties give the setting (text or a value of the type), or the default.
     */
    public T lookup(Properties properties) {
        return convert(properties == null ? null : properties.get(property));
    }

    private T convert(Object value) {
        if (value == null) {
            return defaultValue;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        String text = value.toString().trim();
        if (type == String.class) {
            return type.cast(value.toString());
        } else if (type == Boolean.class) {
            return type.cast(Boolean.valueOf(text));
        } else if (type == Long.class) {
            return type.cast(Long.valueOf(text));
        }
        // Any other type is made from the text by its public String constructor (e.g. ZAPIHostInfo).
        try {
            return type.getConstructor(String.class).newInstance(text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unsupported type " + type.getName() + " of " + property, e);
        }
    }

    @Override
    public String toString() {
        return property;
    }
}
