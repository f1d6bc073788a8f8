package com.soltevo.transition.common.option;

import com.soltevo.transition.common.util.Validator;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.configuration.Configuration;
import org.springframework.core.convert.ConversionService;

/**
 * The configured values of the tool's options. A value is looked up, in this order, in the
 * overrides given at creation, in the system property of the option's name with the store's
 * prefix, in the configuration file, and in the option's default. ${name} in a text value is
 * replaced by the value of the option (or configuration key) of that name.
 */
public class OptionValueStore {

    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]+)\\}");

    private final ConversionService conversionService;

    private final Validator validator;

    private final Map<String, String> overrides;

    private final String systemPropertyPrefix;

    private final Configuration configuration;

    OptionValueStore(final ConversionService conversionService, final Validator validator,
            final Map<String, String> overrides, final String systemPropertyPrefix, final Configuration configuration) {
        this.conversionService = conversionService;
        this.validator = validator;
        this.overrides = overrides;
        this.systemPropertyPrefix = systemPropertyPrefix == null ? "" : systemPropertyPrefix;
        this.configuration = configuration;
    }

    /**
     * The value of the option, converted to its type.
     */
    public <T> T getValue(final Option<T> option) {
        final String raw = getRawValue(option.getName(), new HashSet<String>());
        final T value;
        if (raw == null) {
            value = option.getDefaultValue();
        } else {
            value = conversionService.convert(raw.trim(), option.getType());
        }
        validator.validate(option.getName(), value);
        return value;
    }

    private String getRawValue(final String name, final Set<String> resolving) {
        if (!resolving.add(name)) {
            throw new IllegalStateException("Option " + name + " refers to itself");
        }
        String raw = null;
        if (overrides != null && overrides.containsKey(name)) {
            raw = overrides.get(name);
        } else if (System.getProperty(systemPropertyPrefix + name) != null) {
            raw = System.getProperty(systemPropertyPrefix + name);
        } else if (configuration != null && configuration.containsKey(name)) {
            raw = configuration.getString(name);
        } else if (Option.named(name) != null) {
            raw = Option.named(name).getDefaultRawValue();
        }
        if (raw != null) {
            raw = resolve(raw, resolving);
        }
        resolving.remove(name);
        return raw;
    }

    private String resolve(final String raw, final Set<String> resolving) {
        final Matcher matcher = REFERENCE.matcher(raw);
        final StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            final String value = getRawValue(matcher.group(1), resolving);
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(value == null ? matcher.group() : value));
        }
        matcher.appendTail(resolved);
        return resolved.toString();
    }
}
