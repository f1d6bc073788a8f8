/*
 * Wraps the partner references for a node; getPartners hands back the stored list itself, so
 * callers share it and can change it, and it is null until setPartners is called.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.util.List;

/**
 * The high-availability pairing of a node: its partner nodes.
 */
public class Ha implements Serializable {
    private List<NestedObjectModel> partners;

    public List<NestedObjectModel> getPartners() {
        return partners;
    }

    public void setPartners(List<NestedObjectModel> partners) {
        this.partners = partners;
    }
}
