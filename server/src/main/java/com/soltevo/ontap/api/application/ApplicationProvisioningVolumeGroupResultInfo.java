/*
 * Describes one volume group in a provisioning result: a group name and the names of the volumes
 * in it. The setter and the list-taking with-method keep the caller's list object itself, while
 * the varargs with-method copies its arguments into a new ArrayList. equals and hashCode cover
 * both fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-provisioning-volume-group-result-info")
public class ApplicationProvisioningVolumeGroupResultInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String group;

    @Element("group")
    @Type("string")
    @Optional
    public void setGroup(String typedefValue)
    {
        this.group = typedefValue;
    }

    public String getGroup()
    {
        return group;
    }

    public ApplicationProvisioningVolumeGroupResultInfo withGroup(String typedefValue)
    {
        this.group = typedefValue;
        return this;
    }

    /**
     * Null until set; null and an empty list compare unequal.
     */
    private List<String> volumes;

    @Element("volumes")
    @Type("volume-name[]")
    @Optional
    public void setVolumes(List<String> typedefValue)
    {
        this.volumes = typedefValue;
    }

    public List<String> getVolumes()
    {
        return volumes;
    }

    public ApplicationProvisioningVolumeGroupResultInfo withVolumes(List<String> typedefValue)
    {
        this.volumes = typedefValue;
        return this;
    }

    /**
     * withVolumes("v1") becomes a one-element ArrayList; a call with no arguments gives an empty
     * list rather than null.
     */
    public /* Trick so that a list of one item can be specified as a single scalar value instead of a list */
    ApplicationProvisioningVolumeGroupResultInfo withVolumes(String... typedefValue)
    {
        this.volumes = new ArrayList<>(Arrays.asList(typedefValue));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningVolumeGroupResultInfo)) {
          return false;
        }

        ApplicationProvisioningVolumeGroupResultInfo rhs = (ApplicationProvisioningVolumeGroupResultInfo) obj;

        // The volume lists are compared in order, so ["v1", "v2"] and ["v2", "v1"] make two
        // otherwise identical groups unequal.
        return new EqualsBuilder().append(this.group, rhs.group)
            .append(this.volumes, rhs.volumes)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields as equals, so equal groups produce the same hash code.
        return new HashCodeBuilder().append(group)
                                    .append(volumes)
                                    .toHashCode();
    }
}
