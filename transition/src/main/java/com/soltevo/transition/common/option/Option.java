package com.soltevo.transition.common.option;

import com.soltevo.common.logging.MessageKey;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One named setting of the tool, of one type, with its description and its default. Its value is
 * read from an {@link OptionValueStore}, which converts the configured text to the option's type.
 *
 * @param <T> the type of the value
 */
public final class Option<T> {

    /** Every option made, by name, so a value may name another option that was not read yet. */
    private static final Map<String, Option<?>> OPTIONS = new ConcurrentHashMap<String, Option<?>>();

    private final String name;

    private final Class<T> type;

    private final MessageKey description;

    private String defaultRawValue;

    private T defaultValue;

    private Option(final String name, final Class<T> type, final MessageKey description) {
        this.name = name;
        this.type = type;
        this.description = description;
        OPTIONS.put(name, this);
    }

    /** The option of that name, null if none was made. */
    static Option<?> named(final String name) {
        return OPTIONS.get(name);
    }

    public static Option<String> stringOption(final String name, final MessageKey description) {
        return new Option<String>(name, String.class, description);
    }

    public static Option<Long> longOption(final String name, final MessageKey description) {
        return new Option<Long>(name, Long.class, description);
    }

    public static Option<Integer> intOption(final String name, final MessageKey description) {
        return new Option<Integer>(name, Integer.class, description);
    }

    public static Option<Boolean> booleanOption(final String name, final MessageKey description) {
        return new Option<Boolean>(name, Boolean.class, description);
    }

    public static Option<File> fileOption(final String name, final MessageKey description) {
        return new Option<File>(name, File.class, description);
    }

    /**
     * The default as configuration text; it may name other options as ${name}, which the store
     * resolves.
     */
    public Option<T> defaultRawValue(final String rawValue) {
        this.defaultRawValue = rawValue;
        return this;
    }

    public Option<T> defaultValue(final T value) {
        this.defaultValue = value;
        return this;
    }

    public T get(final OptionValueStore store) {
        return store.getValue(this);
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    public MessageKey getDescription() {
        return description;
    }

    public String getDefaultRawValue() {
        return defaultRawValue;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
