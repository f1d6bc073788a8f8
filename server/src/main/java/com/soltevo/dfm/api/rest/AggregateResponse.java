package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Only the three annotated fields below are bound. The with* methods return this so that calls can
 * be chained while building a response.
 */
@XmlRootElement(name = "aggr")
@XmlAccessorType(XmlAccessType.NONE)
public class AggregateResponse {

    /**
     * The element names come from the field names, so renaming a field also renames the XML
     * element.
     */
    @XmlElement
    private Long id;

    @XmlElement
    private String aggrName;

    @XmlElement
    private String aggrSnapLockType;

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
     * Gets the value of aggrName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAggrName() {
        return aggrName;
    }

    /**
     * Gets the value of aggrSnapLockType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAggrSnapLockType() {
        return aggrSnapLockType;
    }

    /**
     * Returns this instance, not a copy, so chained calls all change the same object.
     */
    public AggregateResponse withAggrSnapLockType(String aggrSnapLockType) {
        this.aggrSnapLockType = aggrSnapLockType;
        return this;
    }

    public AggregateResponse withAggrName(String name) {
        this.aggrName = name;
        return this;
    }

    /**
     * The name differs from the field: this sets the field id, which is written as element "id".
     */
    public AggregateResponse withAggrId(Long id) {
        this.id = id;
        return this;
    }
}
