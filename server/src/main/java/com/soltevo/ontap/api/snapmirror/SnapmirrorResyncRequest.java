package com.soltevo.ontap.api.snapmirror;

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
 * Resynchronizes a broken-off snapmirror destination with its source.
 * Resynchronization must be performed after breaking off a destination in order to
 * reestablish the snapmirror relationship. This API can also be used to resume updates
 * from a previously broken off and subsequently quiesced snapmirror relationship.<br>
 * This API is deprecated in favor of a asynchronous <code>snapmirror-resync-iter</code>
 * API.<br>
 * Running this API on a restricted destination volume that has uninitialized Vserver
 * volume will restore the volume online and will be reverted after the resync completes.
 * For Vserver volumes, only primary-to-secondary relationship type is allowed.<br>
 * The REST equivalent for this RBAC-security token is <code>snapmirror-resume</code>.
 * So, any application using <code>snapmirror-resync</code> RBAC-security token will
 * need to generate security token for <code>snapmirror-resume</code> API to work via REST.<br>
 * This API is not supported on Infinite Volumes.
 *
 */


@Api("snapmirror-resync")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EANOTHER_OP_ACTIVE", 
	"EAPIMISSINGARGUMENT", 
	"EDEST_ISNOT_LOCAL_VOLUME", 
	"EDEST_IS_CACHE_VOLUME", 
	"EDEST_IS_LS_VOLUME", 
	"EDEST_IS_STRIPED_VOLUME", 
	"EDEST_IS_VOLUME_CLONE", 
	"EDEST_VOL_LOCKED", 
	"EINTERNALERROR", 
	"EOBJECTNOTFOUND", 
	"ERELATION_IS_QUIESCED", 
	"ESOURCE_IS_DIFFERENT", 
	"ESOURCE_IS_STRIPED_VOLUME", 
	"ETRIES_COUNT_IS_ZERO", 
	"EUNSUPPORTED_CONFIG", 
	"EVSERVERDR_ADDITIONAL_VOLUMES_ON_DST", 
	"EVSERVERDR_ANOTHER_SRC_IN_RELATION", 
	"EVSERVERDR_BREAK_INCOMPLETE", 
	"EVSERVERDR_CANNOT_FIND_RELATIONSHIP", 
	"EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", 
	"EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS", 
	"EVSERVERDR_DST_IS_NOT_LOCAL", 
	"EVSERVERDR_INCORRECT_SUBTYPE_SRC", 
	"EVSERVERDR_LS_SRC_IN_DST", 
	"EVSERVERDR_MIRROR_STATUS_DELETING", 
	"EVSERVERDR_POLICY_LOOKUP_FAILED", 
	"EVSERVERDR_QUEUEING_TO_PROCESS_FAILED", 
	"EVSERVERDR_RELATIONSHIP_MODIFY_FAILED", 
	"EVSERVERDR_REVERSE_TRANSFER_OPERATION", 
	"EVSERVERDR_ROOT_VOL_HAS_DATA", 
	"EVSERVERDR_SNAPNAME_GEN_FAILED", 
	"EVSERVERDR_SRC_SRC_OF_DR_RELATION", 
	"EVSERVERDR_VOLUME_NAME_MISMATCH", 
	"EVSERVERDR_VSERVER_MODIFY_FAILED", 
	"EVSERVERDR_VSM_LOOKUP_FAILED", 
	"EVSERVER_NOT_PEERED", 
	"EVSERVER_OP_NOT_ALLOWED", 
	"E_LOCAL_VSERVERPEERING_NOT_EXISTS"
})
public class SnapmirrorResyncRequest
	implements APIRequest<SnapmirrorResyncResponse>, Serializable
{

	// Keep this at 1L while the field set stays compatible. Changing it makes previously
	// serialized requests fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 1L;
	// Every field is a boxed type and stays null until set. This keeps "not given" distinct from
	// false or 0, since a null field stands for an omitted optional argument.
	private String destinationCluster;
    private String destinationLocation;
    private String destinationSnapshot;
    private String destinationVolume;
    private String destinationVserver;
    // The flags are nullable Boolean. Unboxing a getter such as isAdaptive() in an if or && throws
    // NullPointerException when the flag was never set.
    private Boolean adaptive;
    private Boolean autoExpandEnabled;
    // Long accepts any value, negatives included, and nothing here rejects them. Per the setter
    // doc, 0 and null both mean no rate limit.
    private Long maxTransferRate;
    private Boolean preserve;
    private Boolean quickResync;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceSnapshot;
    private String sourceVolume;
    private String sourceVserver;
    private String transferPriority;

    /**
     * 
     * The destination Cluster of the "SnapMirror" relationship.<br>
     * The input should be in form "cluster_name:>". For example, "c1:>".<br>
     * The resync destination Cluster name is not validated. The destination volume
     * is validated and uuid is found accordingly.<br>
     * The source-location and destination-location, if specified, must
     * match the source and destination cluster-name, source vserver and source
     * volume name, destination vserver and destination volume name respectively.
     * 
     * @param destinationCluster
     */
    @Input("destination-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setDestinationCluster(String destinationCluster) {
    	// Setters store the value exactly as given. The "cluster_name:>" form, the vserver/volume
    	// pairing and the match between location and vserver/volume are not checked on this side.
    	this.destinationCluster = destinationCluster;
    }
    public String getDestinationCluster() {
    	return this.destinationCluster;
    }

    // The with* methods mutate this instance and return it rather than a copy. Chaining on a
    // request shared elsewhere changes it for every holder.
    public SnapmirrorResyncRequest withDestinationCluster(String destinationCluster) {
    	this.destinationCluster = destinationCluster;
    	return this;
    }


    /**
     * 
     * Specifies the destination endpoint of the "SnapMirror" relationship
     * to be resynchronized.<br>
     * The format for the destination endpoint for primary to secondary
     * relationships is:<br>
     * - <code>vserver:volume</code> - <vserver> is the name of
     * the destination Vserver. <volume> is the name of the destination
     * volume. For example, "vs1:vol1".<br>
     * The format for the destination endpoint for "SnapManager SnapVault"
     * transfers is:<br>
     * - <code>[machine:]volume[/qtreepath]</code> - <machine> is
     * the name of the destination machine followed by \":\". It defaults
     * to the current machine.<br>
     * - "Volume" is the name of the destination volume. <br>
     * - <qtreepath> is the pathname of a qtree. It is optional
     * and by default is \"QSM\". For example, "vs1:vol1", "nas2:sales/users".<br>
     * This parameter is deprecated in favor of "destination-vserver" and
     * "destination-volume".
     * 
     * 
     * @param destinationLocation
     */
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
    	// Setting the location does not clear destinationVserver or destinationVolume, nor the
    	// reverse. Both forms stay on the request if both are set, so only one form should be set.
    	this.destinationLocation = destinationLocation;
    }
    public String getDestinationLocation() {
    	return this.destinationLocation;
    }

    public SnapmirrorResyncRequest withDestinationLocation(String destinationLocation) {
    	this.destinationLocation = destinationLocation;
    	return this;
    }


    /**
     * Resync from the specified snapshot in the destination local volume.
     * The resync operation will also perform a quick-resync using
     * the specified snapshot even if quick-resync option is not specified.
     * If current volume is not specified, this parameter is ignored.
     * 
     * @param destinationSnapshot
     */
    @Input("destination-snapshot")
    @Type("string")
    @Optional
    @Family({"ontap-c", "vfiler"})
    public void setDestinationSnapshot(String destinationSnapshot) {
    	this.destinationSnapshot = destinationSnapshot;
    }
    public String getDestinationSnapshot() {
    	return this.destinationSnapshot;
    }

    public SnapmirrorResyncRequest withDestinationSnapshot(String destinationSnapshot) {
    	this.destinationSnapshot = destinationSnapshot;
    	return this;
    }


    /**
     * 
     * The destination volume of the "SnapMirror" relationship.<br>
     * This parameter must be used along with "destination-vserver".<br>
     * Either "destination-location" or both "destination-vserver" and "destination-volume"
     * must be used to specify the destination location of the "SnapMirror" relationship.
     * 
     * 
     * @param destinationVolume
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVolume(String destinationVolume) {
    	this.destinationVolume = destinationVolume;
    }
    public String getDestinationVolume() {
    	return this.destinationVolume;
    }

    public SnapmirrorResyncRequest withDestinationVolume(String destinationVolume) {
    	this.destinationVolume = destinationVolume;
    	return this;
    }


    /**
     * 
     * The destination Vserver of the "SnapMirror" relationship.<br>
     * This parameter must be used along with "destination-volume".<br>
     * Either "destination-location" or both "destination-vserver" and "destination-volume"
     * must be used to specify the destination location of the "SnapMirror" relationship.
     * 
     * 
     * @param destinationVserver
     */
    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVserver(String destinationVserver) {
    	this.destinationVserver = destinationVserver;
    }
    public String getDestinationVserver() {
    	return this.destinationVserver;
    }

    public SnapmirrorResyncRequest withDestinationVserver(String destinationVserver) {
    	this.destinationVserver = destinationVserver;
    	return this;
    }


    /**
     * 
     * If set to true, resync will be performed in adaptive mode i.e.
     * would attempt best-effort quick-resync.<br>
     * If both snapshot to resync from and adaptive mode are specified,
     * resync will be performed from specified snapshot only.<br>
     * Default is <false>.
     * 
     * 
     * @param adaptive
     */
    @Input("is-adaptive")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setAdaptive(Boolean adaptive) {
    	this.adaptive = adaptive;
    }
    // Flag getters use the is* name but return Boolean, so they can return null, not only true or
    // false.
    public Boolean isAdaptive() {
    	return this.adaptive;
    }

    public SnapmirrorResyncRequest withAdaptive(Boolean adaptive) {
    	this.adaptive = adaptive;
    	return this;
    }


    /**
     * Autosize is always enabled for snapmirror relationships. This
     * flag has no effect and is hence deprecated.
     * 
     * @param autoExpandEnabled
     */
    @Input("is-auto-expand-enabled")
    @Type("boolean")
    @Optional
    @Family("ontap-cluster")
    public void setAutoExpandEnabled(Boolean autoExpandEnabled) {
    	this.autoExpandEnabled = autoExpandEnabled;
    }
    public Boolean isAutoExpandEnabled() {
    	return this.autoExpandEnabled;
    }

    public SnapmirrorResyncRequest withAutoExpandEnabled(Boolean autoExpandEnabled) {
    	this.autoExpandEnabled = autoExpandEnabled;
    	return this;
    }


    /**
     * 
     * This value specifies an upper bound in Kbytes/sec for the resynchronization
     * operation and only applies to configurations with "SnapVault" over
     * SMB Transport.<br>
     * This argument is valid only for resync of vault transfers. The type
     * is unsigned integer but the value is interpreted as signed. A value
     * of 0 is generally interpreted as being unlimited and is equivalent
     * to the option being omitted.
     * 
     * 
     * @param maxTransferRate
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
    	// No bounds check happens here. Per the setter doc, the value is read as signed even
    	// though the wire type is described as unsigned.
    	this.maxTransferRate = maxTransferRate;
    }
    public Long getMaxTransferRate() {
    	return this.maxTransferRate;
    }

    public SnapmirrorResyncRequest withMaxTransferRate(Long maxTransferRate) {
    	this.maxTransferRate = maxTransferRate;
    	return this;
    }


    /**
     * 
     * If this optional parameter is set to true, any existing snapmirror
     * snapshots on the destination volume created by "SnapMirror" are
     * preserved.<br>
     * Default is <false>.
     * 
     * 
     * @param preserve
     */
    @Input("preserve")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setPreserve(Boolean preserve) {
    	this.preserve = preserve;
    }
    public Boolean isPreserve() {
    	return this.preserve;
    }

    public SnapmirrorResyncRequest withPreserve(Boolean preserve) {
    	this.preserve = preserve;
    	return this;
    }


    /**
     * 
     * If set to true, snapmirror will attempt to perform quick-resync.
     * The optimal snapshot to use for quick-resync will be picked and
     * used by the ONTAP. This optimal snapshot may not the fastest snapshot
     * to use for quick-resync.<br>
     * This option is always finer grained than using "destination-snapshot".<br>
     * Default is <false>.
     * 
     * 
     * @param quickResync
     */
    @Input("quick-resync")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setQuickResync(Boolean quickResync) {
    	this.quickResync = quickResync;
    }
    public Boolean isQuickResync() {
    	return this.quickResync;
    }

    public SnapmirrorResyncRequest withQuickResync(Boolean quickResync) {
    	this.quickResync = quickResync;
    	return this;
    }


    /**
     * 
     * The source Cluster of the "SnapMirror" relationship.<br>
     * The input should be in form "cluster_name:>". For example, "c1:>".<br>
     * The resync source Cluster name is not validated. The source volume
     * is validated and uuid is found accordingly.<br>
     * The source-location and destination-location, if specified, must
     * match the source and destination cluster-name, source vserver and source
     * volume name, destination vserver and destination volume name respectively.
     * 
     * 
     * @param sourceCluster
     */
    @Input("source-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setSourceCluster(String sourceCluster) {
    	this.sourceCluster = sourceCluster;
    }
    public String getSourceCluster() {
    	return this.sourceCluster;
    }

    public SnapmirrorResyncRequest withSourceCluster(String sourceCluster) {
    	this.sourceCluster = sourceCluster;
    	return this;
    }


    /**
     * 
     * Specifies the source endpoint of the "SnapMirror" relationship to
     * be resynchronized.<br>
     * The format for the source endpoint for primary to secondary relationships
     * is:<br>
     * - <code>vserver:volume</code> - <vserver> is the name of
     * the source Vserver. <volume> is the name of the source volume.
     * For example, "vs1:vol1".<br>
     * The format for the source endpoint for "SnapManager SnapVault"
     * transfers is:<br>
     * - <code>[machine:]volume[/qtreepath]</code> - <machine>  is
     * the name of the source machine followed by \":\". It defaults to the
     * current machine.<br>
     * - "volume" is the name of the source volume. <br>
     * - <qtreepath> is the pathname of a qtree. It is optional
     * and by default is \"QSM\". For example, "vs1:vol1", "nas2:sales/users".
     * <br>
     * This parameter is deprecated in favor of "source-vserver" and "source-volume".
     * 
     * 
     * @param sourceLocation
     */
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
    	this.sourceLocation = sourceLocation;
    }
    public String getSourceLocation() {
    	return this.sourceLocation;
    }

    public SnapmirrorResyncRequest withSourceLocation(String sourceLocation) {
    	this.sourceLocation = sourceLocation;
    	return this;
    }


    /**
     * Resync from the specified snapshot in the destination local volume.
     * The resync operation will also perform a quick-resync using
     * the specified snapshot even if quick-resync option is not specified.
     * If destination is not a local volume, this parameter is ignored.
     * 
     * @param sourceSnapshot
     */
    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
    	this.sourceSnapshot = sourceSnapshot;
    }
    public String getSourceSnapshot() {
    	return this.sourceSnapshot;
    }

    public SnapmirrorResyncRequest withSourceSnapshot(String sourceSnapshot) {
    	this.sourceSnapshot = sourceSnapshot;
    	return this;
    }


    /**
     * 
     * The source volume of the "SnapMirror" relationship.<br>
     * This parameter must be used along with "source-vserver".<br>
     * Either "source-location" or both "source-vserver" and "source-volume"
     * must be used to specify the source location of the "SnapMirror" relationship.
     * 
     * 
     * @param sourceVolume
     */
    @Input("source-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVolume(String sourceVolume) {
    	this.sourceVolume = sourceVolume;
    }
    public String getSourceVolume() {
    	return this.sourceVolume;
    }

    public SnapmirrorResyncRequest withSourceVolume(String sourceVolume) {
    	this.sourceVolume = sourceVolume;
    	return this;
    }


    /**
     * 
     * The source Vserver of the "SnapMirror" relationship.<br>
     * This parameter must be used along with "source-volume".<br>
     * Either "source-location" or both "source-vserver" and "source-volume"
     * must be used to specify the source location of the "SnapMirror" relationship.
     * 
     * 
     * @param sourceVserver
     */
    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVserver(String sourceVserver) {
    	this.sourceVserver = sourceVserver;
    }
    public String getSourceVserver() {
    	return this.sourceVserver;
    }

    public SnapmirrorResyncRequest withSourceVserver(String sourceVserver) {
    	this.sourceVserver = sourceVserver;
    	return this;
    }


    /**
     * Sets the transfer priority of the relationship. This value overrides
     * the transfer priority set for the volume of the relationship.<br>
     * If not set, defaults to normal priority. To cancel a previous
     * override of transfer priority, use snapmirror modify API.
     * 
     * @param transferPriority
     */
    @Input("transfer-priority")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setTransferPriority(String transferPriority) {
    	// Any string is stored. Nothing here restricts it to a known set of priority names.
    	this.transferPriority = transferPriority;
    }
    public String getTransferPriority() {
    	return this.transferPriority;
    }

    public SnapmirrorResyncRequest withTransferPriority(String transferPriority) {
    	this.transferPriority = transferPriority;
    	return this;
    }




    // Two requests are equal only when all sixteen fields match. EqualsBuilder treats two nulls as
    // equal and null versus a value as unequal. The instanceof test rejects a null argument and
    // admits subclasses.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
        	return true;
        }
        if (!(obj instanceof SnapmirrorResyncRequest)){
        	return false;
        }
        SnapmirrorResyncRequest that = ((SnapmirrorResyncRequest) obj);
        return new EqualsBuilder().append(destinationCluster, that.destinationCluster).append(destinationLocation, that.destinationLocation).append(destinationSnapshot, that.destinationSnapshot).append(destinationVolume, that.destinationVolume).append(destinationVserver, that.destinationVserver).append(adaptive, that.adaptive).append(autoExpandEnabled, that.autoExpandEnabled).append(maxTransferRate, that.maxTransferRate).append(preserve, that.preserve).append(quickResync, that.quickResync).append(sourceCluster, that.sourceCluster).append(sourceLocation, that.sourceLocation).append(sourceSnapshot, that.sourceSnapshot).append(sourceVolume, that.sourceVolume).append(sourceVserver, that.sourceVserver).append(transferPriority, that.transferPriority).isEquals();
    }

    // This covers the same sixteen fields as equals. A field added to one must be added to the
    // other, or equal requests can hash differently. All fields are mutable, so changing one after
    // the request is used as a HashMap key or HashSet member leaves it unreachable there.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(destinationCluster).append(destinationLocation).append(destinationSnapshot).append(destinationVolume).append(destinationVserver).append(adaptive).append(autoExpandEnabled).append(maxTransferRate).append(preserve).append(quickResync).append(sourceCluster).append(sourceLocation).append(sourceSnapshot).append(sourceVolume).append(sourceVserver).append(transferPriority).toHashCode();
    }

}
