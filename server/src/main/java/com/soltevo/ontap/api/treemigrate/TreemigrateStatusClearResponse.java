/*
 * Empty reply to treemigrate-status-clear: with no fields, its equality and hashing depend on type
 * only.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-status-clear")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateStatusClearResponse implements APIResponse<TreemigrateStatusClearRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateStatusClearResponse)) return false;
        // Any instance of this type or a subclass equals any other, since there is no state to
        // tell them apart.
        return true;
    }
    @Override
    public int hashCode()
    {
        // Nothing is appended, so the builder returns its starting value for each instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
