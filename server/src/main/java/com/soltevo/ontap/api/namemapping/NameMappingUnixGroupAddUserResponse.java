/*
 * Represents the empty reply of name-mapping-unix-group-add-user: it declares no outputs, so only
 * its type distinguishes it.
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
 * This class encapsulates Java representation of the name-mapping-unix-group-add-user ZAPI response.
 */
@Api("name-mapping-unix-group-add-user")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupAddUserResponse
	implements APIResponse<NameMappingUnixGroupAddUserRequest>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two instances are equal because the class has no state. The equally empty
        // delete-user response still fails this instanceof test, so it is never equal to one of
        // these.
        return obj instanceof NameMappingUnixGroupAddUserResponse;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder with nothing appended returns 17 for every instance.
        return new HashCodeBuilder()

            .toHashCode();
    }
}
