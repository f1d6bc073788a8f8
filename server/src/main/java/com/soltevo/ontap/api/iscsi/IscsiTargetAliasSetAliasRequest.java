package com.soltevo.ontap.api.iscsi;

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

/**
 * Sets the current alias.
 */
@Api("iscsi-target-alias-set-alias")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiTargetAliasSetAliasRequest implements APIRequest<IscsiTargetAliasSetAliasResponse>, Serializable {
    // Part of the serialized form; change it only when a field change must break deserialization
    // of older request objects.
    private static final long serialVersionUID = 1L;

    // Null means no alias has been set on this request; the field is stored as given, with no
    // trimming or length check here.
    private String aliasName;

    /**
     * Sets the value for alias-name
     *
     * @param aliasName Target alias to assign to the iSCSI target
     */
    @Input("alias-name")
    @Type("string")
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    /**
     * Gets the value for alias-name
     *
     * @return Target alias to assign to the iSCSI target
     */
    public String getAliasName() {
        return this.aliasName;
    }

    /**
     * Sets the value for alias-name
     *
     * @param aliasName Target alias to assign to the iSCSI target
     */
    public IscsiTargetAliasSetAliasRequest withAliasName(String aliasName) {
        // Same assignment as the setter, but it returns this so calls can be chained while
        // building the request.
        this.aliasName = aliasName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTargetAliasSetAliasRequest)) {
            return false;
        }
        IscsiTargetAliasSetAliasRequest other = (IscsiTargetAliasSetAliasRequest) obj;
        // Two requests are equal when their alias names are equal, with two nulls counting as
        // equal, so equal requests hash alike.
        return new EqualsBuilder().append(aliasName, other.aliasName).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(aliasName).toHashCode();
    }

}
