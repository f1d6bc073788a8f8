/*
 * Mutable input bean for the lun-set-serial-number call, paired with LunSetSerialNumberResponse;
 * it holds the LUN path and the new serial number as plain strings. Each has an annotated setter,
 * a getter and a with-method on the same field that returns this. equals and hashCode are built
 * from both fields in the same order. The class error list includes a duplicate-serial code, but
 * this class makes no uniqueness or format check.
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

@Api(
    value="lun-set-serial-number"
)
@Family(
    {"ontap-c","ontap-vserver","vfiler"}
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"EINVALIDINPUTERROR","EONTAPI_EROFS","EVDISK_ERROR_DUPLICATE_SERIAL_NO","EVDISK_ERROR_LUN_IS_BUSY","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_NO_SUCH_VDISK","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VDISK_NOT_DISABLED","EVDISK_ERROR_VOLUME_UNPROCESSED","EVOLUMEBUSY","E_SAN_SET_SERIAL_NUMBER"}
)
public class LunSetSerialNumberRequest  implements APIRequest<LunSetSerialNumberResponse>,Serializable {

    private static final long serialVersionUID=1L;

    private String path;
    private String serialNumber;


    public LunSetSerialNumberRequest() {}


    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        this.path=path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetSerialNumberRequest withPath(final String path) {
        this.path=path;
        return this;
    }


    // Not marked @Optional, and stored without trimming or validation, so an empty string is kept
    // as is.
    @Input("serial-number")
    @Type("string")
    public void setSerialNumber(final String serialNumber) {
        this.serialNumber=serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public LunSetSerialNumberRequest withSerialNumber(final String serialNumber) {
        this.serialNumber=serialNumber;
        return this;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( ! (obj instanceof LunSetSerialNumberRequest)) {
            return false;
        }

        final LunSetSerialNumberRequest that=(LunSetSerialNumberRequest)obj;

        // Path is compared first, then serial number; two requests for the same LUN with different
        // serial numbers are unequal.
        EqualsBuilder builder=new EqualsBuilder();
        builder.append(this.path,that.path);
        builder.append(this.serialNumber,that.serialNumber);

        return builder.isEquals();
    }


    @Override
    public int hashCode() {
        final HashCodeBuilder builder=new HashCodeBuilder();

        // Uses the same fields as equals, which keeps the equals and hashCode contract when
        // requests are map keys or set members.
        builder.append(this.path);
        builder.append(this.serialNumber);
        return builder.toHashCode();
    }

}
