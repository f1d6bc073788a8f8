/*
 * Round-trips key-value state through ApplicationPlace tokens. Values set on one place are written
 * into its token, and a second place reading that token gets them back. A null value is left out
 * of the token and reads back as null.
 */
package com.soltevo.nwf.client.userinterface.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ApplicationPlaceTest {

    @Test
    void tokenCarriesValuesToAnotherPlace() {
        ApplicationPlace place = new TestPlace();
        place.setString("cluster-id", "12");
        place.setString("tab-id", "volumes");
        place.setString("filter", null);

        ApplicationPlace copy = new TestPlace();
        copy.setToken(place.getToken());
        assertEquals("12", copy.getString("cluster-id"));
        assertEquals("volumes", copy.getString("tab-id"));
        assertNull(copy.getString("filter"));

        // Setting a key to null drops it from the token, which leaves only the remaining pair in
        // key=value form.
        copy.setString("cluster-id", null);
        assertEquals("tab-id=volumes", copy.getToken());
    }

    @Test
    void aValueWithTheSeparatorComesBackWhole() {
        ApplicationPlace place = new TestPlace();
        // The ampersand and percent sign must survive the token round trip whole, next to a second
        // key.
        place.setString("search", "R&D 100%");
        place.setString("tab-id", "volumes");

        ApplicationPlace copy = new TestPlace();
        copy.setToken(place.getToken());
        assertEquals("R&D 100%", copy.getString("search"));
        assertEquals("volumes", copy.getString("tab-id"));
    }

    private static class TestPlace extends ApplicationPlace {
        TestPlace() {
            super("Clusters", "MENU_CLUSTERS");
        }
    }
}
