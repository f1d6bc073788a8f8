/*
 * Holds a list of event acknowledgement entries plus an error description for serialization under
 * an "EventAckInfoList" root.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

@XmlRootElement(name = "EventAckInfoList")
@XmlAccessorType(XmlAccessType.NONE)
public class EventAckInfoListResponse {
    /**
     * Each entry becomes a repeated "EventAckInfo" element.
     */
    @XmlElement(name = "EventAckInfo")
    private List<EventAckInfoResponse> ackList;
    @XmlElement(name = "Error-Desc")
    private String errorDescription;
    
    /**
     * Starts with an empty list, so getAckList returns a list callers can add to, unless
     * setAckList later replaces it, possibly with null.
     */
    public EventAckInfoListResponse() {
        ackList = new ArrayList<EventAckInfoResponse>();
    }
    
    public List<EventAckInfoResponse> getAckList() {
        return ackList;
    }
    
    public void setAckList(List<EventAckInfoResponse> ackList) {
        this.ackList = ackList;
    }
    
    /**
     * Reads errorDescription, which is written as "Error-Desc".
     */
    public String getErrorDesc() {
        return errorDescription;
    }
    
    public void setErrorDesc(String error) {
        errorDescription = error;
    }
}
