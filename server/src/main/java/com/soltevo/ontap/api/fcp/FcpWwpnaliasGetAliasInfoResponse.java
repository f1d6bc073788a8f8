/*
 * Holds the single output of fcp-wwpnalias-get-alias-info, a list of AliasesInfo records, and is
 * paired with FcpWwpnaliasGetAliasInfoRequest through its type parameter. The setter and the list
 * with-method store the given list itself, while the varargs with-method copies its arguments into
 * a new ArrayList. equals and hashCode depend only on that list.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a set of information about the wwpn aliases.
 *
 */

@Api("fcp-wwpnalias-get-alias-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)

@Errno({
    "EVDISK_ERROR_NOT_VALID_FC_WWN",
    "EVDISK_ERROR_WWPN_ALIASES_NOT_SET",
    "EVDISK_ERROR_WWPN_ALIAS_INVALID",
    "EVDISK_ERROR_WWPN_ALIAS_NOT_FOUND",
    "EVDISK_ERROR_WWPN_ALIAS_REMOVE_INVALID_NUM_ARGS"
})
public class FcpWwpnaliasGetAliasInfoResponse implements APIResponse<FcpWwpnaliasGetAliasInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Not marked @Optional, unlike the get-iter response's list; it stays null until a setter or
    // with-method runs.
    private java.util.List<AliasesInfo> aliases;

    @Output("aliases")
    @Type("aliases-info[]")
    public void setAliases(java.util.List<AliasesInfo> aliases) {
        this.aliases = aliases;
    }

    public java.util.List<AliasesInfo> getAliases() {
        return aliases;
    }

    public FcpWwpnaliasGetAliasInfoResponse withAliases(java.util.List<AliasesInfo> aliases) {
        this.aliases = aliases;
        return this;
    }

    // With aliases a and b this stores a new two-element list [a, b] that can be changed without
    // touching the array; with no arguments it stores an empty list.
    public FcpWwpnaliasGetAliasInfoResponse withAliases(AliasesInfo... aliases) {
        this.aliases = new ArrayList<AliasesInfo>(Arrays.asList(aliases));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasGetAliasInfoResponse)) {
            return false;
        }
        FcpWwpnaliasGetAliasInfoResponse rhs = (FcpWwpnaliasGetAliasInfoResponse) obj;
        // A null list equals a null list, so two freshly created responses are equal; non-null
        // lists compare in order.
        return new EqualsBuilder()
            .append(aliases, rhs.aliases)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(aliases)
            .toHashCode();
    }

}
