/*
 * Empty response for the snapshot-modify-snaplock-expiry-time call, with no fields, so any two
 * instances count as equal and share one hash code.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * snapshot-modify-snaplock-expiry-time Response object that
 * wraps zapi response '&lt;snapshot-modify-snaplock-expiry-time&gt;'.
 *
 * @see com.soltevo.ontap.api.snapshot.SnapshotModifySnaplockExpiryTimeRequest
 */

@Api("snapshot-modify-snaplock-expiry-time")
@Family({ "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "ENOENT",
    "EONTAPI_EWORMMNOTWORMA",
    "EONTAPI_EWORMNOCLOCK",
    "EONTAPI_EWORMVOLNOTWORM",
    "EVOLUMEOFFLINE"
})
public class SnapshotModifySnaplockExpiryTimeResponse implements APIResponse<SnapshotModifySnaplockExpiryTimeRequest>, Serializable
{
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
            return true;
        // With no fields to compare, equality rests only on type: any instance of this class or a
        // subclass matches, and null fails the instanceof test.
        return obj instanceof SnapshotModifySnaplockExpiryTimeResponse;
    }

    @Override
    public int hashCode(  )
    {
        // Nothing is appended, so the builder returns its fixed starting value and every instance
        // hashes alike, matching equals above.
        return new HashCodeBuilder(  )
         .toHashCode(  );
    }

}
