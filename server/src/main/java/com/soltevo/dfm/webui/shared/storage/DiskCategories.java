package com.soltevo.dfm.webui.shared.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Disk groups used to filter disk views.
 */
@RuntimeRetainedGwtCompatible
public enum DiskCategories {
    DATA, // data disks
    CACHE, // cache disk
    ALL // spare, failed, broken etc states
}
