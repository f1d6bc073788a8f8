/*
 * Lists volume attribute kinds, each paired with a lowercase, underscore-separated string that
 * getStatus returns. There is no lookup from string back to constant.
 */
package com.soltevo.dfm.entity.inventory.ontap;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * An enum type defining the different values of the volume attribute status.
 *
 */
@RuntimeRetainedGwtCompatible
public enum VolumeAttributeEnum {

    VOL_RELATED_AGGRIGATE_RESIZE("vol_related_aggregate_resize"),
    SNAPSHOT_DELETE("snapshot_delete"),
    AUTOGROW("autogrow"),
    COMPRESSION("compression"),
    DEDUPLICATION("deduplication"),
    INCREASE_AUTOGROW_MAX_SIZE("increase_autogrow_max_size"),
    MOVE("move"),
    RESIZE("resize");


    private String attribute;

    VolumeAttributeEnum(String attribute) {
        this.attribute = attribute;
    }

    public String getStatus() {
        return attribute;
    }
}
