package com.soltevo.ontap.api.platformcap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One platform capability record. The same type also serves as the query and desired-attributes
 * templates of a get-iter request, which is why every field is optional.
 */
@Typedef("platform-cap-info")
public class PlatformCapInfo
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * A Long rather than an Integer, because the declared range up to 2^32-1, for example
     * 4294967295, does not fit in an int.
     */
    private Long capabilityId;
    private String name;
    private String node;
    /**
     * Kept as a string, so the plain string value is stored as given and not converted to a
     * boolean.
     */
    private String supported;

    /**
     * Optional attribute.
     * 
     * 
     * Sets the capabilityId attribute.
     * Optional attribute.
     * 
     * @param capabilityId
     *     Optional attribute.
     * 
     */
    @Element("capability-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCapabilityId(Long capabilityId) {
        // Nothing here checks the range, so a negative or too-large value is stored unchanged.
        this.capabilityId = capabilityId;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the capabilityId attribute.
     * Optional attribute.
     * 
     */
    public Long getCapabilityId() {
        return this.capabilityId;
    }

    /**
     * Fluent interface to set the capabilityId attribute.
     * 
     * Optional attribute.
     * 
     * @param capabilityId
     *     Optional attribute.
     * 
     */
    public PlatformCapInfo withCapabilityId(Long capabilityId) {
        this.capabilityId = capabilityId;
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the name attribute.
     * Optional attribute.
     * 
     * @param name
     *     Optional attribute.
     * 
     */
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the name attribute.
     * Optional attribute.
     * 
     */
    public String getName() {
        return this.name;
    }

    /**
     * Fluent interface to set the name attribute.
     * 
     * Optional attribute.
     * 
     * @param name
     *     Optional attribute.
     * 
     */
    public PlatformCapInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the node attribute.
     * Optional attribute.
     * 
     * @param node
     *     Optional attribute.
     * 
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the node attribute.
     * Optional attribute.
     * 
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Fluent interface to set the node attribute.
     * 
     * Optional attribute.
     * 
     * @param node
     *     Optional attribute.
     * 
     */
    public PlatformCapInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the supported attribute.
     * Optional attribute.
     * 
     * @param supported
     *     Optional attribute.
     * 
     */
    @Element("supported")
    @Type("string")
    @Optional
    public void setSupported(String supported) {
        this.supported = supported;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the supported attribute.
     * Optional attribute.
     * 
     */
    public String getSupported() {
        return this.supported;
    }

    /**
     * Fluent interface to set the supported attribute.
     * 
     * Optional attribute.
     * 
     * @param supported
     *     Optional attribute.
     * 
     */
    public PlatformCapInfo withSupported(String supported) {
        this.supported = supported;
        return this;
    }

    /**
     * Equality covers all four fields. This matters when records or templates are compared, or
     * when the response list is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof PlatformCapInfo) == false) {
            return false;
        }
        PlatformCapInfo rhs = ((PlatformCapInfo) obj);
        // Nulls compare equal, so two empty templates are equal.
        return new EqualsBuilder()
                .append(this.capabilityId, rhs.capabilityId)
                .append(this.name, rhs.name)
                .append(this.node, rhs.node)
                .append(this.supported, rhs.supported)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields, in the same order, that equals compares.
        return new HashCodeBuilder()
                .append(this.capabilityId)
                .append(this.name)
                .append(this.node)
                .append(this.supported)
                .toHashCode();
    }

}
