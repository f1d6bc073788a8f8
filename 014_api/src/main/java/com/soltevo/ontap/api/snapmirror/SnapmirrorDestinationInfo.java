package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NetApp ONTAP API : 
 * <p>
 * SnapMirror destination information from SnapMirror source view.
 * </p>
 */
@Typedef("snapmirror-destination-info")
public class SnapmirrorDestinationInfo implements Serializable {
    /**
     * Fixed serial version; adding or removing fields without changing it breaks compatibility
     * with already serialized data.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Destination location in the form system_name:volname (contains only the vo
     * lume name) or system_name:/vol/volume_name (contains the volume path) or 
     * system_name:/vol/volume_name/qtree_path (contains the qtree path).
     */
    private String destinationLocation;
    @Element("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    public String getDestinationLocation() {
        return this.destinationLocation;
    }
    public SnapmirrorDestinationInfo withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }
    
    /**
     * SnapMirror destination volume name.
     */
    private String destinationVolume;
    @Element("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }
    public String getDestinationVolume() {
        return this.destinationVolume;
    }
    public SnapmirrorDestinationInfo withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }
    
    /**
     * vServer Name of SnapMirror relationship destination volume.
     */
    private String destinationVserver;
    @Element("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }
    public String getDestinationVserver() {
        return this.destinationVserver;
    }
    public SnapmirrorDestinationInfo withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }
    
    /**
     * Whether the volume is providing physical storage for a component of somet
     * hing larger.
     */
    private Boolean constituent;
    /**
     * Wire name is "is-constituent" while the Java property is constituent; the getter follows the
     * isX form for a Boolean.
     */
    @Element("is-constituent")
    @Type("boolean")
    @Optional
    public void setConstituent(Boolean constituent) {
        this.constituent = constituent;
    }
    /**
     * Returns the boxed value, so it can be null when the element was absent; unboxing it directly
     * would throw.
     */
    public Boolean isConstituent() {
        return this.constituent;
    }
    public SnapmirrorDestinationInfo withConstituent(Boolean constituent) {
        this.constituent = constituent;
        return this;
    }
    
    /**
     * Amount of time (in seconds) since the last update of the progress informa
     * tion.
     */
    private Integer progressLastUpdated;
    /**
     * The declared range 0 to 2^31-1 matches Java's int upper bound, so an Integer holds every
     * legal value.
     */
    @Element("progress-last-updated")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setProgressLastUpdated(Integer progressLastUpdated) {
        this.progressLastUpdated = progressLastUpdated;
    }
    public Integer getProgressLastUpdated() {
        return this.progressLastUpdated;
    }
    public SnapmirrorDestinationInfo withProgressLastUpdated(Integer progressLastUpdated) {
        this.progressLastUpdated = progressLastUpdated;
        return this;
    }
    
    /**
     * System-wide unique identifier of the SnapMirror relationship. This ID sho
     * uld be used to query a particular relationship instead of relying upon sou
     * rce and destination location, as relationship with these attributes could
     * be present across vservers.
     */
    private String relationshipId;
    @Element("relationship-id")
    @Type("string")
    @Optional
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
    public String getRelationshipId() {
        return this.relationshipId;
    }
    public SnapmirrorDestinationInfo withRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
        return this;
    }
    
    /**
     * State of the relationship. Possible values:
     * "broken_off" : Relationship is broken. The destination volume is Read-Wri
     * te and is available for serving data.,
     * "finalizing" : Update of snapshot copy is in final stages. This is a tran
     * sient state. Restarting or resynchronizing is not permissible during this
     *  state.,
     * "idle" : Relationship is not in a transient state and no operation is in 
     * progress.,
     * "idle_user_intervention_required" : One or more snapshot copy transfers a
     * re in an aborted state. This state is entered when the snapshot copy trans
     * fer exceeds the max transfer retry limit. In this state, restarting transf
     * ers is possible but updates are not allowed.,
     * "idle_user_recovery_in_progress" : Fatal errors occured. Destination volu
     * me is recovering or a failover is in progress. It is not possible to restart
     *  snapmirror in this state.,
     * "initializing" : Initialization of the destination volume is in progress.
     * ,
     * "initializing_user_intervention_required" : Initialization must be restar
     * ted manually.
     * "initializing_user_recovery_in_progress" : Initialization has been aborte
     * d due to multiple failures and the destination volume is recovering.,
     * "initializing_wait" : Initialization is being queued. This is a transient
     *  state. Restarting or resynchronizing is not permissible during this phase
     * .,
     * "quiescing" : Relationship is quiescing. This is a transient state. Restar
     * ting or resynchronizing is not permissible during this phase.,
     * "quiesced" : Any currently ongoing transfers are complete and no new tran
     * sfers will be initiated. Resync operation can be performed in this state.,
     * "quiesced_user_recovery_in_progress" : Fatal errors occured. Quiesced rel
     * ationship is recovering. Resuming of the relationship is not possible in 
     * this state.,
     * "restarting" : This relationship is restarting. Resync can be performed i
     * n this state.,
     * "resyncing" : Relationship is resynchronizing.,
     * "resyncing_user_intervention_required" : A resync which has been started 
     * must be restarted again manually.,
     * "resyncing_user_recovery_in_progress" : A resync operation has been abort
     * ed due to multiple failures and the destination volume is being recovered.
     * ,
     * "resyncing_wait" : A resync is being queued and is waiting to run. This s
     * tate is a transient state. Restarting or resynchronizing is not permissibl
     * e during this phase.,
     * "source_user_recovery_in_progress" : This field is only used for ATTYPE-V
     * FILER (direct vfiler to vfiler replication). The source vfiler has been a
     * borted due to multiple failures and is being recovered. As part of the re
     * covery, the snapshot copies are being reaped.,
     * "synchronizing" : SnapMirror is running in synchronous mode.,
     * "unknown" : The status of the relationship cannot be determined. At times
     * , the system may not be able to identify whether a qtree relationship is 
     * broken. Examples of invalid qtree snapmirror relationships are: The depend
     * ent flexible volume is offline or has been destroyed. The destination volu
     * me is unmounted after a copy is completed,
     * "updated_user_intervention_required" : Updates have occured successfully
     * but some of the snapshot copies are in an aborted state. User needs to res
     * tart the aborted snapshot copy transfers.,
     * "updating" : Updates are in progress. Restarting or resynchronizing is no
     * t permissible during this phase.,
     * "waiting_for_user_retry" : SnapMirror resync has failed with a fatal erro
     * r. Further recovery is in progress. Restarting resynchronizing is not perm
     * issible during this phase.".
     * Other possible values are:
     * uninitialized, snapmirrored, broken-off, quiesced, unkown, synchronized, 
     * convert_uninitialized, convert-snapmirrored, convert-broken-off, convert-qu
     * iesced, convert_unknown, convert-synchronized.
     */
    private String relationshipStatus;
    /**
     * Marked internable, so the value is a string drawn from a small set of status names rather
     * than free text.
     */
    @Element("relationship-status")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }
    public String getRelationshipStatus() {
        return this.relationshipStatus;
    }
    public SnapmirrorDestinationInfo withRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
        return this;
    }
    
    /**
     * SnapMirror relationship type:
     * "data_protection" : Relationship is Volume SnapMirror. (optional),
     * "snapvault" : Relationship is SnapVault. (optional).
     * The possible values are:
     * data_protection, load_sharing, snapvault.
     */
    private String relationshipType;
    /**
     * Marked internable, so the value is one of a small set of type names such as data_protection
     * or snapvault.
     */
    @Element("relationship-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }
    public String getRelationshipType() {
        return this.relationshipType;
    }
    public SnapmirrorDestinationInfo withRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
        return this;
    }
    
    /**
     * Source location in the form system_name:vol_name (contains only the volume
     *  name) or system_name:/vol/volume_name (contains the volume path) or syste
     * m_name:/vol/volume_name/qtree_path (contains the qtree path);
     * optional on snapmirror destination, required on snapmirror source.
     */
    private String sourceLocation;
    @Element("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    public String getSourceLocation() {
        return this.sourceLocation;
    }
    public SnapmirrorDestinationInfo withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }
    
    /**
     * Snapshot source name.
     */
    private String sourceVolume;
    @Element("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }
    public String getSourceVolume() {
        return this.sourceVolume;
    }
    public SnapmirrorDestinationInfo withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }
    
    /**
     * Name of the Node that hosts the source volume.
     */
    private String sourceVolumeNode;
    @Element("source-volume-node")
    @Type("string")
    @Optional
    public void setSourceVolumeNode(String sourceVolumeNode) {
        this.sourceVolumeNode = sourceVolumeNode;
    }
    public String getSourceVolumeNode() {
        return this.sourceVolumeNode;
    }
    public SnapmirrorDestinationInfo withSourceVolumeNode(String sourceVolumeNode) {
        this.sourceVolumeNode = sourceVolumeNode;
        return this;
    }
    
    /**
     * vServer name of Snapmirror relationship source.
     */
    private String sourceVserver;
    @Element("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }
    public String getSourceVserver() {
        return this.sourceVserver;
    }
    public SnapmirrorDestinationInfo withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }
    
    /**
     * Amount of data transferred (in kilobytes) since the start of the current 
     * transfer. The value does not include multiple transfers of the same data.
     *  Returns null if progress information is not available.
     */
    private Long transferProgress;
    /**
     * Kilobytes can exceed the int range, so this uses Long with the range up to 2^63-1; null
     * means no progress data.
     */
    @Element("transfer-progress")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setTransferProgress(Long transferProgress) {
        this.transferProgress = transferProgress;
    }
    public Long getTransferProgress() {
        return this.transferProgress;
    }
    public SnapmirrorDestinationInfo withTransferProgress(Long transferProgress) {
        this.transferProgress = transferProgress;
        return this;
    }
    
    
    
    /**
     * Equality compares every field listed below, each null-safe; a field added to the class must
     * be appended here or equal objects may differ.
     */
    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        if ( !(_that instanceof SnapmirrorDestinationInfo) )
            return false;

        // Cast is safe because the instanceof check above already returned false for other types
        // and null.
        SnapmirrorDestinationInfo that = (SnapmirrorDestinationInfo) _that;

        return new EqualsBuilder()
            .append(this.destinationLocation, that.destinationLocation)
            .append(this.destinationVolume, that.destinationVolume)
            .append(this.destinationVserver, that.destinationVserver)
            .append(this.constituent, that.constituent)
            .append(this.progressLastUpdated, that.progressLastUpdated)
            .append(this.relationshipId, that.relationshipId)
            .append(this.relationshipStatus, that.relationshipStatus)
            .append(this.relationshipType, that.relationshipType)
            .append(this.sourceLocation, that.sourceLocation)
            .append(this.sourceVolume, that.sourceVolume)
            .append(this.sourceVolumeNode, that.sourceVolumeNode)
            .append(this.sourceVserver, that.sourceVserver)
            .append(this.transferProgress, that.transferProgress)
            .isEquals();
    }
    
    /**
     * Appends the same fields in the same order as equals, so equal objects hash alike; change
     * both lists together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.destinationLocation)
            .append(this.destinationVolume)
            .append(this.destinationVserver)
            .append(this.constituent)
            .append(this.progressLastUpdated)
            .append(this.relationshipId)
            .append(this.relationshipStatus)
            .append(this.relationshipType)
            .append(this.sourceLocation)
            .append(this.sourceVolume)
            .append(this.sourceVolumeNode)
            .append(this.sourceVserver)
            .append(this.transferProgress)
            .toHashCode();
    }

    
}
