package com.soltevo.dfm.migrations.code.gen;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * POJO for event type definition
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventType {
    //variable that identifies the event type in code
    private String typeVar;
    //name or the event type
    private String typeString;
    //message description of the event type
    private String msgDesc;
    //impact area of the event type
    private String impactArea;
    //name of the category to which the event type belongs to
    private String category;
    //resource type of the event type
    private String resourceType;
    //display name of the source
    private String sourceTypeDisplayName;

    //list of event type values
    private List<EventTypeValue> typeValues;

    /**
     * The value is written unquoted into the newEventType call, so it must be a Java identifier or
     * expression that the generated step can resolve.
     */
    public String getTypeVar() {
        return this.typeVar;
    }

    public void setTypeVar(String typeVar) {
        this.typeVar = typeVar;
    }

    public String getTypeString() {
        return this.typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    /**
     * The value is pasted unquoted inside ImmutableSet.of(...), so it can hold several
     * comma-separated constants.
     */
    public String getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * When the JSON has no typeValues, this returns null, and the value loop in EventTypeGen then
     * throws.
     */
    public List<EventTypeValue> getTypeValues() {
        return this.typeValues;
    }

    public void setTypeValues(List<EventTypeValue> typeValues) {
        this.typeValues = typeValues;
    }

    public String getMsgDesc() {
        return this.msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

	 public String getImpactArea() {
        return this.impactArea;
    }
    public void setImpactArea(String impactArea) {
        this.impactArea = impactArea;
    }
    public String getCategory() {
        return this.category;
    }
    public void setCategory(String category) {
        this.category = category;
    }

    public String getSourceTypeDisplayName() {
        return this.sourceTypeDisplayName;
    }

    /**
     * The setter name ends in "s" and does not match the field, so Jackson binds this under the
     * property "sourceTypeDisplayNames" and not "sourceTypeDisplayName".
     */
    public void setSourceTypeDisplayNames(String sourceTypeDisplayName) {
        this.sourceTypeDisplayName = sourceTypeDisplayName;
    }
}
