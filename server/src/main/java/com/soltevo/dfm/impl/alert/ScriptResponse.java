/*
 * Carries the data sent to the script plugin and is mapped to XML with JAXB under a ScriptResponse
 * root element. ScriptAlertAction fills it through the chained with-methods and posts it as the
 * request body. Each with-method sets one field and returns the same instance, so a payload is
 * built by mutating a single object. The element names in the annotations, not the Java field
 * names, decide what appears in the XML.
 */
package com.soltevo.dfm.impl.alert;

import com.soltevo.dfm.api.typedefs.KeyValuePair;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement(name = "ScriptResponse")
@XmlAccessorType(XmlAccessType.NONE)
public class ScriptResponse {

    @XmlElement(name = "File-Name")
    private String fileName;

    @XmlElement(name = "File-Location")
    private String fileLocation;

    /**
     * Primitive long fields are always marshalled; in test payloads, which never set them,
     * alert-ID, Event-ID and Event-Source are written as 0.
     */
    @XmlElement(name = "alert-ID")
    private long alertID;

    @XmlElement(name = "Event-ID")
    private long eventId;

    @XmlElement(name = "Event-Name")
    private String eventName;

    /**
     * Severity and state hold enum constant names as text, as ScriptAlertAction fills them.
     */
    @XmlElement(name = "Event-Severity")
    private String eventSeverity;

    @XmlElement(name = "Event-Source")
    private long eventSourceId;

    @XmlElement(name = "Event-Source-Fullname")
    private String eventSrcFullName;

    @XmlElement(name = "Event-Source-Type")
    private String eventSourceType;

    @XmlElement(name = "Event-State")
    private String eventState;

    /**
     * Without a wrapper annotation, each list entry is written as its own repeated Event-Arguments
     * element; a null or empty list writes none.
     */
    @XmlElement(name = "Event-Arguments")
    private List<KeyValuePair> eventArguments;

    /**
     * Null string fields such as this one are left out of the XML entirely rather than written
     * empty.
     */
    @XmlElement(name = "Error-Description")
    private String errorDesc;

    /**
     * Marks test payloads so the receiver can tell a test from a run triggered by an event.
     */
    @XmlElement(name = "Is-Test")
    private boolean isTest;

    @XmlElement(name = "Base-Url")
    private String baseURL;

    @XmlElement(name = "User-Name")
    private String userName;

    /**
     * Carries the token ScriptAlertAction generates for the maintenance user name, or for an empty
     * name.
     */
    @XmlElement(name = "User-Token")
    private String token;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Every with-method follows this pattern: it changes this instance and returns it, so sharing
     * one instance between calls shares its state.
     */
    public ScriptResponse withFileName(String fileName) {
        setFileName(fileName);
        return this;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public ScriptResponse withFileLocation(String filepath) {
        setFileLocation(filepath);
        return this;
    }

    public long getAlertId() {
        return alertID;
    }

    public void setAlertId(long alertId) {
        this.alertID = alertId;
    }

    public ScriptResponse withAlertId(long alertid) {
        setAlertId(alertid);
        return this;
    }

    /**
     * Boxes the primitive field, so the result is never null and is 0 when no event id was set.
     */
    public Long getEventID() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public ScriptResponse withEventID(long eventId) {
        setEventId(eventId);
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public ScriptResponse withEventName(String eventName) {
        setEventName(eventName);
        return this;
    }

    public String getEventSeverity() {
        return eventSeverity;
    }

    public void setEventSeverity(String eventSeverity) {
        this.eventSeverity = eventSeverity;
    }

    public ScriptResponse withEventSeverity(String eventSeverity) {
        setEventSeverity(eventSeverity);
        return this;
    }

    public long getEventSourceId() {
        return eventSourceId;
    }

    public void setEventSourceId(long id) {
        this.eventSourceId = id;
    }

    public ScriptResponse withEventSourceId(long id) {
        setEventSourceId(id);
        return this;
    }

    public String getEventSourceType() {
        return eventSourceType;
    }

    public void setEventSourceType(String name) {
        this.eventSourceType = name;
    }

    public ScriptResponse withEventSourceType(String name) {
        setEventSourceType(name);
        return this;
    }

    public String getEventSourceFullName() {
        return eventSrcFullName;
    }

    public void setEventSourceFullName(String name) {
        this.eventSrcFullName = name;
    }

    public ScriptResponse withEventSrcFullName(String name) {
        setEventSourceFullName(name);
        return this;
    }

    public String getEventState() {
        return eventState;
    }

    public void setEventState(String state) {
        this.eventState = state;
    }

    public ScriptResponse withEventState(String state) {
        setEventState(state);
        return this;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errDesc) {
        this.errorDesc = errDesc;
    }

    public ScriptResponse withErrorDesc(String errorString) {
        setErrorDesc(errorString);
        return this;
    }

    public List<KeyValuePair> getEventArguments() {
        return eventArguments;
    }

    public void setEventArguments(List<KeyValuePair> eventArguments) {
        this.eventArguments = eventArguments;
    }

    /**
     * The caller's list is stored as is, not copied, so later changes to it show up when the
     * payload is marshalled.
     */
    public ScriptResponse withEventArguments(List<KeyValuePair> listOfKeyValuePair) {
        this.eventArguments = listOfKeyValuePair;
        return this;
    }

    public boolean getIsTest() {
        return isTest;
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }

    /**
     * Sets the field directly rather than through its setter, with the same effect.
     */
    public ScriptResponse withIsTest(boolean isTest) {
        this.isTest = isTest;
        return this;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public ScriptResponse withBaseURL(String baseURL) {
        setBaseURL(baseURL);
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ScriptResponse withToken(String token) {
        this.token = token;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String uName) {
        this.userName = uName;
    }

    public ScriptResponse withUserName(String uName) {
        userName = uName;
        return this;
    }
}
