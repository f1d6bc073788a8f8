/*
 * Holds one value of an event type as Jackson binds it from the JSON definitions, skipping unknown
 * keys. EventTypeGen reads its fields into step entries, constants, message properties and MIB
 * traps; the accessors only read and assign.
 */
package com.soltevo.dfm.migrations.code.gen;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * POJO for event type value. A event type can have muliple values which imply state change of the event.
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventTypeValue {
    /**
     * Used only as the constant name for internalName in EventConstants.
     */
    private String varName;
    /**
     * Constant name for internalName in the per-version constants, and the first argument of
     * newEventTypeValue.
     */
    private String internalNameVar;
    private String internalName; //String constant of the internal name.
    private String uniqueName;
    private String uniqueNameVar; //String constant of the event unique name.
    /**
     * Becomes the text of this value's .pretty property.
     */
    private String valueString;
    /**
     * Inserted unquoted into newEventTypeValue, so it must be a valid Java expression in the
     * generated code.
     */
    private String severity;
    /**
     * Also becomes the trap name in the MIB text and an unquoted step argument.
     */
    private String trapOidVar; //Trap OID variable name in fully compatible MIB.
    private String trapOid;    //Trap OID in fully compatible MIB.
    /**
     * Written inside double quotes as the trap's DESCRIPTION.
     */
    private String mibDesc;
    /**
     * Written inside double quotes as the last argument of newEventTypeValue.
     */
    private String eventDisplayName;

    public String getVarName() {
        return this.varName;
    }
    public void setVarName(String varName) {
        this.varName = varName;
    }
    public String getInternalName() {
        return this.internalName;
    }
    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }
    public String getUniqueName() {
        return this.uniqueName;
    }
    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }
    public String getSeverity() {
        return this.severity;
    }
    public void setSeverity(String severity) {
        this.severity = severity;
    }
    public String getTrapOidVar() {
        return this.trapOidVar;
    }
    public void setTrapOidVar(String trapOidVar) {
        this.trapOidVar = trapOidVar;
    }
    public String getTrapOid() {
        return this.trapOid;
    }
    public void setTrapOid(String trapOid) {
        this.trapOid = trapOid;
    }
    public String getInternalNameVar() {
        return this.internalNameVar;
    }
    public void setInternalNameVar(String internalNameVar) {
        this.internalNameVar = internalNameVar;
    }
    public String getUniqueNameVar() {
        return this.uniqueNameVar;
    }
    public void setUniqueNameVar(String uniqueNameVar) {
        this.uniqueNameVar = uniqueNameVar;
    }
	public String getMibDesc() {
		return mibDesc;
	}
	public void setMibDesc(String mibDesc) {
		this.mibDesc = mibDesc;
	}

    public String getValueString() {
		return this.valueString;
	}
	public void setValueString(String valueString) {
		this.valueString = valueString;
	}

    public String getEventDisplayName() {
        return this.eventDisplayName;
    }

    public void setEventDisplayName(String eventDisplayName) {
        this.eventDisplayName = eventDisplayName;
    }

}
