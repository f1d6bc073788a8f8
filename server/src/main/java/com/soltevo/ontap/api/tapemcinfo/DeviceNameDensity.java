package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a container for the device names of a tape device in a media
 * changer.
 */
@Typedef(value="device-name-density")
public class DeviceNameDensity implements Serializable {
    /**
     * The three names are independent optional strings; any subset may be null.
     */
    private static final long serialVersionUID = 1L;
    private String deviceNameNoRewind;
    private String deviceNameRewind;
    private String deviceNameUnloadReload;
    
    /**
     * <p>
     * Getter for the deviceNameNoRewind field.
     * </p>
     * <p>
     * Name of the device that will not rewind the media upon close.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return deviceNameNoRewind
     */
    public String getDeviceNameNoRewind() {
        return deviceNameNoRewind;
    }
    
    /**
     * <p>
     * Setter for the deviceNameNoRewind field.
     * </p>
     * <p>
     * Name of the device that will not rewind the media upon close.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param deviceNameNoRewind
     */
    @Element("device-name-no-rewind")
    @Type("string")
    @Optional
    public void setDeviceNameNoRewind(String deviceNameNoRewind) {
        // Plain assignment with no checks; null clears the name.
        this.deviceNameNoRewind = deviceNameNoRewind;
    }
    
    /**
     * <p>
     * Sets the deviceNameNoRewind field for the device-name-density 
     * object being created.
     * @param deviceNameNoRewind The deviceNameNoRewind field value.
     * @return The updated device-name-density object being created.
     */
    public DeviceNameDensity withDeviceNameNoRewind(String deviceNameNoRewind) {
        this.deviceNameNoRewind = deviceNameNoRewind;
        return this;
    }
    
    /**
     * <p>
     * Getter for the deviceNameRewind field.
     * </p>
     * <p>
     * Name of the device that will rewind the media upon close.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return deviceNameRewind
     */
    public String getDeviceNameRewind() {
        return deviceNameRewind;
    }
    
    /**
     * <p>
     * Setter for the deviceNameRewind field.
     * </p>
     * <p>
     * Name of the device that will rewind the media upon close.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param deviceNameRewind
     */
    @Element("device-name-rewind")
    @Type("string")
    @Optional
    public void setDeviceNameRewind(String deviceNameRewind) {
        this.deviceNameRewind = deviceNameRewind;
    }
    
    /**
     * <p>
     * Sets the deviceNameRewind field for the device-name-density 
     * object being created.
     * @param deviceNameRewind The deviceNameRewind field value.
     * @return The updated device-name-density object being created.
     */
    public DeviceNameDensity withDeviceNameRewind(String deviceNameRewind) {
        this.deviceNameRewind = deviceNameRewind;
        return this;
    }
    
    /**
     * <p>
     * Getter for the deviceNameUnloadReload field.
     * </p>
     * <p>
     * Name of the device that will eject the media upon close.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return deviceNameUnloadReload
     */
    public String getDeviceNameUnloadReload() {
        return deviceNameUnloadReload;
    }
    
    /**
     * <p>
     * Setter for the deviceNameUnloadReload field.
     * </p>
     * <p>
     * Name of the device that will eject the media upon close.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param deviceNameUnloadReload
     */
    @Element("device-name-unload-reload")
    @Type("string")
    @Optional
    public void setDeviceNameUnloadReload(String deviceNameUnloadReload) {
        this.deviceNameUnloadReload = deviceNameUnloadReload;
    }
    
    /**
     * <p>
     * Sets the deviceNameUnloadReload field for the device-name-density
     * object being created.
     * @param deviceNameUnloadReload The deviceNameUnloadReload field 
     * value.
     * @return The updated device-name-density object being created.
     */
    public DeviceNameDensity withDeviceNameUnloadReload(String deviceNameUnloadReload) {
        this.deviceNameUnloadReload = deviceNameUnloadReload;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // instanceof rejects null and other types before the cast.
        if(!(obj instanceof DeviceNameDensity)) {
            return false;
        }
        DeviceNameDensity that = (DeviceNameDensity)obj;
        // All three device names must match, with nulls equal to nulls.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.deviceNameNoRewind, that.deviceNameNoRewind);
        eb.append(this.deviceNameRewind, that.deviceNameRewind);
        eb.append(this.deviceNameUnloadReload, that.deviceNameUnloadReload);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Same three fields as equals, so equal objects hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(deviceNameNoRewind);
        hcb.append(deviceNameRewind);
        hcb.append(deviceNameUnloadReload);
        return hcb.toHashCode();
    }
}
