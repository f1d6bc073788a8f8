package com.soltevo.dfm.webui.client.navigation;

import com.google.gwt.place.shared.PlaceHistoryMapperWithFactory;

/**
 * This is the interface which will be used for the navigation and the place history management.<br>
 * <br>
 */
public interface OnCommandPlaceHistoryMapper extends PlaceHistoryMapperWithFactory<OnCommandPlaceTokenizerFactory> {
}
