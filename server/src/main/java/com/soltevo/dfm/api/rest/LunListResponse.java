package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "LunList")
@XmlAccessorType(XmlAccessType.NONE)
public class LunListResponse {

    @XmlElement
    private Collection<LunResponse> luns;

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

    public Collection<LunResponse> getLuns() {
        return luns;
    }

    public void setLuns(Collection<LunResponse> luns) {
        this.luns = luns;
    }

}
