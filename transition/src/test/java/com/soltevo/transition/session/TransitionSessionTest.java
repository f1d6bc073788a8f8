/*
 * Tests TransitionSession's own handling of copy-based projects, with no server, over an install
 * prepared once per class by TransitionTestInstall.get(). The create helper makes a STANDALONE
 * project in the default group, created by GUI; tests then set filer and cluster info, add volume
 * pairs and LIFs, and read the project back through getTransitionSession to see what was stored.
 * Refusals are checked by the errno of TransitionSessionException, and several are followed by a
 * fresh read or an exists check to show the stored project was left as before. One test runs the
 * example Main and checks the projects it leaves behind.
 */
package com.soltevo.transition.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.example.Main;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Copy-based projects kept as JSON files: created, listed, filled, read back and deleted.
 */
class TransitionSessionTest {

    @BeforeAll
    static void install() {
        // The install must exist before any project is created or read.
        TransitionTestInstall.get();
    }

    /**
     * Every test project is STANDALONE, in the default group and created by GUI; only the name
     * differs.
     */
    private static TransitionSession create(final String name) throws TransitionException {
        return TransitionSession.createTransitionSession(name, TransitionSessionType.STANDALONE,
                TransitionProjectGroupUtil.DEFAULT_GROUP, ProjectCreatedBy.GUI);
    }

    @Test
    void exampleMainRunsThroughTheProjectApi() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        // System.out is redirected to a UTF-8 buffer to capture what Main prints, and put back in
        // finally so a failing main does not leave it redirected.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        final String printed = out.toString(StandardCharsets.UTF_8.name());
        // The printed text is passed as the failure message so a failed check shows what Main
        // wrote.
        assertTrue(printed.contains("Creating and deleting transition session FOO"), printed);

        // TRANS01 is read back from the store after Main has finished, so each value checked below
        // is one Main saved.
        final TransitionSession trans01 = TransitionSession.getTransitionSession("TRANS01");
        assertEquals(TransitionSessionType.PRIMARY, trans01.getType());
        assertEquals("seven.xyz.com", trans01.getFilerInfo().getHostName());
        assertEquals("vf1", trans01.getFilerInfo().getVFilerName());
        assertEquals("cmode.xyz.com", trans01.getClusterInfo().getHostName());
        assertEquals("vs1", trans01.getVserverName());
        assertEquals("sched2", trans01.getScheduleName());
        // The LIF map's keys are compared as an ordered list, so the assertion also requires lif1
        // before lif2.
        assertEquals(Arrays.asList("lif1", "lif2"), Arrays.asList(trans01.getCModeLifList().keySet().toArray()));
        assertEquals("targetVol1", trans01.getVolumeMap().get("origVol1").getVolumeName());
        // origVolNew1 has no entry in the volume map, while origVolNew4 is among the 7-Mode
        // volumes.
        assertNull(trans01.getVolumeMap().get("origVolNew1"));
        assertTrue(trans01.get7ModeVolumes().contains("origVolNew4"));
        // TEMP and FOO are both gone after Main ends.
        assertFalse(TransitionSession.exists("TEMP"));
        assertFalse(TransitionSession.exists("FOO"));
    }

    @Test
    void projectIsKeptListedReadBackAndDeleted() throws Exception {
        final TransitionSession created = create("P1");
        created.setFilerInfo("filer1", null, "10.0.0.1", null);
        created.addVolumePair("vol1", "vol1_dst", "aggr1", null);
        created.addLif(new LifInfo("10.0.0.10", "255.255.255.0", "10.0.0.1", "node1", "e0a", false, "svm1"));

        assertTrue(Arrays.asList(TransitionSession.getTransitionSessionNamesList()).contains("P1"));
        // A second create with the same name is refused with E_DUPLICATE_ENTRY.
        final TransitionSessionException duplicate = assertThrows(TransitionSessionException.class, () -> create("P1"));
        assertEquals(ErrorEnum.E_DUPLICATE_ENTRY.getCode(), duplicate.getErrorCode());

        final TransitionSession loaded = TransitionSession.getTransitionSession("P1");
        // The same UUID shows that the project read back is the one just created.
        assertEquals(created.getUuid(), loaded.getUuid());
        assertEquals(TransitionSessionState.PREPARATION, loaded.getState());
        assertEquals("aggr1", loaded.getVolumeMap().get("vol1").getAggregate());
        assertEquals("e0a", loaded.getCModeLifList().get("10.0.0.10").getHomePort());
        assertEquals(TransitionProjectGroupUtil.DEFAULT_GROUP,
                TransitionProjectGroupUtil.getProjectGroupNameByProjectName("P1"));

        // Delete reports true; afterwards exists is false and a read gives
        // E_SESSION_DOES_NOT_EXIST.
        assertTrue(loaded.deleteTransitionSession());
        assertFalse(TransitionSession.exists("P1"));
        final TransitionSessionException gone = assertThrows(TransitionSessionException.class,
                () -> TransitionSession.getTransitionSession("P1"));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), gone.getErrorCode());
    }

    @Test
    void projectInCopyCannotBeDeleted() throws Exception {
        final TransitionSession session = create("P2");
        // A project in COPY state with status COPY_PAUSE cannot be deleted, and it still exists
        // afterwards.
        session.setState(TransitionSessionState.COPY);
        session.setStatus(TransitionSessionStatus.COPY_PAUSE);
        assertThrows(TransitionException.class, session::deleteTransitionSession);
        assertTrue(TransitionSession.exists("P2"));
    }

    @Test
    void clusterCannotChangeOnceLifsAreAdded() throws Exception {
        final TransitionSession session = create("P3");
        session.setClusterInfo("cluster1", "svm1");
        // Before any LIF is added, the vserver can still be changed, here from svm1 to svm2.
        session.modifyClusterInfo("cluster1", "svm2");
        assertEquals("svm2", session.getVserverName());
        session.addLif(new LifInfo("10.0.0.11", null, null, null, null, false, "svm2"));
        // Once a LIF in svm2 is added, changing to svm3 gives E_CANNOT_MODIFY_ENTRY, and a fresh
        // read still shows svm2.
        final TransitionSessionException refused = assertThrows(TransitionSessionException.class,
                () -> session.modifyClusterInfo("cluster1", "svm3"));
        assertEquals(ErrorEnum.E_CANNOT_MODIFY_ENTRY.getCode(), refused.getErrorCode());
        assertEquals("svm2", TransitionSession.getTransitionSession("P3").getVserverName());
    }

    @Test
    void volumePairsStopAtTheConfiguredLimit() throws Exception {
        final TransitionSession session = create("P4");
        // The limit is set to 2 for this test only: v1 and v2 are accepted, v3 is refused, and the
        // property is cleared in finally so other tests see the default.
        System.setProperty("tool.max.volumes.per.project", "2");
        try {
            session.addVolumePair("v1", null);
            session.addVolumePair("v2", null);
            final TransitionSessionException full = assertThrows(TransitionSessionException.class,
                    () -> session.addVolumePair("v3", null));
            assertEquals(ErrorEnum.E_MAXUMUM_VOLUME_PAIRS_LIMIT_REACHED.getCode(), full.getErrorCode());
        } finally {
            System.clearProperty("tool.max.volumes.per.project");
        }
        // A fresh read counts two volumes, so the refused pair was never stored.
        assertEquals(2, TransitionSession.getTransitionSession("P4").getNumberOfVolumes());
    }

    @Test
    void targetVolumeServesOnlyOnePair() throws Exception {
        final TransitionSession session = create("P5");
        session.addVolumePair("src1", "dst", "aggr1", null);
        // A second source mapped to the same target dst is refused with E_DUPLICATE_ENTRY, and
        // src2 is not added.
        final TransitionSessionException taken = assertThrows(TransitionSessionException.class,
                () -> session.addVolumePair("src2", "dst", "aggr1", null));
        assertEquals(ErrorEnum.E_DUPLICATE_ENTRY.getCode(), taken.getErrorCode());
        assertFalse(session.get7ModeVolumes().contains("src2"));
    }
}
