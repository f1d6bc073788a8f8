/*
 * Stands for the result of name-mapping-delete, which carries no output fields, and is paired with
 * NameMappingDeleteRequest through its generic argument.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a name mapping entry from a given position.
 */
@Api("name-mapping-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingDeleteResponse implements APIResponse<NameMappingDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMappingDeleteResponse)) {
            return false;
        }
        // With no fields to compare, any NameMappingDeleteResponse equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // No appends, so every instance returns the HashCodeBuilder starting value 17, consistent
        // with equals.
        return new HashCodeBuilder().
            toHashCode();
    }

}
