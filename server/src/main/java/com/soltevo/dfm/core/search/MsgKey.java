/*
 * Maps the single search message constant to its key "search.termTooShort" and formats it through
 * MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.core.search;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for search-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/search/search-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/search/search-messages.properties */
{
    SEARCH_TERM_TOO_SHORT("search.termTooShort");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Passes the constant itself, not its key string; localize() with no arguments hands over
        // an empty array, not null.
        return MessageBundle.localizeMessage(this, params);
    }
}
