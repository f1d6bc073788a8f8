/*
 * Drives the search box: filter changes, key presses and the search button each hide the result
 * popup and reschedule one shared DelayedTask, which runs executeSearch. Key presses wait
 * keypressSearchDelayMs, 300 ms by default, so typing in quick succession keeps pushing the search
 * back; the filter and button use a zero delay. executeSearch sends the trimmed query only if it
 * has at least minimumQueryLength characters, cancels any earlier pending callback, and fills the
 * popup with the result. searchTask is created in initializePresenter and used by the handlers set
 * in initializeView.
 */
package com.soltevo.dfm.webui.client.search;

import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.dom.client.KeyPressEvent;
import com.google.gwt.event.dom.client.KeyPressHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.search.SearchResultDto;
import com.soltevo.dfm.webui.shared.service.search.SearchServiceAsync;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.sencha.gxt.core.client.util.DelayedTask;
import com.sencha.gxt.widget.core.client.event.SelectEvent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.inject.Inject;

/**
 * Presenter class for the main search dialog.
 */
public class SearchPresenter extends AbstractPresenter {

    /**
     * Provides access to the widget.
     */
    public interface View extends IsWidget {

        void setSearchFilterSelectionHandler(Listener<FieldEvent> handler);

        void setSearchFieldKeyPressHandler(KeyPressHandler handler);

        void setSearchButtonClickHandler(SelectEvent.SelectHandler handler);

        SearchResourceType getCurrentFilter();

        String getCurrentQuery();

        void populatePopupWithSearchResult(SearchResultDto result);

        void hidePopup();
    }

    @Inject
    private View view;

    @Inject
    private SearchServiceAsync searchService;

    @Inject
    private SearchConstants searchConstants;

    /**
     * One task serves all three triggers, so a new trigger replaces a pending run instead of
     * adding another.
     */
    private DelayedTask searchTask;
    /**
     * Callback of the request still pending; null when none is, and set back to null once a result
     * arrives.
     */
    private NwfAsyncCallback<SearchResultDto> currentCallback;

    @Override
    protected void initializePresenter() {
        searchTask = new DelayedTask() {
            @Override
            public void onExecute() {
                executeSearch();
            }
        };
    }

    @Override
    protected void initializeView() {
        view.setSearchFilterSelectionHandler(new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent be) {
                UiEventLogger.logAction("search-filter-selected", SearchDebugIds.SEARCH_FILTER.toString());
                view.hidePopup();
                // Choosing a filter reruns the current query right away with the new type.
                searchTask.delay(0);
            }
        });

        view.setSearchFieldKeyPressHandler(new KeyPressHandler() {
            @Override
            public void onKeyPress(KeyPressEvent event) {
                UiEventLogger.logAction("search-field-keypress", SearchDebugIds.SEARCH_TEXT_FIELD.toString());
                view.hidePopup();
                // Example: typing "vol" with 100 ms between keys reschedules the task at each key,
                // so one search runs 300 ms after the final "l".
                searchTask.delay(searchConstants.keypressSearchDelayMs());
            }
        });

        view.setSearchButtonClickHandler(new SelectEvent.SelectHandler() {
            @Override
            public void onSelect(SelectEvent event) {
                UiEventLogger.logAction("search-button-click", SearchDebugIds.SEARCH_BUTTON.toString());
                view.hidePopup();
                searchTask.delay(0);
            }
        });
    }

    @Override
    protected IsWidget buildViewWidget() {
        return view;
    }

    /**
     * Fires the query used by the search view's text field.
     */
    @SuppressFBWarnings("SPP_TEMPORARY_TRIM")
    @VisibleForTesting
    void executeSearch() {
        String searchQuery = view.getCurrentQuery();
        // Example: "  ab " trims to "ab", length 2, below the default minimum of 3, so nothing is
        // sent and the popup stays hidden; a null query is skipped the same way.
        if (searchQuery != null && searchQuery.trim().length() >= searchConstants.minimumQueryLength()) {
            // The previous search's callback is cancelled before a new one replaces it.
            if (currentCallback != null) {
                currentCallback.cancel();
                UiEventLogger.logWidgetReady("previous search canceled", SearchDebugIds.SEARCH_RESULT_POPUP.toString());
            }

            UiEventLogger.logWidgetInvoked("search for: " + searchQuery.trim(), SearchDebugIds.SEARCH_RESULT_POPUP.toString());

            // Read when the search is sent, not when it was scheduled, so a filter change during
            // the delay applies.
            SearchResourceType searchType = view.getCurrentFilter();

            currentCallback = new NwfAsyncCallback<SearchResultDto>(null, view) {
                @Override
                public void onSuccess(SearchResultDto result) {
                    // Cleared first so the next search does not try to cancel an already finished
                    // request.
                    currentCallback = null;

                    view.populatePopupWithSearchResult(result);
                }

            };

            // A null filter and the "all" filter both send a null type; maxResults, 20 by default,
            // caps the hits returned.
            searchService.search(searchQuery.trim(), searchType == null ? null : searchType.getType(),
                    searchConstants.maxResults(), currentCallback);
        }
    }

    /**
     * For UI testing, package private setter for the search task.
     * @param searchTask
     */
    @VisibleForTesting
    void setSearchTask(DelayedTask searchTask) {
        // Lets tests replace the timer-driven task with one they control.
        this.searchTask = searchTask;
    }

    /**
     * @return the currentCallback
     */
    @VisibleForTesting
    NwfAsyncCallback<SearchResultDto> getCurrentCallback() {
        return currentCallback;
    }

    /**
     * @param currentCallback the currentCallback to set
     */
    @VisibleForTesting
    void setCurrentCallback(NwfAsyncCallback<SearchResultDto> currentCallback) {
        this.currentCallback = currentCallback;
    }

}
