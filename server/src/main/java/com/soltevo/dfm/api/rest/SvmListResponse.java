/*
 * Serialized as a vservers root element that holds the SvmResponse entries and an errorDesc text
 * for reporting failures.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "vservers")
@XmlAccessorType(XmlAccessType.NONE)
public class SvmListResponse {

    /**
     * Without a wrapper annotation, each entry is written as its own repeated vservers child. The
     * field starts null, so getVservers returns null until setVservers is called.
     */
    @XmlElement
    private Collection<SvmResponse> vservers;

    @XmlElement
    private String errorDesc;

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public Collection<SvmResponse> getVservers() {
        return vservers;
    }

    public void setVservers(Collection<SvmResponse> vservers) {
        this.vservers = vservers;
    }
}
