package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Options that get set on aggregate
 */
@RuntimeRetainedGwtCompatible
public enum AggregateOption
{
    /* Option names on the aggregate */
    raidtype, nosnap, snapshot_autodelete, raidsize
}
