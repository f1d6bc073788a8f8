/*
 * Holds the inputs of fcp-wwpnalias-remove: an alias name and a wwpn string, both marked optional.
 * Its type parameter pairs it with FcpWwpnaliasRemoveResponse. Either field can be set through its
 * setter or through a with-method that returns this for chaining. No code here requires one or
 * both fields to be set; the annotated error names include an invalid-number-of-arguments case.
 */
package com.soltevo.ontap.api.fcp;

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

/**
 * Remove a wwpn alias by alias name or wwpn. See
 * fcp-wwpnalias-set for information about setting aliases.<br>
 *
 */

@Api("fcp-wwpnalias-remove")
@Family({ "ontap-c", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)

@Errno({
    "EVDISK_ERROR_WWPN_ALIAS_NOT_FOUND",
    "EVDISK_ERROR_WWPN_ALIAS_REMOVE_INVALID_NUM_ARGS",
    "EVDISK_ERROR_WWPN_NOT_FOUND"
})
public class FcpWwpnaliasRemoveRequest implements APIRequest<FcpWwpnaliasRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Either field may be null; equals and hashCode treat null as an ordinary value.
    private String alias;
    private String wwpn;

    @Input("alias")
    @Type("string")
    @Optional
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    // For example, new FcpWwpnaliasRemoveRequest().withAlias(name) builds a request with only the
    // alias set and wwpn left null.
    public FcpWwpnaliasRemoveRequest withAlias(String alias) {
        this.alias = alias;
        return this;
    }

    @Input("wwpn")
    @Type("string")
    @Optional
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getWwpn() {
        return wwpn;
    }

    public FcpWwpnaliasRemoveRequest withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasRemoveRequest)) {
            return false;
        }
        FcpWwpnaliasRemoveRequest rhs = (FcpWwpnaliasRemoveRequest) obj;
        // Both alias and wwpn must match for two requests to be equal.
        return new EqualsBuilder()
            .append(alias, rhs.alias)
            .append(wwpn, rhs.wwpn)
            .isEquals();
    }

    // Hashes the same two fields as equals, so equal requests hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(alias)
            .append(wwpn)
            .toHashCode();
    }

}
