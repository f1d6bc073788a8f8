/*
 * Seeds the 7-Mode system's inventory with one vfiler-status record for each of three vFilers,
 * then builds the name-to-VfilerInfo map that getControllerVfilerStatusMap takes, and checks the
 * status, error message and corrective action it returns for each name. The names in the inventory
 * records, the map keys and the lookups in the assertions are the same three strings, so the
 * result is matched to the seeded records by name.
 */
package com.soltevo.transition.gui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.gui.shared.cft.VfilerStatus;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The screens read the state of each vFiler of a 7-Mode controller (the stand-in) and tell the
 * user what to do about one that does not allow transition.
 */
class ControllerVfilerStatusTest extends WithStandInCredentials {

    @Test
    void eachVfilerHasItsStateAndTheActionForOneThatIsNotRunning() throws Exception {
        // Each pair is a vFiler name and the status text reported for it; the three texts give one
        // running, one stopped and one DR backup case.
        for (final String[] vfiler : new String[][] { { "vfiler0", "running" }, { "vf_stopped", "stopped" },
                { "vf_backup", "DR backup" } }) {
            sevenMode.inventory().add("vfiler-status", "fas1",
                    JsonNodeFactory.instance.objectNode().put("vfiler", vfiler[0]).put("status", vfiler[1]));
        }
        // The map passed in holds only VfilerInfo objects with a name set, so the statuses checked
        // below can come only from the seeded records.
        final Map<String, VfilerInfo> vfilers = new LinkedHashMap<String, VfilerInfo>();
        for (final String name : new String[] { "vfiler0", "vf_stopped", "vf_backup" }) {
            vfilers.put(name, new VfilerInfo().withName(name));
        }

        // The controller is named by sevenMode's host name, the same system whose inventory was
        // seeded above.
        final Map<String, VfilerUnitStatus> states = TransitionAdapterUtil
                .getControllerVfilerStatusMap(sevenMode.hostName(), vfilers);

        assertEquals(VfilerStatus.RUNNING, states.get("vfiler0").getvFilerStatus());
        // A running vFiler has no error message; the stopped one is checked for its corrective
        // action and the DR backup one for its error message.
        assertNull(states.get("vfiler0").getvFilerErrorMessage());
        assertEquals(VfilerStatus.STOPPED, states.get("vf_stopped").getvFilerStatus());
        assertEquals("Start the vFiler and try again.", states.get("vf_stopped").getvFilerCorrectiveAction());
        assertEquals(VfilerStatus.DR_BACKUP, states.get("vf_backup").getvFilerStatus());
        assertEquals("The vFiler is a disaster-recovery backup.", states.get("vf_backup").getvFilerErrorMessage());
    }
}
