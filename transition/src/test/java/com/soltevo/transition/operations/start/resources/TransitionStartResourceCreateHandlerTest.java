/*
 * One test adds three volume pairs to a new project and runs the resource-create step of project
 * start against the cluster inventory. It then checks the result codes the step writes to an
 * InMemoryJob and their order, that the job no longer counts as successful, and the type and size
 * recorded for one created target volume.
 */
package com.soltevo.transition.operations.start.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.result.container.generated.StartResourcesResultContainer;
import com.soltevo.transition.session.TransitionSession;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The start of a copy-based project creates its target volumes on the stand-in cluster as data
 * protection volumes as large as their 7-Mode volumes, keeps a target volume that exists, and fails
 * on a 7-Mode volume it cannot size.
 */
class TransitionStartResourceCreateHandlerTest extends WithStandInCredentials {

    @Test
    void targetVolumesAreCreatedKeptOrReported() throws Exception {
        // The project comes from the inherited helper; the cluster field read at the end is
        // inherited too.
        final TransitionSession session = newProject("START_VOLUMES");
        // The pairs are added in the order the three outcomes are expected: one target to create,
        // one already on the cluster, one whose source cannot be sized.
        session.addVolumePair("vol_nfs", "vol_nfs_dst", "aggr1", null);
        session.addVolumePair("vol0", "vs1_root", "aggr1", null);
        session.addVolumePair("vol_lost", "vol_lost_dst", "aggr1", null);

        final InMemoryJob job = new InMemoryJob();
        new TransitionStartResourceCreateHandler(new TransitionOperationsInfoCache(session, job),
                new StartResourcesResultContainer(MigrationType.CBT)).execute();

        // The codes are joined in job order, so this assertion also fixes that the success, exists
        // and failure lists are reported in that order.
        assertEquals("START_RESOURCES_VOLUME_CREATE_SUCCESS_LIST,START_RESOURCES_VOLUME_CREATE_EXISTS_LIST,"
                + "START_RESOURCES_VOLUME_CREATE_FAILURE_LIST",
                job.getJobResultList().stream().map(e -> e.getResult().getCode()).collect(Collectors.joining(",")));
        // The one failed volume is enough for the job to stop counting as successful.
        assertFalse(job.isJobSuccessSoFar());
        // Volume records are filtered by name and reduced to "type/size", so a missing volume
        // yields an empty string and a duplicate would add a second comma-separated item.
        assertEquals("dp/10737418240", cluster.inventory().records("volume-attributes", "cluster1").stream()
                .filter(v -> "vol_nfs_dst".equals(v.path("volume-id-attributes").path("name").asText()))
                .map(v -> v.path("volume-id-attributes").path("type").asText() + "/"
                        + v.path("volume-space-attributes").path("size").asText())
                .collect(Collectors.joining(",")));
    }
}
