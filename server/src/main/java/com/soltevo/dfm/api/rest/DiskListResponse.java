package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

/**
 * Only annotated fields are bound. The root and the list elements are both named "disks".
 */
@XmlRootElement(name = "disks")
@XmlAccessorType(XmlAccessType.NONE)
public class DiskListResponse {

    /**
     * Stores and returns the collection reference as it is. A null value produces no element.
     */
    @XmlElement
    private Collection<DiskResponse> disks;

    /**
     * This is null unless set, and a null value produces no element.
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

    public Collection<DiskResponse> getDisks() {
        return disks;
    }

    public void setDisks(Collection<DiskResponse> disks) {
        this.disks = disks;
    }

}
