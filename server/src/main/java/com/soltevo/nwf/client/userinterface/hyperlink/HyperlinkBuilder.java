package com.soltevo.nwf.client.userinterface.hyperlink;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;

/**
 * Makes links to places: their history tokens, through the application's place history mapper, and the HTML of a
 * link to them.
 */
public final class HyperlinkBuilder {

    private static PlaceHistoryMapper placeHistoryMapper;

    private HyperlinkBuilder() {
    }

    /**
     * @param mapper the mapper that gives the history tokens of places
     */
    public static void setPlaceHistoryMapper(PlaceHistoryMapper mapper) {
        placeHistoryMapper = mapper;
    }

    /**
     * @param place a place
     * @return its history token
     * @throws IllegalStateException if no place history mapper is set
     */
    public static String getHistoryToken(Place place) {
        if (placeHistoryMapper == null) {
            throw new IllegalStateException("No place history mapper is set");
        }
        return placeHistoryMapper.getToken(place);
    }

    /**
     * @param text the text of the link (plain text; escaped)
     * @param place the place the link leads to
     * @return the HTML of the link
     */
    public static String getHtml(String text, Place place) {
        return "<a href=\"#" + SafeHtmlUtils.htmlEscape(getHistoryToken(place)) + "\">"
                + SafeHtmlUtils.htmlEscape(text == null ? "" : text) + "</a>";
    }
}
