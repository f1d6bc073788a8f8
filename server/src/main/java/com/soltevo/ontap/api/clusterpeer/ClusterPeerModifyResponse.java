/*
 * Holds the one optional passphrase-info value declared for the "cluster-peer-modify" API, and is
 * tied to ClusterPeerModifyRequest by the APIResponse type parameter. The setter and the
 * with-method both just replace that reference, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAUTHENTICATION_REQUIRED_BY_POLICY", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EPEER_CONCUR_CONNECT_FAILED", "EPEER_CONCUR_FAILED", "EPEER_EXTRA_PASSPHRASE_WITH_AUTO_GENERATE_OPTION", "EPEER_IC_FAMILY_LIFS_NOT_FOUND", "EPEER_INTRO_CONNECT_FAILED", "EPEER_INTRO_FAILED", "EPEER_MODIFY_FAMILY_MISMATCH", "EPEER_PASSPHRASE_MODIFY_NOT_ALLOWED", "EPEER_PROBE_CONNECT_FAILED", "EPEER_PROBE_FAILED", "EPEER_REMOTE_NO_LOCAL_VIF_FAMILY", "EPEER_VERSION_MISMATCH"})
public class ClusterPeerModifyResponse implements APIResponse<ClusterPeerModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set and stored without copying, so later changes to the caller's object show
    // through here and alter equals and hashCode.
    private ClusterPeerPassphraseInfoModify passphraseInfo;

    public ClusterPeerModifyResponse() {
    }

    @Output("passphrase-info")
    @Type("cluster-peer-passphrase-info-modify")
    @Optional
    public void setPassphraseInfo(ClusterPeerPassphraseInfoModify passphraseInfo) {
        this.passphraseInfo = passphraseInfo;
    }

    public ClusterPeerPassphraseInfoModify getPassphraseInfo() {
        return passphraseInfo;
    }

    // Same assignment as the setter but returns this, so construction and filling chain in one
    // expression.
    public ClusterPeerModifyResponse withPassphraseInfo(ClusterPeerPassphraseInfoModify passphraseInfo) {
        this.passphraseInfo = passphraseInfo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if(!(obj instanceof ClusterPeerModifyResponse)) {
            return false;
        }
        ClusterPeerModifyResponse rhs = ((ClusterPeerModifyResponse) obj);
        return new EqualsBuilder().append(this.passphraseInfo, rhs.passphraseInfo).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37, so a null passphraseInfo hashes to 17
        // × 37 = 629; otherwise the result is 629 plus that object's own hashCode.
        return new HashCodeBuilder().append(passphraseInfo).toHashCode();
    }

}
