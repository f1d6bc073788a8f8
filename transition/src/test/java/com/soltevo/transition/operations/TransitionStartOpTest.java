package com.soltevo.transition.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.session.TransitionSession;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The start of a copy-based project as its job runs it: the target volume is created, the SVM is
 * peered with the 7-Mode system for the transition, the target volume is protected and its mirror
 * relationship from the 7-Mode volume created (its baseline is left to the stream management); a
 * target volume that is read-write is refused and gets no relationship.
 */
class TransitionStartOpTest extends WithStandInCredentials {

    @Test
    void startPeersProtectsAndCreatesTheMirrorRelationship() throws Exception {
        final TransitionSession session = newProject("START_OK", "127.0.0.1");
        session.addVolumePair("vol_nfs", "vol_nfs_copy", "aggr1", null);
        final InMemoryJob job = new InMemoryJob();
        final TransitionOperationsInfoCache cache = new TransitionOperationsInfoCache(session, job);

        new TransitionStartResourceCreateOp(cache).execute();
        new TransitionStartOp(cache).execute();

        assertTrue(job.isJobSuccessSoFar(), job.getJobResultList().stream().map(e -> e.getResult().getCode())
                .collect(Collectors.joining(",")));
        assertEquals("vs1/127.0.0.1", cluster.inventory().records("vserver-peer-transition-info", "cluster1").stream()
                .map(p -> p.path("local-vserver").asText() + "/" + p.path("src-filer-name").asText()).collect(Collectors.joining(",")));
        assertEquals("tmp", cluster.inventory().records("volume-attributes", "cluster1").stream()
                .filter(v -> "vol_nfs_copy".equals(v.path("volume-id-attributes").path("name").asText()))
                .map(v -> v.path("volume-id-attributes").path("type").asText()).collect(Collectors.joining(",")));
        assertEquals("127.0.0.1:vol_nfs uninitialized", StandInMirrors.field(cluster.inventory(), "vol_nfs_copy", "source-location")
                + " " + StandInMirrors.field(cluster.inventory(), "vol_nfs_copy", "mirror-state"));
    }

    @Test
    void startRefusesAReadWriteTargetVolume() throws Exception {
        final TransitionSession session = newProject("START_RW", "127.0.0.1");
        session.addVolumePair("vol_nfs", "vs1_root", "aggr1", null);
        final InMemoryJob job = new InMemoryJob();
        final TransitionOperationsInfoCache cache = new TransitionOperationsInfoCache(session, job);

        new TransitionStartResourceCreateOp(cache).execute();
        new TransitionStartOp(cache).execute();

        assertFalse(job.isJobSuccessSoFar(), job.getJobResultList().stream().map(e -> e.getResult().getCode()).collect(Collectors.joining(",")));
        assertTrue(job.getJobResultList().stream().anyMatch(e -> "START_VOLUME_PROTECTION_RW_VOLUMES".equals(e.getResult().getCode())));
        assertEquals("none", StandInMirrors.field(cluster.inventory(), "vs1_root", "mirror-state"));
    }
}
