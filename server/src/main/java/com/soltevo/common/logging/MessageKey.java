package com.soltevo.common.logging;

import java.util.regex.Pattern;

/**
 * A key of a localized message. Implementations are enums annotated with {@link Bundle}; each constant names its
 * entry in that bundle.
 */
public interface MessageKey
    {
    /**
     * Matches a message that starts with a code such as "ABC-123:"; group 1 is the code.
     */
    Pattern CODE_PATTERN = Pattern.compile( "^(\\w+-\\d+):.*", Pattern.DOTALL );

    /**
     * Returns the name of the entry in the bundle.
     */
    String getPropertyName();

    /**
     * Returns the localized message with the parameters substituted.
     */
    String localize( Object... params );

    /**
     * Returns the name of the key (an enum constant's name).
     */
    String name();
    }
