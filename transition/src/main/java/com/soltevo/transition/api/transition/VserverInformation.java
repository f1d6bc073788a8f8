/*
 * Holds the four string fields of the typedef "vserver-information": ipspace, name, root volume
 * aggregate and state. Each field has an annotated setter, a getter and a with-method that returns
 * this for chaining. equals and hashCode use all four fields.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-information")

public class VserverInformation implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String ipspace;
    private String name;
    private String rootVolumeAggregate;
    private String state;

    /**
     *  <p><b>Required:</b> false</p>
     *  <p>vserver ipspace</p>
     * 
     * @param ipspace
     */
    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }
    public String getIpspace() {
        return this.ipspace;
    }
    public VserverInformation withIpspace( String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * <p>vserver name</p>
     * 
     * @param name
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        // The setter for name is the only one in this class without @Optional.
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
    public VserverInformation withName( String name) {
        this.name = name;
        return this;
    }

    /**
     * <p><b>Required:</b> false</p>
     * <p>vserver root volume aggregate</p>
     * 
     * @param rootVolumeAggregate
     */
     @Element("root-volume-aggregate")
     @Type("string")
     @Optional
    public void setRootVolumeAggregate(String rootVolumeAggregate) {
        this.rootVolumeAggregate = rootVolumeAggregate;
    }
    public String getRootVolumeAggregate() {
        return this.rootVolumeAggregate;
    }
    public VserverInformation withRootVolumeAggregate( String rootVolumeAggregate) {
        this.rootVolumeAggregate = rootVolumeAggregate;
        return this;
    }

    /**
     * <p><b>Required:</b> false</p>
     * 
     * @param state
     * 
     * @internable
     */
     @Element("state")
     @Type("string")
     @Optional
     @Internable
    public void setState(String state) {
        // This setter carries @Internable, which no other setter in this class has. The string is
        // stored as it is given.
        this.state = state;
    }
    public String getState() {
        return this.state;
    }
    public VserverInformation withState( String state) {
        this.state = state;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof VserverInformation)) return false;
        VserverInformation that = (VserverInformation) obj;
         // Each field is compared with String.equals, so letter case matters. Two instances whose
         // four fields are all null are equal, because EqualsBuilder matches null with null.
         return
        new EqualsBuilder()
            .append(this.ipspace, that.ipspace)
            .append(this.name, that.name)
            .append(this.rootVolumeAggregate, that.rootVolumeAggregate)
            .append(this.state, that.state)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // The fields are combined in a fixed order: ipspace, name, rootVolumeAggregate, then
        // state. Swapping the values of two fields therefore usually changes the hash. With all
        // four fields null the result is 17 × 37^4 = 31860737.
        return
        new HashCodeBuilder()
            .append(this.ipspace)
            .append(this.name)
            .append(this.rootVolumeAggregate)
            .append(this.state)
            .toHashCode();
    }
}
