/*
 * JAXB element for one volume with id, name and snapLockType children. The chainable with-methods
 * fill the fields and return this.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Volume")
@XmlAccessorType(XmlAccessType.NONE)
public class VolumeResponse {

    @XmlElement(name = "id")
    private Long id;

    /**
     * The Java field name differs from the XML element name, so renaming the field keeps the XML
     * output unchanged, while renaming the element changes it.
     */
    @XmlElement(name = "name")
    private String volName;

    @XmlElement(name = "snapLockType")
    private String volSnapLockType;

    /**
     * Stores its argument in volSnapLockType, which is emitted as snapLockType and read back
     * through getVolSnapLockType.
     */
    public VolumeResponse withSnapLockType(String snapLockType) {
        this.volSnapLockType = snapLockType;
        return this;
    }

    public VolumeResponse withName(String name) {
        this.volName = name;
        return this;
    }

    public VolumeResponse withId(Long id) {
        this.id = id;
        return this;
    }

    public Long getId() {
        return id;
    }

    public String getVolName() {
        return volName;
    }

    public String getVolSnapLockType() {
        return volSnapLockType;
    }
}
