/*
 * Runs the NFS SVM collect handler and then the translate handler for one project with Kerberos
 * transition turned on, and checks what each stored. Collect results come from the result
 * container and from the collect JSON reloaded through NfsSvmCollectCtaJsonUtils. Translate
 * results come from the pojo that NfsSvmTranslateCtaJsonUtils loads. Translation runs after
 * collect on the same session cache.
 */
package com.soltevo.transition.operations.collect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.translate.NfsSvmConfigTranslateHandler;
import com.soltevo.transition.operations.util.NfsSvmCollectCtaJsonUtils;
import com.soltevo.transition.operations.util.NfsSvmTranslatePojo;
import com.soltevo.transition.operations.util.NfsSvmTranslateCtaJsonUtils;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The NFS SVM configuration of vfiler0 of the stand-in 7-Mode system, collected and translated for
 * SVM vs1: its NFS options, and its Kerberos realm with the key table in a file (a UNIX KDC).
 */
class NfsSvmConfigCollectTranslateTest extends WithStandInCredentials {

    @Test
    void collectsOptionsAndUnixKdcRealmAndTranslatesThemToARealmRequest() throws Exception {
        final TransitionSession session = newProject("NFS_SVM_CTA");
        // Cluster details are loaded into the session before the cache is built from it.
        session.updateClusterInfo();
        final TransitionOperationsInfoCache cache = new TransitionOperationsInfoCache(session, new InMemoryJob());
        // The Kerberos flag is set on the session cache before collect runs, so the realm checks
        // below see a project that transitions Kerberos.
        cache.getSessionInfoCache().setTransitionKerberos(true);
        final NfsResultContainer results = new NfsResultContainer(MigrationType.CBT);

        // PRECUTOVER is passed as the operation this collect runs for.
        new NfsSvmConfigCollectHandler(cache, results, TransitionOperation.PRECUTOVER).execute();

        assertTrue(results.contains(NfsResultContainer.ResultType.NFS_OPTIONS_COLLECT_SUCCESS));
        assertTrue(results.contains(NfsResultContainer.ResultType.UNIX_KDC_COLLECT_SUCCESS));
        final NfsSvmCollectCtaJsonUtils collected = new NfsSvmCollectCtaJsonUtils(cache.getSessionInfoCache());
        // The collected data is reloaded from storage rather than taken from the handler, so these
        // checks cover what was persisted.
        collected.loadSvmCollectPojo();
        assertTrue(collected.isConfigCollected());
        assertEquals("on", collected.getCollectedSevenModeOptionsMap().get("nfs.v3.enable"));
        // nfs.mount_rootonly is absent from the collected map, so not every 7-Mode option is kept.
        assertFalse(collected.getCollectedSevenModeOptionsMap().containsKey("nfs.mount_rootonly"));

        new NfsSvmConfigTranslateHandler(cache).execute();

        final NfsSvmTranslatePojo translated = new NfsSvmTranslateCtaJsonUtils(cache.getSessionInfoCache())
                .loadSvmTranslatePojo();
        assertTrue(translated.isConfigTranslated());
        // nfs.udp.enable is checked on the translated map; the collected map above is not checked
        // for it.
        assertEquals("off", translated.getTranslatedOptionValueMap().get("nfs.udp.enable"));
        assertEquals("EXAMPLE.COM", translated.getKerberosRealmCreateRequest().getRealm());
        // A realm whose key table is kept in a file is translated with KDC vendor "other".
        assertEquals("other", translated.getKerberosRealmCreateRequest().getKdcVendor());
        assertTrue(translated.isKerberosEnabled());
    }
}
