/*
 * Carries the input of the secd-auth-translate-gid-to-groupname call: a numeric GID, the vserver
 * it is defined in, and an optional node. Each value is set by an @Input setter or a with-method
 * that returns the request for chaining, and read back by its getter. The class names
 * SecdAuthTranslateGidToGroupnameResponse as its paired result. equals and hashCode both use gid,
 * node and vserver, in that order, so equal requests always hash alike.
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

@Api("secd-auth-translate-gid-to-groupname")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateGidToGroupnameRequest implements APIRequest<com.soltevo.ontap.api.secd.SecdAuthTranslateGidToGroupnameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    //GID to be translated.
    private Long gid;

    // Its setter alone is marked @Optional, so this field may be left null.
    private String node;

    //Vserver context in which the GID is defined.
    private String vserver;

    //GID to be translated.
    @Input("gid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setGid(Long gid) {
        // Long holds the declared range up to 2^32-1 = 4294967295, which exceeds the int maximum
        // of 2147483647; nothing here checks the range, so any Long, or null, is stored.
        this.gid = gid;
    }

    public Long getGid() {
        return this.gid;
    }

    // Sets the GID and returns this, e.g. new
    // SecdAuthTranslateGidToGroupnameRequest().withGid(100L).withVserver(v).
    public SecdAuthTranslateGidToGroupnameRequest withGid(Long gid) {
        this.gid = gid;
        return this;
    }

    @Input("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    // Returns this so the optional node can be added inside a chain or left out.
    public SecdAuthTranslateGidToGroupnameRequest withNode(String node) {
        this.node = node;
        return this;
    }

    //Vserver context in which the GID is defined.
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdAuthTranslateGidToGroupnameRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthTranslateGidToGroupnameRequest)) return false;
        SecdAuthTranslateGidToGroupnameRequest that = (SecdAuthTranslateGidToGroupnameRequest) obj;
        // Compares gid, node and vserver, treating two nulls as equal; Long values are compared
        // with equals, so 100L matches 100L.
        return new EqualsBuilder().append(this.gid, that.gid).append(this.node, that.node).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Worked value: gid 100 with node and vserver null gives ((17*37 + 100)*37)*37 = 729*37*37
        // = 998001.
        return new HashCodeBuilder().append(this.gid).append(this.node).append(this.vserver).toHashCode();
    }
}
