package com.soltevo.ontap.api.quota;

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
 * Set one or more quota entries. This API must be issued on the node containing the volume in which quotas need to
 * be set. To get the node containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
 * 'volume-id-attributes' in 'desired-attributes'.
 */
@Api("quota-set-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EQUOTADIRECTIVE", "EQUOTAINVALID", "EQUOTA_POLICY_NOT_FOUND", "EVOLUMEDOESNOTEXIST",
	"EVOLUMEOFFLINE", "EVOLUMEREADONLY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND",
	"EVSERVER_OP_NOT_ALLOWED"})
public class QuotaSetEntryRequest implements APIRequest<QuotaSetEntryResponse>, Serializable {

	// Instances travel through Java serialization; keep this value fixed unless the field layout
	// changes in a way old streams cannot read.
	private static final long serialVersionUID = 1L;

	// Every limit is kept as a string rather than a number, so values such as "-" or a size with a
	// unit suffix pass through unchanged.
	private String diskLimit;
	private String fileLimit;
	// A boxed Boolean leaves three states: true, false, and null for not set, which equals and
	// hashCode treat as distinct from false.
	private Boolean performUserMapping;
	private String policy;
	private String qtree;
	private String quotaTarget;
	private String quotaType;
	private String softDiskLimit;
	private String softFileLimit;
	private String threshold;
	private String volume;

	/**
	 * Command line equivalent:  quota set [  [ -perform_user_mapping {true|false}] -type [       { user | group }  ] -
	 * target <str> [ -quota-policy <text> | -vserver <$self>]
	 * [         -disk-limit <size>[ k | m | g | t ] ]         [ -file-limit { <size> | - } ]         [
	 * -threshold <disk_size>[ k | m | g | t | unlimited | - ] ]
	 * [ -soft-disk-limit <disk_size>[ k | m | g | t | - ] ]
	 * [ -soft-file-limit { <integer> | - } ] -volume <vol_name> -qtree <qtree> </code> [ -quota- policy <text> |
	 * -vserver <$self>] ]
	 */
	@Input("disk-limit")
	@Type("string")
	@Optional
	public void setDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
	}

	/**
	 * Number of MB (1024*1024 for user quotas, and 1000*1000 for group quotas) allocated to users or groups. Can
	 * optionally be set to a negative number, or the special value of "-", which denotes an infinite limit. If it
	 * is set to a negative number, users and groups can exceed the limit by the absolute value entered, but a
	 * warning message is sent at the disk limit.
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	public String getDiskLimit() {
		return diskLimit;
	}

	// Fluent twin of setDiskLimit; it stores the same field and returns this so several inputs can
	// be chained on one request.
	public QuotaSetEntryRequest withDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
		return this;
	}

	/**
	 * This is the limit on the number of files allotted to this user / group quota. If it's either not specified or
	 * set to "-", this means there is no limit.
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	@Input("file-limit")
	@Type("string")
	@Optional
	public void setFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
	}

	/**
	 * This is the limit on the number of files allotted to this user / group quota. If it's either not specified or
	 * set to "-", this means there is no limit.
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	public String getFileLimit() {
		return fileLimit;
	}

	// Same store as setFileLimit, returned for chaining; a null here leaves the file limit unset,
	// as an omitted input does.
	public QuotaSetEntryRequest withFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
		return this;
	}

	/**
	 * Set this flag to true to map the user to a windows user specified in '-quota-target' so that the limits for
	 * that user will be applied on the mapped UNIX user. This flag is valid only for 'user' type quota. By default
	 * this flag is set to false and no user-mapping will be performed
	 */
	@Input("perform-user-mapping")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
	}

	/**
	 * Set this flag to true to map the user to a windows user specified in '-quota-target' so that the limits for
	 * that user will be applied on the mapped UNIX user. This flag is valid only for 'user' type quota. By default
	 * this flag is set to false and no user-mapping will be performed
	 */
	public Boolean isPerformUserMapping() {
		return performUserMapping;
	}

	// Accepts null as well as true and false, and null compares unequal to an explicit false in
	// equals.
	public QuotaSetEntryRequest withPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
		return this;
	}

	/**
	 * Quota policy in which the quota rule should be created.Must be specified only in vserver context.
	 */
	@Input("policy")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	/**
	 * Quota policy in which the quota rule should be created.Must be specified only in vserver context.
	 */
	public String getPolicy() {
		return policy;
	}

	// Chained form of setPolicy; the policy input is marked for the vserver family only.
	public QuotaSetEntryRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	/**
	 * Clustered Data ONTAP or 7-Mode: Name of the quota's qtree.
	 * Vfiler: Name of the path prefix which uniquely identifies the volume. It combines the last portion of the
	 * junction path (up to the last "/") with the volume name to uniquely identify the volume.
	 */
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	/**
	 * Clustered Data ONTAP or 7-Mode: Name of the quota's qtree.
	 * Vfiler: Name of the path prefix which uniquely identifies the volume. It combines the last portion of the
	 * junction path (up to the last "/") with the volume name to uniquely identify the volume.
	 */
	public String getQtree() {
		return qtree;
	}

	// Chained form of setQtree; qtree carries no Optional marker, so it counts as a required
	// input.
	public QuotaSetEntryRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	/**
	 * This denotes the user / group / tree identifier. The string length of this entry must be less then 2048.
	 * Userquota target string are optionally prefixed with name of the domain separated by "\" for Windows NT users
	 * and by "@" for Kerberos realm. Users in a domain are given quota based on their user name, not their domain
	 * name. Valid windows domain names are "CIFS" and "NT" only. For the UNIX users domain is optionally prefixed by
	 * "@" and valid domain names are defined in group_id.conf file only.
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	@Input("quota-target")
	@Type("string")
	@Internable
	public void setQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
	}

	/**
	 * This denotes the user / group / tree identifier. The string length of this entry must be less then 2048.
	 * Userquota target string are optionally prefixed with name of the domain separated by "\" for Windows NT users
	 * and by "@" for Kerberos realm. Users in a domain are given quota based on their user name, not their domain
	 * name. Valid windows domain names are "CIFS" and "NT" only. For the UNIX users domain is optionally prefixed by
	 * "@" and valid domain names are defined in group_id.conf file only.
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	public String getQuotaTarget() {
		return quotaTarget;
	}

	// Chained form of setQuotaTarget; quota target is a required input with no Optional marker.
	public QuotaSetEntryRequest withQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
		return this;
	}

	/**
	 * The type this quota, which can be 'user' or 'group' or 'tree'.
	 * Possible values:
	 * <ul>
	 * <li> "user"
	 * <li> "group"
	 * <li> "tree"
	 * </ul>
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	@Input("quota-type")
	@Type("string")
	@Internable
	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	/**
	 * The type this quota, which can be 'user' or 'group' or 'tree'.
	 * Possible values:
	 * <ul>
	 * <li> "user"
	 * <li> "group"
	 * <li> "tree"
	 * </ul>
	 * This API must be issued on the node containing the volume in which quotas need to be set. To get the node
	 * containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
	 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
	 * 'volume-id-attributes' in 'desired-attributes'.
	 */
	public String getQuotaType() {
		return quotaType;
	}

	// Chained form of setQuotaType; the value is passed on as given and is not checked against
	// user, group or tree here.
	public QuotaSetEntryRequest withQuotaType(String quotaType) {
		this.quotaType = quotaType;
		return this;
	}

	/**
	 * Number of MB the user or group has as a soft quota, after which a warning is sent to that user / group. If set
	 * to "-" or not specified, no limit is enforced.
	 */
	@Input("soft-disk-limit")
	@Type("string")
	@Optional
	public void setSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
	}

	/**
	 * Number of MB the user or group has as a soft quota, after which a warning is sent to that user / group. If set
	 * to "-" or not specified, no limit is enforced.
	 */
	public String getSoftDiskLimit() {
		return softDiskLimit;
	}

	// Stores the soft disk limit unparsed, so "-" and unit suffixes reach the call as written.
	public QuotaSetEntryRequest withSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
		return this;
	}

	/**
	 * This is the soft limit on the number of files allotted to this user / group quota; the user or group is sent a
	 * warning when this soft limit is reached. If it's either not specified or set to "-", no limit is enforced.
	 */
	@Input("soft-file-limit")
	@Type("string")
	@Optional
	public void setSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
	}

	/**
	 * This is the soft limit on the number of files allotted to this user / group quota; the user or group is sent a
	 * warning when this soft limit is reached. If it's either not specified or set to "-", no limit is enforced.
	 */
	public String getSoftFileLimit() {
		return softFileLimit;
	}

	// Stores the soft file limit unparsed and returns this for chaining.
	public QuotaSetEntryRequest withSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
		return this;
	}

	/**
	 * The disk space threshold of this quota entry.
	 */
	@Input("threshold")
	@Type("string")
	@Optional
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	/**
	 * The disk space threshold of this quota entry.
	 */
	public String getThreshold() {
		return threshold;
	}

	// Stores the threshold string unparsed and returns this for chaining.
	public QuotaSetEntryRequest withThreshold(String threshold) {
		this.threshold = threshold;
		return this;
	}

	/**
	 * This is the name of the volume with the quota.
	 * @see ontap-c:volume-create
	 * @see ontap-c:volume-get-iter
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * This is the name of the volume with the quota.
	 * @see ontap-c:volume-create
	 * @see ontap-c:volume-get-iter
	 */
	public String getVolume() {
		return volume;
	}

	// Chained form of setVolume; volume is a required input with no Optional marker.
	public QuotaSetEntryRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Two requests are equal only when all eleven inputs match, null matching only null; the
	// instanceof test means a subclass instance can compare equal to a base instance.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaSetEntryRequest)) {
			return false;
		}
		QuotaSetEntryRequest that = (QuotaSetEntryRequest) obj;
		// The field list here must stay in step with hashCode, so equal requests always hash
		// alike.
		return new EqualsBuilder().append(this.diskLimit, that.diskLimit).append(this.fileLimit, that.fileLimit)
		    .append(this.performUserMapping, that.performUserMapping).append(this.policy, that.policy)
		    .append(this.qtree, that.qtree).append(this.quotaTarget, that.quotaTarget)
		    .append(this.quotaType, that.quotaType).append(this.softDiskLimit, that.softDiskLimit)
		    .append(this.softFileLimit, that.softFileLimit).append(this.threshold, that.threshold)
		    .append(this.volume, that.volume).isEquals();
	}

	// Covers the same eleven fields as equals; adding a field to one and not the other breaks
	// hash-based collections.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.diskLimit).append(this.fileLimit).append(this.performUserMapping)
		    .append(this.policy).append(this.qtree).append(this.quotaTarget).append(this.quotaType)
		    .append(this.softDiskLimit).append(this.softFileLimit).append(this.threshold).append(this.volume)
		    .toHashCode();
	}
}
