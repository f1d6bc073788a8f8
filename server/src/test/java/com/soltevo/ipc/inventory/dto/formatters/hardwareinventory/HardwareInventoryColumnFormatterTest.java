/*
 * Checks that the disk, flash card and shelf column formatters of the hardware inventory export
 * give an empty cell when a node has none of these parts.
 */
package com.soltevo.ipc.inventory.dto.formatters.hardwareinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.ui.server.rest.node.data.NodeHardwareComponentInventory;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class HardwareInventoryColumnFormatterTest {

    /**
     * An inventory built from null and three zeros, shared by all three cases, gives the
     * formatters nothing to list.
     */
    private static final NodeHardwareComponentInventory NO_COLUMNS = new NodeHardwareComponentInventory(null, 0, 0, 0);

    @Test
    void aNodeWithoutDisksExportsAnEmptyDiskCell() {
        // With an empty map as well, the formatter has no data and must return an empty string.
        assertEquals("", new DiskInfoColumnFormatter().format(Collections.emptyMap(), NO_COLUMNS));
    }

    @Test
    void aNodeWithoutFlashCardsExportsAnEmptyFlashCardCell() {
        assertEquals("", new FlashCardTypeColumnFormatter().format(Collections.emptyMap(), NO_COLUMNS));
    }

    @Test
    void aNodeWithoutShelvesExportsAnEmptyShelfCell() {
        assertEquals("", new ShelfTypeColumnFormatter().format(Collections.emptyMap(), NO_COLUMNS));
    }
}
