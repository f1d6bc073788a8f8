/*
 * Holds the single status-type input of the storage-disk-fw-status call; the APIRequest type
 * parameter fixes the reply type as StorageDiskFwStatusResponse. The call is declared only for the
 * ontap-c and ontap-d families.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the firmware update status of disks.
 * @api.include-input-fields status-type
 * @api.include-output-fields fw-update-status
 */
@Api("storage-disk-fw-status")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageDiskFwStatusRequest implements APIRequest<StorageDiskFwStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike the inputs of the get-iter request, this input has no optional marker and is flagged
    // internable instead.
    private String statusType;

    @Input("status-type")
    @Type("string")
    @Internable
    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getStatusType() {
        return this.statusType;
    }

    public StorageDiskFwStatusRequest withStatusType(String statusType) {
        this.statusType = statusType;
        return this;
    }

    // Equality and the hash depend on statusType alone, so two requests with the same status type,
    // or both null, act as the same map key.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskFwStatusRequest)) {
            return false;
        }
        StorageDiskFwStatusRequest rhs = ((StorageDiskFwStatusRequest) obj);
        return new EqualsBuilder().append(this.statusType, rhs.statusType).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.statusType).toHashCode();
    }

}
