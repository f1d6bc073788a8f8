package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-list-info")
@Family({
        "ontap-c",
        "ontap-vserver",
        "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEMOUNTING",
        "EVOLUMEOFFLINE",
        "EVSERVERNOTFOUND"
})
public class SnapshotListInfoRequest implements APIRequest<SnapshotListInfoResponse>, Serializable
{

    // Bump this if fields change in a way that breaks deserializing instances written by an older
    // build.
    private static final long serialVersionUID = 1L;

    // Instance variables

    private Boolean zapi7ModeSnapshot;
    // All flags are boxed Booleans so null can mean "not sent", distinct from an explicit false.
    private Boolean lunCloneSnapshot;
    private Boolean snapowners;
    private String targetName;
    private String targetType;
    private Boolean terse;
    private String volume;

    /**
     * <p>Gets the value of field 'zapi7ModeSnapshot'.</p>
     */
    public Boolean isZapi7ModeSnapshot()
    {
        // Returns the boxed value; callers unboxing it directly get a NullPointerException when
        // the field was never set.
        return zapi7ModeSnapshot;
    }

    /**
     * <p>Sets the value of field 'zapi7ModeSnapshot'.</p>
     *
     * @param zapi7ModeSnapshot the value of field 'zapi7ModeSnapshot'.
     */
    @Input("is-7-mode-snapshot")
    @Type("boolean")
    @Optional
    public void setZapi7ModeSnapshot(Boolean zapi7ModeSnapshot)
    {
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
    }

    // Fluent form of the setter; returns this instance, not a copy, so chained calls mutate the
    // same request.
    public SnapshotListInfoRequest withZapi7ModeSnapshot(Boolean zapi7ModeSnapshot)
    {
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
        return this;
    }

    /**
     * <p>Gets the value of field 'lunCloneSnapshot'.</p>
     */
    public Boolean isLunCloneSnapshot()
    {
        return lunCloneSnapshot;
    }

    /**
     * <p>Sets the value of field 'lunCloneSnapshot'.</p>
     *
     * @param lunCloneSnapshot the value of field 'lunCloneSnapshot'.
     */
    @Input("lun-clone-snapshot")
    @Type("boolean")
    @Optional
    public void setLunCloneSnapshot(Boolean lunCloneSnapshot)
    {
        this.lunCloneSnapshot = lunCloneSnapshot;
    }

    public SnapshotListInfoRequest withLunCloneSnapshot(Boolean lunCloneSnapshot)
    {
        this.lunCloneSnapshot = lunCloneSnapshot;
        return this;
    }

    /**
     * <p>Gets the value of field 'snapowners'.</p>
     */
    public Boolean isSnapowners()
    {
        return snapowners;
    }

    /**
     * <p>Sets the value of field 'snapowners'.</p>
     *
     * @param snapowners the value of field 'snapowners'.
     */
    @Input("snapowners")
    @Type("boolean")
    @Optional
    public void setSnapowners(Boolean snapowners)
    {
        this.snapowners = snapowners;
    }

    public SnapshotListInfoRequest withSnapowners(Boolean snapowners)
    {
        this.snapowners = snapowners;
        return this;
    }

    /**
     * <p>Gets the value of field 'targetName'.</p>
     */
    public String getTargetName()
    {
        return targetName;
    }

    /**
     * <p>Sets the value of field 'targetName'.</p>
     *
     * @param targetName the value of field 'targetName'.
     */
    @Input("target-name")
    @Type("string")
    @Optional
    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public SnapshotListInfoRequest withTargetName(String targetName)
    {
        this.targetName = targetName;
        return this;
    }

    /**
     * <p>Gets the value of field 'targetType'.</p>
     */
    public String getTargetType()
    {
        return targetType;
    }

    /**
     * <p>Sets the value of field 'targetType'.</p>
     *
     * @param targetType the value of field 'targetType'.
     */
    @Input("target-type")
    @Type("string")
    @Optional
    @Internable
    public void setTargetType(String targetType)
    {
        // Marked @Internable, unlike the other string inputs here; keep that annotation if the
        // field is renamed.
        this.targetType = targetType;
    }

    public SnapshotListInfoRequest withTargetType(String targetType)
    {
        this.targetType = targetType;
        return this;
    }

    /**
     * <p>Gets the value of field 'terse'.</p>
     */
    public Boolean isTerse()
    {
        return terse;
    }

    /**
     * <p>Sets the value of field 'terse'.</p>
     *
     * @param terse the value of field 'terse'.
     */
    @Input("terse")
    @Type("boolean")
    @Optional
    public void setTerse(Boolean terse)
    {
        this.terse = terse;
    }

    public SnapshotListInfoRequest withTerse(Boolean terse)
    {
        this.terse = terse;
        return this;
    }

    /**
     * <p>Gets the value of field 'volume'.</p>
     */
    public String getVolume()
    {
        return volume;
    }

    /**
     * <p>Sets the value of field 'volume'.</p>
     *
     * @param volume the value of field 'volume'.
     */
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume)
    {
        this.volume = volume;
    }

    public SnapshotListInfoRequest withVolume(String volume)
    {
        this.volume = volume;
        return this;
    }

    // Method to check for class equality.

    @Override
    public boolean equals(Object obj)
    {
        // Identity shortcut before the field-by-field comparison.
        if (obj == this)
        {
            return true;
        }

        // instanceof also accepts subclasses and rejects null, so a null argument returns false.
        if (!(obj instanceof SnapshotListInfoRequest))
        {
            return false;
        }

        SnapshotListInfoRequest that = (SnapshotListInfoRequest) obj;

        // Compares all seven fields, null-safe; a field added to the class must be appended here
        // and in hashCode, or equal requests may hash differently.
        return new EqualsBuilder().append(this.zapi7ModeSnapshot, that.zapi7ModeSnapshot).append(this.lunCloneSnapshot, that.lunCloneSnapshot).append(this.snapowners, that.snapowners).append(this.targetName, that.targetName).append(this.targetType, that.targetType).append(this.terse, that.terse).append(this.volume, that.volume).isEquals();
    }

    // Method to return the hash code.

    @Override
    public int hashCode()
    {
        // Must append exactly the fields compared in equals so that equal objects give equal hash
        // codes.
        return new HashCodeBuilder().append(this.zapi7ModeSnapshot).append(this.lunCloneSnapshot).append(this.snapowners).append(this.targetName).append(this.targetType).append(this.terse).append(this.volume).toHashCode();
    }
}
