/*
 * Writes one event's id, status and description as the XML elements Id, Status and Description.
 * Because the access type is NONE, only these three annotated fields are bound, and the getters
 * and setters do nothing but read and write them.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * The outcome for one event of an acknowledge, resolve or assign request.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class EventAckInfoResponse {

    @XmlElement(name = "Id")
    private String id;

    @XmlElement(name = "Status")
    private String status;

    @XmlElement(name = "Description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
