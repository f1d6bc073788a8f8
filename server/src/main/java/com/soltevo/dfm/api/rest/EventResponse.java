/*
 * Describes one event by name, source, source type, state, severity, trigger time, object id and
 * type, for serialization under an "Event" root with hyphenated element names. An instance is
 * built either through the full constructor or field by field through the setters. Jackson ignores
 * unknown properties when it reads one.
 */
package com.soltevo.dfm.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Event")
@XmlAccessorType(XmlAccessType.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventResponse {

    @XmlElement(name = "name")
    private String name;

    @XmlElement(name = "source")
    private String source;

    @XmlElement(name = "source-type")
    private String sourceType;

    @XmlElement(name = "state")
    private String state;

    @XmlElement(name = "severity")
    private String severity;

    /**
     * Kept as the string supplied; nothing here parses or checks its format.
     */
    @XmlElement(name = "trigger-time")
    private String triggerTime;

    /**
     * Primitive, so it is 0 after the no-argument constructor and is always written, never left
     * out as null.
     */
    @XmlElement(name = "object-id")
    private long objectID;

    @XmlElement(name = "type")
    private String type;

    /*
     * No-argument constructor for unmarshalling. Prefer the constructor that sets
     * all the fields.
     */
    public EventResponse() {
        
    }
    
    /**
     * Parameter order differs from field order: type comes after state and before severity, so
     * callers passing arguments by position must follow this signature. objectID arrives as a Long
     * and is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public EventResponse(String name, String source, String sourceType, String state, String type,
            String severity, String triggerTime, Long objectID) {
        this.name = name;
        this.source = source;
        this.sourceType = sourceType;
        this.state = state;
        this.type = type;
        this.severity = severity;
        this.triggerTime = triggerTime;
        this.objectID = objectID;
    }

    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }
    
    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceType() {
        return sourceType;
    }
    
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getState() {
        return state;
    }
    
    public void setState(String state) {
        this.state = state;
    }

    public String getTriggerTime() {
        return triggerTime;
    }
    
    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    public long getObjectID() {
        return objectID;
    }
    
    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public String getType() {
        return type;
    }
    
    public void setSeverity(String sev) {
        this.severity = sev;
    }
    
    public String getSeverity() {
        return severity;
    }
}
