/*
 * Reply type for the vscan-scanner-pool-delete call that carries no output fields, so its
 * annotations naming the call, family, status and possible error codes are its whole content.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-scanner-pool-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE", "EVSERVERNOTFOUND",
"E_ONLY_SCANNER_POOL_ACTIVE", "E_SCANNER_POOL_NOT_FOUND" })
public class VscanScannerPoolDeleteResponse implements APIResponse<VscanScannerPoolDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VscanScannerPoolDeleteResponse)) {
            return false;
        }

        // With no fields to compare, any object of this class equals any other.
        return true;
    }


    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives one fixed value for every instance, which keeps hashCode
        // consistent with equals above.
        return new HashCodeBuilder()
            .toHashCode();
    }


}
