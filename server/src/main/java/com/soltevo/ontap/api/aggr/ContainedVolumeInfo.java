/*
 * Identifies one volume by its name and, optionally, the Vserver that holds it, under the
 * contained-volume-info typedef. Both fields can be set by setter or chaining with- method, and
 * both feed equals and hashCode.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("contained-volume-info")
public class ContainedVolumeInfo implements Serializable
{
    private static final long serialVersionUID = 1L;


    private String name;
    /** 
     * Name of the contained volume.
     **/
    @Element("name")
    @Type("string")
    public void setName( String name ) {
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
    public ContainedVolumeInfo withName( String name ) {
        this.name = name;
        return this;
    }


    /**
     * Its setter is marked optional and limited to the ontap-cluster family, so this may stay
     * null. A volume with a null vserver is not equal to one with the same name and a vserver set.
     */
    private String vserver;
    /** 
     * The name of the Vserver that contains the volume.
     **/
    @Element("vserver")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setVserver( String vserver ) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public ContainedVolumeInfo withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }




    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        if( !(obj instanceof ContainedVolumeInfo) ) return false;
        ContainedVolumeInfo rhs = (ContainedVolumeInfo) obj;
        return new EqualsBuilder()
            .append( this.name, rhs.name )
            .append( this.vserver, rhs.vserver )
            .isEquals();
    }
    /**
     * Appends name before vserver; swapping the order changes the numbers but not the agreement
     * with equals. With both fields null the result is 17 * 37 * 37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.name )
            .append( this.vserver )
            .toHashCode();
    }

}
