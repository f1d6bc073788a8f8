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

/**
 * snapshot-list-info Request object that
 * wraps zapi request '&lt;snapshot-list-info&gt;'.
 *
 *
 * <p>
 * Description:<br>
 *
 * Request that uses input parameters to select a number of different ways to
 * filter the list of returned snapshot information from the volumes of either
 * the storage system, or the vfiler unit. A listing of the snapshots for one,
 * or for all the volumes may be obtained, and optionally a list of the owners
 * who are dependent on the snapshot may also be obtained.
 *
 * </p>
 *
 * <p>
 * The following methods can be used to set values:<br>
 * <ul>
 * <li>public void SnapshotListInfoRequest.setZapi7ModeSnapshot(Boolean
 * zapi7ModeSnapshot)</li>
 * <li>public void SnapshotListInfoRequest.setLunCloneSnapshot(Boolean
 * lunCloneSnapshot)</li>
 * <li>public void SnapshotListInfoRequest.setSnapowners(Boolean snapowners)
 * </li>
 * <li>public void SnapshotListInfoRequest.setTargetName(String targetName)
 * </li>
 * <li>public void SnapshotListInfoRequest.setTargetType(String targetType)
 * </li>
 * <li>public void SnapshotListInfoRequest.setTerse(Boolean terse)</li>
 * <li>public void SnapshotListInfoRequest.setVolume(String volume)</li>
 * </ul>
 * </p>
 *
 * <p>
 * The following methods can be used to get values:<br>
 * <ul>
 * <li>public Boolean SnapshotListInfoRequest.isZapi7ModeSnapshot()</li>
 * <li>public Boolean SnapshotListInfoRequest.isLunCloneSnapshot()</li>
 * <li>public Boolean SnapshotListInfoRequest.isSnapowners()</li>
 * <li>public String SnapshotListInfoRequest.getTargetName()</li>
 * <li>public String SnapshotListInfoRequest.getTargetType()</li>
 * <li>public Boolean SnapshotListInfoRequest.isTerse()</li>
 * <li>public String SnapshotListInfoRequest.getVolume()</li>
 * </ul>
 * </p>
 *
 *
 * @see com.soltevo.ontap.api.snapshot.SnapshotListInfoResponse
 */

@Api("snapshot-list-info")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRFAILINGOVER",
    "EAGGRINSWITCHBACK",
    "EAGGRRELOCATING",
    "EHALTING",
    "EOP_DISALLOWED_DURING_GIVEBACK",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEMOUNTING",
    "EVOLUMEOFFLINE",
    "EVSERVERNOTFOUND"
})
public class SnapshotListInfoRequest implements APIRequest<SnapshotListInfoResponse>, Serializable
{
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // A null Boolean means the element is left out of the request; it is not the same as false,
    // and equals and hashCode tell the two apart.
    private Boolean zapi7ModeSnapshot;

    private Boolean lunCloneSnapshot;

    private Boolean snapowners;

    // Free-form name passed through as is; no check on emptiness or format is made here.
    private String targetName;

    // Marked @Internable, unlike the other inputs, so it is the one field the mapping layer may
    // intern as a shared string value.
    private String targetType;

    private Boolean terse;

    // Null or unset asks for snapshots of all volumes, as the accessor comments say; an empty
    // string is sent as a value and is not treated as null here.
    private String volume;

    /**
     * Data ONTAP 7-Mode snapshot or not<br>
     * Setter to set value 'is-7-mode-snapshot' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param zapi7ModeSnapshot
     *            contains data type: boolean
     */

    @Input("is-7-mode-snapshot")
    @Type("boolean")
    @Optional
    public void setZapi7ModeSnapshot( Boolean zapi7ModeSnapshot )
    {
        // Stored by reference with no validation; every input on this request is @Optional, so an
        // instance with all fields null is a valid request.
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
    }

    /**
     * Data ONTAP 7-Mode snapshot or not<br>
     * Getter to get value 'is-7-mode-snapshot' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isZapi7ModeSnapshot(  )
    {
        return zapi7ModeSnapshot;
    }

    /**
     * Data ONTAP 7-Mode snapshot or not<br>
     * Chaining setter to set value 'is-7-mode-snapshot' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param zapi7ModeSnapshot
     *            contains data type: boolean
     */
    public SnapshotListInfoRequest withZapi7ModeSnapshot( Boolean zapi7ModeSnapshot )
    {
        // Returns this so calls can be chained; it has the same effect as the plain setter, which
        // returns void.
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
        return this;
    }

    /**
     * Lun clone snapshot or not<br>
     * Setter to set value 'lun-clone-snapshot' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param lunCloneSnapshot
     *            contains data type: boolean
     */

    @Input("lun-clone-snapshot")
    @Type("boolean")
    @Optional
    public void setLunCloneSnapshot( Boolean lunCloneSnapshot )
    {
        this.lunCloneSnapshot = lunCloneSnapshot;
    }

    /**
     * Lun clone snapshot or not<br>
     * Getter to get value 'lun-clone-snapshot' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isLunCloneSnapshot(  )
    {
        return lunCloneSnapshot;
    }

    /**
     * Lun clone snapshot or not<br>
     * Chaining setter to set value 'lun-clone-snapshot' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param lunCloneSnapshot
     *            contains data type: boolean
     */
    public SnapshotListInfoRequest withLunCloneSnapshot( Boolean lunCloneSnapshot )
    {
        this.lunCloneSnapshot = lunCloneSnapshot;
        return this;
    }

    /**
     * Snapowners flag<br>
     * Setter to set value 'snapowners' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param snapowners
     *            contains data type: boolean
     */

    @Input("snapowners")
    @Type("boolean")
    @Optional
    public void setSnapowners( Boolean snapowners )
    {
        this.snapowners = snapowners;
    }

    /**
     * Snapowners flag<br>
     * Getter to get value 'snapowners' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isSnapowners(  )
    {
        return snapowners;
    }

    /**
     * Snapowners flag<br>
     * Chaining setter to set value 'snapowners' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param snapowners
     *            contains data type: boolean
     */
    public SnapshotListInfoRequest withSnapowners( Boolean snapowners )
    {
        this.snapowners = snapowners;
        return this;
    }

    /**
     * Target device names, such as volume name, soft lock name, etc<br>
     * Setter to set value 'target-name' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param targetName
     *            contains data type: string
     */

    @Input("target-name")
    @Type("string")
    @Optional
    public void setTargetName( String targetName )
    {
        this.targetName = targetName;
    }

    /**
     * Target device names, such as volume name, soft lock name, etc<br>
     * Getter to get value 'target-name' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getTargetName(  )
    {
        return targetName;
    }

    /**
     * Target device names, such as volume name, soft lock name, etc<br>
     * Chaining setter to set value 'target-name' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param targetName
     *            contains data type: string
     */
    public SnapshotListInfoRequest withTargetName( String targetName )
    {
        this.targetName = targetName;
        return this;
    }

    /**
     * Target device type, such as volume, etc.<br>
     * Setter to set value 'target-type' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param targetType
     *            contains data type: string
     */

    @Input("target-type")
    @Type("string")
    @Optional
    @Internable
    public void setTargetType( String targetType )
    {
        this.targetType = targetType;
    }

    /**
     * Target device type, such as volume, etc.<br>
     * Getter to get value 'target-type' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getTargetType(  )
    {
        return targetType;
    }

    /**
     * Target device type, such as volume, etc.<br>
     * Chaining setter to set value 'target-type' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param targetType
     *            contains data type: string
     */
    public SnapshotListInfoRequest withTargetType( String targetType )
    {
        this.targetType = targetType;
        return this;
    }

    /**
     * Terse snapcap record or not<br>
     * Setter to set value 'terse' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param terse
     *            contains data type: boolean
     */

    @Input("terse")
    @Type("boolean")
    @Optional
    public void setTerse( Boolean terse )
    {
        this.terse = terse;
    }

    /**
     * Terse snapcap record or not<br>
     * Getter to get value 'terse' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isTerse(  )
    {
        return terse;
    }

    /**
     * Terse snapcap record or not<br>
     * Chaining setter to set value 'terse' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param terse
     *            contains data type: boolean
     */
    public SnapshotListInfoRequest withTerse( Boolean terse )
    {
        this.terse = terse;
        return this;
    }

    /**
     * The name of the volume for which to obtain data
     * from. If no name is supplied, then data for all the volumes are obtained.<br>
     * Setter to set value 'volume' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param volume
     *            contains data type: string
     */

    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume( String volume )
    {
        this.volume = volume;
    }

    /**
     * The name of the volume for which to obtain data
     * from. If no name is supplied, then data for all the volumes are obtained.<br>
     * Getter to get value 'volume' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getVolume(  )
    {
        return volume;
    }

    /**
     * The name of the volume for which to obtain data
     * from. If no name is supplied, then data for all the volumes are obtained.<br>
     * Chaining setter to set value 'volume' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param volume
     *            contains data type: string
     */
    public SnapshotListInfoRequest withVolume( String volume )
    {
        this.volume = volume;
        return this;
    }

    // Equality is by value over all seven inputs, so two separately built requests with the same
    // settings compare equal and can serve as map keys.
    @Override
    public boolean equals( final Object obj )
    {
        // Same-instance shortcut before the field-by-field comparison.
        if ( obj == this )
            return true;
        // instanceof also rejects null, and it accepts subclasses, so a subclass that adds fields
        // would still compare equal on these seven alone.
        if ( !( obj instanceof SnapshotListInfoRequest ) )
            return false;

        final SnapshotListInfoRequest that = (SnapshotListInfoRequest) obj;

        // Field order here must stay matched to hashCode so equal objects keep equal hash codes;
        // EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder(  )
         .append( zapi7ModeSnapshot, that.zapi7ModeSnapshot )
         .append( lunCloneSnapshot, that.lunCloneSnapshot )
         .append( snapowners, that.snapowners )
         .append( targetName, that.targetName )
         .append( targetType, that.targetType )
         .append( terse, that.terse )
         .append( volume, that.volume )
         .isEquals(  );
    }

    @Override
    public int hashCode(  )
    {
        // Uses the same fields as equals; changing a field after the request is stored in a
        // hash-based collection makes it unreachable there.
        return new HashCodeBuilder(  )
         .append( zapi7ModeSnapshot )
         .append( lunCloneSnapshot )
         .append( snapowners )
         .append( targetName )
         .append( targetType )
         .append( terse )
         .append( volume )
         .toHashCode(  );
    }

}
