/*
 * Request bean for the "secd-name-mapping-show" call, with direction, name, node and vserver as
 * string inputs. Its annotations give the call name, the "ontap-cluster" family and the two error
 * codes it declares. The APIRequest type argument links it to SecdNameMappingShowResponse as the
 * reply type. Every field can be written by a setter that carries the wire name or by a chaining
 * with-method, and it is read back by a getter. equals and hashCode cover all four fields.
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

@Api("secd-name-mapping-show")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdNameMappingShowRequest
    implements APIRequest<SecdNameMappingShowResponse>, Serializable {

    // A fixed identifier keeps already serialized instances compatible; changing it makes them
    // unreadable by this class.
    private static final long serialVersionUID = 1L;
    
    private String direction;
    private String name;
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

    public SecdNameMappingShowRequest withDirection( String direction ) {
        this.direction = direction;
        return this;
    }

    @Input("name")
    @Type("string")
    public void setName( String name ) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public SecdNameMappingShowRequest withName( String name ) {
        this.name = name;
        return this;
    }

    // The only input here flagged @Optional; nothing in this class checks that the other inputs
    // were set before use.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdNameMappingShowRequest withNode( String node ) {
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

    public SecdNameMappingShowRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    // Returns true only when all four fields match pairwise. Nulls are allowed on both sides and
    // compare equal to each other.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdNameMappingShowRequest ) ) {
            return false;
        }
        SecdNameMappingShowRequest that = ( SecdNameMappingShowRequest )obj;
        return new EqualsBuilder()
            .append( this.direction, that.direction )
            .append( this.name, that.name )
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    // Hashes the fields in the same order that equals compares them. Swapping two append calls
    // changes the resulting values but not which objects count as equal. With all fields null the
    // result is 31860737, from seed 17 and multiplier 37.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.direction )
            .append( this.name )
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }
}
