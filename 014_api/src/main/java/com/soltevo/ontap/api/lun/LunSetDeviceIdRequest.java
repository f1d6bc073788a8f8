/*
 * Holds the inputs for lun-set-device-id: the LUN path, the new device identifier and an optional
 * identifier type. Each value can be set either by a plain setter or by a with-method that returns
 * this, so a request can be built by chaining, as in new
 * LunSetDeviceIdRequest().withPath(p).withDeviceId(d). Nothing is checked or defaulted here, so
 * nulls and empty strings are stored as given. Equality and hashing use all three fields in a
 * fixed order.
 */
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
 * Assign a device identifier to the exported LUN.
 *
 *
 */
@Api("lun-set-device-id")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EVDISK_ERROR_INVALID_DEVICE_ID",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VDISK_NOT_DISABLED",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY",
        "VDISK_ERROR_NO_SUCH_VDISK"})
public class LunSetDeviceIdRequest implements APIRequest<LunSetDeviceIdResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;

    /**
     * @param deviceId   The new device identifier.
     */
    @Input("device-id")
    @Type("string")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    // Writes the same field as setDeviceId but returns this so calls can be chained; a later call
    // overwrites an earlier value.
    public LunSetDeviceIdRequest withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    // Unlike path and deviceId, this input is marked @Optional, and its @Family names only
    // ontap-vserver rather than the class-level list; it may be left null.
    private String deviceIdType;

    /**
     * @param deviceIdType   The device identifier type.
     */
    @Input("device-id-type")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setDeviceIdType(String deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public String getDeviceIdType() {
        return this.deviceIdType;
    }

    public LunSetDeviceIdRequest withDeviceIdType(String deviceIdType) {
        this.deviceIdType = deviceIdType;
        return this;
    }

    private String path;

    /**
     * @param path   The path of the LUN to assign a device identifier.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetDeviceIdRequest withPath(String path) {
        this.path = path;
        return this;
    }

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof LunSetDeviceIdRequest) ) return false;
        LunSetDeviceIdRequest rhs = (LunSetDeviceIdRequest) obj;
        // Fields are compared pairwise; two nulls count as equal, and a null against a non-null
        // value makes the result false.
        return new EqualsBuilder()
            .append(this.deviceId, rhs.deviceId)
            .append(this.deviceIdType, rhs.deviceIdType)
            .append(this.path, rhs.path)
            .isEquals();
    }
    public int hashCode() {
        // Starts at 17 and multiplies by 37 before adding each field's hash, with null adding 0,
        // so with all three fields null the result is 17*37*37*37 = 861101.
        return new HashCodeBuilder()
            .append(this.deviceId)
            .append(this.deviceIdType)
            .append(this.path)
            .toHashCode();
    }
}
