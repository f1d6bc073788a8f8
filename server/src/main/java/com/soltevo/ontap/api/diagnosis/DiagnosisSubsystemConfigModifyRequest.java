/*
 * Holds the two inputs of the diagnosis-subsystem-config-modify call, a subsystem name and an
 * optional refresh interval, in a mutable bean tied to DiagnosisSubsystemConfigModifyResponse
 * through its generic type. Callers fill it either with the annotated void setters or with the
 * with-methods, which set the same field and return this for chaining. Equality and hashing both
 * use the same two fields, so requests with matching values compare equal and hash alike.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("diagnosis-subsystem-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisSubsystemConfigModifyRequest
    implements APIRequest<DiagnosisSubsystemConfigModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Boxed so an unset interval stays null; the range annotation allows 0 through 2^32-1, which
    // fits a Long but not an int, and nothing in this class rejects values outside it.
    private Long refreshInterval;
    
    @Input("refresh-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRefreshInterval(Long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
    
    public Long getRefreshInterval() {
        return this.refreshInterval;
    }

    // Mutates this instance and returns it, so a chained build changes one object rather than
    // producing copies.
    public DiagnosisSubsystemConfigModifyRequest withRefreshInterval(Long refreshInterval) {
        this.refreshInterval = refreshInterval;
        return this;
    }
    
    private String subsystem;
    
    @Input("subsystem")
    @Type("hm-subsystem")
    @Internable
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }
    
    public String getSubsystem() {
        return this.subsystem;
    }
    
    public DiagnosisSubsystemConfigModifyRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        
        if (!(obj instanceof DiagnosisSubsystemConfigModifyRequest))
            return false;
        
        DiagnosisSubsystemConfigModifyRequest that = (DiagnosisSubsystemConfigModifyRequest)obj;
        // EqualsBuilder compares null-safely: two requests with both fields null are equal, while
        // null against a set value is not.
        EqualsBuilder eb = new EqualsBuilder();
        eb
        .append(this.refreshInterval, that.refreshInterval)
        .append(this.subsystem, that.subsystem);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends exactly the fields equals compares, in the same order; with both null the
        // default builder gives 17*37*37 = 23273. Changing a field after the request is used as a
        // hash key moves its hash.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.refreshInterval);
        hcb.append(this.subsystem);
        return hcb.toHashCode();
    }

}
