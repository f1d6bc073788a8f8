package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

/**
 * The root is "nodes", and the annotated field below also writes "nodes" elements. Only annotated
 * fields are bound.
 */
@XmlRootElement(name = "nodes")
@XmlAccessorType(XmlAccessType.NONE)
public class ClusterNodeListResponse {

    /**
     * Stores and returns the collection reference as it is. A null value produces no element.
     */
    @XmlElement
    private Collection<ClusterNodeResponse> nodes;

    /**
     * This is null unless set. Callers may fill this, the node list, or both.
     */
    @XmlElement
    private String errorDesc;

    /**
     * Gets the value of errorDesc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorDesc() {
        return errorDesc;
    }

    /**
     * Sets the value of errorDesc property.
     * 
     * @param value allowed object is {@link String}
     * 
     */
    public void setErrorDesc(String value) {
        this.errorDesc = value;
    }

    public Collection<ClusterNodeResponse> getNodes() {
        return nodes;
    }

    public void setNodes(Collection<ClusterNodeResponse> nodes) {
        this.nodes = nodes;
    }
}
