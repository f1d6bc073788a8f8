package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a portset.
 */
@Typedef("portset-info")
public class PortsetInfo implements Serializable {
    /**
     * serialVersionUID.
     */
    private static final long        serialVersionUID = 1L;

    /**
     * Null until set. It is never replaced with an empty list, so callers must tell a missing
     * element from an empty one.
     */
    private List<PortsetIgroup>      portsetIgroups;

    /**
     * Member strings are kept in the order supplied; duplicates are not removed.
     */
    private List<String>             portsetMembers;

    /**
     * Null until set, like every other field here.
     */
    private String                   portsetName;

    private String                   portsetType;

    /**
     * Key of this portset itself, as distinct from the vserver key below.
     */
    private ResourceKey              resourceKey;

    private String                   vserverName;

    private ResourceKey              vserverResourceKey;

    /**
     * Information on the initiator groups bound to this portset. Data ONTAP format: 'portset-igroup'.
     */
    @Element("portset-igroups")
    @Type("portset-igroup[]")
    public void setPortsetIgroups(final List<PortsetIgroup> portsetIgroups) {
        // Stores the caller's list by reference, so later changes to that list show through this
        // object and its equals and hashCode.
        this.portsetIgroups = portsetIgroups;
    }

    /**
     * Get portset-igroups value.
     * <p>
     * Information on the initiator groups bound to this portset. Data ONTAP format: 'portset-igroup'.
     *
     * @return value
     */
    public List<PortsetIgroup> getPortsetIgroups() {
        return this.portsetIgroups;
    }

    /**
     * Set portset-igroups value. Fluid interface.
     * <p>
     * Information on the initiator groups bound to this portset. Data ONTAP format: 'portset-igroup'.
     *
     * @param portsetIgroups
     *            Information on the initiator groups bound to this portset.
     *            Data ONTAP format: 'portset-igroup'.
     * @return this object with this property set
     */
    public PortsetInfo withPortsetIgroups(final List<PortsetIgroup> portsetIgroups) {
        // Shares the given list by reference, unlike the varargs overload below.
        setPortsetIgroups(portsetIgroups);
        return this;
    }

    /**
     * Set portset-igroups value. Fluid interface.
     * <p>
     * Information on the initiator groups bound to this portset. Data ONTAP format: 'portset-igroup'.
     *
     * @param portsetIgroups
     *            Information on the initiator groups bound to this portset.
     *            Data ONTAP format: 'portset-igroup'.
     * @return this object with this property set
     */
    public PortsetInfo withPortsetIgroups(final PortsetIgroup... portsetIgroups) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array;
        // the copy can grow and is not tied to the caller's array. Passing no arguments gives an
        // empty list, not null.
        setPortsetIgroups(new ArrayList<>(Arrays.asList(portsetIgroups)));
        return this;
    }

    /**
     * The member list that belongs to this portset. Data ONTAP format: 'portset-member'.
     */
    @Element("portset-members")
    @Type("portset-member[]")
    public void setPortsetMembers(final List<String> portsetMembers) {
        // Stores the caller's list by reference, with no copy.
        this.portsetMembers = portsetMembers;
    }

    /**
     * Get portset-members value.
     * <p>
     * The member list that belongs to this portset. Data ONTAP format: 'portset-member'.
     *
     * @return value
     */
    public List<String> getPortsetMembers() {
        return this.portsetMembers;
    }

    /**
     * Set portset-members value. Fluid interface.
     * <p>
     * The member list that belongs to this portset. Data ONTAP format: 'portset-member'.
     *
     * @param portsetMembers
     *            The member list that belongs to this portset. Data ONTAP
     *            format: 'portset-member'.
     * @return this object with this property set
     */
    public PortsetInfo withPortsetMembers(final List<String> portsetMembers) {
        // Shares the given list by reference, unlike the varargs overload below.
        setPortsetMembers(portsetMembers);
        return this;
    }

    /**
     * Set portset-members value. Fluid interface.
     * <p>
     * The member list that belongs to this portset. Data ONTAP format: 'portset-member'.
     *
     * @param portsetMembers
     *            The member list that belongs to this portset. Data ONTAP
     *            format: 'portset-member'.
     * @return this object with this property set
     */
    public PortsetInfo withPortsetMembers(final String... portsetMembers) {
        // Copies into a growable ArrayList, so a zero-argument call yields an empty list rather
        // than null.
        setPortsetMembers(new ArrayList<>(Arrays.asList(portsetMembers)));
        return this;
    }

    /**
     * The name of the portset. Data ONTAP format: 'obj-name'.
     */
    @Element("portset-name")
    @Type("obj-name")
    public void setPortsetName(final String portsetName) {
        this.portsetName = portsetName;
    }

    /**
     * Get portset-name value.
     * <p>
     * The name of the portset. Data ONTAP format: 'obj-name'.
     *
     * @return value
     */
    public String getPortsetName() {
        return this.portsetName;
    }

    /**
     * Set portset-name value. Fluid interface.
     * <p>
     * The name of the portset. Data ONTAP format: 'obj-name'.
     *
     * @param portsetName
     *            The name of the portset. Data ONTAP format: 'obj-name'.
     * @return this object with this property set
     */
    public PortsetInfo withPortsetName(final String portsetName) {
        setPortsetName(portsetName);
        return this;
    }

    /**
     * The type of the portset. Data ONTAP format: 'string'.
     */
    @Element("portset-type")
    @Type("string")
    public void setPortsetType(final String portsetType) {
        this.portsetType = portsetType;
    }

    /**
     * Get portset-type value.
     * <p>
     * The type of the portset. Data ONTAP format: 'string'.
     *
     * @return value
     */
    public String getPortsetType() {
        return this.portsetType;
    }

    /**
     * Set portset-type value. Fluid interface.
     * <p>
     * The type of the portset. Data ONTAP format: 'string'.
     *
     * @param portsetType
     *            The type of the portset. Data ONTAP format: 'string'.
     * @return this object with this property set
     */
    public PortsetInfo withPortsetType(final String portsetType) {
        setPortsetType(portsetType);
        return this;
    }

    /**
     * The resource key of this portset. Data ONTAP format: 'resource-key'.
     */
    @Element("resource-key")
    @Type("resource-key")
    public void setResourceKey(final ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }

    /**
     * Get resource-key value.
     * <p>
     * The resource key of this portset. Data ONTAP format: 'resource-key'.
     *
     * @return value
     */
    public ResourceKey getResourceKey() {
        return this.resourceKey;
    }

    /**
     * Set resource-key value. Fluid interface.
     * <p>
     * The resource key of this portset. Data ONTAP format: 'resource-key'.
     *
     * @param resourceKey
     *            The resource key of this portset. Data ONTAP format:
     *            'resource-key'.
     * @return this object with this property set
     */
    public PortsetInfo withResourceKey(final ResourceKey resourceKey) {
        setResourceKey(resourceKey);
        return this;
    }

    /**
     * The name of the vserver. Data ONTAP format: 'obj-name'.
     */
    @Element("vserver-name")
    @Type("obj-name")
    public void setVserverName(final String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * Get vserver-name value.
     * <p>
     * The name of the vserver. Data ONTAP format: 'obj-name'.
     *
     * @return value
     */
    public String getVserverName() {
        return this.vserverName;
    }

    /**
     * Set vserver-name value. Fluid interface.
     * <p>
     * The name of the vserver. Data ONTAP format: 'obj-name'.
     *
     * @param vserverName
     *            The name of the vserver. Data ONTAP format: 'obj-name'.
     * @return this object with this property set
     */
    public PortsetInfo withVserverName(final String vserverName) {
        setVserverName(vserverName);
        return this;
    }

    /**
     * The resource key of the vserver. Data ONTAP format: 'resource-key'.
     */
    @Element("vserver-resource-key")
    @Type("resource-key")
    public void setVserverResourceKey(final ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    /**
     * Get vserver-resource-key value.
     * <p>
     * The resource key of the vserver. Data ONTAP format: 'resource-key'.
     *
     * @return value
     */
    public ResourceKey getVserverResourceKey() {
        return this.vserverResourceKey;
    }

    /**
     * Set vserver-resource-key value. Fluid interface.
     * <p>
     * The resource key of the vserver. Data ONTAP format: 'resource-key'.
     *
     * @param vserverResourceKey
     *            The resource key of the vserver. Data ONTAP format:
     *            'resource-key'.
     * @return this object with this property set
     */
    public PortsetInfo withVserverResourceKey(final ResourceKey vserverResourceKey) {
        setVserverResourceKey(vserverResourceKey);
        return this;
    }

    /**
     * Determines if the parameter "obj" is logically equal to this object.
     * @param obj The object this object should be compared to for equality
     * @return "true" if "obj" is an instance of PortsetInfo
     * and all existing fields are equal
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetInfo)) {
            return false;
        }
        PortsetInfo that = (PortsetInfo) obj;
        // Lists are compared with List.equals, so member order matters: the same igroups in a
        // different order are not equal.
        return new EqualsBuilder().append(this.portsetIgroups, that.portsetIgroups).append(this.portsetMembers,
                that.portsetMembers).append(this.portsetName, that.portsetName).append(this.portsetType,
                that.portsetType).append(this.resourceKey, that.resourceKey).append(this.vserverName, that.vserverName)
                .append(this.vserverResourceKey, that.vserverResourceKey).isEquals();
    }

    /** @return a hash code for this object */
    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals. A list that changes after the
        // object is put in a hash set changes this value.
        return new HashCodeBuilder().append(this.portsetIgroups).append(this.portsetMembers).append(this.portsetName)
                .append(this.portsetType).append(this.resourceKey).append(this.vserverName).append(this.vserverResourceKey)
                .toHashCode();
    }

}
