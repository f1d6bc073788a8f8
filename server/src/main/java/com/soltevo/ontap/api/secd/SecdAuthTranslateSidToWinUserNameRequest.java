/*
 * Carries the input of the secd-auth-translate-sid-to-win-user-name call: the SID to resolve, the
 * vserver it is defined in, and an optional node. Values are set through the @Input setters or the
 * with-methods, which hand back the request for chaining, and are read through the getters. The
 * class is paired with SecdAuthTranslateSidToWinUserNameResponse as its result type. equals and
 * hashCode both cover node, sid and vserver in one order, so they stay consistent with each other.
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

@Api("secd-auth-translate-sid-to-win-user-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateSidToWinUserNameRequest implements APIRequest<com.soltevo.ontap.api.secd.SecdAuthTranslateSidToWinUserNameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Only this field's setter carries @Optional, so it may stay null while sid and vserver are
    // given.
    private String node;

    //Security Identifier (SID) to be translated to Windows Name.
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

    // Returns this so the node can be added inside a chain.
    public SecdAuthTranslateSidToWinUserNameRequest withNode(String node) {
        this.node = node;
        return this;
    }

    //Security Identifier (SID) to be translated to Windows Name.
    @Input("sid")
    @Type("string")
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    // Sets the SID as given, with no format check, and returns this for chaining.
    public SecdAuthTranslateSidToWinUserNameRequest withSid(String sid) {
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

    public SecdAuthTranslateSidToWinUserNameRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        // Identity gives true straight away; null and objects of other types fail the instanceof
        // test and give false.
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthTranslateSidToWinUserNameRequest)) return false;
        SecdAuthTranslateSidToWinUserNameRequest that = (SecdAuthTranslateSidToWinUserNameRequest) obj;
        // Compares all three fields with null-aware equality; any field added later must be
        // appended here and in hashCode to keep the two in step.
        return new EqualsBuilder().append(this.node, that.node).append(this.sid, that.sid).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the builder returns 17*37*37*37 = 861101.
        return new HashCodeBuilder().append(this.node).append(this.sid).append(this.vserver).toHashCode();
    }
}
