package com.soltevo.ontap.api.priority;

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

/**
 * This API is used as the default xml for setting the global priority
 * configuration values except the policy related priority levels.
 * 
 */
@Api("priority-set")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class PrioritySetRequest implements APIRequest<PrioritySetResponse>, Serializable
{
    // Bumping this breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;
    
    /**
     * Number of cache blocks to readahead when doing I/O.
     * 
     */
    private Long ioConcurrency;
    // No range is declared, so any Long, including zero or a negative, is passed through.
    @Input("io-concurrency")
    @Type("integer")
    @Optional
    public void setIoConcurrency(Long ioConcurrency) {
        this.ioConcurrency = ioConcurrency;
    }
    public Long getIoConcurrency() {
        return this.ioConcurrency;
    }
    
    /**
     * Specifies how consistency points are selected.
     * 
     */
    private String nvlogCpCompletion;
    // Marked Internable, unlike the numeric fields.
    @Input("nvlog-cp-completion")
    @Type("string")
    @Optional
    @Internable
    public void setNvlogCpCompletion(String nvlogCpCompletion) {
        this.nvlogCpCompletion = nvlogCpCompletion;
    }
    public String getNvlogCpCompletion() {
        return this.nvlogCpCompletion;
    }
    
    /**
     * Threshold percentage based on the free space available in
     * nonvolatile logging l (nvlog), after which a consistency point is reached.
     * 
     */
    private Integer nvlogCpThreshold;
    // The Range annotation declares 1 to 100 inclusive, as a percentage. The setter itself does
    // not check it, and null omits the field.
    @Input("nvlog-cp-threshold")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setNvlogCpThreshold(Integer nvlogCpThreshold) {
        // The type is Integer, while the other numeric inputs here are Long.
        this.nvlogCpThreshold = nvlogCpThreshold;
    }
    public Integer getNvlogCpThreshold() {
        return this.nvlogCpThreshold;
    }
    
    /**
     * Number of cache blocks to readahead when doing I/O.
     * 
     * @param ioConcurrency
     * @return this
     */
    public PrioritySetRequest withIoConcurrency(Long ioConcurrency) {
        this.setIoConcurrency(ioConcurrency);
        return this;
    }
    
    /**
     * Specifies how consistency points are selected.
     * 
     * @param nvlogCpCompletion
     * @return this
     */
    public PrioritySetRequest withNvlogCpCompletion(String nvlogCpCompletion) {
        this.setNvlogCpCompletion(nvlogCpCompletion);
        return this;
    }
    
    /**
     * Threshold percentage based on the free space available in
     * nonvolatile logging l (nvlog), after which a consistency point is reached.
     * 
     * @param nvlogCpThreshold
     * @return this
     */
    public PrioritySetRequest withNvlogCpThreshold(Integer nvlogCpThreshold) {
        this.setNvlogCpThreshold(nvlogCpThreshold);
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A reference match returns at once, before any field is compared.
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof PrioritySetRequest)) {
            return false;
        }
        PrioritySetRequest that = (PrioritySetRequest)obj;
        
        // Compares exactly the three inputs; if a field is added it must be added here and in
        // hashCode.
        return new EqualsBuilder().append(ioConcurrency, that.ioConcurrency).append(nvlogCpCompletion, that.nvlogCpCompletion).append(nvlogCpThreshold, that.nvlogCpThreshold).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests get equal hashes.
        return new HashCodeBuilder().append(ioConcurrency).append(nvlogCpCompletion).append(nvlogCpThreshold).toHashCode();
    }
}
