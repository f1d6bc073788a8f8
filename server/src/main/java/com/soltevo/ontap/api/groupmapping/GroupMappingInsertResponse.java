/*
 * Names the empty result of the group-mapping-insert call and pairs it with
 * GroupMappingInsertRequest; it carries no output fields, so all instances are interchangeable.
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
 * Inserts a Group Mapping entry at the given position.
 * 
 * 
 */
@Api("group-mapping-insert")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class GroupMappingInsertResponse implements APIResponse<GroupMappingInsertRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Any GroupMappingInsertResponse equals any other because there is nothing to compare; null
    // fails the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof GroupMappingInsertResponse;
    }

    // With no appended fields, every instance gets one fixed hash, which agrees with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
