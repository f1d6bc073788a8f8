/*
 * Holds the single optional output of name-mapping-unix-group-create, a UnixGroupInfo named
 * result, and is paired with NameMappingUnixGroupCreateRequest by its type parameter. Unlike the
 * other responses here it has state. Its equality and hashing therefore depend on that one field
 * and, through the builders, on UnixGroupInfo's own equals and hashCode.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class encapsulates Java representation of the name-mapping-unix-group-create ZAPI response.
 */
@Api("name-mapping-unix-group-create")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupCreateResponse
	implements APIResponse<NameMappingUnixGroupCreateRequest>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


	/**
	 * result
	 *
	 */
	private UnixGroupInfo result;


	// The output is marked @Optional, so getResult can return null and callers need to check for
	// it before use.
	@Output("result")
	@Type("unix-group-info")
	@Optional
	public void setResult(final UnixGroupInfo result) {
		this.result = result;
	}

	public UnixGroupInfo getResult () {
	    return result;
	}

	/**
	 * result
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingUnixGroupCreateResponse withResult(final UnixGroupInfo result) {
		// Writes the same field as setResult and returns this for chaining.
		this.result = result;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameMappingUnixGroupCreateResponse)) {
            return false;
        }
        final NameMappingUnixGroupCreateResponse rhs = (NameMappingUnixGroupCreateResponse) obj;
        // For a non-null result EqualsBuilder calls result.equals(rhs.result), so two responses
        // match only as far as UnixGroupInfo defines equality; two null results compare equal.
        return new EqualsBuilder()
            .append(result, rhs.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A null result gives 17*37 = 629; otherwise the result's own hashCode is added to that
        // product.
        return new HashCodeBuilder()
            .append(result)
            .toHashCode();
    }
}
