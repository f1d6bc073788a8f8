/*
 * Debug ids for the search controls and popup parts; SearchPresenter uses four of them as ids when
 * logging UI events.
 */
package com.soltevo.dfm.webui.client.search;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
enum SearchDebugIds {
    SEARCH_FILTER,
    SEARCH_FILTER_DROPDOWN, 
    SEARCH_TEXT_FIELD,
    SEARCH_BUTTON,
    SEARCH_RESULT_POPUP,
    SEARCH_RESULT_POPUP_CONTAINER, 
    SEARCH_RESULT_POPUP_CLOSE_BUTTON, 
    SEARCH_RESULT_POPUP_TITLE,
    SEARCH_RESULT_POPUP_NUMBER_OF_RESULTS;
}
