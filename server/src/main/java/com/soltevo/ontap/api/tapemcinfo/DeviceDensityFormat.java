package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a container for the density and format property of a tape device in
 * a media changer.
 */
@Typedef(value="device-density-format")
public class DeviceDensityFormat implements Serializable {
    /**
     * One optional string; an unset instance has a null format and equals only another unset
     * instance.
     */
    private static final long serialVersionUID = 1L;
    private String deviceFormat;
    
    /**
     * <p>
     * Getter for the deviceFormat field.
     * </p>
     * <p>
     * Native format of the tape device.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return deviceFormat
     */
    public String getDeviceFormat() {
        return deviceFormat;
    }
    
    /**
     * <p>
     * Setter for the deviceFormat field.
     * </p>
     * <p>
     * Native format of the tape device.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param deviceFormat
     */
    @Element("device-format")
    @Type("string")
    @Optional
    public void setDeviceFormat(String deviceFormat) {
        this.deviceFormat = deviceFormat;
    }
    
    /**
     * <p>
     * Sets the deviceFormat field for the device-density-format object 
     * being created.
     * @param deviceFormat The deviceFormat field value.
     * @return The updated device-density-format object being created.
     */
    public DeviceDensityFormat withDeviceFormat(String deviceFormat) {
        this.deviceFormat = deviceFormat;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if(!(obj instanceof DeviceDensityFormat)) {
            return false;
        }
        DeviceDensityFormat that = (DeviceDensityFormat)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.deviceFormat, that.deviceFormat);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // The hash depends only on the device format, matching equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(deviceFormat);
        return hcb.toHashCode();
    }
}
