/*
 * Threshold parameters, each binding an option name taken from OptionName to a
 * GroupActionThresholdCategory. With that category's GroupActionType this forms the chain
 * parameter, category, action type, resource type, so a parameter found by its option name leads
 * to the resource it applies to. Lookup by option name goes through
 * getGroupActionTypeParameterFromName.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.common.option.OptionName;

@RuntimeRetainedGwtCompatible
public enum GroupActionTypeParameter {
    /**
     * Volume capacity parameters; the declaration order here is the order values() returns and the
     * name lookup scans.
     */
    VOLUME_SPACE_NEARLY_FULL(OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL.getName(), GroupActionThresholdCategory.VOLUME_CAPACITY_THRESHOLD),
    VOLUME_SPACE_FULL(OptionName.THRESHOLD_VOLUME_SPACE_FULL.getName(), GroupActionThresholdCategory.VOLUME_CAPACITY_THRESHOLD),
    VOLUME_DAYS_UNTIL_FULL(OptionName.THRESHOLD_VOLUME_DAYS_UNTIL_FULL.getName(), GroupActionThresholdCategory.VOLUME_CAPACITY_THRESHOLD),

    VOLUME_SNAPSHOT_FULL(OptionName.THRESHOLD_VOLUME_SNAPSHOT_FULL.getName(), GroupActionThresholdCategory.VOLUME_SNAPSHOT_THRESHOLD), VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL(
            OptionName.THRESHOLD_VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL.getName(), GroupActionThresholdCategory.VOLUME_SNAPSHOT_THRESHOLD), VOLUME_SNAPSHOT_COUNT(
            OptionName.THRESHOLD_SNAPSHOT_COUNT.getName(), GroupActionThresholdCategory.VOLUME_SNAPSHOT_THRESHOLD),

    VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED.getName(),
            GroupActionThresholdCategory.VOLUME_QTREE_QUOTA_THRESHOLD),
    VOLUME_QTREE_QUOTA_OVERCOMMITTED(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_OVERCOMMITTED.getName(),
            GroupActionThresholdCategory.VOLUME_QTREE_QUOTA_THRESHOLD),

    VOLUME_GROWTH_RATE(OptionName.VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT.getName(), GroupActionThresholdCategory.VOLUME_GROWTH_THRESHOLD),
    /**
     * Shares OptionName.GROWTH_RATE_SENSITIVITY with AGGREGATE_GROWTH_RATE_SENSITIVITY, so both
     * constants carry the same name string.
     */
    VOLUME_GROWTH_RATE_SENSITIVITY(OptionName.GROWTH_RATE_SENSITIVITY.getName(), GroupActionThresholdCategory.VOLUME_GROWTH_THRESHOLD),

    VOLUME_INODES_NEARLY_FULL(OptionName.THRESHOLD_INODES_NEARLY_FULL.getName(), GroupActionThresholdCategory.VOLUME_INODE_THRESHOLD),
    VOLUME_INODES_FULL(OptionName.THRESHOLD_INODES_FULL.getName(), GroupActionThresholdCategory.VOLUME_INODE_THRESHOLD),

    AGGREGATE_SPACE_NEARLY_FULL(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL.getName(), GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD),
    AGGREGATE_SPACE_FULL(OptionName.THRESHOLD_AGGR_SPACE_FULL.getName(), GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD),
    AGGREGATE_DAYS_UNTIL_FULL(OptionName.THRESHOLD_AGGR_DAYS_UNTIL_FULL.getName(), GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD),
    AGGREGATE_NEARLY_OVER_COMMITTED(OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED.getName(), GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD),
    AGGREGATE_OVER_COMMITTED(OptionName.THRESHOLD_AGGR_OVER_COMMITTED.getName(), GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD),

    AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PERCENTAGE(OptionName.AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT.getName(), GroupActionThresholdCategory.AGGREGATE_GROWTH_THRESHOLD),
    /**
     * Same name string as VOLUME_GROWTH_RATE_SENSITIVITY; the name lookup below reaches that
     * earlier constant first, so it never returns this one.
     */
    AGGREGATE_GROWTH_RATE_SENSITIVITY(OptionName.GROWTH_RATE_SENSITIVITY.getName(), GroupActionThresholdCategory.AGGREGATE_GROWTH_THRESHOLD),
    AGGREGATE_SNAPSHOT_FULL(OptionName.THRESHOLD_AGGR_SNAPSHOT_FULL.getName(), GroupActionThresholdCategory.AGGREGATE_SANPSHOT_THRESHOLD);

    /**
     * Category this parameter falls under; getGroupActionThresholdCategory().getGroupActionType()
     * gives its action type.
     */
    private GroupActionThresholdCategory groupActionThresholdCategory;
    private String name;

    private GroupActionTypeParameter(String name, GroupActionThresholdCategory groupActionThresholdCategory) {
        this.name = name;
        this.groupActionThresholdCategory = groupActionThresholdCategory;
    }

    public String getName() {
        return name;
    }

    public GroupActionThresholdCategory getGroupActionThresholdCategory() {
        return groupActionThresholdCategory;
    }

    /**
     * Linear scan over values() in declaration order, returning the first constant whose option
     * name equals the argument, or null when none does. For example, the growth-rate-sensitivity
     * option name matches VOLUME_GROWTH_RATE_SENSITIVITY first and returns it, even when the
     * caller meant the aggregate parameter.
     */
    public static GroupActionTypeParameter getGroupActionTypeParameterFromName(final String name) {
        for (final GroupActionTypeParameter groupActionTypeParameter : GroupActionTypeParameter.values()) {
            // String.equals is case-sensitive, so the argument must match the stored option name
            // exactly.
            if (groupActionTypeParameter.getName().equals(name)) {
                return groupActionTypeParameter;
            }
        }
        // Callers must handle null; no exception is thrown for an unknown name.
        return null;
    }
}
