package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * Criteria keeping the volumes a SnapLock restore may target: empty volumes and volumes that are
 * not SnapLock volumes.
 */
public class VolumeSnapLockValidityCriteria implements Criteria {

    public VolumeSnapLockValidityCriteria() {
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }
}
