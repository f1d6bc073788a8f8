package com.soltevo.ontap.api.priority;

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

/**
 * This API is the default XML related to set the default priority values
 * on all non-prioritized with new values.
 * 
 */
@Api("priority-set-default")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class PrioritySetDefaultRequest implements APIRequest<PrioritySetDefaultResponse>, Serializable
{
    // Bumping this breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;
    
    /**
     * Overall relative priority of the FC0 volume. Values range from 1
     * through 20 with 1 being most important and 20 least.
     * 
     */
    private Long level;
    // Only the 1 to 20 range is documented, and no Range annotation is present, so values outside
    // it are not rejected here.
    @Input("level")
    @Type("integer")
    @Optional
    public void setLevel(Long level) {
        this.level = level;
    }
    public Long getLevel() {
        return this.level;
    }
    
    /**
     * Overall relative priority of the FC0 volume. Values range from 1
     * through 20 with 1 being most important and 20 least.
     * 
     * @param level
     * @return this
     */
    public PrioritySetDefaultRequest withLevel(Long level) {
        this.setLevel(level);
        return this;
    }
    
    /**
     * Relative priority of the FC0 volume for its nvlog message class, which includes
     * data transferred synchronously to nonvolatile log (nvlog). This data is only
     * retained in the buffer cache for a short time. It is evicted once it has been
     * written to disks during the next consistency point. It can be set to off or
     * values ranging from 1 to 20.
     * 
     */
    private Long nvlogLimit;
    // The field is a Long, so the documented "off" setting cannot be given as a word here and must
    // be encoded as a number or left null.
    @Input("nvlog-limit")
    @Type("integer")
    @Optional
    public void setNvlogLimit(Long nvlogLimit) {
        this.nvlogLimit = nvlogLimit;
    }
    public Long getNvlogLimit() {
        return this.nvlogLimit;
    }
    
    /**
     * Relative priority of the FC0 volume for its nvlog message class.
     * 
     * @param nvlogLimit
     * @return this
     */
    public PrioritySetDefaultRequest withNvlogLimit(Long nvlogLimit) {
        this.setNvlogLimit(nvlogLimit);
        return this;
    }
    
    /**
     * Relative priority of the FC0 volume for its system message class, which includes
     * file system and directory metadata. Metadata is any data owned by the WAFL?file
     * system that does not contain user data. The system limit sets the buffer cache
     * eviction priority of metadata once it has been written to disks. The allowed
     * values are off or numbers ranging from 1 to 20.
     * 
     */
    private Long system;
    // Like nvlogLimit, "off" has no word form in a Long; null leaves the field out.
    @Input("system")
    @Type("integer")
    @Optional
    public void setSystem(Long system) {
        this.system = system;
    }
    public Long getSystem() {
        return this.system;
    }
    
    /**
     * Relative priority of the FC0 volume for its system message class.
     * 
     * @param system
     * @return this
     */
    public PrioritySetDefaultRequest withSystem(Long system) {
        this.setSystem(system);
        return this;
    }
    
    /**
     * Relative priority of the FC0 volume for its system read message class.
     * From a priority standpoint, system read is equivalent to system, but system read
     * is only used when system for this volume is set to off. Otherwise, system read
     * is set to off. The allowed values are off, or numbers ranging from 1 to 20.
     * 
     */
    private Long systemReadLimit;
    // Per its description this value is used only when system is off, so setting both may have no
    // effect.
    @Input("system-read-limit")
    @Type("integer")
    @Optional
    public void setSystemReadLimit(Long systemReadLimit) {
        this.systemReadLimit = systemReadLimit;
    }
    public Long getSystemReadLimit() {
        return this.systemReadLimit;
    }
    
    /**
     * Relative priority of the FC0 volume for its system read message class.
     * 
     * @param systemReadLimit
     * @return this
     */
    public PrioritySetDefaultRequest withSystemReadLimit(Long systemReadLimit) {
        this.setSystemReadLimit(systemReadLimit);
        return this;
    }
    
    /**
     * Relative priority of the FC0 volume for its user read message class,
     * which includes data that is read from the storage system by applications or
     * users.
     * 
     * The user read limit sets the buffer cache eviction priority of user data once
     * that data has been written to disks. The allowed values are off or numbers
     * ranging from 1 to 20.
     * 
     */
    private Long userReadLimit;
    // Null omits the field; any value outside 1 to 20 reaches the server unchecked.
    @Input("user-read-limit")
    @Type("integer")
    @Optional
    public void setUserReadLimit(Long userReadLimit) {
        this.userReadLimit = userReadLimit;
    }
    public Long getUserReadLimit() {
        return this.userReadLimit;
    }
    
    /**
     * Relative priority of the FC0 volume for its user read message class,
     * which includes data that is read from the storage system by applications or
     * users.
     * 
     * The user read limit sets the buffer cache eviction priority of user data once
     * that data has been written to disks. The allowed values are off or numbers
     * ranging from 1 to 20.
     * 
     * @param userReadLimit
     * @return this
     */
    public PrioritySetDefaultRequest withUserReadLimit(Long userReadLimit) {
        this.setUserReadLimit(userReadLimit);
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A reference match returns at once, before any field is compared.
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof PrioritySetDefaultRequest)) {
            return false;
        }
        PrioritySetDefaultRequest that = (PrioritySetDefaultRequest)obj;
        
        // All five limits take part, and two nulls count as equal, so two empty requests are
        // equal.
        return new EqualsBuilder().append(level, that.level).append(nvlogLimit, that.nvlogLimit).append(system, that.system).append(systemReadLimit, that.systemReadLimit).append(userReadLimit, that.userReadLimit).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests get equal hashes.
        return new HashCodeBuilder().append(level).append(nvlogLimit).append(system).append(systemReadLimit).append(userReadLimit).toHashCode();
    }
}
