/*
 * Carries the input of the secd-auth-sid-to-unix-user-name call: the SID to look up, the vserver
 * that defines it, and an optional node. Values go in through the @Input setters or the
 * with-methods, which return the request for chaining, and come out through the getters. The class
 * is paired with SecdAuthSidToUnixUserNameResponse as its result type. equals and hashCode both
 * walk node, sid and vserver in the same order, so they agree for any pair of requests.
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

@Api("secd-auth-sid-to-unix-user-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthSidToUnixUserNameRequest implements APIRequest<com.soltevo.ontap.api.secd.SecdAuthSidToUnixUserNameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // May stay null, since its setter alone is marked @Optional; a null node still counts in
    // equality.
    private String node;

    //Security Identifier (SID) to be translated to Unix User Name.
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

    // Returns this so a request can be filled in one expression, e.g. withSid(s).withVserver(v).
    public SecdAuthSidToUnixUserNameRequest withNode(String node) {
        this.node = node;
        return this;
    }

    //Security Identifier (SID) to be translated to Unix User Name.
    @Input("sid")
    @Type("string")
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    public SecdAuthSidToUnixUserNameRequest withSid(String sid) {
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

    public SecdAuthSidToUnixUserNameRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        // Same instance returns true at once; a null argument fails the instanceof test below and
        // returns false.
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthSidToUnixUserNameRequest)) return false;
        SecdAuthSidToUnixUserNameRequest that = (SecdAuthSidToUnixUserNameRequest) obj;
        // Field-by-field comparison where two nulls count as equal; adding a field means appending
        // it here and in hashCode in matching order.
        return new EqualsBuilder().append(this.node, that.node).append(this.sid, that.sid).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // With node, sid and vserver all null the result is 17*37*37*37 = 861101, the builder's
        // starting value multiplied once per null.
        return new HashCodeBuilder().append(this.node).append(this.sid).append(this.vserver).toHashCode();
    }
}
