/*
 * Collects the persistent NFS export rules of the 7-Mode vFiler that belong to transition
 * candidate volumes, unless the session ignores NFS, and saves them with the volume collect state.
 * execute reads the session properties to decide whether NFS, and then exports, are collected.
 * collectExportRules runs the listing ZAPI and filters each rule through volumeOf. The state
 * object built in the constructor is saved at the end of execute in every branch. A ZAPI failure
 * becomes a result entry rather than an exception, and the exports are then not marked collected.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.nfs.NfsExportfsListRules2Request;
import com.soltevo.ontap.api.nfs.NfsExportfsListRules2Response;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.util.NfsVolumeCollectCtaJsonUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the persistent 7-Mode NFS export rules of the transition candidate volumes and their
 * qtrees (paths /vol/&lt;volume&gt; and below) into the volume collect pojo.
 */
public final class NfsVolumeConfigCollectHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(NfsVolumeConfigCollectHandler.class);

    /**
     * volumeOf strips this prefix from an export path to find the volume name.
     */
    private static final String VOL_PREFIX = "/vol/";

    private final transient NfsVolumeCollectCtaJsonUtils ctaJson;
    private final transient NfsResultContainer resultContainer;

    public NfsVolumeConfigCollectHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final NfsResultContainer resultContainer) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
        // Built once per handler from the session cache. execute and collectExportRules write
        // flags and rules into it, and it is saved once at the end of execute.
        this.ctaJson = new NfsVolumeCollectCtaJsonUtils(getSessionInfoCache());
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // When NFS configuration is skipped, the state is still saved below, marked not collected.
        if (skipNfsConfigurationTransition()) {
            LOGGER.error("NFS Configuration transition is configured to be ignored");
            ctaJson.setConfigCollected(false);
        } else {
            getJob().setCurrentStep(OperationStep.COLLECT_NFS_CONFIGURATION);
            // Ignoring only the exports still marks the NFS configuration as collected, but no
            // export rules are fetched.
            if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NFS_EXPORTS_TRANSITION.getPropertyName())) {
                LOGGER.info("NFS exports Configuration transition is configured to be ignored");
            } else {
                collectExportRules();
            }
            ctaJson.setConfigCollected(true);
        }
        // Reached in every branch, so a state file is written whether or not anything was
        // collected.
        ctaJson.saveVolumeCollectPojo();
    }

    private void collectExportRules() throws CredentialBankException {
        try {
            // withPersistent(true) asks for the persistent rules, and the call runs in the vFiler
            // context.
            final NfsExportfsListRules2Response response = getZapiRunners().execute7ModeVfilerizedZapi(
                    new NfsExportfsListRules2Request().withPersistent(true));
            if (response.getRules() != null) {
                final Set<String> candidateVolumes = getTransCandidate7ModeVolsInfoMap().keySet();
                for (final ExportsRuleInfo2 rule : response.getRules()) {
                    // Null rules are dropped. A rule is kept only when its volume name, derived by
                    // volumeOf, is a key of the candidate volume map.
                    if (rule != null && candidateVolumes.contains(volumeOf(rule))) {
                        ctaJson.addSevenModeExportRule(rule);
                    }
                }
            }
            // Set only after the listing succeeds, including when it returned no rules.
            ctaJson.setExportsConfigCollected(true);
        } catch (final ZapiExecutionException e) {
            // The failure is recorded against the 7-Mode controller, naming the vFiler with the
            // exception. execute still marks the NFS configuration collected and saves.
            resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_COLLECT_CHECK_SERVICE_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        }
    }

    /** The volume a rule exports (its actual path when it has one): the first name after /vol/, else null. */
    private static String volumeOf(final ExportsRuleInfo2 rule) {
        // The actual path wins when it is non-empty. Examples: /vol/vol1/q1 gives vol1, /vol/vol1
        // gives vol1 because substringBefore returns the whole rest when there is no slash, and
        // /etc/x gives null.
        final String path = StringUtils.defaultIfEmpty(rule.getActualPathname(), rule.getPathname());
        if (path == null || !path.startsWith(VOL_PREFIX)) {
            return null;
        }
        return StringUtils.substringBefore(path.substring(VOL_PREFIX.length()), "/");
    }
}
