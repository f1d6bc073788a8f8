/*
 * Checks that the imported and temporary IMT data file paths resolve to absolute paths under the
 * install's etc/imt folder. It also reads the heading row of two CSV resources: the SAN sheet enum
 * must resolve each heading to the constant at that heading's zero-based position, and the
 * inventory enum must resolve each one-based position to that column's heading.
 */
package com.soltevo.transition.imtassessment.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.transition.TransitionTestInstall;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The interoperability (IMT) import: where its files are kept, and how the columns of the IMT SAN
 * hosts sheet and of the host inventory are read.
 */
class ImtInputFilesTest {

    /**
     * Returns the first line of a classpath resource split on commas; the -1 limit keeps trailing
     * empty fields, so a row ending in a comma still counts its last, empty column.
     */
    private static String[] header(final String resource) throws IOException {
        try (InputStream in = ImtInputFilesTest.class.getResourceAsStream(resource);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return reader.readLine().split(",", -1);
        }
    }

    @Test
    void importedFilesAreKeptUnderTheInstallFolder() {
        // TransitionTestInstall.get() gives the install folder that both constant paths are
        // expected to resolve against.
        final File etc = new File(TransitionTestInstall.get(), "etc");
        assertEquals(new File(new File(etc, "imt"), TransitionImtConstants.IMT_DATA_FILE_PATH).getAbsolutePath(),
                TransitionImtConstants.getImtImportedDataFilePath());
        assertEquals(new File(new File(etc, "imt"), TransitionImtConstants.TMP_IMT_DATA_FILE_PATH).getAbsolutePath(),
                TransitionImtConstants.getTmpImtImportedDataFilePath());
    }

    @Test
    void sanSheetColumnsAreFoundByTheirHeadings() throws IOException {
        final String[] columns = header("/imt/san-hosts.csv");
        // The loop index is the heading's zero-based place in the row and must equal the
        // constant's getPosition().
        for (int position = 0; position < columns.length; position++) {
            final IMTConstants.IMTSANSheet column = IMTConstants.IMTSANSheet.getType(columns[position]);
            // The heading text is the failure message, so an unknown heading is named when the
            // lookup gives null.
            assertNotNull(column, columns[position]);
            assertEquals(position, column.getPosition());
        }
        // Lookup ignores case and surrounding spaces, so "  host os " resolves to HOST_OS, while
        // an unknown heading gives null.
        assertEquals(IMTConstants.IMTSANSheet.HOST_OS, IMTConstants.IMTSANSheet.getType("  host os "));
        assertNull(IMTConstants.IMTSANSheet.getType("Host Color"));
    }

    @Test
    void inventoryColumnsAreFoundByTheirPositions() throws IOException {
        final String[] columns = header("/imt/inventory-san-hosts.csv");
        for (int index = 0; index < columns.length; index++) {
            // Inventory positions start at 1: the heading in column 0 must be the description of
            // getType(1), column 1 that of getType(2), and so on.
            assertEquals(columns[index], InventoryConstants.SANHosts.getType(index + 1).getDescription());
        }
        // The position just past the last heading is out of range and yields null.
        assertNull(InventoryConstants.SANHosts.getType(columns.length + 1));
    }
}
