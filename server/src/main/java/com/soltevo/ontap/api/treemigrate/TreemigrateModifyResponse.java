/*
 * Empty reply to treemigrate-modify: with no fields, its equality and hashing depend on type
 * alone.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-modify")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateModifyResponse implements APIResponse<TreemigrateModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateModifyResponse)) return false;
        // With no state to compare, any two instances of this type, or of a subclass, are equal.
        return true;
    }
    @Override
    public int hashCode()
    {
        // HashCodeBuilder with nothing appended returns its starting value, so every instance
        // hashes alike, as equals requires.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
