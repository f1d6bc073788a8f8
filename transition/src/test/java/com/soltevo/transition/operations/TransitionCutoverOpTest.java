/*
 * Runs the cutover operation on a project with one volume pair whose mirror is already
 * cutover-ready, with a translated volume option stored on disk beforehand. StandInMirrors seeds
 * the cluster and 7-Mode inventories, and WaflCTAUtils writes the translation into the project's
 * CTA directory. TransitionCutoverOp then executes, and the test reads both inventories back to
 * check each effect. Every assertion carries the joined result codes as its message, so a failure
 * shows what each step reported.
 */
package com.soltevo.transition.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ontap.api.volume.VolumeOptionInfo;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.WaflTranslatePojo;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The cutover of a copy-based standalone project after its precutover: the last update reaches the
 * cluster volume, the mirror is broken and deleted and the 7-Mode system releases it, and the volume
 * option the precutover translated is set on the cluster volume.
 */
class TransitionCutoverOpTest extends WithStandInCredentials {

    @Test
    void cutoverUpdatesBreaksDeletesReleasesAndApplies() throws Exception {
        final TransitionSession session = newProject("CUTOVER_OK");
        session.addVolumePair("vol_nfs", "vol_cut", "aggr1", null);
        // StandInMirrors gets both inventories and the 7-Mode host name because the cutover acts
        // on the cluster mirror and also on the 7-Mode side's destination records.
        StandInMirrors.addCutoverReady(cluster.inventory(), sevenMode.inventory(), sevenMode.hostName(), "vol_nfs", "vol_cut");

        final InMemoryJob job = new InMemoryJob();
        final TransitionOperationsInfoCache cache = new TransitionOperationsInfoCache(session, job);
        final WaflTranslatePojo translated = new WaflTranslatePojo();
        // The map is keyed by the cluster volume name vol_cut, not the 7-Mode name, and the final
        // option check expects exactly this one option on that volume.
        translated.setVolumeOptionsInfo(Collections.singletonMap("vol_cut",
                Collections.singletonList(new VolumeOptionInfo().withName("fractional_reserve").withValue("0"))));
        // The CTA directory is made first so the store call below has a folder to write the
        // translation into.
        CommonProjectPathUtils.getCtaDir(cache.getSessionInfoCache()).mkdirs();
        WaflCTAUtils.storeWafTranslateConfig(cache.getSessionInfoCache(), translated);

        new TransitionCutoverOp(cache, new OperationStreamManagementInfo(50, 10, 0)).execute();

        final String codes = job.getJobResultList().stream().map(e -> e.getResult().getCode()).collect(Collectors.joining(","));
        assertTrue(job.isJobSuccessSoFar(), codes);
        assertEquals(TransitionSessionState.CUTOVER, session.getState(), codes);
        assertEquals("none", StandInMirrors.field(cluster.inventory(), "vol_cut", "mirror-state"), codes);
        assertTrue(sevenMode.inventory().records("destination-info", "fas1").isEmpty(), codes);
        // Each option record becomes "volume option=value" and the records are joined, so an extra
        // or missing option changes the string and fails the check.
        assertEquals("vol_cut fractional_reserve=0", cluster.inventory().records("volume-option-info", "cluster1").stream()
                .map(o -> o.path("volume").asText() + " " + o.path("option-name").asText() + "=" + o.path("option-value").asText())
                .collect(Collectors.joining(",")), codes);
        // Comparing indexOf with -1 only checks that the final-update code appears somewhere among
        // the codes, at any position.
        assertNotEquals(-1, codes.indexOf("COMPLETE_CMODE_VOLUME_FINAL_UPDATE_SUCCESS_LIST"), codes);
    }
}
