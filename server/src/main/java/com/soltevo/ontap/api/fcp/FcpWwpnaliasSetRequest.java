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
 * Set at wwpn alias for a wwpn.  Aliases merely serve as labels
 * for WWPNs so that they can be identified mnemonically.<br>
 * To RE-set a <i>wwpn-alias</i>, run {@code fcp wwpn-alias
 * remove} to erase the alias and then run {@code fcp wwpn-alias
 * set}.<br>
 *
 */

@Api("fcp-wwpnalias-set")
@Family({ "ontap-c", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)

@Errno({
    "EVDISK_ERROR_NOT_VALID_FC_WWN",
    "EVDISK_ERROR_WWPN_ALIASES_TOO_MANY",
    "EVDISK_ERROR_WWPN_ALIAS_ALREADY_SET",
    "EVDISK_ERROR_WWPN_ALIAS_INVALID"
})
public class FcpWwpnaliasSetRequest implements APIRequest<FcpWwpnaliasSetResponse>, Serializable {

    // alias and wwpn have no Optional marker, while force does; force left null is left out of the
    // request.
    private static final long serialVersionUID = 1L;
    private String alias;
    // A Boolean, not a boolean, so three states are possible: true, false, or not sent.
    private Boolean force;
    private String wwpn;

    @Input("alias")
    @Type("string")
    /**
     * Display name for the WWPN being aliased<br>
     *
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Display name for the WWPN being aliased<br>
     *
     */
    public String getAlias() {
        return alias;
    }

    public FcpWwpnaliasSetRequest withAlias(String alias) {
        this.alias = alias;
        return this;
    }

    @Input("force")
    @Type("boolean")
    @Optional
    /**
     * Force set an alias name that is already in use.   The old WWPN
     * that had the alias on it will no longer have the alias.<br>
     *
     */
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * Force set an alias name that is already in use.   The old WWPN
     * that had the alias on it will no longer have the alias.<br>
     *
     */
    public Boolean isForce() {
        return force;
    }

    public FcpWwpnaliasSetRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("wwpn")
    @Type("string")
    /**
     * The wwpn that is getting the alias.
     *
     */
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    /**
     * The wwpn that is getting the alias.
     *
     */
    public String getWwpn() {
        return wwpn;
    }

    public FcpWwpnaliasSetRequest withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasSetRequest)) {
            return false;
        }
        FcpWwpnaliasSetRequest rhs = (FcpWwpnaliasSetRequest) obj;
        // force takes part in equality, so null and false count as different requests.
        return new EqualsBuilder()
            .append(alias, rhs.alias)
            .append(force, rhs.force)
            .append(wwpn, rhs.wwpn)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(alias)
            .append(force)
            .append(wwpn)
            .toHashCode();
    }

}
