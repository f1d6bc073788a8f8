/*
 * Localized search texts; GWT generates the implementation, and methods with parameters insert
 * their arguments into the message text.
 */
package com.soltevo.dfm.webui.client.search;

import com.google.gwt.i18n.client.Messages;

/**
 * A message interface for search view.
 */
interface SearchMessages extends Messages {
    String search();
    
    String close();
    
    String topResults(String filterText);
    
    String showingTopResults(int shown, int total);
    
    String noResultsFor(String searchString);
}
