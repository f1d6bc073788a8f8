/*
 * Collects the SAN services of one project's 7-Mode vfiler, translates them, and reads the
 * translation back with SanCtaUtil to check that only iSCSI is marked present. The collect
 * handler's result container is not inspected. The translate handler gets only the shared session
 * cache.
 */
package com.soltevo.transition.operations.collect;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.translate.SanSvmConfigTranslateHandler;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanSvmTranslatePojo;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The SAN services of vfiler0 of the stand-in 7-Mode system (iSCSI running, FCP not), collected and
 * translated for SVM vs1: only iSCSI is to be created there.
 */
class SanSvmConfigCollectTranslateTest extends WithStandInCredentials {

    @Test
    void collectsTheRunningServicesAndTranslatesOnlyThose() throws Exception {
        final TransitionSession session = newProject("SAN_SVM_CTA");
        // Cluster details are loaded into the session before the cache is built from it.
        session.updateClusterInfo();
        final TransitionOperationsInfoCache cache = new TransitionOperationsInfoCache(session, new InMemoryJob());

        new SanSvmConfigCollectHandler(cache, new SanResultContainer(MigrationType.CBT)).execute();
        // Translation runs after collect on the same cache, so it sees the same session's stored
        // data.
        new SanSvmConfigTranslateHandler(cache).execute();

        final SanSvmTranslatePojo translated = SanCtaUtil.retriveSanSvmTranslateConfig(cache.getSessionInfoCache());
        assertTrue(translated.isConfigTranslated());
        // iSCSI runs on the 7-Mode side and FCP does not, so only the iSCSI flag is set.
        assertTrue(translated.isiSCSIpresent());
        assertFalse(translated.isFCPpresent());
    }
}
