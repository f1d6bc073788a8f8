/*
 * Describes one LUN group in a provisioning result: a context string, a group name and the list of
 * LUN paths in it. The setter and the list-taking with-method keep the caller's list object
 * itself, so later edits to that list show through this instance. The varargs with-method instead
 * builds a fresh ArrayList from its arguments. equals and hashCode cover context, luns and name
 * together.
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

@Typedef("application-provisioning-lun-group-result-info")
public class ApplicationProvisioningLunGroupResultInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String context;

    @Element("context")
    @Type("string")
    @Optional
    public void setContext(String typedefValue)
    {
        this.context = typedefValue;
    }

    public String getContext()
    {
        return context;
    }

    public ApplicationProvisioningLunGroupResultInfo withContext(String typedefValue)
    {
        this.context = typedefValue;
        return this;
    }

    /**
     * Stays null until set, and null and an empty list are not equal under equals.
     */
    private List<String> luns;

    @Element("luns")
    @Type("lun-path[]")
    @Optional
    public void setLuns(List<String> typedefValue)
    {
        // Keeps the reference passed in rather than a copy.
        this.luns = typedefValue;
    }

    public List<String> getLuns()
    {
        return luns;
    }

    public ApplicationProvisioningLunGroupResultInfo withLuns(List<String> typedefValue)
    {
        this.luns = typedefValue;
        return this;
    }

    /**
     * Lets a caller write withLuns("a") or withLuns("a", "b"); Arrays.asList gives a fixed-size
     * view, so it is copied into an ArrayList to allow later add or remove. Calling withLuns()
     * with no arguments yields an empty list, not null.
     */
    public /* Trick so that a list of one item can be specified as a single scalar value instead of a list */
    ApplicationProvisioningLunGroupResultInfo withLuns(String... typedefValue)
    {
        this.luns = new ArrayList<>(Arrays.asList(typedefValue));
        return this;
    }

    private String name;

    @Element("name")
    @Type("string")
    @Optional
    public void setName(String typedefValue)
    {
        this.name = typedefValue;
    }

    public String getName()
    {
        return name;
    }

    public ApplicationProvisioningLunGroupResultInfo withName(String typedefValue)
    {
        this.name = typedefValue;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningLunGroupResultInfo)) {
          return false;
        }

        ApplicationProvisioningLunGroupResultInfo rhs = (ApplicationProvisioningLunGroupResultInfo) obj;

        // Lists are compared with List.equals, which is order-sensitive: paths [a, b] and [b, a]
        // make the two objects unequal.
        return new EqualsBuilder().append(this.context, rhs.context)
            .append(this.luns, rhs.luns)
            .append(this.name, rhs.name)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(context)
                                    .append(luns)
                                    .append(name)
                                    .toHashCode();
    }
}
