package com.soltevo.ontap.api.iscsi;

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
 * 
 * 
 * 
 *                     This is the result XML response for iscsi-service-status.
 */
@Api("iscsi-service-status")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiServiceStatusResponse implements APIResponse<IscsiServiceStatusRequest>,Serializable {

    
    private static final long serialVersionUID = 1L;

        
    // The field is not marked Optional, so the response is expected to carry it, yet it stays null
    // until it is set.
    private Boolean available;

    /**
     * Specifies whether the service is available for all network
     * interfaces.
     * 
     */
    @Output("is-available")
    @Type("boolean")
    public void setAvailable(Boolean available) {
        this.available = available;
    }

    // The return value is boxed and may be null if the output was not populated, so check it
    // before unboxing.
    public Boolean isAvailable() {
        return this.available;

    }
    // This is the fluent form of the setter and returns this object so calls can be chained.
    public IscsiServiceStatusResponse withAvailable(Boolean available) {
      this.available = available;
      return this;
    }

    /**
     * Equality method for this class.
     *
     * @param obj is an instance of the present class.
     * @return Returns false when there is an equality mismatch between the objects.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
          return true;
        }
        if(!(obj instanceof IscsiServiceStatusResponse)) {
          return false;
        }
        // Equality rests on the one field, and two null values count as equal.
        IscsiServiceStatusResponse that = (IscsiServiceStatusResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.available,that.available);
        return equalsBuilder.isEquals();
    }

    /**
     * Get the hash code value for this class.
     *
     * @return Returns the hash code of this object.
     */
    @Override
    public int hashCode() {
        // It hashes the same single field that equals compares.
        HashCodeBuilder hashCodeBuilder =new HashCodeBuilder();
        hashCodeBuilder.append(this.available);
        return hashCodeBuilder.toHashCode();
    }

}
