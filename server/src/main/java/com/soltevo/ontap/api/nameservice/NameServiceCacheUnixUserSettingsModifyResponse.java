/*
 * Declares no output fields, so an instance carries nothing beyond its type, and APIResponse links
 * it back to the modify request class.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify the UNIX user cache settings.
 */
@Api("name-service-cache-unix-user-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheUnixUserSettingsModifyResponse implements APIResponse<NameServiceCacheUnixUserSettingsModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    // Any two instances are equal because there is no state to compare; instanceof still rejects
    // null and other types.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof NameServiceCacheUnixUserSettingsModifyResponse;
    }

    // With nothing appended, HashCodeBuilder returns its initial seed, so every instance shares
    // one hash code, which matches equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
