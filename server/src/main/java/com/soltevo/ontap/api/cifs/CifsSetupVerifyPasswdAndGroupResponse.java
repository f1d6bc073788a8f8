/*
 * Holds the three boolean outputs of a cifs-setup-verify-passwd-and-group call, filled through
 * annotated setters or chaining with* methods. Each flag is a Boolean object and so has three
 * states: true, false, or null when never set.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*  Response for the request "cifs-setup-verify-passwd-and-group"
*/
@Api("cifs-setup-verify-passwd-and-group")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class CifsSetupVerifyPasswdAndGroupResponse
implements APIResponse<CifsSetupVerifyPasswdAndGroupRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Read back through isGroupFileExists, which returns the object itself. Testing it directly in
    // an if unboxes it and throws NullPointerException while it is null.
    private Boolean groupFileExists;
    private Boolean passwdFileExists;
    private Boolean required;

    // None of the three outputs carries the optional marker, yet the setter still accepts and
    // stores null.
    @Output(value="group-file-exists")
    @Type(value="boolean")
    public void setGroupFileExists(Boolean groupFileExists) {
        this.groupFileExists = groupFileExists;
    }

    public Boolean isGroupFileExists() {
        return this.groupFileExists;
    }

    // Writes the field and returns this same instance, so calls can be chained on one object.
    public CifsSetupVerifyPasswdAndGroupResponse withGroupFileExists(Boolean groupFileExists) {
        this.groupFileExists = groupFileExists;
        return this;
    }

    @Output(value="passwd-file-exists")
    @Type(value="boolean")
    public void setPasswdFileExists(Boolean passwdFileExists) {
        this.passwdFileExists = passwdFileExists;
    }

    public Boolean isPasswdFileExists() {
        return this.passwdFileExists;
    }

    public CifsSetupVerifyPasswdAndGroupResponse withPasswdFileExists(Boolean passwdFileExists) {
        this.passwdFileExists = passwdFileExists;
        return this;
    }

    @Output(value="required")
    @Type(value="boolean")
    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean isRequired() {
        return this.required;
    }

    public CifsSetupVerifyPasswdAndGroupResponse withRequired(Boolean required) {
        this.required = required;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        if (!(obj instanceof CifsSetupVerifyPasswdAndGroupResponse)) {
            return false;
        }
        CifsSetupVerifyPasswdAndGroupResponse other = (CifsSetupVerifyPasswdAndGroupResponse)obj;
        // Boolean.FALSE and null do not match, so a response whose flag was never set differs from
        // one set to false.
        return new EqualsBuilder()
            .append(groupFileExists, other.groupFileExists)
            .append(passwdFileExists, other.passwdFileExists)
            .append(required, other.required)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Each append multiplies the running total by 37 and adds the field's hash, starting from
        // 17. With all three flags null the result is 17 × 37³ = 861,101.
        return new HashCodeBuilder()
            .append( groupFileExists )
            .append( passwdFileExists )
            .append( required )
            .toHashCode();
    }

}
