package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Only annotated fields are bound, and their names are set explicitly. Two of the fields are
 * public and can be changed directly.
 */
@XmlRootElement(name = "OptionResponse")
@XmlAccessorType(XmlAccessType.NONE)
public class OptionResponse {
    
    @XmlElement(name = "DefaultValue")
    private String defaultValue;
    
    @XmlElement(name = "LongName")
    private String longName;
    
    @XmlElement(name = "Name")
    private String name;
    
    @XmlElement(name = "PrettyDefaultValue")
    private String prettyDefaultValue;
    
    @XmlElement(name = "PrettyValue")
    private String prettyValue;

    /**
     * This is a boxed Boolean, so it can be null. Unboxing the value returned by isRequiresRestart
     * when it is null throws NullPointerException.
     */
    @XmlElement(name = "RequiresRestart")
    private Boolean requiresRestart;

    @XmlElement(name = "Value")
    private String value;
    
    /**
     * This field is public, and getErrorDesc and setErrorDesc reach the same field under a
     * different name.
     */
    @XmlElement(name = "ErrorDescription")
    public String errorDescription;

    /**
     * This is a primitive boolean, so it is always written, as false when never set.
     */
    @XmlElement(name = "IsChanged")
    public boolean isChanged;

    /**
     * @return the defaultValue
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * @return the longName
     */
    public String getLongName() {
        return longName;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the prettyDefaultValue
     */
    public String getPrettyDefaultValue() {
        return prettyDefaultValue;
    }

    /**
     * @return the prettyValue
     */
    public String getPrettyValue() {
        return prettyValue;
    }

    /**
     * @return the requiresRestart
     */
    public Boolean isRequiresRestart() {
        return requiresRestart;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param defaultValue the defaultValue to set
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * @param longName the longName to set
     */
    public void setLongName(String longName) {
        this.longName = longName;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param prettyDefaultValue the prettyDefaultValue to set
     */
    public void setPrettyDefaultValue(String prettyDefaultValue) {
        this.prettyDefaultValue = prettyDefaultValue;
    }

    /**
     * @param prettyValue the prettyValue to set
     */
    public void setPrettyValue(String prettyValue) {
        this.prettyValue = prettyValue;
    }

    /**
     * @param value the requiresRestart to set
     */
    public void setRequiresRestart(Boolean value) {
        this.requiresRestart = value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * @return the errorDescription
     */
    public String getErrorDesc() {
        return errorDescription;
    }

    /**
     * @param errorDesc the errorDescription to set
     */
    public void setErrorDesc(String errorDesc) {
        this.errorDescription = errorDesc;
    }

    /**
     * @return the isChanged
     */
    public boolean getisChanged() {
        return isChanged;
    }

    /**
     * @param isChanged the isChanged to set
     */
    public void setisChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }
    
}
