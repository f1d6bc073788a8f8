/*
 * Builds the relationship thresholds settings panel. Each call creates a new
 * ThresholdsPanelBuilder titled from the injected label constants and adds one collapsible lag
 * group. That group holds a single step that pairs the lag error and warning options. The step
 * also gets enabled flags, tooltips, whole-number bounds and a lowercased debug id, and the
 * finished builder is returned.
 */
package com.soltevo.dfm.webui.client.relationship.thresholds;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.CollapsibleThresholdGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderStep;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.threshold.RelationshipThresholdOptions;
import com.soltevo.dfm.webui.shared.threshold.ThresholdType;

/**
 * Builder UI helper
 */
@Singleton
public class RelationshipThresholdsPanelBuilderUIUtil {

    private OnCommandConstants onCommandConstants;
    /**
     * Bounds go to the lag step as strings, because its setters take text; 101 is the lower and
     * 2500 the upper.
     */
    private static final String MIN_VALUE = "101";
    private static final String MAX_VALUE = "2500";

    @Inject
    public RelationshipThresholdsPanelBuilderUIUtil(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    public ThresholdsPanelBuilder getThresholdsPanelBuilder() {
        ThresholdsPanelBuilder panelBuilder = new ThresholdsPanelBuilder(
                                                    onCommandConstants.relationship());

        // The debug id is the lowercased string form of the setup debug id constant.
        panelBuilder.ensureDebugId(SetupDebugIds.RELATIONSHIP_THRESHOLDS.toString().toLowerCase());

        CollapsibleThresholdGroup lagSection = new CollapsibleThresholdGroup(onCommandConstants.lagThresholdOptionsTitle());
        // The error label and option come first and the warning second. The threshold type is read
        // from the error option, so both values share that type.
        ThresholdBuilderStep lagStep = new ThresholdBuilderStep(
                                            SafeHtmlUtils.fromSafeConstant(onCommandConstants.error()),
                                            RelationshipThresholdOptions.LAG_ERROR.getThresholdOption(),
                                            SafeHtmlUtils.fromSafeConstant(onCommandConstants.warning()),
                                            RelationshipThresholdOptions.LAG_WARNING.getThresholdOption(),
                                            RelationshipThresholdOptions.LAG_ERROR.getThresholdType(),
                                            false);

        // The enabled flags are boolean, with the error-enabled option name before the
        // warning-enabled one, matching the error-then-warning order of the step.
        lagStep.setEnabledThresholdPropertyNames(SafeHtmlUtils.fromSafeConstant(onCommandConstants.enabled()),
                                                    ThresholdType.BOOLEAN,
                                                    OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED.getName(),
                                                    OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED.getName());

        // The nearly-full slot carries the warning tooltip and the full slot the error tooltip.
        lagStep.setNearlyFullPropertyTooltip(onCommandConstants.relationshipLagWarningTooltip());
        lagStep.setFullPropertyTooltip(onCommandConstants.relationshipLagErrorTooltip());
        lagStep.setMinimumValue(MIN_VALUE);
        lagStep.setMaximumValue(MAX_VALUE);
        // With decimals off, lag values are whole numbers only.
        lagStep.setAllowDecimal(false);

        lagSection.addThresholdBuilderStep(lagStep);
        panelBuilder.addCollapsibleThresholdGroup(lagSection);
        return panelBuilder;
    }

}
