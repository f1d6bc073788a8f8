/*
 * Carries the LUN path and the new serial number for lun-set-serial-number. Values arrive through
 * setters or chaining with-methods and are stored unchanged. Whether the serial number is
 * well-formed or already in use is not checked in this class, although the class's @Errno list
 * names codes such as EVDISK_ERROR_DUPLICATE_SERIAL_NO. equals and hashCode use path and then
 * serialNumber.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Change the serial number of the specified lun.
 *
 *
 */
@Api("lun-set-serial-number")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EONTAPI_EROFS",
        "EVDISK_ERROR_DUPLICATE_SERIAL_NO",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VDISK_NOT_DISABLED",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetSerialNumberRequest implements APIRequest<LunSetSerialNumberResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    /**
     * @param path   Path name of the lun.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetSerialNumberRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Null until set; an empty string is kept as an empty string and is distinct from null in
    // equals.
    private String serialNumber;

    /**
     * @param serialNumber   Vdisk serial number.
     */
    @Input("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    // Writes the field and returns this, so the path and the serial number can be set in one
    // chained expression.
    public LunSetSerialNumberRequest withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof LunSetSerialNumberRequest) ) return false;
        LunSetSerialNumberRequest rhs = (LunSetSerialNumberRequest) obj;
        // Both fields must match, and a null field equals only a null field.
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .append(this.serialNumber, rhs.serialNumber)
            .isEquals();
    }
    public int hashCode() {
        // Two fields give (17*37 + h1)*37 + h2, with null counting as 0, so with both fields unset
        // the value is 23273.
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.serialNumber)
            .toHashCode();
    }
}
