/*
 * Holds the inputs of the secd-auth-get-claim-name call: a claim CN, a node and a vserver, each
 * kept as a plain String. It is typed as the request paired with SecdAuthGetClaimNameResponse.
 * Values go in through setters or through with* methods that return the same object. equals and
 * hashCode compare all three fields, so two requests with the same values count as the same.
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

@Api("secd-auth-get-claim-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthGetClaimNameRequest implements APIRequest<SecdAuthGetClaimNameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String claimCn;
    private String node;
    private String vserver;

    @Input("claim-cn")
    @Type("string")
    public void setClaimCn( String claimCn ) {
        this.claimCn = claimCn;
    }
    public String getClaimCn() {
        return claimCn;
    }
    // Sets the field on this same object and returns it, so new
    // SecdAuthGetClaimNameRequest().withClaimCn(a).withVserver(b) builds one request in a single
    // expression; no copy is made.
    public SecdAuthGetClaimNameRequest withClaimCn( String claimCn ) {
        this.claimCn = claimCn;
        return this;
    }

    // Of the three inputs only node carries @Optional, and no setter checks for null or empty, so
    // an unset value simply stays null.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public SecdAuthGetClaimNameRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver( String vserver ) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public SecdAuthGetClaimNameRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthGetClaimNameRequest ) )
            return false;

        SecdAuthGetClaimNameRequest that = (SecdAuthGetClaimNameRequest)obj;
        return new EqualsBuilder()
            .append( this.claimCn, that.claimCn )
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
        // hash, with null adding 0. With all three fields null the result is 17*37*37*37 = 861101.
        return new HashCodeBuilder()
            .append( this.claimCn )
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }

}
