package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This is object information that describes a performance object.</p>
 *
 * <p>
 *   The class contains the following XML elements:
 *   <ul>
 *     <li>{@link #setDescription(String) description} ({@link String} { type=string isOptional=true }) This is the description of the performance object.</li>
 *     <li>{@link #setGetInstancesPreferredCounter(String) get-instances-preferred-counter} ({@link String} { type=string isOptional=true }) This is the name of the counter on the performance object that is to be prefered over other counters when the perf system needs to check whether or not the object has instances.</li>
 *     <li>{@link #setDeprecated(Boolean) is-deprecated} ({@link Boolean} { type=boolean isOptional=true }) If this is set to "true", this object is deprecated. This object and its counters will still be returned for backwards compatibility but should not be used for future development.</li>
 *     <li>{@link #setName(String) name} ({@link String} { type=string isOptional=false }) This is the name of the performance object.</li>
 *     <li>{@link #setPrivilegeLevel(String) privilege-level} ({@link String} { type=string isOptional=false }) This is the privilege level of the object.</li>
 *     <li>{@link #setReplacedBy(String) replaced-by} ({@link String} { type=string isOptional=true }) This is the name of the object that this object has been replaced by.</li>
 *   </ul>
 * </p>
 */
@Typedef("object-info")
public class ObjectInfo implements Serializable {
    /**
     * Fields stay boxed so that null means the element was absent from the reply; name and
     * privilege-level are the only elements not marked optional, yet nothing in this class checks
     * that they are set.
     */
    private static final long serialVersionUID = 1L;
    private String description;
    private String getInstancesPreferredCounter;
    private Boolean deprecated;
    private String name;
    private String privilegeLevel;
    private String replacedBy;

    /**
     * This is the description of the performance object.
     *
     * @param description This is the description of the performance object.
     */
    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
        // The setter carries the element mapping through its annotations; the matching
        // withDescription stores into the same field, so moving the mapping onto the fluent method
        // would leave the element unbound.
        this.description = description;
    }

    /**
     * This is the description of the performance object.
     *
     * @return This is the description of the performance object.
     */
    public String getDescription() {
        return description;
    }

    /**
     * This is the description of the performance object.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param description This is the description of the performance object.
     * @return This {@link ObjectInfo} object
     *
     * @see #getDescription()
     */
    public ObjectInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * This is the name of the counter on the performance object that is to be
     * prefered over other counters when the perf system needs to check
     * whether or not the object has instances.
     *
     * @param getInstancesPreferredCounter This is the name of the counter on the performance object that is to be prefered over other counters when the perf system needs to check whether or not the object has instances.
     */
    @Element("get-instances-preferred-counter")
    @Type("string")
    @Optional
    public void setGetInstancesPreferredCounter(String getInstancesPreferredCounter) {
        this.getInstancesPreferredCounter = getInstancesPreferredCounter;
    }

    /**
     * This is the name of the counter on the performance object that is to be
     * prefered over other counters when the perf system needs to check
     * whether or not the object has instances.
     *
     * @return This is the name of the counter on the performance object that is to be prefered over other counters when the perf system needs to check whether or not the object has instances.
     */
    public String getGetInstancesPreferredCounter() {
        // Returns null when the reply leaves out get-instances-preferred-counter; callers need a
        // fallback before picking a counter.
        return getInstancesPreferredCounter;
    }

    /**
     * This is the name of the counter on the performance object that is to be
     * prefered over other counters when the perf system needs to check
     * whether or not the object has instances.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param getInstancesPreferredCounter This is the name of the counter on the performance object that is to be prefered over other counters when the perf system needs to check whether or not the object has instances.
     * @return This {@link ObjectInfo} object
     *
     * @see #getGetInstancesPreferredCounter()
     */
    public ObjectInfo withGetInstancesPreferredCounter(String getInstancesPreferredCounter) {
        this.getInstancesPreferredCounter = getInstancesPreferredCounter;
        return this;
    }

    /**
     * If this is set to "true", this object is deprecated. This object and its counters will
     * still be returned for backwards compatibility but should not be used for future development.
     *
     * @param deprecated If this is set to "true", this object is deprecated. This object and its counters will still be returned for backwards compatibility but should not be used for future development.
     */
    @Element("is-deprecated")
    @Type("boolean")
    @Optional
    public void setDeprecated(Boolean deprecated) {
        // A null here means "not reported", which is not the same as false; unboxing it into a
        // boolean throws a NullPointerException.
        this.deprecated = deprecated;
    }

    /**
     * If this is set to "true", this object is deprecated. This object and its counters will
     * still be returned for backwards compatibility but should not be used for future development.
     *
     * @return If this is set to "true", this object is deprecated. This object and its counters will still be returned for backwards compatibility but should not be used for future development.
     */
    public Boolean isDeprecated() {
        // Named isDeprecated to pair with the is-deprecated element, but it returns a Boolean that
        // may be null, so guarding with Boolean.TRUE.equals(...) avoids an unboxing failure.
        return deprecated;
    }

    /**
     * If this is set to "true", this object is deprecated. This object and its counters will
     * still be returned for backwards compatibility but should not be used for future development.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param deprecated If this is set to "true", this object is deprecated. This object and its counters will still be returned for backwards compatibility but should not be used for future development.
     * @return This {@link ObjectInfo} object
     *
     * @see #isDeprecated()
     */
    public ObjectInfo withDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
        return this;
    }

    /**
     * This is the name of the performance object.
     *
     * @param name This is the name of the performance object.
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        // No @Optional here, so name is treated as a required element of object-info.
        this.name = name;
    }

    /**
     * This is the name of the performance object.
     *
     * @return This is the name of the performance object.
     */
    public String getName() {
        return name;
    }

    /**
     * This is the name of the performance object.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param name This is the name of the performance object.
     * @return This {@link ObjectInfo} object
     *
     * @see #getName()
     */
    public ObjectInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * This is the privilege level of the object.
     *
     * @param privilegeLevel This is the privilege level of the object.
     */
    @Element("privilege-level")
    @Type("string")
    @Internable
    public void setPrivilegeLevel(String privilegeLevel) {
        // @Internable sits only on privilege-level, so equal level strings may be shared as one
        // instance; compare them with equals, not ==.
        this.privilegeLevel = privilegeLevel;
    }

    /**
     * This is the privilege level of the object.
     *
     * @return This is the privilege level of the object.
     */
    public String getPrivilegeLevel() {
        return privilegeLevel;
    }

    /**
     * This is the privilege level of the object.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param privilegeLevel This is the privilege level of the object.
     * @return This {@link ObjectInfo} object
     *
     * @see #getPrivilegeLevel()
     */
    public ObjectInfo withPrivilegeLevel(String privilegeLevel) {
        this.privilegeLevel = privilegeLevel;
        return this;
    }

    /**
     * This is the name of the object that this object has been replaced by.
     *
     * @param replacedBy This is the name of the object that this object has been replaced by.
     */
    @Element("replaced-by")
    @Type("string")
    @Optional
    public void setReplacedBy(String replacedBy) {
        this.replacedBy = replacedBy;
    }

    /**
     * This is the name of the object that this object has been replaced by.
     *
     * @return This is the name of the object that this object has been replaced by.
     */
    public String getReplacedBy() {
        // Holds the replacing object's name as a plain string; no link to another ObjectInfo is
        // kept.
        return replacedBy;
    }

    /**
     * This is the name of the object that this object has been replaced by.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param replacedBy This is the name of the object that this object has been replaced by.
     * @return This {@link ObjectInfo} object
     *
     * @see #getReplacedBy()
     */
    public ObjectInfo withReplacedBy(String replacedBy) {
        this.replacedBy = replacedBy;
        return this;
    }


    /**
     * Two instances are equal only when all six fields match, with null equal only to null; obj ==
     * this short-circuits the builder.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, and it lets a subclass instance count as equal when its
        // fields match.
        if (!(obj instanceof ObjectInfo)) {
            return false;
        }
        ObjectInfo that = (ObjectInfo) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.description, that.description);
        builder.append(this.getInstancesPreferredCounter, that.getInstancesPreferredCounter);
        builder.append(this.deprecated, that.deprecated);
        builder.append(this.name, that.name);
        builder.append(this.privilegeLevel, that.privilegeLevel);
        builder.append(this.replacedBy, that.replacedBy);
        return builder.isEquals();
    }

    /**
     * Appends exactly the fields that equals compares; adding a field to one method and not the
     * other breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.description);
        builder.append(this.getInstancesPreferredCounter);
        builder.append(this.deprecated);
        builder.append(this.name);
        builder.append(this.privilegeLevel);
        builder.append(this.replacedBy);
        return builder.toHashCode();
    }

}
