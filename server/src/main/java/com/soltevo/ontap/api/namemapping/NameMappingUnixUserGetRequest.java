/*
 * Carries the input of the name-mapping-unix-user-get call: the user-name element, which has no
 * @Optional annotation, and an optional desired-attributes UnixUserInfo. It implements APIRequest
 * typed by NameMappingUnixUserGetResponse. Setters and with-methods assign without checks, and
 * equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-mapping-unix-user-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NameMappingUnixUserGetRequest implements APIRequest <NameMappingUnixUserGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike the get-iter request, this class has no query field. desiredAttributes stays null
    // unless set, and equals treats null as a distinct value.
    private UnixUserInfo desiredAttributes;

    private String userName;

    @Input("desired-attributes")
    @Type("unix-user-info")
    @Optional
    public void setDesiredAttributes(UnixUserInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public UnixUserInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public NameMappingUnixUserGetRequest withDesiredAttributes(UnixUserInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The setter stores null or any string as given, despite the missing @Optional.
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public NameMappingUnixUserGetRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NameMappingUnixUserGetRequest)) {
            return false;
        }

        NameMappingUnixUserGetRequest other = (NameMappingUnixUserGetRequest)o;
        // Null-safe over both fields; desiredAttributes is compared with UnixUserInfo.equals
        // across its five fields.
        return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.userName, other.userName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.userName).toHashCode();
    }

}
