/*
 * Runs DfmCommand's static methods against the dfm program on the PATH, which keeps its state in
 * the file named by the DFM_STUB_DATA environment variable. That file is deleted before each test,
 * so each test starts from the data the program uses when no file exists. One test reads filer ids
 * by name, creates a group and a subgroup, adds a member and sends an event, then checks the line
 * that event leaves in the data file. The other test creates a group that already exists.
 */
package com.soltevo.rre.bautils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.autozapi.ApiException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs DfmCommand against the dfm stand-in of stubs/bin, which the build puts on the PATH with a
 * fresh data file named by DFM_STUB_DATA.
 */
class DfmCommandTest {
    /**
     * Path.of throws a NullPointerException when the variable is unset, so this class cannot even
     * be instantiated outside a build that sets it.
     */
    private final Path data = Path.of(System.getenv("DFM_STUB_DATA"));

    @BeforeEach
    void freshData() throws Exception {
        Files.deleteIfExists(data);
    }

    @Test
    void readsSystemsAndCreatesGroupsThroughDfm() throws Exception {
        // The keys are given in mixed case, but the expected ids come back under lower-case names.
        // Map.copyOf turns the result into an ordinary map, so the comparison with Map.of does not
        // depend on CaselessHashMap's equals.
        Map<String, String> target = new CaselessHashMap<String>();
        target.put("FAS2040RRE3", "");
        target.put("fas2040rre5", "");
        assertEquals(Map.of("fas2040rre3", "135", "fas2040rre5", "137"), Map.copyOf(DfmCommand.getDfmFilerIdMap(target)));

        // The last argument is the set of group names that exist at the time of the call. Group
        // names come back as slash-joined paths, as test_group/sub_group below shows.
        String parent = DfmCommand.createGroup("test_group", null, DfmCommand.getDfmGroups().keySet());
        String group = DfmCommand.createGroup("sub_group", parent, DfmCommand.getDfmGroups().keySet());
        DfmCommand.addGroupMembers(group, List.of(filer("137")));

        DfmGroup created = DfmCommand.getDfmGroups().get("test_group/sub_group");
        assertEquals("sub_group", created.getName());
        assertEquals(List.of("137"), DfmCommand.getDfmGroupMembers(group));

        DfmCommand.sendEvent("rre", "failover", "fas2040rre5", "taken over");
        // Each event becomes one bar-separated line: the word event, a number, the source and type
        // joined by a colon, the filer name, and the message.
        assertTrue(Files.readAllLines(data).stream().anyMatch(l -> l.matches("event\\|\\d+\\|rre:failover\\|fas2040rre5\\|taken over")));
    }

    @Test
    void creatingAnExistingGroupEmptiesIt() throws Exception {
        // Production/Filers already exists in the starting data. Creating it again returns its
        // path and leaves the group with no members.
        String group = DfmCommand.createGroup("Filers", "Production", DfmCommand.getDfmGroups().keySet());

        assertEquals("Production/Filers", group);
        assertEquals(List.of(), DfmCommand.getDfmGroupMembers(group));
    }

    /**
     * Only the dfm id carries a value. Every other member returns null or false, or does nothing.
     */
    private static Filer filer(final String dfmId) {
        return new Filer() {
            public String getName() { return null; }
            public String getDfmId() { return dfmId; }
            public InetAddress getInetAddr() { return null; }
            public String getUsername() { return null; }
            public String getEncryptedPassword() { return null; }
            public boolean isSsl() { return false; }
            public <S extends APIRequest<T>, T extends APIResponse<S>> void handleApiException(S req, ApiException ae) { }
            public void clearApiException() { }
        };
    }
}
