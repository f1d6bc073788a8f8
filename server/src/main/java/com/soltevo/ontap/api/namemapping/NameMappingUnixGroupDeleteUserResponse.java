/*
 * Represents the empty reply of name-mapping-unix-group-delete-user; with no outputs, its equality
 * and hashing depend on its type alone.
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
 * This class encapsulates Java representation of the name-mapping-unix-group-delete-user ZAPI response.
 */
@Api("name-mapping-unix-group-delete-user")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupDeleteUserResponse
	implements APIResponse<NameMappingUnixGroupDeleteUserRequest>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // All instances of this class are equal; null and other types, including the equally empty
        // add-user response, are not.
        return obj instanceof NameMappingUnixGroupDeleteUserResponse;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance hashes to 17, the builder's seed.
        return new HashCodeBuilder()

            .toHashCode();
    }
}
