/*
 * Carries the input of the secd-auth-sid-to-uid call: the SID to translate, the vserver it belongs
 * to, and an optional node. Each value is written by an annotated setter or a chaining with-method
 * and read back by a getter, and the @Input names give each field its wire name. The class names
 * SecdAuthSidToUidResponse as the result type paired with it. Equality and hashing cover all three
 * fields, so two requests built from the same values match.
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

@Api("secd-auth-sid-to-uid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthSidToUidRequest implements APIRequest<com.soltevo.ontap.api.secd.SecdAuthSidToUidResponse>, Serializable {

    // Java serialization compares this value when it reads a stored object back, and a mismatch
    // makes the read fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Only the node setter carries @Optional, so this field may stay null; a null still takes part
    // in equals and hashCode.
    private String node;

    //Security Identifier (SID) to be translated to UID.
    private String sid;

    //Vserver context in which the SID is defined.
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

    // Sets the field and returns this same object so calls can chain, e.g. new
    // SecdAuthSidToUidRequest().withSid(s).withVserver(v).withNode(n).
    public SecdAuthSidToUidRequest withNode(String node) {
        this.node = node;
        return this;
    }

    //Security Identifier (SID) to be translated to UID.
    @Input("sid")
    @Type("string")
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    public SecdAuthSidToUidRequest withSid(String sid) {
        this.sid = sid;
        return this;
    }

    //Vserver context in which the SID is defined.
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdAuthSidToUidRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; the instanceof test also turns away null, so equals(null) returns
        // false.
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthSidToUidRequest)) return false;
        SecdAuthSidToUidRequest that = (SecdAuthSidToUidRequest) obj;
        // Compares node, sid and vserver in that order, treating two nulls as equal; a field added
        // to the class must be appended here and in hashCode alike.
        return new EqualsBuilder().append(this.node, that.node).append(this.sid, that.sid).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, so equal requests hash alike; with every field
        // null the builder gives 17*37*37*37 = 861101.
        return new HashCodeBuilder().append(this.node).append(this.sid).append(this.vserver).toHashCode();
    }
}
