/*
 * Holds the inputs of the av-set-version-info call as six string fields. Each field is written
 * through a setter that carries its wire name and type annotations, or through a with-method that
 * returns the same request for chaining, and is read back through a getter. equals and hashCode
 * both cover all six fields and treat nulls as equal, so two requests built with the same values
 * match. The class is paired with AvSetVersionInfoResponse through the APIRequest type parameter.
 */
package com.soltevo.ontap.api.antivirus;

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
 * 
 *           Sets the current version of scan-engine and 
 *           signature files.  
 *         
 */
@Api("av-set-version-info")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY", "EVERSION_EXISTS", "EVERSION_INVALIDRANGE"})
public class AvSetVersionInfoRequest implements APIRequest<AvSetVersionInfoResponse>, Serializable
{
    // Changing this value makes Java serialization reject streams written with the old value.
    private static final long serialVersionUID = 1L;

    // Sent as cluster-version; of the six inputs, only this setter lacks the @Optional marker.
    private String clusterVersion;

    /**
     *   Current Cluster Version
     */
    @Input("cluster-version")
    @Type("string")
    public void setClusterVersion(String clusterVersion)
    {
        this.clusterVersion = clusterVersion;
    }

    /**
     *   Current Cluster Version
     */
    public String getClusterVersion()
    {
        return clusterVersion;
    }

    /**
     *   Current Cluster Version
     */
    public AvSetVersionInfoRequest withClusterVersion(String clusterVersion)
    {
        this.clusterVersion = clusterVersion;
        // Returns this, so a chain such as withClusterVersion(a).withVirusPatternVersion(b) fills
        // one object; every with-method changes and returns the receiver, not a copy.
        return this;
    }

    // Of the six inputs, only this setter carries @Internable.
    private String componentUpdated;

    /**
     *       Component that is being updated.
     */
    @Input("component-updated")
    @Type("string")
    @Optional
    @Internable
    public void setComponentUpdated(String componentUpdated)
    {
        this.componentUpdated = componentUpdated;
    }

    /**
     *       Component that is being updated.
     */
    public String getComponentUpdated()
    {
        return componentUpdated;
    }

    /**
     *       Component that is being updated.
     */
    public AvSetVersionInfoRequest withComponentUpdated(String componentUpdated)
    {
        this.componentUpdated = componentUpdated;
        return this;
    }

    // Every version field is a free-form string; nothing in this class checks its format, range or
    // ordering, so values pass through exactly as given, null included.
    private String spywarePatternVersion;

    /**
     *       Spyware pattern version to be set.
     */
    @Input("spyware-pattern-version")
    @Type("string")
    @Optional
    public void setSpywarePatternVersion(String spywarePatternVersion)
    {
        this.spywarePatternVersion = spywarePatternVersion;
    }

    /**
     *       Spyware pattern version to be set.
     */
    public String getSpywarePatternVersion()
    {
        return spywarePatternVersion;
    }

    /**
     *       Spyware pattern version to be set.
     */
    public AvSetVersionInfoRequest withSpywarePatternVersion(String spywarePatternVersion)
    {
        this.spywarePatternVersion = spywarePatternVersion;
        return this;
    }

    private String virusPatternVersion;

    /**
     *       Antivirus pattern version to set.
     */
    @Input("virus-pattern-version")
    @Type("string")
    @Optional
    public void setVirusPatternVersion(String virusPatternVersion)
    {
        this.virusPatternVersion = virusPatternVersion;
    }

    /**
     *       Antivirus pattern version to set.
     */
    public String getVirusPatternVersion()
    {
        return virusPatternVersion;
    }

    /**
     *       Antivirus pattern version to set.
     */
    public AvSetVersionInfoRequest withVirusPatternVersion(String virusPatternVersion)
    {
        this.virusPatternVersion = virusPatternVersion;
        return this;
    }

    // The 32-bit and 64-bit VSAPI versions are separate fields; setting one leaves the other
    // unchanged, and it stays null if never set.
    private String vsapi32BitVersion;

    /**
     *       VSAPI version to be set.
     */
    @Input("vsapi-32-bit-version")
    @Type("string")
    @Optional
    public void setVsapi32BitVersion(String vsapi32BitVersion)
    {
        this.vsapi32BitVersion = vsapi32BitVersion;
    }

    /**
     *       VSAPI version to be set.
     */
    public String getVsapi32BitVersion()
    {
        return vsapi32BitVersion;
    }

    /**
     *       VSAPI version to be set.
     */
    public AvSetVersionInfoRequest withVsapi32BitVersion(String vsapi32BitVersion)
    {
        this.vsapi32BitVersion = vsapi32BitVersion;
        return this;
    }

    private String vsapi64BitVersion;

    /**
     *     VSAPI 64-bit version to be set.
     */
    @Input("vsapi-64-bit-version")
    @Type("string")
    @Optional
    public void setVsapi64BitVersion(String vsapi64BitVersion)
    {
        this.vsapi64BitVersion = vsapi64BitVersion;
    }

    /**
     *     VSAPI 64-bit version to be set.
     */
    public String getVsapi64BitVersion()
    {
        return vsapi64BitVersion;
    }

    /**
     *     VSAPI 64-bit version to be set.
     */
    public AvSetVersionInfoRequest withVsapi64BitVersion(String vsapi64BitVersion)
    {
        this.vsapi64BitVersion = vsapi64BitVersion;
        return this;
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        // instanceof also accepts subclasses and returns false for null, so equals(null) is false.
        if (!(obj instanceof AvSetVersionInfoRequest))
            return false;

        AvSetVersionInfoRequest other = (AvSetVersionInfoRequest)obj;
        // Compares all six fields with null-safe equality, so two requests with the same fields
        // left unset are equal; a field added to the class has to be appended both here and in
        // hashCode to keep the two consistent.
        return new EqualsBuilder()
            .append(clusterVersion, other.clusterVersion)
            .append(componentUpdated, other.componentUpdated)
            .append(spywarePatternVersion, other.spywarePatternVersion)
            .append(virusPatternVersion, other.virusPatternVersion)
            .append(vsapi32BitVersion, other.vsapi32BitVersion)
            .append(vsapi64BitVersion, other.vsapi64BitVersion)
            .isEquals();
    }

    public int hashCode()
    {
        // Appends the same fields as equals, so equal requests always hash alike; a null field
        // contributes a fixed amount rather than failing.
        return new HashCodeBuilder()
            .append(clusterVersion)
            .append(componentUpdated)
            .append(spywarePatternVersion)
            .append(virusPatternVersion)
            .append(vsapi32BitVersion)
            .append(vsapi64BitVersion)
            .toHashCode();
    }
}
