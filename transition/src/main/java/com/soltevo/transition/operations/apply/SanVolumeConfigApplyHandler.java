/*
 * Reads the SAN translate result from the session and applies it in two phases through ZAPI
 * requests: first the initiator groups with their initiators, then the LUN maps. Each phase sorts
 * its objects into done and failed lists, and report turns those lists into entries of the result
 * container given at construction. executeUnlessExists counts an object that already exists as
 * applied, so a rerun does not fail on what an earlier run created. The LUN map file is built only
 * from maps that succeeded, and it is written only when neither phase failed.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.igroup.IgroupAddRequest;
import com.soltevo.ontap.api.igroup.IgroupCreateRequest;
import com.soltevo.ontap.api.lun.LunMapRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer.ResultType;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanVolumeTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Applies the translated LUN configuration of the project's volumes to its SVM: creates the initiator
 * groups with their initiators and maps the LUNs to them (what exists already counts as done); then
 * writes the LUN map information file, which tells later steps that the SAN apply is done.
 */
public class SanVolumeConfigApplyHandler extends AbstractOp {

    /**
     * Shared with the caller; report is the only code that adds entries to it.
     */
    private final transient SanResultContainer resultContainer;

    public SanVolumeConfigApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final SanResultContainer resultContainer) {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        // When the session property says to ignore igroup and LUN mapping transition, execute
        // returns before setting a step, so there are no result entries and no file.
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION.getPropertyName())) {
            return;
        }
        final SanVolumeTranslatePojo translated = SanCtaUtil.retriveSanVolumeTranslateConfig(getSessionInfoCache());
        // If nothing was translated, execute also returns before setting the step, so the SAN
        // apply leaves no LUN map file behind.
        if (!translated.isIgroupAndLunMappingConfigTranslated()) {
            return;
        }
        getJob().setCurrentStep(OperationStep.APPLY_SAN_CONFIGURATION);
        final List<AffectedObject> created = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        // A null list means there are no igroups to create, and the phase reports nothing.
        if (translated.getIgroupCreateRequests() != null) {
            for (final IgroupCreateRequest igroup : translated.getIgroupCreateRequests()) {
                final String name = igroup.getInitiatorGroupName();
                try {
                    // The igroup is created before its initiators are added. If creation or any
                    // initiator fails, the whole igroup counts as failed, and that group's
                    // remaining initiators are skipped because the exception leaves the inner
                    // loop.
                    executeUnlessExists(igroup);
                    final Map<String, List<IgroupAddRequest>> additions = translated.getIgroupAddRequests();
                    // Additions are keyed by igroup name, so a group with no entry is created
                    // without initiators.
                    if (additions != null && additions.get(name) != null) {
                        for (final IgroupAddRequest initiator : additions.get(name)) {
                            executeUnlessExists(initiator);
                        }
                    }
                    created.add(new AffectedObject(EObjectType.IGROUP, name));
                } catch (final ZapiExecutionException e) {
                    failed.add(new AffectedObject(EObjectType.IGROUP, name, e));
                }
            }
        }
        // The igroup results are reported before mapping starts. A failed igroup does not stop the
        // LUN maps, and every map is still attempted.
        report(created, failed, ResultType.SAN_APPLY_IGROUP_SUCCESS, ResultType.SAN_APPLY_IGROUP_FAILURE);

        final List<AffectedObject> mapped = new ArrayList<AffectedObject>();
        final List<AffectedObject> notMapped = new ArrayList<AffectedObject>();
        final List<String> mapLines = new ArrayList<String>();
        if (translated.getLunMapRequests() != null) {
            for (final LunMapRequest map : translated.getLunMapRequests()) {
                try {
                    executeUnlessExists(map);
                    mapped.add(new AffectedObject(EObjectType.LUN_PATH, map.getPath()));
                    // Each line reads path, igroup and LUN id, with an empty id field when the id
                    // is null. For example, /vol/vol1/lun1 mapped to ig1 with no id gives
                    // "/vol/vol1/lun1,ig1,".
                    mapLines.add(map.getPath() + "," + map.getInitiatorGroup() + "," + (map.getLunId() == null ? "" : map.getLunId()));
                } catch (final ZapiExecutionException e) {
                    notMapped.add(new AffectedObject(EObjectType.LUN_PATH, map.getPath(), e));
                }
            }
        }
        report(mapped, notMapped, ResultType.SAN_APPLY_LUN_MAP_SUCCESS, ResultType.SAN_APPLY_LUN_MAP_FAILURE);
        // The file is written only when both failure lists are empty. It is still written, with no
        // lines, when there were no map requests at all.
        if (failed.isEmpty() && notMapped.isEmpty()) {
            writeLunMapInfo(mapLines);
        }
    }

    /**
     * Runs the request vserverized and swallows only the "already exists" error, which makes
     * repeated applies idempotent. The raw cast lets a wildcard-typed request be passed to the
     * runner.
     */
    private void executeUnlessExists(final com.soltevo.common.zapi.annotation.APIRequest<?> request) throws CredentialBankException,
            ZapiExecutionException {
        try {
            getZapiRunners().executeCModeVserverizedZapi((com.soltevo.common.zapi.annotation.APIRequest) request);
        } catch (final ZapiExecutionException e) {
            // Any other error code is rethrown and lands in the caller's failed list.
            if (e.getErrorCode() != ErrorEnum.EONTAPI_EEXIST.getCode()) {
                throw e;
            }
        }
    }

    private void writeLunMapInfo(final List<String> mapLines) throws TransitionOperationException {
        // The file goes in the project's CTA directory. Files.write with no options creates the
        // file or truncates an existing one, so an earlier run's content is replaced.
        final File file = new File(CommonProjectPathUtils.getCtaDir(getSessionInfoCache()), SanCtaUtil.LUNINFO_FILE_NAME);
        try {
            Files.write(file.toPath(), mapLines, StandardCharsets.UTF_8);
        } catch (final IOException e) {
            // An I/O failure is wrapped and leaves execute, after both phases have already been
            // reported.
            throw new TransitionOperationInternalException(e);
        }
    }

    /**
     * Adds at most one success entry and one failure entry, each listing every affected object
     * against the cluster SVM. An empty list adds no entry.
     */
    private void report(final List<AffectedObject> done, final List<AffectedObject> failed, final ResultType success,
            final ResultType failure) {
        if (!done.isEmpty()) {
            resultContainer.addResultEntry(success, getClusterSVMAR().withAffectedObjects(done));
        }
        if (!failed.isEmpty()) {
            resultContainer.addResultEntry(failure, getClusterSVMAR().withAffectedObjects(failed));
        }
    }
}
