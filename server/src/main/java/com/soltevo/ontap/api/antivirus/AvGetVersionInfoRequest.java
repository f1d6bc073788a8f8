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
 * <p>Returns the current anti-virus engine definition versions.</p>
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
@Api("av-get-version-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOWMEMORY"})
public class AvGetVersionInfoRequest implements APIRequest<AvGetVersionInfoResponse>, Serializable {
    // Serialization identity; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, every instance equals every other; instanceof also rejects null.
        return obj instanceof AvGetVersionInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Constant hash for every instance, consistent with all instances being equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
