/*
 * Holds the four string fields of an object-info record, each reachable through a setter, a getter
 * and a chaining with-method that all write the same field. The annotations on each setter tie the
 * field to its element name and string type, and only description and the preferred counter are
 * marked optional. equals and hashCode cover the same four fields, so two instances built with the
 * same values behave as one key in a hash set or map.
 */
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
 * A description of an object, minus its individual counter metadata
 */
@Typedef(value="object-info")
public class ObjectInfo implements Serializable {
    /**
     * The serial version is fixed, so changing the fields or their types without revisiting it can
     * break reading of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String description;
    private String getInstancesPreferredCounter;
    private String name;
    private String privilegeLevel;

    /**
     * A description of the object
     */
    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Assigns to this instance and returns it rather than a copy, so a chain such as new
     * ObjectInfo().withName(a).withDescription(b) builds one object.
     */
    public ObjectInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Preferred counter for perf-object-get-instances.
     */
    @Element("get-instances-preferred-counter")
    @Type("string")
    @Optional
    public void setGetInstancesPreferredCounter(String getInstancesPreferredCounter) {
        this.getInstancesPreferredCounter = getInstancesPreferredCounter;
    }

    public String getGetInstancesPreferredCounter() {
        return this.getInstancesPreferredCounter;
    }

    public ObjectInfo withGetInstancesPreferredCounter(String getInstancesPreferredCounter) {
        this.getInstancesPreferredCounter = getInstancesPreferredCounter;
        return this;
    }

    /**
     * Object name
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public ObjectInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Privilege required to access the object, and its counters
     */
    @Element("privilege-level")
    @Type("string")
    @Internable
    public void setPrivilegeLevel(String privilegeLevel) {
        // Like name, and unlike description and the preferred counter, this element carries no
        // @Optional marker.
        this.privilegeLevel = privilegeLevel;
    }

    public String getPrivilegeLevel() {
        return this.privilegeLevel;
    }

    public ObjectInfo withPrivilegeLevel(String privilegeLevel) {
        this.privilegeLevel = privilegeLevel;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectInfo)) {
            return false;
        }
        // Fields are compared pairwise with equals and are null-safe: two nulls match, while a
        // null and a value do not. Because the test above uses instanceof, a null argument has
        // already returned false.
        ObjectInfo rhs = (ObjectInfo)obj;
        return new EqualsBuilder()
                           .append(this.description, rhs.description)
                           .append(this.getInstancesPreferredCounter, rhs.getInstancesPreferredCounter)
                           .append(this.name, rhs.name)
                           .append(this.privilegeLevel, rhs.privilegeLevel)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal objects share a hash. Mutating
        // any field after the object is put in a hash set or map changes its hash and strands the
        // entry.
        return new HashCodeBuilder()
                                   .append(this.description)
                                   .append(this.getInstancesPreferredCounter)
                                   .append(this.name)
                                   .append(this.privilegeLevel)
                                   .toHashCode();
    }
}
