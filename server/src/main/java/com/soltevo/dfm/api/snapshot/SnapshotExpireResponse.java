package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * APIResponse of APIRequest {@link com.soltevo.dfm.api.snapshot.SnapshotExpireRequest}
 * </p>
 *
 */
@Api(value = "snapshot-expire")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTNOTFOUND", "ESNAPSHOTNOTFOUND"})
public class SnapshotExpireResponse implements APIResponse<SnapshotExpireRequest>, Serializable {
    private static final long	serialVersionUID	= 1L;

    /**
     * Default constructor.
     */
    public SnapshotExpireResponse() {
    }

    /* (non-Javadoc)
     * Compares this instance with another. Having no fields, any two
     * instances of this class are equal.
     * @param obj the object to compare with
     */
    @Override
    public boolean equals(Object obj) {
        // With no fields, identity is only a shortcut; any other instance of this type is equal.
        if (obj == this) {
            return true;
        }
        // Rejects null and unrelated types before the unconditional true below.
        if (!(obj instanceof SnapshotExpireResponse)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * Generate and return the hash code for this instance.
     */
    @Override
    public int hashCode() {
        // An empty builder gives the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
