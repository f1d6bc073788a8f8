/*
 * Asynchronous counterpart of AutoCompleteService: the suggestion list arrives through the
 * callback instead of as a return value.
 */
package com.soltevo.nwf.shared.autocomplete;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.SuggestOracle;

import java.util.ArrayList;

public interface AutoCompleteServiceAsync<S extends SuggestOracle.Suggestion>
{
	void getSuggestions(SuggestOracle.Request request, AsyncCallback<ArrayList<S>> callback);
}
