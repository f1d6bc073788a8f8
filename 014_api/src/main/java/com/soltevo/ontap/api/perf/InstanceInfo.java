/*
 * Holds an instance's schema identity as an optional name and an optional uuid, each with a
 * setter, a getter and a chaining with-method. equals and hashCode both use name and then uuid, so
 * two instances are equal exactly when both strings match, nulls included.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instance schema info
 * 
 */
@Typedef("instance-info")
public class InstanceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Only uuid carries the ontap-cluster family annotation; name has none, and either may stay
     * null.
     */
    private String uuid;

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    public InstanceInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: uuid
     * </p>
     * 
     */
    @Element("uuid")
    @Type("string")
    @Optional
    @Family(value = { "ontap-cluster" })
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * <p>
     * <b>Tag</b>: uuid
     * </p>
     * 
     */
    public InstanceInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InstanceInfo)) {
            return false;
        }
        final InstanceInfo that = (InstanceInfo) obj;
        return new EqualsBuilder().append(this.name, that.name).append(this.uuid, that.uuid).isEquals();
    }

    /**
     * Built from the same two fields as equals, in the same order, so equal instances always hash
     * alike. Changing either field on an instance already stored in a hash set changes its hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.name).append(this.uuid).toHashCode();
    }
}
