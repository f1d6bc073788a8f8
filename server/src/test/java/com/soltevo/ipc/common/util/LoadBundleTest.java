/*
 * Checks LoadBundle's lookup of display texts in the common bundle: the base name works with or
 * without a leading slash, and a missing key gives back the key itself only through
 * getBundleValueOrDefault.
 */
package com.soltevo.ipc.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

class LoadBundleTest {

    @Test
    void readsDisplayTextsWithOrWithoutLeadingSlashAndFallsBackToTheKeyOnlyWhenAsked() {
        assertEquals("Aggregate", ElementType.AGGREGATE.getDisplayString());
        assertEquals("Aggregate", LoadBundle.getBundleValue("/i18n/common/common", "ELEM_AGGREGATE"));
        assertEquals("No such view", LoadBundle.getBundleValueOrDefault("i18n/common/common", "No such view"));
        // Without the default variant, a missing key surfaces as the MissingResourceException of
        // the standard ResourceBundle lookup.
        assertThrows(MissingResourceException.class,
                () -> LoadBundle.getBundleValue("i18n/common/common", "No such view"));
    }
}
