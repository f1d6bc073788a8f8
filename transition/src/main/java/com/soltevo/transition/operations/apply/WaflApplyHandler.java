/*
 * Loads the WAFL translate result from the session and applies two parts in order, volume
 * attributes first and then volume options. Both parts go through vserverized ZAPI calls made one
 * volume at a time. Each part collects volumes into applied and failed lists, so a failing volume
 * does not stop the others. report then adds at most one success entry and one failure entry per
 * part to the container. precutoverMode decides whether execute does anything at all.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeIdAttributes;
import com.soltevo.ontap.api.volume.VolumeModifyIterRequest;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;
import com.soltevo.ontap.api.volume.VolumeSetOptionRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer.ResultType;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.WaflTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Applies the translated volume configuration of the project to its cluster volumes: the volume
 * attributes the translate worked out (by volume-modify) and the volume options (one by one). At a
 * precutover with a read-only test the cluster volumes are still mirror destinations, so nothing is
 * applied then.
 */
public class WaflApplyHandler extends AbstractOp {

    /**
     * This is null when the object is built with the two-argument constructor. Only RO_TEST makes
     * execute skip.
     */
    private final transient PrecutoverMode precutoverMode;

    private final transient WaflResultContainer waflRc;

    public WaflApplyHandler(final TransitionOperationsInfoCache operationsInfoCache, final WaflResultContainer waflRc) {
        // With no precutover mode, execute always applies.
        this(operationsInfoCache, null, waflRc);
    }

    public WaflApplyHandler(final TransitionOperationsInfoCache operationsInfoCache, final PrecutoverMode precutoverMode,
            final WaflResultContainer waflRc) {
        super(operationsInfoCache);
        this.precutoverMode = precutoverMode;
        this.waflRc = waflRc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        // Returning before the step is set means the container gets no entries for this handler.
        if (precutoverMode == PrecutoverMode.RO_TEST) {
            return;
        }
        // The step is set before the translate config is read, so a failure while reading is
        // reported under this step.
        getJob().setCurrentStep(OperationStep.APPLY_WAFL_CONFIGURATION);
        final WaflTranslatePojo translated = WaflCTAUtils.retriveWaflTranslateConfig(getSessionInfoCache());
        applyVolumeAttributes(translated.getVolModifyListCMode());
        applyVolumeOptions(translated.getVolumeOptionsInfo());
    }

    private void applyVolumeAttributes(final Map<String, VolumeAttributes> volModifyList) throws CredentialBankException {
        // A null map means no attributes were translated, and no entry is added for this part.
        if (volModifyList == null) {
            return;
        }
        final List<AffectedObject> applied = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, VolumeAttributes> volume : volModifyList.entrySet()) {
            try {
                // The volume-modify-iter query selects volumes by the map key as volume name, then
                // applies that key's translated attributes. One call per volume keeps a failure
                // confined to that volume.
                getZapiRunners().executeCModeVserverizedZapi(new VolumeModifyIterRequest()
                        .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes().withName(volume.getKey())))
                        .withAttributes(volume.getValue()));
                // The volume counts as applied once the call returns without a ZAPI exception.
                applied.add(new AffectedObject(EObjectType.VOL_CMODE, volume.getKey()));
            } catch (final ZapiExecutionException e) {
                failed.add(new AffectedObject(EObjectType.VOL_CMODE, volume.getKey(), e));
            }
        }
        report(applied, failed, ResultType.WAFL_APPLY_VOLUME_ATTRIBUTES_SUCCESS, ResultType.WAFL_APPLY_VOLUME_ATTRIBUTES_FAILURE);
    }

    private void applyVolumeOptions(final Map<String, List<VolumeOptionInfo>> volumeOptions) throws CredentialBankException {
        // Null means no options were translated, and this part adds no entry.
        if (volumeOptions == null) {
            return;
        }
        final List<AffectedObject> applied = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, List<VolumeOptionInfo>> volume : volumeOptions.entrySet()) {
            try {
                // Options are set one call each, in list order. The first failing option skips the
                // volume's remaining options and marks the whole volume failed, while the options
                // already set stay set. An empty list counts the volume as applied without any
                // call.
                for (final VolumeOptionInfo option : volume.getValue()) {
                    getZapiRunners().executeCModeVserverizedZapi(new VolumeSetOptionRequest().withVolume(volume.getKey())
                            .withOptionName(option.getName()).withOptionValue(option.getValue()));
                }
                applied.add(new AffectedObject(EObjectType.VOL_CMODE, volume.getKey()));
            } catch (final ZapiExecutionException e) {
                failed.add(new AffectedObject(EObjectType.VOL_CMODE, volume.getKey(), e));
            }
        }
        report(applied, failed, ResultType.WAFL_APPLY_VOLUME_OPTIONS_SUCCESS, ResultType.WAFL_APPLY_VOLUME_OPTIONS_FAILURE);
    }

    /**
     * Each list becomes one result entry against the cluster SVM, and only when the list is not
     * empty.
     */
    private void report(final List<AffectedObject> applied, final List<AffectedObject> failed, final ResultType success,
            final ResultType failure) {
        if (!applied.isEmpty()) {
            waflRc.addResultEntry(success, getClusterSVMAR().withAffectedObjects(applied));
        }
        if (!failed.isEmpty()) {
            waflRc.addResultEntry(failure, getClusterSVMAR().withAffectedObjects(failed));
        }
    }
}
