package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Create a name mapping entry at the specified position for a given
 * Vserver access protocol. The access protocol for which mapping is
 * created can be CIFS or NFS. Name mapping entries are used to map
 * user names from one type of user name space to another.  These types
 * can be UNIX or Windows.  These name mapping entries are queried at
 * the time of name mapping operations such as name-mapping-get-iter and
 * name-mapping-insert.  Name-mapping queries for a given user in an
 * access protocol can match a unique list of rules.  Once a match is
 * found the query result is sent back.  For example, if the query is to
 * find if there is a UNIX name mapped for a Windows user named 'Win2UNIX\dom1user',
 *  the name mapping list for Windows-to-UNIX rules is scanned till
 * the first pattern match.
 */
@Api("name-mapping-insert")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingInsertResponse implements APIResponse<NameMappingInsertRequest>, Serializable {

    // This type has no fields, so the serialized form never changes while the class stays empty.
    private static final long serialVersionUID = 1L;

    // Carries no state: any two instances of this type are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingInsertResponse)) {
            return false;
        }
        return true;
    }

    // Appends nothing, so every instance returns the builder's fixed seed hash, which keeps it
    // consistent with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
