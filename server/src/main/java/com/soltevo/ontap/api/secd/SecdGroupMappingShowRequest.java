/*
 * Request bean for the "secd-group-mapping-show" call, holding four string inputs: direction,
 * group, node and vserver. The class annotations bind it to that call name, to the "ontap-cluster"
 * family and to two declared error codes. The APIRequest type argument names
 * SecdGroupMappingShowResponse as its reply type. Each input has three accessors that share one
 * field: a setter carrying the wire name, a getter, and a with-method that returns this for
 * chaining. equals and hashCode then read all four fields in the same fixed order.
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

@Api("secd-group-mapping-show")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdGroupMappingShowRequest
    implements APIRequest<SecdGroupMappingShowResponse>, Serializable {

    // Set explicitly so the serialization stream identifier is not computed from the class shape;
    // serialized requests stay readable while this value is unchanged.
    private static final long serialVersionUID = 1L;
    
    private String direction;
    private String group;
    private String node;
    private String vserver;

    @Input("direction")
    @Type("string")
    public void setDirection( String direction ) {
        this.direction = direction;
    }

    public String getDirection() {
        return this.direction;
    }

    public SecdGroupMappingShowRequest withDirection( String direction ) {
        this.direction = direction;
        return this;
    }

    @Input("group")
    @Type("string")
    public void setGroup( String group ) {
        this.group = group;
    }

    public String getGroup() {
        return this.group;
    }

    public SecdGroupMappingShowRequest withGroup( String group ) {
        this.group = group;
        return this;
    }

    // Node is the only input in this class marked @Optional; the direction, group and vserver
    // setters carry no such annotation.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdGroupMappingShowRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver( String vserver ) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdGroupMappingShowRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    // Compares all four fields through EqualsBuilder, which counts two nulls as equal. A null obj
    // fails the instanceof test and returns false, and because the test is instanceof rather than
    // an exact class match, a subclass instance can compare equal.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdGroupMappingShowRequest ) ) {
            return false;
        }
        SecdGroupMappingShowRequest that = ( SecdGroupMappingShowRequest )obj;
        return new EqualsBuilder()
            .append( this.direction, that.direction )
            .append( this.group, that.group )
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    // Appends the same fields as equals, so equal requests hash alike. With every field null, the
    // builder's default seed of 17 and multiplier of 37 give 17 * 37^4 = 31860737. The fields are
    // mutable, so an instance must not be changed while it is held in a hash-based collection.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.direction )
            .append( this.group )
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }
}
