/*
 * Empty request of the security-key-manager-backup-get call; it takes no inputs and is tied to
 * SecurityKeyManagerBackupGetResponse through its generic parameter.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-backup-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerBackupGetRequest implements APIRequest<SecurityKeyManagerBackupGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerBackupGetRequest))
            return false;
        // instanceof is the only test, so any two instances are equal, subclass instances
        // included; null fails the test and gives false.
        return true;
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
