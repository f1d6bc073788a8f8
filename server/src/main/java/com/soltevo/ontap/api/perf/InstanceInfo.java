/*
 * Carries only an instance's name and uuid, both optional, as a mutable bean. The with* methods
 * set a field and return this. equals and hashCode use both fields, so two separate objects with
 * matching name and uuid count as equal.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The basic information for an instance.
 *
 */
@Typedef("instance-info")
public class InstanceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null, and two instances with both fields null are equal to each other.
     */
    private String name;
    private String uuid;

    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public InstanceInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Element("uuid")
    @Type("string")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public InstanceInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstanceInfo)) {
            return false;
        }

        InstanceInfo that = (InstanceInfo)obj;
        // Both fields must agree, so two infos with the same uuid but different names are unequal.
        return new EqualsBuilder().
                append(this.name, that.name).
                append(this.uuid, that.uuid).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, in the same order, so equal infos give equal
        // hashes.
        return new HashCodeBuilder().
                append(this.name).
                append(this.uuid).
                toHashCode();
    }
}
