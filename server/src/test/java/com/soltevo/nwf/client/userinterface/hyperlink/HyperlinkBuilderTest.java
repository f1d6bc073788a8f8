/*
 * Checks that HyperlinkBuilder turns a place into a history token through a static
 * PlaceHistoryMapper and wraps that token in an escaped anchor. The mapper is set per test and
 * reset after each one.
 */
package com.soltevo.nwf.client.userinterface.hyperlink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceHistoryMapper;

class HyperlinkBuilderTest {

    private static final class NamedPlace extends Place {

        private final String name;

        NamedPlace(String name) {
            this.name = name;
        }
    }

    /**
     * The token is the prefix plus the name, and getPlace strips the prefix to reverse it.
     */
    private static final PlaceHistoryMapper MAPPER = new PlaceHistoryMapper() {
        @Override
        public Place getPlace(String token) {
            return new NamedPlace(token.substring("details:".length()));
        }

        @Override
        public String getToken(Place place) {
            return "details:" + ((NamedPlace) place).name;
        }
    };

    /**
     * The mapper is static state, so it is cleared after each test; without this,
     * refusesWithoutMapper would depend on test order.
     */
    @AfterEach
    void forgetMapper() {
        HyperlinkBuilder.setPlaceHistoryMapper(null);
    }

    @Test
    void linksToTheTokenOfThePlaceWithTheTextEscaped() {
        HyperlinkBuilder.setPlaceHistoryMapper(MAPPER);
        // The raw token keeps the angle brackets; only the HTML form escapes, in both the link
        // text and the href.
        assertEquals("details:vol<1>", HyperlinkBuilder.getHistoryToken(new NamedPlace("vol<1>")));
        assertEquals("<a href=\"#details:a&amp;b\">R&amp;D</a>",
                HyperlinkBuilder.getHtml("R&D", new NamedPlace("a&b")));
    }

    @Test
    void refusesWithoutMapper() {
        assertThrows(IllegalStateException.class, () -> HyperlinkBuilder.getHistoryToken(new NamedPlace("x")));
    }
}
