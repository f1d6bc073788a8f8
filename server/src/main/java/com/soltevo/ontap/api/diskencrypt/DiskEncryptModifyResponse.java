/*
 * Represents the reply of the disk-encrypt-modify call; it holds no fields, so all instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.diskencrypt;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns an empty body element on success.
 */
@Api("disk-encrypt-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiskEncryptModifyResponse implements APIResponse<DiskEncryptModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptModifyResponse)) {
            return false;
        }
        // With no state to compare, any instance of this type, a subclass included, equals any
        // other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its fixed initial value and all instances
        // share one hash code, which keeps it consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
