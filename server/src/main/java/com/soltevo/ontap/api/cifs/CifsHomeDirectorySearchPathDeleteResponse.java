package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to remove a search path from the default Vserver home directory share.
 * <p>
 * <br>
 * Possible Errors: INTERNAL_ERROR, OBJECT_NOT_FOUND
 * <p>
 * <br>
 */
@Api("cifs-home-directory-search-path-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsHomeDirectorySearchPathDeleteResponse implements
        APIResponse<CifsHomeDirectorySearchPathDeleteRequest>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Retrieves whether the object is the same as CifsHomeDirectorySearchPathDeleteResponse.
     *
     * @param obj the object to compare
     * @return whether it is the same as CifsHomeDirectorySearchPathDeleteResponse
     */
    @Override
    public boolean equals(final Object obj) {
        // An empty reply means the removal succeeded; there are no fields, so all instances are
        // equal.
        if (obj == this) {
            return true;
        }

        // This check is false for null, so equals(null) returns false.
        return obj instanceof CifsHomeDirectorySearchPathDeleteResponse;
    }

    /**
     * Retrieves the hash code of this object.
     *
     * @return the hash code of this object.
     */
    @Override
    public int hashCode() {
        // Every instance returns this same constant hash.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
