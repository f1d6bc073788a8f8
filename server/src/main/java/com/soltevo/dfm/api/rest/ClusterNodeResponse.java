package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Only the annotated fields are bound. The with* setters return this so that calls can be chained.
 */
@XmlRootElement(name = "node")
@XmlAccessorType(XmlAccessType.NONE)
public class ClusterNodeResponse {

    @XmlElement
    private String name;

    /**
     * The cluster is held as a plain String, not as a ClusterResponse object.
     */
    @XmlElement
    private String cluster;

    /**
     * This is a boxed Long, so it can stay null and be left out of the output.
     */
    @XmlElement
    private Long id;

    /**
     * Gets the value of name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of cluster property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Gets the value of id property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns this same instance, so a chain of calls changes one object.
     */
    public ClusterNodeResponse withName(String name) {
        this.name = name;
        return this;
    }

    public ClusterNodeResponse withId(Long id) {
        this.id = id;
        return this;
    }

    public ClusterNodeResponse withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }
}
