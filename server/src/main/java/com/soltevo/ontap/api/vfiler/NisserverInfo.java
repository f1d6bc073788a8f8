/*
 * Holds one IP address string for the nisserver-info typedef, set through the annotated setter or
 * the chaining with-method; equals and hashCode look only at that string.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nisserver-info")
public class NisserverInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ipaddress;
 
    /**
     * Get the 'ipaddress' element value.
     * 
     * @return ipaddress
     */
    public String getIpaddress() {
        return ipaddress;
    }

    /**
     * Set the 'ipaddress' element value.
     * 
     * @param ipaddress
     */
    @Element("ipaddress")
    @Type("string")
    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }
    
    /**
     * Set the 'ipaddress' element value.
     * 
     * @param ipaddress
     * @return NisserverInfo
     */
    public NisserverInfo withIpaddress(String ipaddress) {
        // Same assignment as the setter, but it returns this so calls can be chained; only the
        // setter carries the element annotations.
        this.ipaddress = ipaddress;
        return this;
    }
    
    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NisserverInfo)) {
            return false;
        }
        NisserverInfo rhs = (NisserverInfo)obj;
        // EqualsBuilder handles nulls: two null addresses are equal, while null against a value is
        // not.
        return new EqualsBuilder().append(ipaddress, rhs.ipaddress).isEquals();
    }   
    
    @Override 
    public int hashCode() {
        // Uses the same field as equals; with the default seed 17 and multiplier 37, a null
        // address hashes to 629.
        return new HashCodeBuilder().append(ipaddress).toHashCode();
    }

}
