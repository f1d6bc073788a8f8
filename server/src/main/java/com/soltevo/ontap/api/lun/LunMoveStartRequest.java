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
 * <p>----- Request -----</p>
 * <p>Request parameters: </p>
 * <p>Example request:
 * <pre>{@code
 * LunMoveStartRequest request = new LunMoveStartRequest()
 *     .withMaxThroughput(maxThroughput)
 *     .withPaths(paths)
 *     .withPromoteLate(promoteLate)
 *     .withReferencePath(referencePath);
 *
 * LunMoveStartResponse response = (LunMoveStartResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: </p>
 *
 */
@Api("lun-move-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EFLI_LUN_BOUND_TO_FLI_ERROR",
		"EOD_DEST_IN_CFT_PRECOMMIT",
		"EOD_DEST_IS_FLEXCACHE",
		"EOD_DEST_LUNS_NOT_ON_SAME_VOLUME",
		"EOD_DEST_LUN_EXISTS",
		"EOD_INVALID_ECV",
		"EOD_LUN_IN_NVFAILED_STATE",
		"EOD_LUN_MAX_COUNT_VIOLATION",
		"EOD_MOVE_DEST_IS_SNAPSHOT",
		"EOD_MOVE_DUP_DEST_PATH",
		"EOD_REF_PATH_NOT_IN_SOURCE_PATHS",
		"EOD_SRC_IS_DP",
		"EOD_SRC_IS_SNAPSHOT",
		"EOD_SRC_LUNS_NOT_ON_SAME_VOLUME",
		"EOD_SRC_LUN_IS_PE",
		"EOD_SRC_LUN_NOT_FOUND",
		"EOP_DISALLOWED_VSERVER_ROOT",
		"EQTREE_DOES_NOT_EXIST",
		"EVOLUMEDOESNOTEXIST",
		"EVSERVERNOTFOUND",
		"E_SAN_MISSING_REQUIRED_LIFS",
		"E_SAN_NOT_READY"
})
public class LunMoveStartRequest implements APIRequest<LunMoveStartResponse>, Serializable {

	// Serialization form version; bump it if the fields change.
	private static final long serialVersionUID = 1L;

	// Boxed so that null omits the optional limit; the declared range is 0 to 2^63-1, which a
	// non-negative long always fits, but negatives are not rejected here.
	private Long maxThroughput;

	// Required list of source/destination pairs; the list object is stored as given, so later
	// changes by the caller show up in this request.
	private List<LunPathPair> paths;

	// Boxed so that null omits promote-late and lets the server default apply.
	private Boolean promoteLate;

	// Optional reference LUN path; the error list implies it must be one of the source paths in
	// the pairs.
	private String referencePath;

	/**
	 *
	 * The maximum allowed average LUN move throughput for the job.
	 * <p>
	 * Attributes: optional
	 *
	 * @params 0 - 2^63-1
	 */
	@Input("max-throughput")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	/**
	 *
	 * The maximum allowed average LUN move throughput for the job.
	 * <p>
	 * Attributes: optional
	 *
	 * @return
	 *     The 0 - 2^63-1
	 */
	public Long getMaxThroughput() {
		return maxThroughput;
	}

	/**
	 *
	 * The maximum allowed average LUN move throughput for the job.
	 * <p>
	 * Attributes: optional
	 *
	 * @params 0 - 2^63-1
	 */
	public LunMoveStartRequest withMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	/**
	 *
	 * LUN path pairs for which move is to be started.
	 * <p>
	 * Attributes: required
	 *
	 */
	@Input("paths")
	@Type("lun-path-pair[]")
	public void setPaths(List<LunPathPair> paths) {
		// Stores the caller's list itself, not a copy.
		this.paths = paths;
	}

	/**
	 *
	 * LUN path pairs for which move is to be started.
	 * <p>
	 * Attributes: required
	 *
	 */
	public List<LunPathPair> getPaths() {
		return paths;
	}

	/**
	 *
	 * LUN path pairs for which move is to be started.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunMoveStartRequest withPaths(List<LunPathPair> paths) {
		// Same aliasing as the setter: the caller's list is kept by reference.
		this.paths = paths;
		return this;
	}

	/**
	 *
	 * LUN path pairs for which move is to be started.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunMoveStartRequest withPaths(LunPathPair... paths) {
		// Varargs copy into a new ArrayList so the list is resizable and not tied to the argument
		// array; a null array argument throws here.
		this.paths = new ArrayList<LunPathPair>(Arrays.asList(paths));
		return this;
	}

	/**
	 *
	 * Specifies whether destination LUNs are promoted late.
	 * <p>
	 * Attributes: optional
	 *
	 */
	@Input("promote-late")
	@Type("boolean")
	@Optional
	public void setPromoteLate(Boolean promoteLate) {
		this.promoteLate = promoteLate;
	}

	/**
	 *
	 * Specifies whether destination LUNs are promoted late.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public Boolean isPromoteLate() {
		// May return null when promote-late was never set, so unboxing it directly can throw.
		return promoteLate;
	}

	/**
	 *
	 * Specifies whether destination LUNs are promoted late.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public LunMoveStartRequest withPromoteLate(Boolean promoteLate) {
		this.promoteLate = promoteLate;
		return this;
	}

	/**
	 *
	 * Path of the reference LUN.
	 * <p>
	 * Attributes: optional
	 *
	 */
	@Input("reference-path")
	@Type("string")
	@Optional
	public void setReferencePath(String referencePath) {
		this.referencePath = referencePath;
	}

	/**
	 *
	 * Path of the reference LUN.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public String getReferencePath() {
		return referencePath;
	}

	/**
	 *
	 * Path of the reference LUN.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public LunMoveStartRequest withReferencePath(String referencePath) {
		this.referencePath = referencePath;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMoveStartRequest))
			return false;
		LunMoveStartRequest rhs = ((LunMoveStartRequest) obj);
		// Lists compare element by element in order, so the same pairs in a different order make
		// unequal requests.
		return new EqualsBuilder()
				.append(this.maxThroughput, rhs.maxThroughput)
				.append(this.paths, rhs.paths)
				.append(this.promoteLate, rhs.promoteLate)
				.append(this.referencePath, rhs.referencePath)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash uses the same four fields as equals; it depends on the list contents, so changing
		// the list while hashed loses the entry.
		return new HashCodeBuilder()
				.append(maxThroughput)
				.append(paths)
				.append(promoteLate)
				.append(referencePath).toHashCode();
	}

}
