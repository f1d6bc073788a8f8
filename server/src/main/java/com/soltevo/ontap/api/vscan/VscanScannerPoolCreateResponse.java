/*
 * Wraps the result record returned by vscan-scanner-pool-create, tied to
 * VscanScannerPoolCreateRequest through its generic type. The record is filled by the setter or
 * the chaining with-method, and both write the same field. Equality and hashing both use only that
 * record, so two responses match when their records are equal or both are null.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for API Vscan - Scanner Pool Create.
 *
 */
@Api("vscan-scanner-pool-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_SCANNER_POOL_CANNOT_CREATE_MAX_LIMIT","E_SCANNER_POOL_EXISTS","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanScannerPoolCreateResponse implements APIResponse<VscanScannerPoolCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, and the setter is marked Optional, so readers of getResult must handle a
    // null value.
    private VscanScannerPoolInfo result;

    public VscanScannerPoolCreateResponse() {
    }

    @Output("result")
    @Type("vscan-scanner-pool-info")
    @com.soltevo.common.zapi.annotation.Optional
    public void setResult(VscanScannerPoolInfo result) {
        this.result = result;
    }

    public VscanScannerPoolInfo getResult() {
        return result;
    }

    // Returns this for chaining; a later setResult or withResult call replaces the earlier record.
    public VscanScannerPoolCreateResponse withResult(VscanScannerPoolInfo result) {
        this.result = result;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanScannerPoolCreateResponse)) {
            return false;
        }

        VscanScannerPoolCreateResponse that = (VscanScannerPoolCreateResponse) obj;
        // Delegates to the record's own equals; two null results compare equal, while a null and a
        // non-null do not.
        return new EqualsBuilder()
                .append(this.result, that.result)
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.result)
                .toHashCode();
    }

}
