/*
 * Wraps a domain element as a Spring HATEOAS representation, so links can be attached, and reads
 * its identity fields straight from that element on each getter call. Callers fill in the
 * unsupported statistic list and the cluster version after construction.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.RepresentationModel;

/**
 * Domain resource that holds related data for resources
 */
public class DomainResource extends RepresentationModel<DomainResource> {

    /**
     * Backing element that every identity getter reads through, so it must be non-null, and later
     * changes to the element show up in those getters.
     */
    IElement element;
    /**
     * Starts empty and holds statistic names in the order they are added, keeping duplicates.
     */
    List<String> unsupportedStatisticTypes;
    String clusterVersion;

    public DomainResource(IElement element) {
        super();
        this.element = element;
        this.unsupportedStatisticTypes = new ArrayList<>();
    }

    public long getObjId() {
        return element.getObjId();
    }

    public String getName() {
        return element.getName();
    }

    public String getResourceKey() {
        return element.getResourceKey();
    }

    public long getClusterId() {
        return element.getClusterId();
    }

    /**
     * Returns null rather than the text null when the element has no state.
     */
    public String getObjState() {
        if(element.getObjState() != null) {
            return element.getObjState().toString();
        }

        return null;
    }

    public String getType() {
        return element.getElementType().toString();
    }

    public List<String> getUnsupportedStatisticTypes() {
        return unsupportedStatisticTypes;
    }

    /**
     * Stores only the category's name string, so the getter exposes plain names.
     */
    public void addUnsupportedStatisticType(StatCategory stat) {
        unsupportedStatisticTypes.add(stat.getstatName());
    }

    /**
     * A plain delegation to RepresentationModel, so this class does not compare the wrapped
     * element or the fields it declares.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public String getClusterVersion() {
        return clusterVersion;
    }

    public void setClusterVersion(String clusterVersion) {
        this.clusterVersion = clusterVersion;
    }

}
