package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * snapshot-list-info Response object that
 * wraps zapi response '&lt;snapshot-list-info&gt;'.
 *
 *
 * <p>
 * Description:<br>
 *
 * snapshot-list-info response object.
 *
 * </p>
 *
 * <p>
 * The following methods can be used to set values:<br>
 * <ul>
 * <li>public void SnapshotListInfoResponse.setSnapshots(List
 * &lt;SnapshotInfo&gt; snapshots)</li>
 * </ul>
 * </p>
 *
 * <p>
 * The following methods can be used to get values:<br>
 * <ul>
 * <li>public List&lt;SnapshotInfo&gt; SnapshotListInfoResponse.getSnapshots()
 * </li>
 * </ul>
 * </p>
 *
 *
 * @see com.soltevo.ontap.api.snapshot.SnapshotListInfoRequest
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
public class SnapshotListInfoResponse implements APIResponse<SnapshotListInfoRequest>, Serializable
{
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // Null means the response carried no snapshots element, which is distinct from an empty list;
    // callers must check for null before iterating.
    private List<SnapshotInfo> snapshots;

    /**
     * List of snapshots<br>
     * Setter to set value 'snapshots' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param snapshots
     *            contains data type: SnapshotInfo[]
     */

    @Output("snapshots")
    @Type("snapshot-info[]")
    @Optional
    public void setSnapshots( List<SnapshotInfo> snapshots )
    {
        // The caller's list is kept, not copied, so later changes to it show through this response
        // and its hash code.
        this.snapshots = snapshots;
    }

    /**
     * List of snapshots<br>
     * Getter to get value 'snapshots' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @return
     *         contains data type: SnapshotInfo[]
     */
    public List<SnapshotInfo> getSnapshots(  )
    {
        return snapshots;
    }

    /**
     * List of snapshots<br>
     * Chaining setter to set value 'snapshots' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param snapshots
     *            contains data type: SnapshotInfo[]
     */
    public SnapshotListInfoResponse withSnapshots( List<SnapshotInfo> snapshots )
    {
        this.snapshots = snapshots;
        return this;
    }

    /**
     * List of snapshots<br>
     * Chaining setter to set value 'snapshots' of class 'snapshot-list-info',
     * refer to interface (api) 'snapshot-list-info' for more details
     *
     * @param snapshots
     *            contains data type: SnapshotInfo[]
     */
    public SnapshotListInfoResponse withSnapshots( SnapshotInfo... snapshots )
    {
        // The varargs form copies into a new ArrayList, so the result can grow, unlike the
        // fixed-size view Arrays.asList gives; passing a null array throws NullPointerException.
        this.snapshots = new ArrayList<SnapshotInfo>( Arrays.asList( snapshots ) );
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
            return true;
        if ( !( obj instanceof SnapshotListInfoResponse ) )
            return false;

        final SnapshotListInfoResponse that = (SnapshotListInfoResponse) obj;

        // List equality is order-sensitive, so the same snapshots in a different order make two
        // responses unequal.
        return new EqualsBuilder(  )
         .append( snapshots, that.snapshots )
         .isEquals(  );
    }

    @Override
    public int hashCode(  )
    {
        return new HashCodeBuilder(  )
         .append( snapshots )
         .toHashCode(  );
    }

}
