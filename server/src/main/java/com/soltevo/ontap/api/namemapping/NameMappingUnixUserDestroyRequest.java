/*
 * Carries the single input of the name-mapping-unix-user-destroy call, the user-name element,
 * which has no @Optional annotation. It implements APIRequest typed by
 * NameMappingUnixUserDestroyResponse. equals and hashCode both rest on that one field.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-mapping-unix-user-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NameMappingUnixUserDestroyRequest implements APIRequest <NameMappingUnixUserDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        // Stores the value as given, null or empty included; the annotations only declare the
        // element name and string type.
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public NameMappingUnixUserDestroyRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NameMappingUnixUserDestroyRequest)) {
            return false;
        }

        NameMappingUnixUserDestroyRequest other = (NameMappingUnixUserDestroyRequest)o;
        // Two requests are equal exactly when their user names are equal or both null.
        return new EqualsBuilder().append(this.userName, other.userName).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.userName).toHashCode();
    }

}
