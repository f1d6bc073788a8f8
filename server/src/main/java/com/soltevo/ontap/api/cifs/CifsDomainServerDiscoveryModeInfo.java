/*
 * Describes one discovery-mode record: a mode string paired with a vserver name. It is the row
 * type of the get and get-iter replies and the desired-attributes input of the get request. Both
 * fields are optional strings, set through plain setters or through with methods that return this.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "cifs-domain-server-discovery-mode-info")
public class CifsDomainServerDiscoveryModeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain String, so this class does no check on which mode values it holds.
     */
    private String mode;

    /**
     * Specifies the CIFS domain server discovery mode.
     */
    @Element("mode")
    @Type("cifs-domain-server-discovery-mode")
    @Optional
    @Internable
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Specifies the CIFS domain server discovery mode.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Specifies the CIFS domain server discovery mode.
     */
    public CifsDomainServerDiscoveryModeInfo withMode(String mode) {
        this.mode = mode;
        return this;
    }

    private String vserver;

    /**
     * Specifies the Vserver name.
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Specifies the Vserver name.
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Specifies the Vserver name.
     */
    public CifsDomainServerDiscoveryModeInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainServerDiscoveryModeInfo))
            return false;

        CifsDomainServerDiscoveryModeInfo that = (CifsDomainServerDiscoveryModeInfo) obj;
        // Two records are equal only when both mode and vserver match, with null matching null.
        return new EqualsBuilder().append(this.mode, that.mode).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals. With both fields null the hash is
        // (17*37+0)*37+0 = 23273.
        return new HashCodeBuilder().append(this.mode).append(this.vserver).toHashCode();
    }
}
