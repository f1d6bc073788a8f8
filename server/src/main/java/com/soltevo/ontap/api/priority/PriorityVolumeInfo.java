package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Priority information for volume
 * 
 */
@Typedef("priority-volume-info")
public class PriorityVolumeInfo implements Serializable
{
    /**
     * Bumping this breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Cache policy for the volume. The policies differ by service and caching.
     * 
     */
    private String cachePolicy;
    /**
     * These are Element mappings inside the priority-volume-info typedef, not top-level Input or
     * Output. None is marked Optional.
     */
    @Element("cache-policy")
    @Type("string")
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
    /**
     * A level left out of the response stays null, so callers should not unbox it without a check.
     */
    @Element("level")
    @Type("integer")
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
    /**
     * Nullable like the other Long fields, so check before unboxing.
     */
    @Element("nvlog-limit")
    @Type("integer")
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
    /**
     * Holds the service policy name as returned, with no check on its value.
     */
    @Element("service")
    @Type("string")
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
    /**
     * Nullable like the other Long fields, so check before unboxing.
     */
    @Element("system")
    @Type("integer")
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
    /**
     * Nullable like the other Long fields, so check before unboxing.
     */
    @Element("system-read-limit")
    @Type("integer")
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
    /**
     * Nullable like the other Long fields, so check before unboxing.
     */
    @Element("user-read-limit")
    @Type("integer")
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
    /**
     * Acts as the key of each entry in a response list, though equals still compares every field.
     */
    @Element("volume")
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
    public PriorityVolumeInfo withCachePolicy(String cachePolicy) {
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
    public PriorityVolumeInfo withLevel(Long level) {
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
    public PriorityVolumeInfo withNvlogLimit(Long nvlogLimit) {
        this.setNvlogLimit(nvlogLimit);
        return this;
    }
    
    /**
     * Name of the service policy
     * 
     * @param service
     * @return this
     */
    public PriorityVolumeInfo withService(String service) {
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
    public PriorityVolumeInfo withSystem(Long system) {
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
    public PriorityVolumeInfo withSystemReadLimit(Long systemReadLimit) {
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
    public PriorityVolumeInfo withUserReadLimit(Long userReadLimit) {
        this.setUserReadLimit(userReadLimit);
        return this;
    }
    
    /**
     * Name of the volume for which the values have to be modified
     * 
     * @param volume
     * @return this
     */
    public PriorityVolumeInfo withVolume(String volume) {
        this.setVolume(volume);
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A reference match returns at once, before any field is compared.
        if(obj == this) {
            return true;
        }
        // An instanceof check is false for null, so equals(null) returns false without a null
        // test.
        if (!(obj instanceof PriorityVolumeInfo)) {
            return false;
        }
        PriorityVolumeInfo that = (PriorityVolumeInfo)obj;
        
        // Compares all eight fields, so the same volume with any changed limit is not equal; this
        // drives list equality in PriorityListInfoVolumeResponse.
        return new EqualsBuilder().append(cachePolicy, that.cachePolicy).append(level, that.level).append(nvlogLimit, that.nvlogLimit).append(service, that.service).append(system, that.system).append(systemReadLimit, that.systemReadLimit).append(userReadLimit, that.userReadLimit).append(volume, that.volume).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal entries get equal hashes and
        // work in hashed sets.
        return new HashCodeBuilder().append(cachePolicy).append(level).append(nvlogLimit).append(service).append(system).append(systemReadLimit).append(userReadLimit).append(volume).toHashCode();
    }
}
