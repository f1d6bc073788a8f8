/*
 * Builds the thresholds panel for a storage class, laid out like the repository vserver panel. It
 * has one collapsible capacity group with a space-full/nearly-full step bounded 0 to 100 and a
 * snapshot usage limit step bounded 1 to 100. The option names registered here are the ones
 * EditStorageClassThresholdDialogPresenter passes to updateSizeInfo when capacity arrives. Unlike
 * the vserver panel, the snapshot step is fully configured, including reverse validation, before
 * it is added to the group.
 */
package com.soltevo.dfm.webui.client.storage.vserver.thresholds;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.CollapsibleThresholdGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderStep;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.threshold.StorageClassThresholdOptions;

/**
 * Panel builder for creating a panel for storage class thresholds displaying the proper grouping of storage class thresholds.
 *
 */
@Singleton
public class StorageClassThresholdsPanelBuilder {
    /**
     * Static injection: this field must be filled before getThresholdsPanelBuilder first runs, or
     * the constants lookup below throws a NullPointerException.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;

    private StorageClassThresholdsPanelBuilder() {
        // prevent instantiation
    }

    public static ThresholdsPanelBuilder getThresholdsPanelBuilder() {
        // Titled with the storage class label, but given the same debug id the repository vserver
        // panel uses.
        ThresholdsPanelBuilder panelBuilder = new ThresholdsPanelBuilder(
            onCommandConstants.storageClass());
        panelBuilder.ensureDebugId(SetupDebugIds.REPOSITORY_VSERVER_THRESHOLDS.toString().toLowerCase());

        CollapsibleThresholdGroup capacityPanel = new CollapsibleThresholdGroup(
            onCommandConstants.capacity());
        ThresholdBuilderGroup storageclassFullGroup = new ThresholdBuilderGroup();

        // Both option names of this step receive the same total capacity value from the dialog
        // presenter's capacity callback.
        ThresholdBuilderStep storageclassFullStep = new ThresholdBuilderStep(
        		SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceFull()),
        		StorageClassThresholdOptions.STORAGE_CLASS_SPACE_FULL.getThresholdOption().toString(),
        		SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceNearlyFull()),
        		StorageClassThresholdOptions.STORAGE_CLASS_SPACE_NEARLY_FULL.getThresholdOption().toString(), 
        		StorageClassThresholdOptions.STORAGE_CLASS_SPACE_FULL.getThresholdType(), 
        		true);
        storageclassFullStep.setFullPropertyTooltip(onCommandConstants.vserverStorageClassFullTooltip());
        storageclassFullStep.setNearlyFullPropertyTooltip(onCommandConstants.vserverStorageClassNearlyFullTooltip());
        storageclassFullStep.setMinimumValue("0");
        storageclassFullStep.setMaximumValue("100");
        // The size is 0 here; the dialog presenter later hands fetched capacities to the builder
        // under these option names.
        storageclassFullStep.setSize(0L);
        storageclassFullGroup.addThresholdBuilderStep(storageclassFullStep);
        capacityPanel.addThresholdBuilderGroup(storageclassFullGroup);

        ThresholdBuilderStep snapshotUsageLimitStep = new ThresholdBuilderStep(
        		SafeHtmlUtils.fromSafeConstant(onCommandConstants.snapshotUsageLimit()),
        		StorageClassThresholdOptions.STORAGE_CLASS_SNAPSHOT_USAGE_LIMIT.getThresholdOption().toString(),
        		null, // no nearly full property
                null, // no nearly full property
        		StorageClassThresholdOptions.STORAGE_CLASS_SNAPSHOT_USAGE_LIMIT.getThresholdType(), 
                false);
        snapshotUsageLimitStep.setMinimumValue("1");
        snapshotUsageLimitStep.setMaximumValue("100");
        snapshotUsageLimitStep.setSize(0L);
        // Only this panel's snapshot step gets this call; the vserver panel's snapshot step has
        // none.
        snapshotUsageLimitStep.setReverseValidation();
        snapshotUsageLimitStep.setFullPropertyTooltip(onCommandConstants.vserverStorageClassSnapshotUsageLimitTooltip());
        // Added only after all its settings are applied, unlike the vserver builder's snapshot
        // step.
        capacityPanel.addThresholdBuilderStep(snapshotUsageLimitStep);
        
        panelBuilder.addCollapsibleThresholdGroup(capacityPanel);
        return panelBuilder;
    }
}
