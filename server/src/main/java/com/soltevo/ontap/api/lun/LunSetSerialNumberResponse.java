/*
 * Empty result type for the lun-set-serial-number call, linked through APIResponse to
 * LunSetSerialNumberRequest and annotated with the same call name, families, status and error
 * codes. Having no fields, all its instances are equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class LunSetSerialNumberResponse  implements APIResponse<LunSetSerialNumberRequest>,Serializable {

    private static final long serialVersionUID=1L;


    public LunSetSerialNumberResponse() {}


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Any other instance of this class is equal; null or another type gives false.
        return obj instanceof LunSetSerialNumberResponse;
    }


    @Override
    public int hashCode() {
        // No fields are appended, so the hash is always the builder's start value, 17.
        return new HashCodeBuilder().toHashCode();
    }

}
