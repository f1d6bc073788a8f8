package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Binds this response to the av-on-demand-command-scan-vserver-get call. Its only payload is the
 * single attributes element, and that element is null until a reply sets it.
 */
@Api("av-on-demand-command-scan-vserver-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanVserverGetResponse implements APIResponse<AvOnDemandCommandScanVserverGetRequest>, Serializable {

private static final long serialVersionUID = 1L;

/**
 * this element contains the av on demand command scan vserver info.
 * 
 */

 private AvOnDemandCommandScanVserverInfo attributes;

/**
 * Sets the this element contains the av on demand command scan vserver info.
 * <p>
 * 
 * </p>
 * 
 * @param attributes
 */
@Output("attributes")
@Type("av-on-demand-command-scan-vserver-info")
public void setAttributes(AvOnDemandCommandScanVserverInfo attributes) {
    // No copy is made, so the caller and this response share one info object, and a later change
    // to that object shows through here.
    this.attributes = attributes;
    }
    
    /**
 * Gets the this element contains the av on demand command scan vserver info.
 * <p>
 * 
 * </p>
 * 
 * @return attributes
 */
public AvOnDemandCommandScanVserverInfo getAttributes() {
    return attributes;
    }
    
    /**
 * Adds the this element contains the av on demand command scan vserver info.
 * <p>
 * 
 * </p>
 * 
 * @param attributes
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverGetResponse withAttributes(AvOnDemandCommandScanVserverInfo attributes) {
    // This does the same as setAttributes but returns this, so calls can be chained. It carries no
    // @Output mapping, so the annotations name only the setter for the attributes element.
    this.attributes = attributes;
    return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
            }
         else {
            if ((obj instanceof AvOnDemandCommandScanVserverGetResponse) == false) {
            return false;
            }
            }
        AvOnDemandCommandScanVserverGetResponse rhs = ((AvOnDemandCommandScanVserverGetResponse) obj);
        // Equality rests only on attributes, so it compares the info objects by value through
        // their own equals. Two responses that both hold null attributes are equal.
        result =  new EqualsBuilder().append(this.attributes, rhs.attributes).isEquals();
        return result;
        }
        
        @Override
        public int hashCode() {
        // This hashes the same single field that equals compares, which keeps equal responses at
        // equal hash codes.
        return new HashCodeBuilder().append(attributes).toHashCode();
        }
        
        }
