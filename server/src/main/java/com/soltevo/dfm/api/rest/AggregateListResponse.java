package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "aggregates")
@XmlAccessorType(XmlAccessType.NONE)
public class AggregateListResponse {

    /**
     * No name is given, so the element takes the field name "aggregates", the same as the root
     * element name.
     */
    @XmlElement
    private Collection<AggregateResponse> aggregates;

    /**
     * This stays null unless a caller sets it, and a null field produces no element.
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

    public Collection<AggregateResponse> getAggregates() {
        return aggregates;
    }

    public void setAggregates(Collection<AggregateResponse> aggregates) {
        this.aggregates = aggregates;
    }
}
