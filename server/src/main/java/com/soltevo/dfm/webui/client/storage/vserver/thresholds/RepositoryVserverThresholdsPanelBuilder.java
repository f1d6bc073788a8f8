/*
 * Builds the thresholds panel for a repository vserver. A static factory assembles a
 * ThresholdsPanelBuilder holding one collapsible capacity group. That group contains a step
 * pairing the space-full and nearly-full options, bounded 0 to 100, plus a separate snapshot usage
 * limit step bounded 1 to 100 with no nearly-full option. Labels and tooltips come from the
 * injected constants.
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
import com.soltevo.dfm.webui.shared.threshold.RepositoryVserverThresholdOptions;

/**
 * Panel builder for creating a panel for vserver thresholds displaying the proper grouping of vserver thresholds.
 *
 */
@Singleton
public class RepositoryVserverThresholdsPanelBuilder {
    /**
     * Static injection: the factory reads this field, so it must be filled before the first call,
     * or the constants lookup below throws a NullPointerException.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;

    /**
     * Only the static factory is used; the private constructor blocks instances.
     */
    private RepositoryVserverThresholdsPanelBuilder() {
        // prevent instantiation
    }

    /**
     * Every call builds a new panel with new steps, so separate callers never share step state.
     */
    public static ThresholdsPanelBuilder getThresholdsPanelBuilder() {
        ThresholdsPanelBuilder panelBuilder = new ThresholdsPanelBuilder(
            onCommandConstants.repositoryVserver());
        panelBuilder.ensureDebugId(SetupDebugIds.REPOSITORY_VSERVER_THRESHOLDS.toString().toLowerCase());

        CollapsibleThresholdGroup capacityPanel = new CollapsibleThresholdGroup(
            onCommandConstants.capacity());

        // The full/nearly-full pair sits in its own group inside the capacity panel, while the
        // snapshot step below is added to the panel directly.
        ThresholdBuilderGroup vserverFullGroup = new ThresholdBuilderGroup();
        
        ThresholdBuilderStep vserverFullStep = new ThresholdBuilderStep(
        		SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceFull()),
        		RepositoryVserverThresholdOptions.VSERVER_SPACE_FULL.getThresholdOption().toString(),
        		SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceNearlyFull()),
        		RepositoryVserverThresholdOptions.VSERVER_SPACE_NEARLY_FULL.getThresholdOption().toString(), 
        		RepositoryVserverThresholdOptions.VSERVER_SPACE_FULL.getThresholdType(), 
        		true);
        vserverFullStep.setFullPropertyTooltip(onCommandConstants.vserverFullTooltip());
        vserverFullStep.setNearlyFullPropertyTooltip(onCommandConstants.vserverNearlyFullTooltip());
        // Bounds are passed as strings; the full pair accepts 0 to 100.
        vserverFullStep.setMinimumValue("0");
        vserverFullStep.setMaximumValue("100");
        // The size starts at 0; nothing in this factory supplies a real capacity.
        vserverFullStep.setSize(0L);
        vserverFullGroup.addThresholdBuilderStep(vserverFullStep);
        capacityPanel.addThresholdBuilderGroup(vserverFullGroup);

        ThresholdBuilderStep snapshotUsageLimitStep = new ThresholdBuilderStep(
        		SafeHtmlUtils.fromSafeConstant(onCommandConstants.snapshotUsageLimit()),
        		RepositoryVserverThresholdOptions.VSERVER_SNAPSHOT_USAGE_LIMIT.getThresholdOption().toString(),
        		null, // no nearly full property
                null, // no nearly full property
        		RepositoryVserverThresholdOptions.VSERVER_SNAPSHOT_USAGE_LIMIT.getThresholdType(), 
                false);
        // Added before its bounds, size and tooltip are set; those later calls act on the same
        // step object.
        capacityPanel.addThresholdBuilderStep(snapshotUsageLimitStep);
        snapshotUsageLimitStep.setMinimumValue("1");
        snapshotUsageLimitStep.setMaximumValue("100");
        snapshotUsageLimitStep.setSize(0L);
        snapshotUsageLimitStep.setFullPropertyTooltip(onCommandConstants.vserverSnapshotUsageLimitTooltip());
        
        panelBuilder.addCollapsibleThresholdGroup(capacityPanel);
        return panelBuilder;
    }
}
