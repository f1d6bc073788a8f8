package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reset the persistent binding device id type of a lun
    str <path>: Path Name
    [str <device-id-type>]: Device ID type. Valid values are:
    1.    eui64
    2.    naa64
    3.    eui64-64be
    NOTE: The default device id type is naa64
 */
@Api("lun-unset-device-id")
@Family( {"ontap-c", "ontap-vserver", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno( {"EINVALIDINPUTERROR", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "VDISK_ERROR_NO_SUCH_VDISK"}) 
public class LunUnsetDeviceIdRequest implements APIRequest<LunUnsetDeviceIdResponse>, Serializable {
    // Fixed serial version; keep stable while field types are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * [str <device-id-type>]: Device ID type. Valid values are:<br>
    1.    eui64<br>
    2.    naa64<br>
    3.    eui64-64be<br>
    NOTE: The default device id type is naa64
     */
    private String deviceIdType;

    // Optional input, and its own @Family narrows where it is sent to "ontap-cluster" and
    // "ontap-vserver", unlike the class-level families. A null value leaves the element out of the
    // call.
    @Input("device-id-type") 
    @Type("string") 
    @Optional 
    @Family( {"ontap-cluster", "ontap-vserver"}) 
    @Internable 
    public void setDeviceIdType(String deviceIdType) {
            this.deviceIdType = deviceIdType;
    }

    public String getDeviceIdType() {
            return deviceIdType;
    }

    // Fluent setter; returns this request for chaining.
    public LunUnsetDeviceIdRequest withDeviceIdType(String deviceIdType) {
        this.deviceIdType = deviceIdType;
        return this;
    }

    /**
     * str <path>: Path Name
     */
    private String path;

    // Path is the one input without @Optional here, so a request with no path is incomplete.
    @Input("path") 
    @Type("string") 
    public void setPath(String path) {
            this.path = path;
    }

    public String getPath() {
            return path;
    }

    public LunUnsetDeviceIdRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Equality compares deviceIdType and path; a null deviceIdType equals only another null one.
    @Override
    public boolean equals(Object obj) 
    { 
     if (obj == this) { 
      return true; 
     } 
     if (!(obj instanceof LunUnsetDeviceIdRequest)) { 
      return false; 
     } 
     LunUnsetDeviceIdRequest that = (LunUnsetDeviceIdRequest)obj;

        return new EqualsBuilder() 
          .append(this.deviceIdType, that.deviceIdType) 
          .append(this.path, that.path) 
        .isEquals();

    } 
 
 
    // Hashes the same fields as equals, in the same order.
    @Override 
    public int hashCode() 
    { 
     return new HashCodeBuilder() 
       .append(deviceIdType) 
       .append(path) 
     .toHashCode();

    } 
}
