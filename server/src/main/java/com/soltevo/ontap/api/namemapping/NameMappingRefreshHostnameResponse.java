/*
 * Stands for the reply to name-mapping-refresh-hostname, which declares no output fields. Each
 * instance carries only its type and the pairing with its request given by the type parameter.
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
 * This class encapsulates Java representation of the name-mapping-refresh-hostname ZAPI response.
 */
@Api("name-mapping-refresh-hostname")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NameMappingRefreshHostnameResponse
	implements APIResponse<NameMappingRefreshHostnameRequest>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any instance of this class equals any other, and null fails
        // the instanceof test.
        return obj instanceof NameMappingRefreshHostnameResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so HashCodeBuilder returns its seed 17 for every instance, which
        // matches equals.
        return new HashCodeBuilder()

            .toHashCode();
    }
}
