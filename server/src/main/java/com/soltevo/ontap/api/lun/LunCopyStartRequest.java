package com.soltevo.ontap.api.lun;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for the lun-copy-start call. Every field is a nullable wrapper or reference, so an
 * unset value stays null and is told apart from false or zero; the annotations, not this class,
 * carry the wire names, ranges and optionality.
 */
@Api("lun-copy-start")
@Family({"ontap-cluster","ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_LUN_BOUND_TO_FLI_ERROR","EOD_COPY_DEST_IS_SNAPSHOT","EOD_COPY_DUP_DEST_PATH",
	"EOD_DEST_IN_CFT_PRECOMMIT","EOD_DEST_IS_FLEXCACHE","EOD_DEST_LUNS_NOT_ON_SAME_VOLUME",
	"EOD_DEST_LUN_EXISTS","EOD_INVALID_ECV","EOD_LUN_IN_NVFAILED_STATE","EOD_LUN_MAX_COUNT_VIOLATION",
	"EOD_NO_VSERVER_PEERING","EOD_REF_PATH_NOT_IN_SOURCE_PATHS","EOD_SRC_LUNS_NOT_ON_SAME_VOLUME",
	"EOD_SRC_LUN_IS_PE","EOD_SRC_LUN_NOT_FOUND","EOD_VSERVER_PEERING_NOT_READY",
	"EOD_VSERVER_PEERING_NO_LUN_COPY_APP","EOP_DISALLOWED_VSERVER_ROOT","EQTREE_DOES_NOT_EXIST",
	"EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND" })
public class LunCopyStartRequest implements APIRequest<LunCopyStartResponse>,Serializable {

	// Fixed at 1, so serialized forms stay compatible only while the field set is unchanged;
	// adding or renaming fields without changing this number risks reading stale data silently.
	private static final long serialVersionUID = 1L;
	private String destinationVserver;
	// Boxed so that null means no limit was given; the range annotation allows 0 up to
	// Long.MAX_VALUE, and nothing here rejects a negative value.
	private java.lang.Long maxThroughput;
	// Held by reference: the list passed to setPaths or the list overload of withPaths is shared
	// with the caller, so later changes to it show up in this request and in its hash code.
	private List<LunPathPair> paths;
	private java.lang.Boolean promoteEarly;
	private String referencePath;
	private String sourceVserver;

	/**
	 *  The Vserver that owns the destination LUN(s). The Vserver must be a peered Vserver of<br>
	 *        the local Vserver.<br>
	 *        The destination LUN(s) must be already present and must have the same identity and<br>
	 *        geometry as the source LUN(s). If not, the operation fails at the time the job starts.<br>
	 *        This parameter is used only in LUN copy between Vservers.
	 *
	 * @param destinationVserver
	 *  
	 */
	@Input("destination-vserver")
	@Type("vserver-name")
	@Family("ontap-cluster")
	public void setDestinationVserver( String destinationVserver ) {
		this.destinationVserver = destinationVserver;
	}
	public String getDestinationVserver() {
		return destinationVserver;
	}
	// Fluent setters return this so calls can be chained; they assign the same field as the plain
	// setter with no checks.
	public LunCopyStartRequest withDestinationVserver( String destinationVserver ) {
		this.destinationVserver = destinationVserver;
		return this;
	}
	
	/**
	 *  Specifies the maximum data bandwidth available for the copy-request, specified in<br>
	 *        bytes/second. Note this limit is global for all request from one node.
	 *
	 * @param maxThroughput
	 *  
	 */
	@Input("max-throughput")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^63-1")
	public void setMaxThroughput( java.lang.Long maxThroughput ) {
		this.maxThroughput = maxThroughput;
	}
	public java.lang.Long getMaxThroughput() {
		return maxThroughput;
	}
	public LunCopyStartRequest withMaxThroughput( java.lang.Long maxThroughput ) {
		this.maxThroughput = maxThroughput;
		return this;
	}
	
	/**
	 *  The path information for the source and destination LUN.
	 *
	 * @param paths
	 *  
	 */
	@Input("paths")
	@Type("lun-path-pair[]")
	public void setPaths( List<LunPathPair> paths ) {
		this.paths = paths;
	}
	public List<LunPathPair> getPaths() {
		return paths;
	}
	public LunCopyStartRequest withPaths( List<LunPathPair> paths ) {
		this.paths = paths;
		return this;
	}
	// The varargs overload copies into a new ArrayList, so the result can grow and is detached
	// from the array. Passing no pairs gives an empty list, not null; passing a null array throws
	// NullPointerException from Arrays.asList.
	public LunCopyStartRequest withPaths( LunPathPair... paths ) {
		this.paths = new ArrayList<LunPathPair>( Arrays.asList( paths ) );
		return this;
	}
	
	/**
	 *  An optional field that specifies whether to promote the copy job to the beginning<br>
	 *        of the queue after the copy job is started.<br>
	 *        Default value is set to false.
	 *
	 * @param promoteEarly
	 *  
	 */
	@Input("promote-early")
	@Type("boolean")
	@Optional
	public void setPromoteEarly( java.lang.Boolean promoteEarly ) {
		this.promoteEarly = promoteEarly;
	}
	// Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
	// flag was never set.
	public java.lang.Boolean isPromoteEarly() {
		return promoteEarly;
	}
	public LunCopyStartRequest withPromoteEarly( java.lang.Boolean promoteEarly ) {
		this.promoteEarly = promoteEarly;
		return this;
	}
	
	/**
	 *  File Path(s) already in either source LUN(s) or destination LUN(s). This can be the<br>
	 *        same LUN path as one of the source paths or one of the destination paths, or a named<br>
	 *        snapshot of one of the source filesystems. This is needed only when some or all of the<br>
	 *        source files are snapshot LUNs, in order to identify the snapshot name that directs a<br>
	 *        copy from a particular snapshot.<br>
	 *        For cluster mode, this parameter is only applicable when the source-vserver parameter<br>
	 *        is not set.
	 *
	 * @param referencePath
	 *  
	 */
	@Input("reference-path")
	@Type("string")
	@Optional
	public void setReferencePath( String referencePath ) {
		this.referencePath = referencePath;
	}
	public String getReferencePath() {
		return referencePath;
	}
	public LunCopyStartRequest withReferencePath( String referencePath ) {
		this.referencePath = referencePath;
		return this;
	}
	
	/**
	 *  The Vserver that owns the source LUN(s) (optional). Use this parameter if the source<br>
	 *        and destination are not in the same Vserver.
	 *
	 * @param sourceVserver
	 *  
	 */
	@Input("source-vserver")
	@Type("vserver-name")
	@Optional
	public void setSourceVserver( String sourceVserver ) {
		this.sourceVserver = sourceVserver;
	}
	public String getSourceVserver() {
		return sourceVserver;
	}
	public LunCopyStartRequest withSourceVserver( String sourceVserver ) {
		this.sourceVserver = sourceVserver;
		return this;
	}
	
	
	// Equality covers every field, and paths is compared with List.equals, so two requests with
	// the same pairs in a different order are not equal.
	@Override
	public boolean equals(Object obj) {
		if( obj == this )
			return true;
		if(!( obj instanceof LunCopyStartRequest ) )
			return false;

		LunCopyStartRequest that = (LunCopyStartRequest)obj;

		return new EqualsBuilder()
			.append( this.destinationVserver, that.destinationVserver)
			.append( this.maxThroughput, that.maxThroughput)
			.append( this.paths, that.paths)
			.append( this.promoteEarly, that.promoteEarly)
			.append( this.referencePath, that.referencePath)
			.append( this.sourceVserver, that.sourceVserver)
			.isEquals();
	}

	// Uses the same fields as equals to keep the equals and hashCode contract; a mutable paths
	// list changed after insertion into a hash set leaves the entry under a stale hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(destinationVserver)
			.append(maxThroughput)
			.append(paths)
			.append(promoteEarly)
			.append(referencePath)
			.append(sourceVserver)
			.toHashCode();
	}

}
