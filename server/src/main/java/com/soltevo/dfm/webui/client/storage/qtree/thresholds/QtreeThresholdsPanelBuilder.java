/*
 * Builds the qtree thresholds panel: one collapsible capacity group holding a single step that
 * pairs the space-full and space-nearly-full threshold options. The localized labels come from a
 * statically injected constants field, so static injection must have happened before
 * getThresholdsPanelBuilder is called. Each call constructs a fresh builder and widget tree rather
 * than reusing one.
 */
package com.soltevo.dfm.webui.client.storage.qtree.thresholds;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.CollapsibleThresholdGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderStep;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.threshold.QtreeThresholdOptions;

@Singleton
public class QtreeThresholdsPanelBuilder
{
    /**
     * Static injection leaves this null until the injector processes static members for this
     * class.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;

    /**
     * The private constructor means the class is used only through its static factory method.
     */
    private QtreeThresholdsPanelBuilder()
    {
    }

    public static ThresholdsPanelBuilder getThresholdsPanelBuilder()
    {
        ThresholdsPanelBuilder panelBuilder = new ThresholdsPanelBuilder(onCommandConstants.qtrees());
        // The debug id is the lower-cased enum name, so tests locate the panel by that form.
        panelBuilder.ensureDebugId(SetupDebugIds.QTREE_THRESHOLDS.toString().toLowerCase());

        CollapsibleThresholdGroup capacityPanel = new CollapsibleThresholdGroup(onCommandConstants.capacity());
        ThresholdBuilderGroup capacityGroup = new ThresholdBuilderGroup();
        // The step joins the full and nearly-full labels with their option keys, and uses the
        // threshold type of QTREE_FULL for both.
        ThresholdBuilderStep qtreeFullStep = new ThresholdBuilderStep(SafeHtmlUtils.fromSafeConstant(onCommandConstants
                .spaceFull()), QtreeThresholdOptions.QTREE_FULL.getThresholdOption().toString(),
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceNearlyFull()),
                QtreeThresholdOptions.QTREE_NEARLY_FULL.getThresholdOption().toString(),
                QtreeThresholdOptions.QTREE_FULL.getThresholdType(), true);
        qtreeFullStep.setFullPropertyTooltip(onCommandConstants.qtreeSpaceFullTooltip());
        qtreeFullStep.setNearlyFullPropertyTooltip(onCommandConstants.qtreeSpaceNearlyFullTooltip());
        // Entered values are bounded between the string limits 0 and 100.
        qtreeFullStep.setMinimumValue("0");
        qtreeFullStep.setMaximumValue("100");
        qtreeFullStep.setSize(0L);
        capacityGroup.addThresholdBuilderStep(qtreeFullStep);
        capacityPanel.addThresholdBuilderGroup(capacityGroup);

        // The capacity group is the only group added, so the panel shows just this one section.
        panelBuilder.addCollapsibleThresholdGroup(capacityPanel);

        return panelBuilder;
    }

}
