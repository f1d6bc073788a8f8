/*
 * Builds the "snapshot-multicreate" request, which carries one snapshot name, a list of volume
 * names and an optional cleanup flag. The setter annotations map these fields to the "snapshot",
 * "volume-names" and "cleanup" input elements; only cleanup carries @Optional. Each field can be
 * set with a plain setter or with a with-method that returns this, so a whole request can be built
 * in one expression. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-multicreate")
@Family({
        "ontap-c",
        "ontap-vserver",
        "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGRRELOCATING",
        "EINVALIDINPUTERROR",
        "ENOMORESNAPS",
        "EOBJECTNOTFOUND",
        "EONTAPI_EAGAIN",
        "EONTAPI_EINVAL",
        "EONTAPI_ENOMEM",
        "EONTAPI_ENOSPCSNAP",
        "EONTAPI_EPERM",
        "EONTAPI_EROFS",
        "EONTAPI_EWORMNOCLOCK",
        "EONTAPI_EWORMPERIOD",
        "EOPNOTSUPPORTED",
        "ESNAPSHOTEXISTS",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEMOUNTING",
        "EVOLUMENOTONLINE",
        "EVOLUMEOFFLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERNOTFOUND"
})
public class SnapshotMulticreateRequest implements APIRequest<SnapshotMulticreateResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    // Instance variables

    private Boolean cleanup;
    // Sent as the "snapshot" input, a single string rather than a list.
    private String snapshot;
    // Sent as "volume-names", with each element typed as volume-name.
    private List<String> volumeNames;

    /**
     * <p>Gets the value of field 'cleanup'.</p>
     */
    public Boolean isCleanup()
    {
        return cleanup;
    }

    /**
     * <p>Sets the value of field 'cleanup'.</p>
     *
     * @param cleanup the value of field 'cleanup'.
     */
    @Input("cleanup")
    @Type("boolean")
    @Optional
    public void setCleanup(Boolean cleanup)
    {
        this.cleanup = cleanup;
    }

    // Returning this lets calls chain, for example new
    // SnapshotMulticreateRequest().withSnapshot("s1").withVolumeNames("v1", "v2").
    public SnapshotMulticreateRequest withCleanup(Boolean cleanup)
    {
        this.cleanup = cleanup;
        return this;
    }

    /**
     * <p>Gets the value of field 'snapshot'.</p>
     */
    public String getSnapshot()
    {
        return snapshot;
    }

    /**
     * <p>Sets the value of field 'snapshot'.</p>
     *
     * @param snapshot the value of field 'snapshot'.
     */
    @Input("snapshot")
    @Type("string")
    // Required content.
    public void setSnapshot(String snapshot)
    {
        this.snapshot = snapshot;
    }

    public SnapshotMulticreateRequest withSnapshot(String snapshot)
    {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * <p>Gets the value of field 'volumeNames'.</p>
     */
    public List<String> getVolumeNames()
    {
        return volumeNames;
    }

    /**
     * <p>Sets the value of field 'volumeNames'.</p>
     *
     * @param volumeNames the value of field 'volumeNames'.
     */
    @Input("volume-names")
    @Type("volume-name[]")
    // Required content.
    public void setVolumeNames(List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
    }

    // Stores the caller's list by reference, so later edits to that list change this request's
    // equals and hashCode results.
    public SnapshotMulticreateRequest withVolumeNames(List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
        return this;
    }

    public SnapshotMulticreateRequest withVolumeNames(String... volumeNames)
    {
        // Copies the arguments into a new ArrayList: withVolumeNames("v1", "v2") gives a
        // two-element list that can still be added to. A null array makes Arrays.asList throw
        // NullPointerException.
        this.volumeNames = new ArrayList<>(Arrays.asList(volumeNames));
        return this;
    }

    // Method to check for class equality.

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof SnapshotMulticreateRequest))
        {
            return false;
        }

        SnapshotMulticreateRequest that = (SnapshotMulticreateRequest) obj;

        // Volume names are compared with List.equals, so ["a", "b"] and ["b", "a"] make two
        // requests unequal even with the same snapshot and cleanup.
        return new EqualsBuilder().append(this.cleanup, that.cleanup).append(this.snapshot, that.snapshot).append(this.volumeNames, that.volumeNames).isEquals();
    }

    // Method to return the hash code.

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so requests that are equal always
        // share a hash code.
        return new HashCodeBuilder().append(this.cleanup).append(this.snapshot).append(this.volumeNames).toHashCode();
    }
}
