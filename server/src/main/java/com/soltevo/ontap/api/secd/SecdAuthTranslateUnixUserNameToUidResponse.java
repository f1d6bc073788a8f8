/*
 * Holds the UID returned for a UNIX user name; the annotated setter maps the output element uid
 * onto the field, and equals and hashCode compare only that value. The generic parameter ties it
 * back to SecdAuthTranslateUnixUserNameToUidRequest, and the api name and error codes on the class
 * match that request's.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Result of translating a UNIX user name to a UID.
 *
 */
@Api("secd-auth-translate-unix-user-name-to-uid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateUnixUserNameToUidResponse implements APIResponse<SecdAuthTranslateUnixUserNameToUidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // A Long rather than an int, because the declared ceiling 2^32-1 (4294967295) exceeds the int
    // limit of 2147483647; null means no value has been set.
    private Long uid;

    /**
     * Set UID
     * <p>
     * UID derived for this unix user name.
     *
     * @param uid UID derived for this unix user name.
     */
    @Output("uid")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getUid() {
        return this.uid;
    }

    public SecdAuthTranslateUnixUserNameToUidResponse withUid(Long uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthTranslateUnixUserNameToUidResponse)) {
            return false;
        }
        SecdAuthTranslateUnixUserNameToUidResponse rhs = (SecdAuthTranslateUnixUserNameToUidResponse) obj;
        // A null uid equals only another null uid; a null on one side, or two different values,
        // makes the responses unequal.
        return new EqualsBuilder()
                .append(this.uid, rhs.uid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(uid)
                .toHashCode();
    }
}
