/*
 * Holds the inputs of the snapmirror-break-async call as a mutable bean and names
 * SnapmirrorBreakAsyncResponse as its response type through the generic parameter. Every field
 * starts null, and a caller fills only the ones it needs, either through the plain setters or by
 * chaining the with methods, which assign the same fields and return this. An endpoint can be
 * given as a combined location string or as separate cluster, Vserver and volume fields, and
 * nothing here checks that the two forms agree. equals and hashCode cover all ten fields, so two
 * requests built from the same values compare equal.
 */
package com.soltevo.ontap.api.snapmirror;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "snapmirror-break-async")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR",
            "EOBJECTNOTFOUND",
            "EVOLUME_TYPE_NOT_SUPPORTED",
            "EVSERVERDR_BREAK_INCOMPLETE",
            "EVSERVERDR_CANNOT_FIND_RELATIONSHIP",
            "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE",
            "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS",
            "EVSERVERDR_DST_IS_NOT_LOCAL",
            "EVSERVERDR_MIRROR_STATUS_DELETING",
            "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED",
            "EVSERVERDR_RELATIONSHIP_MODIFY_FAILED",
            "EVSERVERDR_SNAPNAME_GEN_FAILED",
            "EVSERVERDR_VSERVER_NOT_INITIALIZED",
        }
)
/*
Breaks a SnapMirror relationship asynchronously.
Gives the job ID of the SnapMirror relationship break.
*/
public class SnapmirrorBreakAsyncRequest implements APIRequest<SnapmirrorBreakAsyncResponse>,Serializable {

    // Fixed at 1 so serialized instances keep a stable identity; changing it makes objects written
    // under the old value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    // Boxed Boolean rather than boolean so null can mean the input was never set; equals and
    // hashCode treat null and false as different values.
    private Boolean recover;
    private String restoreDestinationToSnapshot;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

    // The annotations above each setter name the field, its declared type and that it is optional;
    // the setter itself only stores the value and checks neither content nor format.
    @Input(value = "destination-cluster")
    @Type(value = "string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }
    /*
    Cluster where the destination volume resides.
     */
    public String getDestinationCluster() {
        return destinationCluster;
    }
    // Makes the same assignment as the setter but returns this so calls chain, e.g. new
    // SnapmirrorBreakAsyncRequest().withDestinationVserver(a).withDestinationVolume(b); this
    // variant carries no input annotations, and whichever of the two writes last wins.
    public SnapmirrorBreakAsyncRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    // The location string is stored as given and is not parsed into cluster, Vserver or volume
    // here, so it stays independent of the separate endpoint fields.
    @Input(value = "destination-location")
    @Type(value = "string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    /*
    The destination endpoint, in <volume>, <vserver>:<volume>, or <cluster>://<vserver>/<volume> format.
     */
    public String getDestinationLocation() {
        return destinationLocation;
    }
    public SnapmirrorBreakAsyncRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @Input(value = "destination-volume")
    @Type(value = "string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }
    /*
    The destination volume name.
     */
    public String getDestinationVolume() {
        return destinationVolume;
    }
    public SnapmirrorBreakAsyncRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    @Input(value = "destination-vserver")
    @Type(value = "string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }
    /*
    The destination Vserver name.
     */
    public String getDestinationVserver() {
        return destinationVserver;
    }
    public SnapmirrorBreakAsyncRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    // Declared boolean and optional, so leaving the field null is a distinct state from setting it
    // to false.
    @Input(value = "recover")
    @Type(value = "boolean")
    @Optional
    public void setRecover(Boolean recover) {
        this.recover = recover;
    }
    /*
    Enables recovery of data.
     */
    public Boolean isRecover() {
        return recover;
    }
    public SnapmirrorBreakAsyncRequest withRecover(Boolean recover) {
        this.recover = recover;
        return this;
    }

    // Holds only a Snapshot copy name; this class does not check that such a copy exists.
    @Input(value = "restore-destination-to-snapshot")
    @Type(value = "string")
    @Optional
    public void setRestoreDestinationToSnapshot(String restoreDestinationToSnapshot) {
        this.restoreDestinationToSnapshot = restoreDestinationToSnapshot;
    }
    /*
    Specifies the name of the common Snapshot copy to which the active file system of the destination is to be restored during
    SnapMirror break operation.
     */
    public String getRestoreDestinationToSnapshot() {
        return restoreDestinationToSnapshot;
    }
    public SnapmirrorBreakAsyncRequest withRestoreDestinationToSnapshot(String restoreDestinationToSnapshot) {
        this.restoreDestinationToSnapshot = restoreDestinationToSnapshot;
        return this;
    }

    @Input(value = "source-cluster")
    @Type(value = "string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }
    /*
    Cluster where the source volume resides.
     */
    public String getSourceCluster() {
        return sourceCluster;
    }
    public SnapmirrorBreakAsyncRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    @Input(value = "source-location")
    @Type(value = "string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    /*
    The source endpoint, in <volume>, <vserver>:<volume>, or <cluster>://<vserver>/<volume> format.
     */
    public String getSourceLocation() {
        return sourceLocation;
    }
    public SnapmirrorBreakAsyncRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Input(value = "source-volume")
    @Type(value = "string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }
    /*
    The source volume name.
     */
    public String getSourceVolume() {
        return sourceVolume;
    }
    public SnapmirrorBreakAsyncRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    @Input(value = "source-vserver")
    @Type(value = "string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }
    /*
    The source Vserver name.
     */
    public String getSourceVserver() {
        return sourceVserver;
    }
    public SnapmirrorBreakAsyncRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut first, then instanceof, which also returns false for null, before any
        // field is compared.
        if (obj == this) return true;
        if (!(obj instanceof SnapmirrorBreakAsyncRequest)) return false;
        SnapmirrorBreakAsyncRequest that = (SnapmirrorBreakAsyncRequest) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and one null
        // as unequal, and skips the remaining pairs once one differs; e.g. two requests that
        // differ only in recover being null versus false are not equal.
        return new EqualsBuilder()
            .append(destinationCluster, that.destinationCluster)
            .append(destinationLocation, that.destinationLocation)
            .append(destinationVolume, that.destinationVolume)
            .append(destinationVserver, that.destinationVserver)
            .append(recover, that.recover)
            .append(restoreDestinationToSnapshot, that.restoreDestinationToSnapshot)
            .append(sourceCluster, that.sourceCluster)
            .append(sourceLocation, that.sourceLocation)
            .append(sourceVolume, that.sourceVolume)
            .append(sourceVserver, that.sourceVserver)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same ten fields in the same order as equals, so equal requests get equal
        // hash codes; HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's
        // hash, with null adding 0, so a request with every field null hashes to 17 times 37 to
        // the tenth power, wrapped to an int.
        return new HashCodeBuilder()
            .append(destinationCluster)
            .append(destinationLocation)
            .append(destinationVolume)
            .append(destinationVserver)
            .append(recover)
            .append(restoreDestinationToSnapshot)
            .append(sourceCluster)
            .append(sourceLocation)
            .append(sourceVolume)
            .append(sourceVserver)
            .toHashCode();
    }
    
}
