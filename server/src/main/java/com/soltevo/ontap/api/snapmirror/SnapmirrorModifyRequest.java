package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the parameters of an existing SnapMirror relationship.
 * <ul>
 *   <li>A SnapMirror relationship specifies a replication relationship between a source volume and a destination volume.
 *       The user can either volume replicate the entire volume or use Snapshot copies to periodically update the mirror.</li>
 *   <li>SnapMirror can also be used within a single cluster (that is, both source and destination volumes are on the same cluster).</li>
 *   <li>While modifying parameters in this API, either the source or destination can be a FlexVol,
 *       but both of them cannot reside in the same FlexVol.</li>
 *   <li>While modifying parameters in this API, the source can only be a FlexVol.
 *       The parameter <code>is-auto-expand-enabled</code> applies only if the source is a FlexVol.</li>
 *   <li>The parameters specified in this API takes effect immediately and will be reflected back in the SnapMirror relationship.</li>
 * </ul>
 *
 * Source Volume cannot be same as destination volume. You need to specify the source or the destination volume in configurations
 * where destination cluster and destination vserver names does not match the source cluster and source vserver names respectively.
 */
//ZapiClass: class com.soltevo.ontap.api.snapmirror.SnapmirrorModifyRequest

@Api("snapmirror-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME",
        "EINTERNALERROR", "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ESCHEDULE_DOESNT_EXIST",
        "ESOURCE_DEST_SAME", "ESOURCE_IS_DIFFERENT",  "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_DST_IS_NOT_LOCAL", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorModifyRequest implements APIRequest<SnapmirrorModifyResponse>, Serializable {

	// The serial version is fixed at 1, so adding, removing or retyping a field changes the
	// serialized form without any version check; instances serialized before such a change may
	// fail to deserialize or arrive with fields left null.
	private static final long serialVersionUID = 1L;

	// Every field is a wrapper or reference type and starts as null, and a null field means the
	// caller did not set that input. Each setter carries @Optional, so a request with only one
	// field set is valid at this layer.
	private String destinationCluster;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	// A Boolean rather than a boolean, so the three states unset, true and false stay distinct;
	// callers reading isAutoExpandEnabled must handle null before unboxing.
	private Boolean autoExpandEnabled;
	// Held as a Long because the declared range on its setter runs to 2^32-1 (4294967295), which
	// is above Integer.MAX_VALUE (2147483647).
	private Long maxTransferRate;
	private String policy;
	private String schedule;
	private String sourceCluster;
	private String sourceLocation;
	private String sourceVolume;
	private String sourceVserver;
	// Stored as a String even though it holds a count of restarts, because its @Type is "string".
	// The value is passed along as given and nothing here checks that it parses as a number.
	private String tries;
	// This is the only input typed "vserver-name"; the source and destination vserver fields are
	// plain strings.
	private String vserver;


	/**
	 * Setter method that sets the Destination Cluster name.
	 *
	 *
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param destinationCluster Destination Cluster name.
	 */
	@Input("destination-cluster")
	@Type("string")
	@Optional
	public void setDestinationCluster( String destinationCluster) {
		// Plain setters replace the field with whatever is passed, including null, so passing null
		// is how a caller clears an input it set earlier.
		this.destinationCluster = destinationCluster;
	}

	/**
	 * Getter method that gets the Destination Cluster name.
	 *
	 * @return Destination Cluster name.
	 */
	public String getDestinationCluster() {
		return this.destinationCluster;
	}

	/**
	 * Fluent setter method that sets the Destination Cluster name.
	 *
	 * @param destinationCluster Destination Cluster name.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withDestinationCluster(String destinationCluster) {
		// The fluent setters assign the same field as the plain setters, so mixing the two styles
		// on one instance means the last call wins.
		this.destinationCluster = destinationCluster;
		return this;
	}

	/**
	 * Setter method that sets the Path of the destination relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.  SnapMirror creates a new or formats an existing qtree in order to match the properties of the source qtree.  The destination volume must already exist and have available space for the mirror. The volume must be in the form &lt;vserver_name&gt;:&lt;vol_name&gt;, or &lt;vol_name&gt;
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param destinationLocation Path of the destination relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.  SnapMirror creates a new or formats an existing qtree in order to match the properties of the source qtree.  The destination volume must already exist and have available space for the mirror. The volume must be in the form &lt;vserver_name&gt;:&lt;vol_name&gt;, or &lt;vol_name&gt;
	 */
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation( String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	/**
	 * Getter method that gets the Path of the destination relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.  SnapMirror creates a new or formats an existing qtree in order to match the properties of the source qtree.  The destination volume must already exist and have available space for the mirror. The volume must be in the form &lt;vserver_name&gt;:&lt;vol_name&gt;, or &lt;vol_name&gt;
	 *
	 * @return Path of the destination relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.  SnapMirror creates a new or formats an existing qtree in order to match the properties of the source qtree.  The destination volume must already exist and have available space for the mirror. The volume must be in the form &lt;vserver_name&gt;:&lt;vol_name&gt;, or &lt;vol_name&gt;
	 */
	public String getDestinationLocation() {
		return this.destinationLocation;
	}

	/**
	 * Fluent setter method that sets the Path of the destination relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.  SnapMirror creates a new or formats an existing qtree in order to match the properties of the source qtree.  The destination volume must already exist and have available space for the mirror. The volume must be in the form &lt;vserver_name&gt;:&lt;vol_name&gt;, or &lt;vol_name&gt;
	 *
	 * @param destinationLocation Path of the destination relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.  SnapMirror creates a new or formats an existing qtree in order to match the properties of the source qtree.  The destination volume must already exist and have available space for the mirror. The volume must be in the form &lt;vserver_name&gt;:&lt;vol_name&gt;, or &lt;vol_name&gt;
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	/**
	 * Setter method that sets the Destination volume name which can be incase of vserver to vserver relationships otherwise the name can be null.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param destinationVolume Destination volume name which can be incase of vserver to vserver relationships otherwise the name can be null.
	 */
	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume( String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	/**
	 * Getter method that gets the Destination volume name which can be incase of vserver to vserver relationships otherwise the name can be null.
	 *
	 * @return Destination volume name which can be incase of vserver to vserver relationships otherwise the name can be null.
	 */
	public String getDestinationVolume() {
		return this.destinationVolume;
	}

	/**
	 * Fluent setter method that sets the Destination volume name which can be incase of vserver to vserver relationships otherwise the name can be null.
	 *
	 * @param destinationVolume Destination volume name which can be incase of vserver to vserver relationships otherwise the name can be null.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}

	/**
	 * Setter method that sets the Destination vserver name which can be incase of vserver to vserver or volume-to-volume relationships otherwise the name can be null.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param destinationVserver Destination vserver name which can be incase of vserver to vserver or volume-to-volume relationships otherwise the name can be null.
	 */
	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver( String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	/**
	 * Getter method that gets the Destination vserver name which can be incase of vserver to vserver or volume-to-volume relationships otherwise the name can be null.
	 *
	 * @return Destination vserver name which can be incase of vserver to vserver or volume-to-volume relationships otherwise the name can be null.
	 */
	public String getDestinationVserver() {
		return this.destinationVserver;
	}

	/**
	 * Fluent setter method that sets the Destination vserver name which can be incase of vserver to vserver or volume-to-volume relationships otherwise the name can be null.
	 *
	 * @param destinationVserver Destination vserver name which can be incase of vserver to vserver or volume-to-volume relationships otherwise the name can be null.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}

	/**
	 * Setter method that sets if set to 'true' setting up SnapMirror on a FlexVol that is not large enough (space used is over 90-percent) automatically creates 'auto-growsize-incr-pct' percent larger destination volume. Also, destination volume expands automatically if amount of space used is over 'auto-growsize-used-pct' threshold. The value of source volumes 'auto-growsize-enabled' option must be false in order to enable auto-expand-enabled in destination volume.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param autoExpandEnabled If set to 'true' setting up SnapMirror on a FlexVol that is not large enough (space used is over 90-percent) automatically creates 'auto-growsize-incr-pct' percent larger destination volume. Also, destination volume expands automatically if amount of space used is over 'auto-growsize-used-pct' threshold. The value of source volumes 'auto-growsize-enabled' option must be false in order to enable auto-expand-enabled in destination volume.
	 */
	@Input("is-auto-expand-enabled")
	@Type("boolean")
	@Optional
	public void setAutoExpandEnabled( Boolean autoExpandEnabled) {
		this.autoExpandEnabled = autoExpandEnabled;
	}

	/**
	 * Getter method that gets the If set to 'true' setting up SnapMirror on a FlexVol that is not large enough (space used is over 90-percent) automatically creates 'auto-growsize-incr-pct' percent larger destination volume. Also, destination volume expands automatically if amount of space used is over 'auto-growsize-used-pct' threshold. The value of source volumes 'auto-growsize-enabled' option must be false in order to enable auto-expand-enabled in destination volume.
	 *
	 * @return If set to 'true' setting up SnapMirror on a FlexVol that is not large enough (space used is over 90-percent) automatically creates 'auto-growsize-incr-pct' percent larger destination volume. Also, destination volume expands automatically if amount of space used is over 'auto-growsize-used-pct' threshold. The value of source volumes 'auto-growsize-enabled' option must be false in order to enable auto-expand-enabled in destination volume.
	 */
	public Boolean isAutoExpandEnabled() {
		return this.autoExpandEnabled;
	}

	/**
	 * Fluent setter method that sets the If set to 'true' setting up SnapMirror on a FlexVol that is not large enough (space used is over 90-percent) automatically creates 'auto-growsize-incr-pct' percent larger destination volume. Also, destination volume expands automatically if amount of space used is over 'auto-growsize-used-pct' threshold. The value of source volumes 'auto-growsize-enabled' option must be false in order to enable auto-expand-enabled in destination volume.
	 *
	 * @param autoExpandEnabled If set to 'true' setting up SnapMirror on a FlexVol that is not large enough (space used is over 90-percent) automatically creates 'auto-growsize-incr-pct' percent larger destination volume. Also, destination volume expands automatically if amount of space used is over 'auto-growsize-used-pct' threshold. The value of source volumes 'auto-growsize-enabled' option must be false in order to enable auto-expand-enabled in destination volume.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withAutoExpandEnabled(Boolean autoExpandEnabled) {
		this.autoExpandEnabled = autoExpandEnabled;
		return this;
	}

	/**
	 * Setter method that sets the Maximum Transfer Rate (KB/s).
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * <br><b>Range: </b> [0..2^32-1]
	 * <br>
	 * @param maxTransferRate Maximum Transfer Rate (KB/s).
	 */
	@Input("max-transfer-rate")
	@Type("integer")
	@Optional
	@Range( min = "0",  max = "2^32-1" )
	public void setMaxTransferRate( Long maxTransferRate) {
		// There is no clamping, so a value such as 5000000000L is stored unchanged.
		this.maxTransferRate = maxTransferRate;
	}

	/**
	 * Getter method that gets the Maximum Transfer Rate (KB/s).
	 *
	 * @return Maximum Transfer Rate (KB/s).
	 */
	public Long getMaxTransferRate() {
		return this.maxTransferRate;
	}

	/**
	 * Fluent setter method that sets the Maximum Transfer Rate (KB/s).
	 *
	 * @param maxTransferRate Maximum Transfer Rate (KB/s).
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
		return this;
	}

	/**
	 * Setter method that sets the Snapmirror policy associated with this SnapMirror relationship.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param policy Snapmirror policy associated with this SnapMirror relationship.
	 */
	@Input("policy")
	@Type("sm-policy")
	@Optional
	public void setPolicy( String policy) {
		this.policy = policy;
	}

	/**
	 * Getter method that gets the Snapmirror policy associated with this SnapMirror relationship.
	 *
	 * @return Snapmirror policy associated with this SnapMirror relationship.
	 */
	public String getPolicy() {
		return this.policy;
	}

	/**
	 * Fluent setter method that sets the Snapmirror policy associated with this SnapMirror relationship.
	 *
	 * @param policy Snapmirror policy associated with this SnapMirror relationship.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	/**
	 * Setter method that sets the Name of the schedule associated with the SnapMirror relationship.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param schedule Name of the schedule associated with the SnapMirror relationship.
	 */
	@Input("schedule")
	@Type("string")
	@Optional
	public void setSchedule( String schedule) {
		this.schedule = schedule;
	}

	/**
	 * Getter method that gets the Name of the schedule associated with the SnapMirror relationship.
	 *
	 * @return Name of the schedule associated with the SnapMirror relationship.
	 */
	public String getSchedule() {
		return this.schedule;
	}

	/**
	 * Fluent setter method that sets the Name of the schedule associated with the SnapMirror relationship.
	 *
	 * @param schedule Name of the schedule associated with the SnapMirror relationship.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}

	/**
	 * Setter method that sets the Source cluster name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param sourceCluster Source cluster name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.
	 */
	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster( String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	/**
	 * Getter method that gets the Source cluster name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.
	 *
	 * @return Source cluster name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.
	 */
	public String getSourceCluster() {
		return this.sourceCluster;
	}

	/**
	 * Fluent setter method that sets the Source cluster name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.
	 *
	 * @param sourceCluster Source cluster name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}

	/**
	 * Setter method that sets the Path of the source relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param sourceLocation Path of the source relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.
	 */
	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation( String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	/**
	 * Getter method that gets the Path of the source relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.
	 *
	 * @return Path of the source relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.
	 */
	public String getSourceLocation() {
		return this.sourceLocation;
	}

	/**
	 * Fluent setter method that sets the Path of the source relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.
	 *
	 * @param sourceLocation Path of the source relationship in the form &lt;vserver_name&gt;:/vol/&lt;vol_name&gt;/&lt;qtree_name&gt;.  The user can specify a valid path for either qtree, flexible volume, or an Infinite Volume.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}

	/**
	 * Setter method that sets the Source volume name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.  While modifying, either the source or destination can be a FlexVol but <b/> both of them cannot reside on the same volume.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param sourceVolume Source volume name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.  While modifying, either the source or destination can be a FlexVol but <b/> both of them cannot reside on the same volume.
	 */
	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume( String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	/**
	 * Getter method that gets the Source volume name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.  While modifying, either the source or destination can be a FlexVol but <b/> both of them cannot reside on the same volume.
	 *
	 * @return Source volume name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.  While modifying, either the source or destination can be a FlexVol but <b/> both of them cannot reside on the same volume.
	 */
	public String getSourceVolume() {
		return this.sourceVolume;
	}

	/**
	 * Fluent setter method that sets the Source volume name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.  While modifying, either the source or destination can be a FlexVol but <b/> both of them cannot reside on the same volume.
	 *
	 * @param sourceVolume Source volume name which can be incase of volume to volume, vserver to vserver relationships otherwise the name can be null.  While modifying, either the source or destination can be a FlexVol but <b/> both of them cannot reside on the same volume.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	/**
	 * Setter method that sets the Source vserver name which can be incase of volume to volume and vserver to vserver relationships otherwise the name can be null.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param sourceVserver Source vserver name which can be incase of volume to volume and vserver to vserver relationships otherwise the name can be null.
	 */
	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver( String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	/**
	 * Getter method that gets the Source vserver name which can be incase of volume to volume and vserver to vserver relationships otherwise the name can be null.
	 *
	 * @return Source vserver name which can be incase of volume to volume and vserver to vserver relationships otherwise the name can be null.
	 */
	public String getSourceVserver() {
		return this.sourceVserver;
	}

	/**
	 * Fluent setter method that sets the Source vserver name which can be incase of volume to volume and vserver to vserver relationships otherwise the name can be null.
	 *
	 * @param sourceVserver Source vserver name which can be incase of volume to volume and vserver to vserver relationships otherwise the name can be null.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	/**
	 * Setter method that sets the Number of times the transfer is restarted before it is considered failed.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param tries Number of times the transfer is restarted before it is considered failed.
	 */
	@Input("tries")
	@Type("string")
	@Optional
	public void setTries( String tries) {
		this.tries = tries;
	}

	/**
	 * Getter method that gets the Number of times the transfer is restarted before it is considered failed.
	 *
	 * @return Number of times the transfer is restarted before it is considered failed.
	 */
	public String getTries() {
		return this.tries;
	}

	/**
	 * Fluent setter method that sets the Number of times the transfer is restarted before it is considered failed.
	 *
	 * @param tries Number of times the transfer is restarted before it is considered failed.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withTries(String tries) {
		this.tries = tries;
		return this;
	}

	/**
	 * Setter method that sets the Vserver of the relationship.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param vserver Vserver of the relationship.
	 */
	@Input("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver( String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Getter method that gets the Vserver of the relationship.
	 *
	 * @return Vserver of the relationship.
	 */
	public String getVserver() {
		return this.vserver;
	}

	/**
	 * Fluent setter method that sets the Vserver of the relationship.
	 *
	 * @param vserver Vserver of the relationship.
	 * @return This current SnapmirrorModifyRequest instance.
	 */
	public SnapmirrorModifyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Equality compares all fourteen inputs through EqualsBuilder, with nulls equal only to nulls.
	// Two requests that leave different fields unset are therefore not equal, even if the server
	// would treat them alike.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also accepts subclasses, so any subclass that adds fields and overrides
		// equals would make the relation asymmetric.
		if (!(obj instanceof SnapmirrorModifyRequest)) {
			return false;
		}
		SnapmirrorModifyRequest that = (SnapmirrorModifyRequest) obj;
		return new EqualsBuilder()
			.append(this.destinationCluster, that.destinationCluster)
			.append(this.destinationLocation, that.destinationLocation)
			.append(this.destinationVolume, that.destinationVolume)
			.append(this.destinationVserver, that.destinationVserver)
			.append(this.autoExpandEnabled, that.autoExpandEnabled)
			.append(this.maxTransferRate, that.maxTransferRate)
			.append(this.policy, that.policy)
			.append(this.schedule, that.schedule)
			.append(this.sourceCluster, that.sourceCluster)
			.append(this.sourceLocation, that.sourceLocation)
			.append(this.sourceVolume, that.sourceVolume)
			.append(this.sourceVserver, that.sourceVserver)
			.append(this.tries, that.tries)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	// hashCode appends the same fields in the same order as equals; a field added to one of them
	// must be added to the other, or equal requests could hash differently.
	@Override
	public int hashCode() {
		// Because the hash is built from mutable fields, calling any setter after an instance is
		// put in a HashSet or used as a HashMap key leaves it unreachable there.
		return new HashCodeBuilder()
			.append(this.destinationCluster)
			.append(this.destinationLocation)
			.append(this.destinationVolume)
			.append(this.destinationVserver)
			.append(this.autoExpandEnabled)
			.append(this.maxTransferRate)
			.append(this.policy)
			.append(this.schedule)
			.append(this.sourceCluster)
			.append(this.sourceLocation)
			.append(this.sourceVolume)
			.append(this.sourceVserver)
			.append(this.tries)
			.append(this.vserver)
			.toHashCode();
	}

}
