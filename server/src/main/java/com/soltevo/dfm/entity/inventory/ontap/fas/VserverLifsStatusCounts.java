package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Plain holder of LIF up and down counts, retained at runtime and marked for GWT compatibility.
 */
@RuntimeRetainedGwtCompatible
public class VserverLifsStatusCounts {

    private long lifsUpCount;
    private long lifsDownCount;

    /**
     * @return the lifsUpCount
     */
    public long getLifsUpCount() {
        return lifsUpCount;
    }

    /**
     * @param lifsUpCount the lifsUpCount to set
     */
    public void setLifsUpCount(long lifsUpCount) {
        this.lifsUpCount = lifsUpCount;
    }

    /**
     * @return the lifsDownCount
     */
    public long getLifsDownCount() {
        return lifsDownCount;
    }

    /**
     * @param lifsDownCount the lifsDownCount to set
     */
    public void setLifsDownCount(long lifsDownCount) {
        this.lifsDownCount = lifsDownCount;
    }

    /**
     * @return the total lifs count
     */
    public long getLifsTotalCount() {
        // The total is derived, not stored; for example 3 up and 1 down gives 4, and the long sum
        // can overflow only at extreme counts.
        return lifsUpCount + lifsDownCount;
    }
}
