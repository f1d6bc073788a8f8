package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is the default XML related to set the default
 * priority values for a volume.
 * 
 */
@Api("priority-set-volume")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class PrioritySetVolumeRequest implements APIRequest<PrioritySetVolumeResponse>, Serializable
{
    // Bumping this breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;
    
    /**
     * Cache policy for the volume. The policies differ by service and caching.
     * 
     */
    private String cachePolicy;
    // Optional and Internable. Together with service, it picks the caching behaviour for the
    // volume.
    @Input("cache-policy")
    @Type("string")
    @Optional
    @Internable
    public void setCachePolicy(String cachePolicy) {
        this.cachePolicy = cachePolicy;
    }
    public String getCachePolicy() {
        return this.cachePolicy;
    }
    
    /**
     * Overall relative priority of the FC0 volume. Values range from 1
     * through 20 with 1 being most important and 20 least.
     * 
     */
    private Long level;
    // Only the 1 to 20 range is documented; no Range annotation enforces it.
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
     * Relative priority of the FC0 volume for its nvlog message class, which includes
     * data transferred synchronously to nonvolatile log (nvlog). This data is only
     * retained in the buffer cache for a short time. It is evicted once it has been
     * written to disks during the next consistency point. It can be set to off or
     * values ranging from 1 to 20.
     * 
     */
    private Long nvlogLimit;
    // Stored as a Long, so the documented "off" value cannot be given as a word; null omits the
    // field.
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
     * Name of the service policy
     * 
     */
    private String service;
    // Optional and Internable, like cachePolicy.
    @Input("service")
    @Type("string")
    @Optional
    @Internable
    public void setService(String service) {
        this.service = service;
    }
    public String getService() {
        return this.service;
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
    // Null omits the field; no range is enforced here.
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
     * Relative priority of the FC0 volume for its system read message class.
     * From a priority standpoint, system read is equivalent to system, but system read
     * is only used when system for this volume is set to off. Otherwise, system read
     * is set to off. The allowed values are off, or numbers ranging from 1 to 20.
     * 
     */
    private Long systemReadLimit;
    // Per its description this value is used only when system is off.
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
     * Name of the volume for which the values have to be modified
     * 
     */
    private String volume;
    // This is the only input in this class without Optional, so it is the required one. The setter
    // does not check it, so null reaches the request as is.
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return this.volume;
    }
    
    /**
     * Cache policy for the volume. The policies differ by service and caching.
     * 
     * @param cachePolicy
     * @return this
     */
    public PrioritySetVolumeRequest withCachePolicy(String cachePolicy) {
        // Each with- method delegates to its setter and returns this, so calls can be chained.
        this.setCachePolicy(cachePolicy);
        return this;
    }
    
    /**
     * Overall relative priority of the FC0 volume. Values range from 1
     * through 20 with 1 being most important and 20 least.
     * 
     * @param level
     * @return this
     */
    public PrioritySetVolumeRequest withLevel(Long level) {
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
     * @param nvlogLimit
     * @return this
     */
    public PrioritySetVolumeRequest withNvlogLimit(Long nvlogLimit) {
        this.setNvlogLimit(nvlogLimit);
        return this;
    }
    
    /**
     * Name of the service policy
     * 
     * @param service
     * @return this
     */
    public PrioritySetVolumeRequest withService(String service) {
        this.setService(service);
        return this;
    }
    
    /**
     * Relative priority of the FC0 volume for its system message class, which includes
     * file system and directory metadata. Metadata is any data owned by the WAFL?file
     * system that does not contain user data. The system limit sets the buffer cache
     * eviction priority of metadata once it has been written to disks. The allowed
     * values are off or numbers ranging from 1 to 20.
     * 
     * @param system
     * @return this
     */
    public PrioritySetVolumeRequest withSystem(Long system) {
        this.setSystem(system);
        return this;
    }
    
    /**
     * Relative priority of the FC0 volume for its system read message class.
     * From a priority standpoint, system read is equivalent to system, but system read
     * is only used when system for this volume is set to off. Otherwise, system read
     * is set to off. The allowed values are off, or numbers ranging from 1 to 20.
     * 
     * @param systemReadLimit
     * @return this
     */
    public PrioritySetVolumeRequest withSystemReadLimit(Long systemReadLimit) {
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
     * @param userReadLimit
     * @return this
     */
    public PrioritySetVolumeRequest withUserReadLimit(Long userReadLimit) {
        this.setUserReadLimit(userReadLimit);
        return this;
    }
    
    /**
     * Name of the volume for which the values have to be modified
     * 
     * @param volume
     * @return this
     */
    public PrioritySetVolumeRequest withVolume(String volume) {
        // Setting the volume is the step a caller must not skip, since it is the only required
        // field.
        this.setVolume(volume);
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A reference match returns at once, before any field is compared.
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof PrioritySetVolumeRequest)) {
            return false;
        }
        PrioritySetVolumeRequest that = (PrioritySetVolumeRequest)obj;
        
        // All eight fields take part, and two nulls count as equal for each.
        return new EqualsBuilder().append(cachePolicy, that.cachePolicy).append(level, that.level).append(nvlogLimit, that.nvlogLimit).append(service, that.service).append(system, that.system).append(systemReadLimit, that.systemReadLimit).append(userReadLimit, that.userReadLimit).append(volume, that.volume).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests get equal hashes.
        return new HashCodeBuilder().append(cachePolicy).append(level).append(nvlogLimit).append(service).append(system).append(systemReadLimit).append(userReadLimit).append(volume).toHashCode();
    }
}
