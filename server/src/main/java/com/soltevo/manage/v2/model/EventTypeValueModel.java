/*
 * Holds ten columns of an event type value as a mutable bean: every field has a plain getter and
 * setter with no validation, defaults or derived values, so each field stays null until it is set.
 */
package com.soltevo.manage.v2.model;

import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.entity.platform.event.EventSeverity;

/*
  POJO holding a few event type value columns
*/
public class EventTypeValueModel {

    /**
     * Long here, while EventModel keeps evObjectId as Integer, so moving a value between the two
     * needs an explicit narrowing conversion.
     */
    private Long objectId;
    /**
     * A free-form string rather than an enum; EventModel.calculatePrettyName matches its own
     * evObjType exactly against strings such as platform.event.CustomEventTypeValue and leaves the
     * pretty name null for any other value.
     */
    private String objType;
    private String type;
    private String uniqueName;
    private String internalName;
    private String eventDisplayName;
    private EventSeverity severity;
    private EventGroup eventGroup;
    private String evEventOrigin;
    /**
     * Boxed Boolean, so null (never set) stays distinct from false, and unboxing a null into a
     * boolean would throw NullPointerException.
     */
    private Boolean eventGenerationEnabled;

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }
    
    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }
    
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public String getEventDisplayName() {
        return eventDisplayName;
    }

    public void setEventDisplayName(String eventDisplayName) {
        this.eventDisplayName = eventDisplayName;
    }
    
    public EventSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(EventSeverity severity) {
        this.severity = severity;
    }

    public EventGroup getEventGroup() {
        return eventGroup;
    }

    public void setEventGroup(EventGroup eventGroup) {
        this.eventGroup = eventGroup;
    }

    public String getEvEventOrigin() {
        return evEventOrigin;
    }

    public void setEvEventOrigin(String evEventOrigin) {
        this.evEventOrigin = evEventOrigin;
    }

    public Boolean getEventGenerationEnabled() {
        return eventGenerationEnabled;
    }

    public void setEventGenerationEnabled(Boolean eventGenerationEnabled) {
        this.eventGenerationEnabled = eventGenerationEnabled;
    }
    
}
