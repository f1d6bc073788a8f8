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
 * This API is used to modify CIFS home directory attributes for a Vserver.
 * <p>
 * <br>
 * Attributes requiring Advanced privilege: - is-home-dirs-access-for-public-enabled
 * <p>
 * <br>
 * Possible Errors: INTERNAL_ERROR - An internal error has occurred preventing normal processing of this request
 * OBJECT_NOT_FOUND - An object which is referenced does not exist VSERVER_LOCKED_FOR_BASELINE - The Vserver is locked
 * for performing baseline operations VSERVER_OPERATION_NOT_PERMITTED - The specified Vserver is not permitted to access
 * the specified resource
 * <p>
 * <br>
 */
@Api("cifs-home-directory-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsHomeDirectoryModifyResponse implements
        APIResponse<CifsHomeDirectoryModifyRequest>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Retrieves whether the object is the same as CifsHomeDirectoryModifyResponse.
     *
     * @param obj the object to compare
     * @return whether it is the same as CifsHomeDirectoryModifyResponse
     */
    @Override
    public boolean equals(final Object obj) {
        // An empty reply means success; failures show up as the errno codes listed on the class.
        if (obj == this) {
            return true;
        }

        // This check is false for null, so equals(null) returns false.
        return obj instanceof CifsHomeDirectoryModifyResponse;
    }

    /**
     * Retrieves the hash code of this object.
     *
     * @return the hash code of this object.
     */
    @Override
    public int hashCode() {
        // No fields are appended, so every instance returns the same constant hash, consistent
        // with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
