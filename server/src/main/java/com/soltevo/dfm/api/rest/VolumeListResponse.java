/*
 * Serialized as a VolumeList root element holding VolumeResponse entries and an errorDesc text for
 * reporting failures.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "VolumeList")
@XmlAccessorType(XmlAccessType.NONE)
public class VolumeListResponse {
    /**
     * Each entry is written under the element name volume, which JAXB takes from this property
     * rather than from the Volume root name declared on VolumeResponse.
     */
    @XmlElement(name = "volume")
    private Collection<VolumeResponse> volumes;

    @XmlElement
    private String errorDesc;

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public Collection<VolumeResponse> getVolumes() {
        return volumes;
    }

    public void setVolumes(Collection<VolumeResponse> volumes) {
        this.volumes = volumes;
    }
}
