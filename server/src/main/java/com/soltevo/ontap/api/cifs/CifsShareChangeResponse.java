/*
 * Represents the empty reply to cifs-share-change, carrying no fields. Every instance is equal to
 * every other, and hashCode returns one fixed value.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-change")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "ESHAREACCESSDENIED", "ESVCDISABLED", "ESVCNOTAVAIL"})
public class CifsShareChangeResponse implements APIResponse<CifsShareChangeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state to compare, any CifsShareChangeResponse equals any other, and null returns
    // false through instanceof.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CifsShareChangeResponse);
    }

    // No fields are appended, so every instance gets the builder's seed value. That keeps hashCode
    // consistent with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
