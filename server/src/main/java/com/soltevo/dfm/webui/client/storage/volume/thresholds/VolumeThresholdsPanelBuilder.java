/*
 * Builds a new ThresholdsPanelBuilder for volume thresholds on every call, made of five
 * collapsible sections added in a fixed order: capacity, snapshot copies, qtree quota, growth and
 * inodes. Each section holds one ThresholdBuilderGroup of ThresholdBuilderStep widgets, each bound
 * to a VolumeThresholdOptions option and given its range, type label and tooltips. Every section
 * is also tagged with a GroupActionThresholdCategory string, and a map from that string to the
 * section title is handed to the panel builder at the end. Three flags change the result: the
 * snapshot count step, the growth sensitivity tooltip, and sliders on the volume-full and inode
 * steps.
 */
package com.soltevo.dfm.webui.client.storage.volume.thresholds;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionThresholdCategory;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.CollapsibleThresholdGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderGroup;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderStep;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.threshold.ThresholdType;
import com.soltevo.dfm.webui.shared.threshold.VolumeThresholdOptions;

/**
 * Volume specific threshold panel builder
 *
 */
@Singleton
public class VolumeThresholdsPanelBuilder {
    
    /** The Constant MAX_SNAPSHOT_LIMIT_PER_VOLUME. */
    private static final String MAX_SNAPSHOT_LIMIT_PER_VOLUME = "1023";
    
    /** The Constant MIN_SNAPSHOT_LIMIT_PER_VOLUME. */
    private static final String MIN_SNAPSHOT_LIMIT_PER_VOLUME = "1";
    
    /** The on command constants. */
    @Inject
    private static OnCommandConstants onCommandConstants;

    /**
     * The private constructor leaves the two static factory methods as the only entry points, so
     * the class itself is never instantiated.
     */
    private VolumeThresholdsPanelBuilder() {

    }

    /**
     * Instantiates a new volume threshold panel builder.
     */
    public static ThresholdsPanelBuilder getThresholdsPanelBuilder(boolean isSnapshotCountVisible,
            boolean isGlobalThreshold, boolean showSlider) {
        // The static onCommandConstants field must already be injected before the first call,
        // because this line and every label, title and tooltip below read from it.
        ThresholdsPanelBuilder panelBuilder = new ThresholdsPanelBuilder(onCommandConstants.volume());

        // Add debug id to the widget
        panelBuilder.ensureDebugId(SetupDebugIds.VOLUME_THRESHOLDS.toString().toLowerCase());

        // Collects one category-to-title pair per section as it is built; after all five sections
        // are added it holds five entries and is passed to the panel builder at the end.
        FastMap<String> mapOfThresholdCategoryAndThresholdSectionName = new FastMap<String>();

        // Capacity Section
        CollapsibleThresholdGroup capacitySection = new CollapsibleThresholdGroup(onCommandConstants.capacity());
        // The category set on the section and the key put into the map on the next line come from
        // the same enum constant, so a section and its map entry always share one category string.
        capacitySection.setCategory(GroupActionThresholdCategory.VOLUME_CAPACITY_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.VOLUME_CAPACITY_THRESHOLD.toString(), onCommandConstants.capacity());

        // capacity section under which we would have set of threshold widgets
        ThresholdBuilderGroup capacityGroup = new ThresholdBuilderGroup();

        // first section of capacity
        ThresholdBuilderStep volumeFullStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceFull()),
                VolumeThresholdOptions.VOLUME_FULL.getThresholdOption(),
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.spaceNearlyFull()),
                VolumeThresholdOptions.VOLUME_NEARLY_FULL.getThresholdOption(),
                VolumeThresholdOptions.VOLUME_FULL.getThresholdType(),
                showSlider);
        // Percent range 0 to 100 for the paired full and nearly-full capacity values.
        volumeFullStep.setMinimumValue("0");
        volumeFullStep.setMaximumValue("100");
        // Size starts at 0; EditVolumeThresholdDialogPresenter later replaces it through
        // updateSizeInfo on the VOLUME_FULL and VOLUME_NEARLY_FULL options once the total capacity
        // of a single selected volume arrives.
        volumeFullStep.setSize(0L);
        volumeFullStep.setNearlyFullPropertyTooltip(onCommandConstants.volumeNearlyFullTooltip());
        volumeFullStep.setFullPropertyTooltip(onCommandConstants.volumeFullTooltip());
        capacityGroup.addThresholdBuilderStep(volumeFullStep);

        // second section of the capacity wizard
        ThresholdBuilderStep volumeDaysUntilStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.daysUntilFull()),
                VolumeThresholdOptions.VOLUME_DAYS_UNTIL_FULL.getThresholdOption(), null, null,
                ThresholdType.PERCENT,
                false);
        // Only a lower bound of 15 is set for days until full, and no maximum is set for this
        // step.
        volumeDaysUntilStep.setMinimumValue("15");
        // The step is created with ThresholdType.PERCENT, but the label shown next to the value is
        // replaced with the days label.
        volumeDaysUntilStep.setTypeLabel(SafeHtmlUtils.fromSafeConstant(onCommandConstants.days()));
        // Reverse validation is set on the two days-until-full steps only, this one and the
        // snapshot reserve days step.
        volumeDaysUntilStep.setReverseValidation();
        volumeDaysUntilStep.setFullPropertyTooltip(onCommandConstants.volumeDaysUntilFullTooltip());
        capacityGroup.addThresholdBuilderStep(volumeDaysUntilStep);

        // add to section
        capacitySection.addThresholdBuilderGroup(capacityGroup);
        panelBuilder.addCollapsibleThresholdGroup(capacitySection);

        // Snapshot section
        CollapsibleThresholdGroup snapshotSection = new CollapsibleThresholdGroup(onCommandConstants.snapshotCopies());
        snapshotSection.setCategory(GroupActionThresholdCategory.VOLUME_SNAPSHOT_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.VOLUME_SNAPSHOT_THRESHOLD.toString(),
                onCommandConstants.snapshotCopies());

        // snapshot section under which we would have set of threshold widgets
        ThresholdBuilderGroup snapshotGroup = new ThresholdBuilderGroup();

        // first section of the snapshot wizard
        ThresholdBuilderStep snapshotFullStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.snapshotReserveFull()),
                VolumeThresholdOptions.VOLUME_SNAPSHOT_FULL.getThresholdOption(), null, null,
                VolumeThresholdOptions.VOLUME_SNAPSHOT_FULL.getThresholdType(),
                false);
        // The snapshot reserve full step sets only a tooltip, so no minimum or maximum is applied
        // to it here.
        snapshotFullStep.setFullPropertyTooltip(onCommandConstants.volumeSnapshotReserveFullTooltip());
        snapshotGroup.addThresholdBuilderStep(snapshotFullStep);

        // second step of the snapshot wizard
        ThresholdBuilderStep snapshotFewDaysStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.daysUntilFull()),
                VolumeThresholdOptions.VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL.getThresholdOption(), null, null,
                VolumeThresholdOptions.VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL.getThresholdType(),
                false);
        // Same reverse validation as the capacity days step, but with a lower minimum taken from
        // MIN_SNAPSHOT_LIMIT_PER_VOLUME, which is 1.
        snapshotFewDaysStep.setReverseValidation();
        snapshotFewDaysStep.setMinimumValue(MIN_SNAPSHOT_LIMIT_PER_VOLUME);
        snapshotFewDaysStep.setTypeLabel(SafeHtmlUtils.fromSafeConstant(onCommandConstants.days()));
        snapshotFewDaysStep.setFullPropertyTooltip(onCommandConstants.volumeSnapshotReserveDaysToFullTooltip());
        snapshotGroup.addThresholdBuilderStep(snapshotFewDaysStep);

        // third step of snapshot wizard
        if (isSnapshotCountVisible) {
            // Built only when isSnapshotCountVisible is true; the edit dialog presenter passes
            // true for a multi-volume selection and, for one volume, whatever
            // volumeUtils.isOntapVersionSnOrLater returns for that volume's cluster version.
            ThresholdBuilderStep snapshotCountStep = new ThresholdBuilderStep(
                    SafeHtmlUtils.fromSafeConstant(onCommandConstants.count()),
                    VolumeThresholdOptions.VOLUME_SNAPSHOT_COUNT.getThresholdOption(), null, null,
                    VolumeThresholdOptions.VOLUME_SNAPSHOT_COUNT.getThresholdType(),
                    false);
            // Count is a whole number from 1 to 1023, both bounds passed as strings like the other
            // steps.
            snapshotCountStep.setAllowDecimal(false);
            snapshotCountStep.setMinimumValue(MIN_SNAPSHOT_LIMIT_PER_VOLUME);
            snapshotCountStep.setMaximumValue(MAX_SNAPSHOT_LIMIT_PER_VOLUME);
            snapshotCountStep.setFullPropertyTooltip(onCommandConstants.volumeSnapshotCopiesCountToolTip());
            snapshotGroup.addThresholdBuilderStep(snapshotCountStep);
        }
        // add to section
        snapshotSection.addThresholdBuilderGroup(snapshotGroup);
        // The edit dialog presenter later calls disableCollapsiblePanel with
        // onCommandConstants.snapshotCopies() when a single volume reports snapshots disabled, so
        // this section's title must stay the same label.
        panelBuilder.addCollapsibleThresholdGroup(snapshotSection);

        // Qtree quota wizard
        CollapsibleThresholdGroup quotaSection = new CollapsibleThresholdGroup(onCommandConstants.qtreeQuota());
        // Qtree quota section, tagged and mapped like the previous sections.
        quotaSection.setCategory(GroupActionThresholdCategory.VOLUME_QTREE_QUOTA_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.VOLUME_QTREE_QUOTA_THRESHOLD.toString(), onCommandConstants.qtreeQuota());

        // qtree quota wizard under which we would set of threshold widgets
        ThresholdBuilderGroup quotaGroup = new ThresholdBuilderGroup();

        // first section of qtree wizard
        ThresholdBuilderStep volumeQuotaStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.overcommitted()),
                VolumeThresholdOptions.VOLUME_QTREE_QUOTA_OVERCOMMITTED.getThresholdOption(),
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.nearlyOvercommitted()),
                VolumeThresholdOptions.VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED.getThresholdOption(),
                VolumeThresholdOptions.VOLUME_QTREE_QUOTA_OVERCOMMITTED.getThresholdType(),
                false);
        // The quota step pairs overcommitted with nearly overcommitted values and sets no range or
        // slider, only the two tooltips.
        volumeQuotaStep.setNearlyFullPropertyTooltip(onCommandConstants.volumeQuotaOvercommittedNearlyFullTooltip());
        volumeQuotaStep.setFullPropertyTooltip(onCommandConstants.volumeQuotaOvercommittedFullTooltip());
        quotaGroup.addThresholdBuilderStep(volumeQuotaStep);

        // add to section
        quotaSection.addThresholdBuilderGroup(quotaGroup);
        panelBuilder.addCollapsibleThresholdGroup(quotaSection);

        // Growth wizard
        CollapsibleThresholdGroup growthSection = new CollapsibleThresholdGroup(onCommandConstants.growth());
        // Growth section, tagged and mapped like the previous sections.
        growthSection.setCategory(GroupActionThresholdCategory.VOLUME_GROWTH_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.VOLUME_GROWTH_THRESHOLD.toString(), onCommandConstants.growth());

        // growth wizard under which we would set of threshold widgets
        ThresholdBuilderGroup growthGroup = new ThresholdBuilderGroup();

        // first section of the growth wizard
        ThresholdBuilderStep growthRateStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.growthRate()),
                VolumeThresholdOptions.VOLUME_GROWTH_EVENT_MIN_CHANGE.getThresholdOption(), null, null,
                VolumeThresholdOptions.VOLUME_GROWTH_EVENT_MIN_CHANGE.getThresholdType(),
                false);
        // Growth rate accepts 1 to 100.
        growthRateStep.setMinimumValue("1");
        growthRateStep.setMaximumValue("100");
        growthRateStep.setFullPropertyTooltip(onCommandConstants.volumeGrowthRateTooltip());
        growthGroup.addThresholdBuilderStep(growthRateStep);

        // second step of growth wizard
        ThresholdBuilderStep volumeGrowthRateSensitivity = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.growthRateSensitivity()),
                VolumeThresholdOptions.VOLUME_GROWTH_EVENT_SENSTIVITY.getThresholdOption(), null, null,
                ThresholdType.DOUBLE, false);
        // Sensitivity uses ThresholdType.DOUBLE with a range of 1 to 5, and setAllowDecimal(true)
        // permits fractional values such as 2.5.
        volumeGrowthRateSensitivity.setMinimumValue("1");
        volumeGrowthRateSensitivity.setMaximumValue("5");
        volumeGrowthRateSensitivity.setAllowDecimal(true);
        // isGlobalThreshold is used only here, choosing between the global and the per-volume
        // sensitivity tooltip.
        volumeGrowthRateSensitivity.setFullPropertyTooltip(isGlobalThreshold
                ? onCommandConstants.volumeGlobalGrowthRateSensitivityToolTip()
                : onCommandConstants.volumeGrowthRateSensitivityToolTip());
        growthGroup.addThresholdBuilderStep(volumeGrowthRateSensitivity);

        // add to section
        growthSection.addThresholdBuilderGroup(growthGroup);
        panelBuilder.addCollapsibleThresholdGroup(growthSection);

        // Inodes wizard
        CollapsibleThresholdGroup inodesSection = new CollapsibleThresholdGroup(onCommandConstants.inodes());
        // Inodes section, tagged and mapped like the previous sections.
        inodesSection.setCategory(GroupActionThresholdCategory.VOLUME_INODE_THRESHOLD.toString());
        mapOfThresholdCategoryAndThresholdSectionName.put(
                GroupActionThresholdCategory.VOLUME_INODE_THRESHOLD.toString(), onCommandConstants.inodes());

        // inodes wizard under which we would set of threshold widgets
        ThresholdBuilderGroup inodesGroup = new ThresholdBuilderGroup();

        // Like the volume-full step, this paired full and nearly-full step shows a slider only
        // when showSlider is true.
        ThresholdBuilderStep inodesStep = new ThresholdBuilderStep(
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.full()),
                VolumeThresholdOptions.VOLUME_INODE_FULL.getThresholdOption(),
                SafeHtmlUtils.fromSafeConstant(onCommandConstants.nearlyFull()),
                VolumeThresholdOptions.VOLUME_INODE_NEARLY_FULL.getThresholdOption(),
                VolumeThresholdOptions.VOLUME_INODE_FULL.getThresholdType(),
                showSlider);
        // Only a maximum of 100 is set here, unlike the capacity step, which also sets a minimum
        // of 0 and an initial size.
        inodesStep.setMaximumValue("100");
        inodesStep.setNearlyFullPropertyTooltip(onCommandConstants.volumeInodesNearlyFullTooltip());
        inodesStep.setFullPropertyTooltip(onCommandConstants.volumeInodesFullTooltip());
        inodesGroup.addThresholdBuilderStep(inodesStep);
        inodesSection.addThresholdBuilderGroup(inodesGroup);

        // add to section
        panelBuilder.addCollapsibleThresholdGroup(inodesSection);
        // Set after all five sections are added, so the map passed here holds one entry for every
        // section in the panel.
        panelBuilder.setMapOfThresholdCategoryAndThresholdSectionName(mapOfThresholdCategoryAndThresholdSectionName);
        return panelBuilder;
    }

    /**
     * Gets the threshold panel for volume group.
     * Instantiates a new volume threshold panel builder Group specific method
     * */
    public static ThresholdsPanelBuilder getThresholdsPanelBuilderForGroup() {
        // Group variant: the snapshot count step is always shown, the per-volume sensitivity
        // tooltip is used, and the volume-full and inode steps have no slider.
        return getThresholdsPanelBuilder(true, false, false);
    }
}
