/*
 * Represents the reply to name-mapping-unix-group-add-users. It has no output fields, so all its
 * instances are equal and they differ from other replies only by type.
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
 * This class encapsulates Java representation of the name-mapping-unix-group-add-users ZAPI response.
 */
@Api("name-mapping-unix-group-add-users")
@Family("ontap-vserver")
@Status(value = { StatusEnum.UNSUPPORTED })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupAddUsersResponse
	implements APIResponse<NameMappingUnixGroupAddUsersRequest>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns true for any instance of this class, and false for null or any other type.
        return obj instanceof NameMappingUnixGroupAddUsersResponse;
    }

    @Override
    public int hashCode() {
        // Returns the HashCodeBuilder seed, 17, for every instance.
        return new HashCodeBuilder()

            .toHashCode();
    }
}
