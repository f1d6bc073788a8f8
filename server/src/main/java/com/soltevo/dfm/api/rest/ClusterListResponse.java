package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

/**
 * Only annotated fields are bound, because the accessor type is NONE. The list and errorDesc are
 * independent, and either may be null.
 */
@XmlRootElement(name = "clusters")
@XmlAccessorType(XmlAccessType.NONE)
public class ClusterListResponse {

    /**
     * The element is named "clusters" from the field name, matching the root name. A null
     * collection produces no element.
     */
    @XmlElement
    private Collection<ClusterResponse> clusters;

    @XmlElement
    private String errorDesc;

    /**
     * @return the list of clusters.
     */
    public Collection<ClusterResponse> getClusters() {
        return clusters;
    }

    /**
     * @param response the list of clusters.
     */
    public void setClusters(Collection<ClusterResponse> response) {
        // Stores the caller's collection reference as it is, so later changes the caller makes to
        // that collection show up here.
        this.clusters = response;
    }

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

}
