/*
 * Threshold categories, each tied through its constructor to the GroupActionType it belongs to;
 * GroupActionTypeParameter sorts its parameters under these.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum GroupActionThresholdCategory {
    /**
     * The first five constants map to VOLUME_THRESHOLD and the last three to AGGREGATE_THRESHOLD.
     */
    VOLUME_CAPACITY_THRESHOLD(GroupActionType.VOLUME_THRESHOLD),
    VOLUME_SNAPSHOT_THRESHOLD(GroupActionType.VOLUME_THRESHOLD),
    VOLUME_QTREE_QUOTA_THRESHOLD(GroupActionType.VOLUME_THRESHOLD), VOLUME_GROWTH_THRESHOLD(GroupActionType.VOLUME_THRESHOLD), VOLUME_INODE_THRESHOLD(
            GroupActionType.VOLUME_THRESHOLD), AGGREGATE_CAPACITY_THRESHOLD(GroupActionType.AGGREGATE_THRESHOLD), AGGREGATE_GROWTH_THRESHOLD(
            GroupActionType.AGGREGATE_THRESHOLD), AGGREGATE_SANPSHOT_THRESHOLD(GroupActionType.AGGREGATE_THRESHOLD);

    /**
     * Set once by the constructor and only read afterward.
     */
    private GroupActionType groupActionType;

    private GroupActionThresholdCategory(GroupActionType groupActionType) {
        this.groupActionType = groupActionType;
    }

    public GroupActionType getGroupActionType() {
        return groupActionType;
    }
}
