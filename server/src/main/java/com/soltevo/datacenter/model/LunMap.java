package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

/**
 * The mapping of a LUN to an initiator group, with its logical unit number.
 */
public class LunMap implements Serializable {
    private Integer logicalUnitNumber;
    private NestedObjectModel igroup;

    public Integer getLogicalUnitNumber() {
        return logicalUnitNumber;
    }

    public void setLogicalUnitNumber(Integer logicalUnitNumber) {
        this.logicalUnitNumber = logicalUnitNumber;
    }

    public NestedObjectModel getIgroup() {
        return igroup;
    }

    public void setIgroup(NestedObjectModel igroup) {
        this.igroup = igroup;
    }
}
