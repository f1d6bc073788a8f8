/*
 * Represents the cifs-setup-verify-passwd-and-group request, which takes no inputs; its errno list
 * declares only license, internal and invalid-input errors. Because it holds no fields, every
 * instance is equal to every other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-verify-passwd-and-group")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR"
})
public class CifsSetupVerifyPasswdAndGroupRequest implements APIRequest<CifsSetupVerifyPasswdAndGroupResponse>, Serializable {

	private static final long serialVersionUID = 1L;

    public CifsSetupVerifyPasswdAndGroupRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupVerifyPasswdAndGroupRequest)) {
            return false;
        }
        // Any object of this class or a subclass passes the instanceof test, so it counts as equal
        // without any field check.
        return true;
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).toHashCode();
    }

}
