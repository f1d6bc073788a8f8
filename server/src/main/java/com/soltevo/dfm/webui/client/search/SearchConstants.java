package com.soltevo.dfm.webui.client.search;

import com.google.gwt.i18n.client.Constants;

/**
 * A constant interface for the search view.
 */
interface SearchConstants extends Constants {

    /**
     * Queries shorter than this after trimming are never sent.
     */
    @DefaultIntValue(3)
    int minimumQueryLength();

    @DefaultIntValue(20)
    int maxResults();

    /**
     * This is the debounce for typing. Each keypress restarts the wait.
     */
    @DefaultIntValue(300)
    int keypressSearchDelayMs();
}
