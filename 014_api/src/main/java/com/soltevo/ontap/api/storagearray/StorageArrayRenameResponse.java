/*
 * Represents the reply to storage-array-rename, which carries no output elements, so the class
 * holds no state beyond its serialization id.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageArrayRenameResponse implements APIResponse<StorageArrayRenameRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal, and null fails the instanceof test.
        return (obj instanceof StorageArrayRenameResponse);
    }

    public int hashCode() {
        // An empty default HashCodeBuilder returns its start value 17, so every instance hashes
        // alike, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
