package com.soltevo.nwf.shared.autocomplete;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.google.gwt.user.client.ui.SuggestOracle;

import java.util.ArrayList;

/**
 * Server side autocomplete service which returns a list of suggestions for each request.
 */
@RemoteServiceRelativePath("AutoCompleteService")
public interface AutoCompleteService<S extends SuggestOracle.Suggestion> extends RemoteService
{
	/**
	 * This should be asynchronously implemented in a client-side proxy.
	 *
	 * @param request a request for autocomplete suggestions matching a query string
	 * @return autocomplete suggestions for this request
	 */
	ArrayList<S> getSuggestions(SuggestOracle.Request request);
}
