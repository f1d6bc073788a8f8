/*
 * Carries the input of the secd-auth-translate-uid-to-username call: a numeric UID, the vserver it
 * is defined in, and an optional node. Each value goes in through an @Input setter or a
 * with-method that returns the request for chaining, and comes out through a getter. The class
 * names SecdAuthTranslateUidToUsernameResponse as its paired result. equals and hashCode both use
 * node, uid and vserver in that order.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-auth-translate-uid-to-username")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateUidToUsernameRequest implements APIRequest<com.soltevo.ontap.api.secd.SecdAuthTranslateUidToUsernameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Its setter is the only one marked @Optional, so this may stay null.
    private String node;

    //UID for the user account that is needed to be converted to equivalent UNIX User Name.
    private Long uid;

    //Vserver context in which the UID is defined.
    private String vserver;

    @Input("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdAuthTranslateUidToUsernameRequest withNode(String node) {
        this.node = node;
        return this;
    }

    //UID for the user account that is needed to be converted to equivalent UNIX User Name.
    @Input("uid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setUid(Long uid) {
        // Long is needed because the declared range tops out at 2^32-1 = 4294967295, above the int
        // maximum of 2147483647; the value is stored as given, null included.
        this.uid = uid;
    }

    public Long getUid() {
        return this.uid;
    }

    // Sets the UID and returns this, e.g. withUid(1000L).withVserver(v).
    public SecdAuthTranslateUidToUsernameRequest withUid(Long uid) {
        this.uid = uid;
        return this;
    }

    //Vserver context in which the UID is defined.
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdAuthTranslateUidToUsernameRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthTranslateUidToUsernameRequest)) return false;
        SecdAuthTranslateUidToUsernameRequest that = (SecdAuthTranslateUidToUsernameRequest) obj;
        // UIDs compare by value and two nulls count as equal, so a uid of 0 and a null uid are
        // different requests.
        return new EqualsBuilder().append(this.node, that.node).append(this.uid, that.uid).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // A uid of 0 and a null uid hash alike: with node and vserver null both give 17*37*37*37 =
        // 861101, since Long 0 hashes to 0; equals still tells them apart.
        return new HashCodeBuilder().append(this.node).append(this.uid).append(this.vserver).toHashCode();
    }
}
