/*
 * Reply bean for nfs-exportfs-fence-disable with no fields, so the reply carries no output values.
 * APIResponse links it to NfsExportfsFenceDisableRequest.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-fence-disable</code> <br/>
 *
 */
@Api("nfs-exportfs-fence-disable")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsFenceDisableResponse implements APIResponse<NfsExportfsFenceDisableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsFenceDisableResponse)) {
            return false;
        }
        // With no state to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's starting value of 17,
        // which matches equals treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
