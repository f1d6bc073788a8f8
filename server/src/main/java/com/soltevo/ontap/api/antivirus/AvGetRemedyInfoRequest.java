package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Returns the current Vscan remedy settings.</p>
 * <p>Possible errors:</p>
 * <dl>
 *   <dt>EINTERNALERROR
 *   <dd>An internal error occurred</dd>
 *   <dt>ELOWMEMORY
 *   <dd>The system is low on available memory</dd>
 * </dl>
 *
 * @ingroup av
 */
@Api("av-get-remedy-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOWMEMORY"})
public class AvGetRemedyInfoRequest implements APIRequest<AvGetRemedyInfoResponse>, Serializable {
    // Serialization identity; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut before the type test.
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal, and null is rejected by instanceof.
        return obj instanceof AvGetRemedyInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // An empty builder gives the same constant for every instance, matching equals treating
        // all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
