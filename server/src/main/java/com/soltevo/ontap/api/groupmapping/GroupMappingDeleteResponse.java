/*
 * Names the empty result of the group-mapping-delete call and pairs it with
 * GroupMappingDeleteRequest; with no output fields, all instances are interchangeable.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a Group Mapping entry.
 * 
 * 
 */
@Api("group-mapping-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class GroupMappingDeleteResponse implements APIResponse<GroupMappingDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Any GroupMappingDeleteResponse equals any other because there is no state to compare.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof GroupMappingDeleteResponse;
    }

    // No fields are appended, so every instance yields the same fixed hash, consistent with
    // equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
