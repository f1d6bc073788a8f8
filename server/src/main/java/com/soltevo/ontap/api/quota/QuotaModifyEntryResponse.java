/*
 * Represents the empty result of quota-modify-entry: a successful call returns no fields, so every
 * instance is interchangeable.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Result of modifying a quota rule; carries no fields.
 */
@Api("quota-modify-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EQUOTADIRECTIVE", "EQUOTADOESNOTEXIST", "EQUOTAINVALID", "EQUOTA_POLICY_NOT_FOUND", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaModifyEntryResponse implements APIResponse<QuotaModifyEntryRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	// With no fields to compare, any instance of this class equals any other, and null fails
    	// the instanceof test.
    	return (obj instanceof QuotaModifyEntryResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so with the default seed every instance hashes to 17, which agrees
        // with equals.
        return new HashCodeBuilder()
        	.toHashCode();
    }
}
