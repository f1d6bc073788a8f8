/*
 * Builds the layout of the aggregate thresholds editor as a ThresholdsPanelBuilder with three
 * collapsible sections: capacity, growth and Snapshot copies. Each section wraps one
 * ThresholdBuilderGroup of ThresholdBuilderStep rows that carry labels, option keys, tooltips and
 * min/max limits. Each section's category string is also recorded against its title in a map,
 * which is handed to the builder at the end. The isGlobal flag changes only the growth rate
 * sensitivity tooltip. EditAggregateThresholdDialogPresenter asks for the non-global variant and
 * later pushes the aggregate's total capacity into the two space-full options by their option
 * keys.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.thresholds;

import com.extjs.gxt.ui.client.core.FastMap;
import static com.google.gwt.safehtml.shared.SafeHtmlUtils.fromSafeConstant;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionThresholdCategory;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.CollapsibleThresholdGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderStep;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.threshold.AggregateThresholdOptions;
import com.soltevo.dfm.webui.shared.threshold.ThresholdType;

@Singleton
public class AggregateThresholdsPanelBuilder {
    /**
     * The static factory reads this static field, so it must be injected before
     * getThresholdsPanelBuilder runs. The factory's first line dereferences it for the panel
     * title.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;

    /**
     * The constructor is private, so the class is used only through its static factory.
     */
    private AggregateThresholdsPanelBuilder() {

    }

    public static ThresholdsPanelBuilder getThresholdsPanelBuilder(boolean isGlobal) {
        ThresholdsPanelBuilder panelBuilder = new ThresholdsPanelBuilder(onCommandConstants.aggregate());
        // The debug id is the lower-cased text of the enum constant.
        panelBuilder.ensureDebugId(SetupDebugIds.AGGREGATE_THRESHOLDS.toString().toLowerCase());

        // Maps each category string to its section title, one entry per collapsible section, three
        // in all.
        FastMap<String> mapOfThresholdCategoryAndThresholdSectionName = new FastMap<String>();

        CollapsibleThresholdGroup capacityPanel = new CollapsibleThresholdGroup(onCommandConstants.capacity());
        // The panel's category and the map key use the same enum string, so a category found on a
        // panel can be looked up in the map to get its section title.
        capacityPanel.setCategory(GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD.toString(),
                onCommandConstants.capacity());

        // aggregate capacity group
        ThresholdBuilderGroup capacityGroup = new ThresholdBuilderGroup();
        // This step pairs two levels: the full label and option with the nearly-full label and
        // option. Its value type comes from the space-full option, and it is the only step built
        // with true as the last argument.
        ThresholdBuilderStep aggregateFullStep = new ThresholdBuilderStep(
                fromSafeConstant(onCommandConstants.spaceFull()),
                AggregateThresholdOptions.AGGR_SPACE_FULL.getThresholdOption().toString(),
                fromSafeConstant(onCommandConstants.spaceNearlyFull()),
                AggregateThresholdOptions.AGGR_SPACE_NEARLY_FULL.getThresholdOption().toString(),
                AggregateThresholdOptions.AGGR_SPACE_FULL.getThresholdType(), true);
        aggregateFullStep.setFullPropertyTooltip(onCommandConstants.aggregateSpaceFullTooltip());
        aggregateFullStep.setNearlyFullPropertyTooltip(onCommandConstants.aggregateSpaceNearlyFullTooltip());
        // Limits are passed as strings; this step accepts 0 to 100.
        aggregateFullStep.setMinimumValue("0");
        aggregateFullStep.setMaximumValue("100");
        // Size starts at 0. When a single aggregate is edited, the presenter replaces it through
        // updateSizeInfo with that aggregate's total capacity.
        aggregateFullStep.setSize(0L);
        capacityGroup.addThresholdBuilderStep(aggregateFullStep);

        // aggregate over committed step
        ThresholdBuilderStep aggregateOverCommittedFullStep = new ThresholdBuilderStep(
                fromSafeConstant(onCommandConstants.overcommitted()),
                AggregateThresholdOptions.AGGR_OVER_COMMITTED.getThresholdOption().toString(),
                fromSafeConstant(onCommandConstants.nearlyOvercommitted()),
                AggregateThresholdOptions.AGGR_NEARLY_OVER_COMMITTED.getThresholdOption().toString(),
                AggregateThresholdOptions.AGGR_OVER_COMMITTED.getThresholdType(), false);
        // Overcommitted gets only a lower bound of 1 and no maximum.
        aggregateOverCommittedFullStep.setMinimumValue("1");
        aggregateOverCommittedFullStep.setFullPropertyTooltip(onCommandConstants.aggregateOvercommittedTooltip());
        aggregateOverCommittedFullStep.setNearlyFullPropertyTooltip(onCommandConstants.aggregateNearlyOvercommittedTooltip());

        capacityGroup.addThresholdBuilderStep(aggregateOverCommittedFullStep);

        // aggregate days until threshold
        ThresholdBuilderStep aggregateDaysUntilStep = new ThresholdBuilderStep(
                fromSafeConstant(onCommandConstants.daysUntilFull()),
                AggregateThresholdOptions.AGGR_DAYS_UNTIL_FULL.getThresholdOption().toString(), null, null,
                ThresholdType.PERCENT, false);
        // This is a single-level step, since the second label and option are null. It is typed
        // PERCENT, but its shown unit label is replaced with days.
        aggregateDaysUntilStep.setTypeLabel(fromSafeConstant(onCommandConstants.days()));
        aggregateDaysUntilStep.setMinimumValue("15");
        // The minimum is 15 days, and this is the only step with reverse validation turned on.
        aggregateDaysUntilStep.setReverseValidation();
        aggregateDaysUntilStep.setFullPropertyTooltip(onCommandConstants.aggregateDaysUntilFullTooltip());
        capacityGroup.addThresholdBuilderStep(aggregateDaysUntilStep);

        capacityPanel.addThresholdBuilderGroup(capacityGroup);
        panelBuilder.addCollapsibleThresholdGroup(capacityPanel);

        // aggregate growth threshold group
        CollapsibleThresholdGroup growthPanel = new CollapsibleThresholdGroup(onCommandConstants.growth());
        growthPanel.setCategory(GroupActionThresholdCategory.AGGREGATE_GROWTH_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.AGGREGATE_GROWTH_THRESHOLD.toString(), onCommandConstants.growth());
        ThresholdBuilderGroup growthGroup = new ThresholdBuilderGroup();
        // Growth rate is a single-level percent step limited to 1 to 100.
        ThresholdBuilderStep growthRateStep = new ThresholdBuilderStep(
                fromSafeConstant(onCommandConstants.growthRate()),
                AggregateThresholdOptions.AGGR_GROWTH_RATE_MININIMUM_CHANGE_PERCENTAGE.getThresholdOption().toString(),
                null, null, ThresholdType.PERCENT, false);
        growthRateStep.setMinimumValue("1");
        growthRateStep.setMaximumValue("100");
        growthRateStep.setFullPropertyTooltip(onCommandConstants.aggregateGrowthRateTooltip());

        growthGroup.addThresholdBuilderStep(growthRateStep);

        ThresholdBuilderStep growthRateSensitivityStep = new ThresholdBuilderStep(
                fromSafeConstant(onCommandConstants.growthRateSensitivity()),
                AggregateThresholdOptions.EVENT_GROWTH_RATE_SENSITIVITY.getThresholdOption().toString(), null, null,
                ThresholdType.DOUBLE, false);
        growthRateSensitivityStep.setMinimumValue("1");
        growthRateSensitivityStep.setMaximumValue("5");
        // Sensitivity is a DOUBLE limited to 1 to 5. It is the only step that allows decimals, so
        // a value such as 2.5 lies inside the range.
        growthRateSensitivityStep.setAllowDecimal(true);

        // This is the only use of isGlobal: the global variant gets its own tooltip text.
        if (isGlobal) {
            growthRateSensitivityStep.setFullPropertyTooltip(onCommandConstants
                    .aggregateGlobalGrowthRateSensitivityToolTip());
        } else {
            growthRateSensitivityStep.setFullPropertyTooltip(onCommandConstants
                    .aggregateGrowthRateSensitivityToolTip());
        }

        growthGroup.addThresholdBuilderStep(growthRateSensitivityStep);

        growthPanel.addThresholdBuilderGroup(growthGroup);
        panelBuilder.addCollapsibleThresholdGroup(growthPanel);

        // snapshot reserve threshold group
        CollapsibleThresholdGroup snapshotCopiesPanel = new CollapsibleThresholdGroup(onCommandConstants.snapshotCopies());
        snapshotCopiesPanel.setCategory(GroupActionThresholdCategory.AGGREGATE_SANPSHOT_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.AGGREGATE_SANPSHOT_THRESHOLD.toString(),
                onCommandConstants.snapshotCopies());
        ThresholdBuilderGroup snapshotGroup = new ThresholdBuilderGroup();
        // Snapshot reserve is a single-level step whose type comes from its option, with a minimum
        // of 0 and no maximum.
        ThresholdBuilderStep snapshotReserveStep = new ThresholdBuilderStep(
                fromSafeConstant(onCommandConstants.snapshotReserveFull()),
                AggregateThresholdOptions.AGGR_SNAPSHOT_FULL.getThresholdOption().toString(), null, null,
                AggregateThresholdOptions.AGGR_SNAPSHOT_FULL.getThresholdType(), false);
        snapshotReserveStep.setFullPropertyTooltip(onCommandConstants.aggregateSnapshotReserveFullTooltip());
        snapshotReserveStep.setMinimumValue("0");
        
        snapshotGroup.addThresholdBuilderStep(snapshotReserveStep);
        snapshotCopiesPanel.addThresholdBuilderGroup(snapshotGroup);
        panelBuilder.addCollapsibleThresholdGroup(snapshotCopiesPanel);

        // The map is set only after all three sections have been added, so it holds all three
        // category entries.
        panelBuilder.setMapOfThresholdCategoryAndThresholdSectionName(mapOfThresholdCategoryAndThresholdSectionName);
        return panelBuilder;
    }

}
