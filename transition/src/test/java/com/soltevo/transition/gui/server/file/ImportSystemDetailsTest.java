package com.soltevo.transition.gui.server.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.service.VersionServiceImpl;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The storage systems, hosts and switches imported into the GUI from a file: a text file of
 * type://user:password@host lines, and the inventory file of the collect tool.
 */
class ImportSystemDetailsTest {

    @BeforeAll
    static void install() {
        TransitionTestInstall.get();
    }

    @Test
    void eachLineOfATextFileIsASystemAndALineOfNoKnownTypeOrHostIsInvalid(@TempDir final Path dir)
            throws Exception {
        final Path file = dir.resolve("systems.txt");
        Files.write(file, List.of("ontap://root:seven-pw@10.0.0.21", "", "  linux://admin:p@ss@host-a.example  ",
                "tape://root:pw@10.0.0.22", "ontap://root:pw@not a host", "no system here"));

        final List<Map<String, String>> systems = new ImportSystemDetails().getSystemDetailsFromTextFile(file.toString());

        assertEquals(5, systems.size());
        assertEquals(Map.of("SystemType", "ontap", "UserName", "root", "Password", "seven-pw", "Status", "Valid",
                "systemAddress", "10.0.0.21"), systems.get(0));
        // the password runs to the last '@'
        assertEquals("p@ss", systems.get(1).get("Password"));
        assertEquals("host-a.example", systems.get(1).get("systemAddress"));
        for (final Map<String, String> invalid : systems.subList(2, 5)) {
            assertEquals("Invalid", invalid.get("Status"), invalid.toString());
        }
        assertEquals("no system here", systems.get(4).get("Invalid_pattern"));
    }

    @Test
    void theControllersAndClustersOfAnInventoryFileAreImported(@TempDir final Path dir) throws Exception {
        final Path inventory = collectFile(dir, new VersionServiceImpl().getVersion().getVersion());

        final List<SystemDetails> systems = new ImportSystemDetails()
                .getSystemDetailsFromInventoryXMLFile(inventory.toString());

        assertEquals(2, systems.size());
        final SystemDetails controller = systems.get(0);
        assertEquals(SystemType.ONTAP, controller.getSystemType());
        assertEquals(OnTapSystemType.SEVEN_MODE, controller.getOnTapSystemType());
        assertEquals("10.0.0.21", controller.getSystemAddress());
        assertEquals("fas21", controller.getSystemName());
        assertEquals("FAS3240", controller.getSystemModel());
        assertEquals("Release 8.2.1 7-Mode", controller.getSystemVersion());
        final SystemDetails cluster = systems.get(1);
        assertEquals(OnTapSystemType.C_MODE, cluster.getOnTapSystemType());
        assertEquals("cluster31", cluster.getSystemName());
        assertEquals(List.of("vs31"), cluster.getVserverNames());
    }

    @Test
    void anInventoryOfAnotherVersionOfTheCollectToolIsRefused(@TempDir final Path dir) throws Exception {
        final Path inventory = collectFile(dir, "1.0");

        final TransitionGUIException refused = assertThrows(TransitionGUIException.class,
                () -> new ImportSystemDetails().getSystemDetailsFromInventoryXMLFile(inventory.toString()));

        assertTrue(refused.getMessage().contains("Inventory Collect Tool 1.0"), refused.getMessage());
    }

    /** The inventory file of the test resources, written by the collect tool of that version. */
    private static Path collectFile(final Path dir, final String collectToolVersion) throws Exception {
        final File template = new File(ImportSystemDetailsTest.class.getResource("/gui/collect-inventory.xml").toURI());
        final Path file = dir.resolve("collect.xml");
        Files.writeString(file, Files.readString(template.toPath()).replace("@VERSION@", collectToolVersion));
        return file;
    }

    @Test
    void aFileTheInventorySchemaDoesNotAllowIsRefused(@TempDir final Path dir) throws Exception {
        final Path file = dir.resolve("collect.xml");
        Files.writeString(file, "<netapp><nsanity><systems><system>10.0.0.21</system></systems></nsanity></netapp>");

        final TransitionGUIException refused = assertThrows(TransitionGUIException.class,
                () -> new ImportSystemDetails().getSystemDetailsFromInventoryXMLFile(file.toString()));

        assertTrue(refused.getMessage().contains(MsgKey.GUI_XML_INVALID_COLLECTXML_FILE.localize()), refused.getMessage());
    }
}
