/*
 * Describes one disk by name, id, type and failure flag. It is built by chaining the with-methods,
 * each of which sets one field and returns this. Jackson ignores unknown properties when it reads
 * one.
 */
package com.soltevo.dfm.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "disk")
@XmlAccessorType(XmlAccessType.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DiskResponse {

    @XmlElement
    private String name;

    @XmlElement
    private Long id;

    @XmlElement
    private String type;

    /**
     * Boxed, so it stays null until withPermanentlyFailed sets it, and JAXB then leaves the
     * element out. isFailed can therefore return null.
     */
    @XmlElement
    private Boolean failed;

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Boolean isFailed() {
        return failed;
    }

    public DiskResponse withName(String name) {
        this.name = name;
        return this;
    }

    public DiskResponse withId(Long id) {
        this.id = id;
        return this;
    }

    public DiskResponse withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Stores into the failed field, which is the one isFailed reads.
     */
    public DiskResponse withPermanentlyFailed(Boolean isFailed) {
        this.failed = isFailed;
        return this;
    }

}
