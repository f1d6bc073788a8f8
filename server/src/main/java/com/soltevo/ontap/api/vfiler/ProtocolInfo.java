/*
 * Wraps a single protocol name string for the protocol-info typedef; the annotated setter and the
 * chaining with-method write the same field, and equality and hashing depend on it alone.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("protocol-info")
public class ProtocolInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String protocol;
 
    /**
     * Get the 'protocol' element value.
     * 
     * @return protocol
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Set the 'protocol' element value.
     * 
     * @param protocol
     */
    @Element("protocol")
    @Type("string")
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    
    /**
     * Set the 'protocol' element value.
     * 
     * @param protocol
     * @return ProtocolInfo
     */
    public ProtocolInfo withProtocol(String protocol) {
        // Identical to the setter except that it returns this, so values can be chained; the
        // element annotations sit on the setter only.
        this.protocol = protocol;
        return this;
    }
    
    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Null fails instanceof, so comparing with null returns false without throwing.
        if(!(obj instanceof ProtocolInfo)) {
            return false;
        }
        ProtocolInfo rhs = (ProtocolInfo)obj;
        return new EqualsBuilder().append(protocol, rhs.protocol).isEquals();
    }   
    
    @Override 
    public int hashCode() {
        // Hashes the same field that equals compares; a non-null protocol p gives 17 * 37 +
        // p.hashCode().
        return new HashCodeBuilder().append(protocol).toHashCode();
    }

}
