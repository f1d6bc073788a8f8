/*
 * Builds the input for translating a Windows user name to a SID: callers fill node, vserver and
 * the Windows name through setters or the chaining with-methods, and the annotations map each
 * setter to a named string input element. Only node carries @Optional; vserver and win-name do
 * not. The generic parameter names SecdAuthTranslateWindowsUserNameToSidResponse as the reply
 * type, and equals and hashCode let identical requests be compared or used as map keys.
 */
package com.soltevo.ontap.api.secd;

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
 * Used to translate a Windows user name to a Windows SID.
 *
 */
@Api("secd-auth-translate-windows-user-name-to-sid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateWindowsUserNameToSidRequest implements APIRequest<SecdAuthTranslateWindowsUserNameToSidResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String node;
    private String vserver;
    private String winName;

    /**
     * Set Node
     * <p>
     * Node on which this operation is performed.
     *
     * @param node Node name
     */
    @Input("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    // Sets node on this same object and returns it, so a request can be built in one expression,
    // such as new SecdAuthTranslateWindowsUserNameToSidRequest().withVserver(v).withWinName(n).
    public SecdAuthTranslateWindowsUserNameToSidRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set Vserver
     * <p>
     * Name of Vserver to query for its configuration.
     *
     * @param vserver Vserver to query for its configuration
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdAuthTranslateWindowsUserNameToSidRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Set Windows Username
     * <p>
     * Windows username
     *
     * @param winName Windows username
     */
    @Input("win-name")
    @Type("string")
    public void setWinName(String winName) {
        this.winName = winName;
    }

    public String getWinName() {
        return this.winName;
    }

    public SecdAuthTranslateWindowsUserNameToSidRequest withWinName(String winName) {
        this.winName = winName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthTranslateWindowsUserNameToSidRequest)) {
            return false;
        }
        SecdAuthTranslateWindowsUserNameToSidRequest rhs = (SecdAuthTranslateWindowsUserNameToSidRequest) obj;
        // All three fields take part, and null matches null. A field added to the class must be
        // appended both here and in hashCode, because hashing a field that equals ignores would
        // give equal requests different hashes.
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .append(this.vserver, rhs.vserver)
                .append(this.winName, rhs.winName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals; changing that order changes the hash
        // values but not which requests are equal.
        return new HashCodeBuilder()
                .append(node)
                .append(vserver)
                .append(winName)
                .toHashCode();
    }
}
