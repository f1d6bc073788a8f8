/*
 * JAXB element named svm carrying a name, a cluster and a numeric id. Each with-method sets one
 * field and returns this, so an instance can be built in a single chained expression.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "svm")
@XmlAccessorType(XmlAccessType.NONE)
public class SvmResponse {
    @XmlElement
    private String name;

    @XmlElement
    private String cluster;

    /**
     * Boxed Long, so an unset id stays null and is omitted from the XML instead of being written
     * as 0.
     */
    @XmlElement
    private Long id;

    public SvmResponse withName(String name) {
        this.name = name;
        return this;
    }

    public SvmResponse withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    public SvmResponse withId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getCluster() {
        return cluster;
    }

    public Long getId() {
        return id;
    }
}
