/*
 * Builds the volume translation at construction and then, on execute, walks the translated map
 * from exported 7-Mode path to rule list. Each path is resolved through the project's volume map
 * to a cluster volume. A policy named after that volume and any qtree is created, the path's rules
 * are added to it, and it is assigned to the volume or qtree. Paths succeed or fail on their own,
 * and outcomes are gathered into at most one success entry and one failure entry.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.exports.ExportPolicyCreateRequest;
import com.soltevo.ontap.api.exports.ExportRuleCreateRequest;
import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeExportAttributes;
import com.soltevo.ontap.api.volume.VolumeIdAttributes;
import com.soltevo.ontap.api.volume.VolumeModifyIterRequest;
import com.soltevo.transition.common.constants.OperationStep;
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
import com.soltevo.transition.operations.util.NfsVolumeTranslateCtaJsonUtils;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies the translated NFS exports of the volumes: for each exported 7-Mode path of a volume in
 * the project (/vol/&lt;volume&gt; or /vol/&lt;volume&gt;/&lt;qtree&gt;) an export policy is created on the SVM
 * with the path's translated rules and assigned to the matching volume or qtree of the cluster.
 */
public final class NfsVolumeConfigApplyHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(NfsVolumeConfigApplyHandler.class);

    /**
     * Used both to recognise a volume path and to strip it before splitting.
     */
    private static final String VOL_PREFIX = "/vol/";
    /**
     * Starts every policy name this handler creates.
     */
    private static final String POLICY_PREFIX = "transition_";

    private final transient NfsVolumeTranslateCtaJsonUtils translateCtaJson;
    private final transient NfsResultContainer resultContainer;

    public NfsVolumeConfigApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final NfsResultContainer resultContainer) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
        this.translateCtaJson = new NfsVolumeTranslateCtaJsonUtils(getSessionInfoCache());
        // Loading happens at construction, so load errors surface before execute. The loaded state
        // is read later through the same translateCtaJson object.
        translateCtaJson.loadVolumeTranslatePojo();
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // An ignored NFS configuration is logged but adds no entry to the result container.
        if (skipNfsConfigurationTransition()) {
            LOGGER.error("NFS Configuration transition is configured to be ignored");
        } else if (!translateCtaJson.isConfigTranslated() || !translateCtaJson.isExportsConfigTranslated()) {
            LOGGER.info("NFS exports of the volumes are not translated; nothing to apply");
        } else {
            getJob().setCurrentStep(OperationStep.APPLY_NFS_CONFIGURATION);
            applyExportPolicies();
        }
    }

    private void applyExportPolicies() throws CredentialBankException {
        final List<AffectedObject> applied = new ArrayList<>();
        final List<AffectedObject> failed = new ArrayList<>();
        for (final Map.Entry<String, List<ExportRuleInfo>> entry : translateCtaJson
                .getTranslatedVolumeQtreeExportRulesMap().entrySet()) {
            final String path = entry.getKey();
            final String[] volumeAndQtree = volumeAndQtree(path);
            // The volume map is looked up by the volume name taken from the 7-Mode path. A path
            // that does not parse, or whose volume is not in the project, gives null.
            final CmodeVolumeInfo cmodeVolume = volumeAndQtree == null ? null : getVolumeMap().get(volumeAndQtree[0]);
            // Such paths are skipped with an info log and are not counted as failures.
            if (cmodeVolume == null) {
                LOGGER.info("Export path " + path + " is not of a volume of the project; skipped");
                continue;
            }
            // The cluster volume name may differ from the 7-Mode one. The policy name and the
            // assignment use the cluster name, while the qtree name is kept from the path.
            final String volume = cmodeVolume.getVolumeName();
            final String qtree = volumeAndQtree[1];
            // Example: /vol/vol1/q-a whose cluster volume is vol1_dst gives the policy
            // transition_vol1_dst_q_a.
            final String policyName = policyName(volume, qtree);
            // One try per path. A failure in policy creation, any rule or the assignment marks the
            // path failed and moves on, while the policy and rules already created stay on the
            // SVM.
            try {
                getZapiRunners().executeCModeVserverizedZapi(new ExportPolicyCreateRequest().withPolicyName(policyName));
                // Rules are sent in list order, each carrying its own translated rule index.
                for (final ExportRuleInfo rule : entry.getValue()) {
                    getZapiRunners().executeCModeVserverizedZapi(toCreateRequest(rule, policyName));
                }
                if (qtree == null) {
                    // The query matches the volume by name and owning SVM, and only its export
                    // policy attribute is set.
                    getZapiRunners().executeCModeVserverizedZapi(new VolumeModifyIterRequest()
                            .withQuery(new VolumeAttributes().withVolumeIdAttributes(
                                    new VolumeIdAttributes().withName(volume).withOwningVserverName(getVserverName())))
                            .withAttributes(new VolumeAttributes().withVolumeExportAttributes(
                                    new VolumeExportAttributes().withPolicy(policyName))));
                } else {
                    // A qtree's policy is set with the qtree modify CLI command run on the
                    // cluster, naming the SVM, volume, qtree and policy.
                    getZapiRunners().executeCModeSystemCli("volume qtree modify -vserver " + getVserverName()
                            + " -volume " + volume + " -qtree " + qtree + " -export-policy " + policyName);
                }
                // The affected object is the 7-Mode export path, not the policy name.
                applied.add(new AffectedObject(EObjectType.NFS_EXPORT, path));
            } catch (final ZapiExecutionException e) {
                LOGGER.error("Applying the exports of " + path + " failed", e);
                failed.add(new AffectedObject(EObjectType.NFS_EXPORT, path, e));
            }
        }
        // Successes and failures are reported as one entry each, and only when the list is
        // non-empty.
        if (!applied.isEmpty()) {
            resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_EXPORTS_APPLY_SUCCESS,
                    getClusterSVMAR().withAffectedObjects(applied));
        }
        if (!failed.isEmpty()) {
            resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_EXPORTS_APPLY_ZAPI_EXECUTION_EXCEPTION,
                    getClusterSVMAR().withAffectedObjects(failed));
        }
    }

    private static ExportRuleCreateRequest toCreateRequest(final ExportRuleInfo rule, final String policyName) {
        // Copies every rule field, including the rule index, under the new policy's name.
        return new ExportRuleCreateRequest().withPolicyName(policyName).withClientMatch(rule.getClientMatch())
                .withRoRule(rule.getRoRule()).withRwRule(rule.getRwRule())
                .withSuperUserSecurity(rule.getSuperUserSecurity()).withAnonymousUserId(rule.getAnonymousUserId())
                .withProtocol(rule.getProtocol()).withRuleIndex(rule.getRuleIndex());
    }

    /** {volume, qtree or null} of a 7-Mode path /vol/volume[/qtree]; null for any other path. */
    private static String[] volumeAndQtree(final String path) {
        // Paths outside /vol/, for example a bare qtree path, give null and are skipped by the
        // caller.
        if (path == null || !path.startsWith(VOL_PREFIX)) {
            return null;
        }
        // StringUtils.split drops empty tokens. So "/vol/vol1/" gives ["vol1"], "/vol//vol1//q1"
        // gives ["vol1", "q1"], and "/vol/" gives an empty array, which ends in null.
        final String[] parts = StringUtils.split(path.substring(VOL_PREFIX.length()), '/');
        if (parts.length == 1) {
            return new String[] { parts[0], null };
        }
        // Deeper paths such as /vol/a/b/c have three parts and give null.
        return parts.length == 2 ? parts : null;
    }

    /** The export policy name of a volume or qtree: letters, digits and '_' only. */
    private static String policyName(final String volume, final String qtree) {
        final String name = POLICY_PREFIX + volume + (qtree == null ? "" : "_" + qtree);
        // Every character outside letters, digits and '_' becomes '_'. For example, volume vol.1
        // with qtree q-a gives transition_vol_1_q_a.
        return name.replaceAll("[^A-Za-z0-9_]", "_");
    }
}
