/*
 * Represents the reply to snapmirror-cache-rebuild-relationship, which declares no outputs, so an
 * instance carries no state beyond its type.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-cache-rebuild-relationship")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCacheRebuildRelationshipResponse implements APIResponse<SnapmirrorCacheRebuildRelationshipRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }

        if(!(obj instanceof SnapmirrorCacheRebuildRelationshipResponse))
        {
            return false;
        }

        // With no fields to compare, any two instances of this type or a subclass are equal.
        return true;
    }

    @Override
    public int hashCode()
    {
        // A HashCodeBuilder with nothing appended returns its starting value, 17 by default, so
        // every instance shares one hash code, in line with equals treating them all as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
