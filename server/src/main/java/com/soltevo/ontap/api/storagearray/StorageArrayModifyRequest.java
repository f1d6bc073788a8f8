/*
 * Request object for the "storage-array-modify" call, tied by its generic type to
 * StorageArrayModifyResponse, with four error codes declared in its Errno annotation. It carries
 * ten inputs: array-name is the only one not marked Optional, and all of them use wrapper types,
 * so null can mark an input left unset. Inputs are filled through setters or through chaining
 * with-methods on the same instance, and equals and hashCode cover all ten fields.
 */
package com.soltevo.ontap.api.storagearray;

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
import org.joda.time.DateTime;

@Api("storage-array-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value= {"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class StorageArrayModifyRequest implements APIRequest<StorageArrayModifyResponse>, Serializable  {
	private static final long serialVersionUID = 1L; 
	private Long allPathFailDelay;
	private String arrayName;
	private Boolean upgradePending;
	private Long lunQueueDepth;
	private Long maxQueueDepth;
	private String model;
	private String options;
	private DateTime pathFailoverTime;
	private String prefix;
	private String vendor;

	// Declared as an integer input but held as a Long. The setter stores any value unchanged,
	// including negatives.
	@Input("all-path-fail-delay")
	@Type(value="integer")
	@Optional
	public void setAllPathFailDelay(final Long allPathFailDelay) {
		this.allPathFailDelay = allPathFailDelay;
	}

	public Long getAllPathFailDelay() {
		return this.allPathFailDelay;
	}

	public StorageArrayModifyRequest withAllPathFailDelay(final Long allPathFailDelay) {
		this.allPathFailDelay = allPathFailDelay;

		return this;
	}

	// A range of 1 to 28 is declared on this string, but the setter checks nothing, so an empty or
	// longer name is stored as given.
	@Input("array-name")
	@Type(value="string")
	@Range(min="1", max="28")
	public void setArrayName(final String arrayName) {
		this.arrayName = arrayName;
	}

	public String getArrayName() {
		return this.arrayName;
	}

	public StorageArrayModifyRequest withArrayName(final String arrayName) {
		this.arrayName = arrayName;

		return this;
	}

	@Input("is-upgrade-pending")
	@Type(value="boolean")
	@Optional
	public void setUpgradePending(final Boolean upgradePending) {
		this.upgradePending = upgradePending;
	}

	// Returns a Boolean that may be null. Using it directly in an if condition would throw
	// NullPointerException on unboxing.
	public Boolean isUpgradePending() {
		return this.upgradePending;
	}

	public StorageArrayModifyRequest withUpgradePending(final Boolean upgradePending) {
		this.upgradePending = upgradePending;

		return this;
	}

	// lunQueueDepth and maxQueueDepth are stored independently and no relation between them is
	// checked, so a LUN depth of 64 with a maximum of 32 is accepted here.
	@Input("lun-queue-depth")
	@Type(value="integer")
	@Optional
	public void setLunQueueDepth(final Long lunQueueDepth) {
		this.lunQueueDepth = lunQueueDepth;
	}

	public Long getLunQueueDepth() {
		return this.lunQueueDepth;
	}

	public StorageArrayModifyRequest withLunQueueDepth(final Long lunQueueDepth) {
		this.lunQueueDepth = lunQueueDepth;

		return this;
	}

	@Input("max-queue-depth")
	@Type(value="integer")
	@Optional
	public void setMaxQueueDepth(final Long maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
	}

	public Long getMaxQueueDepth() {
		return this.maxQueueDepth;
	}

	public StorageArrayModifyRequest withMaxQueueDepth(final Long maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;

		return this;
	}

	@Input("model")
	@Type(value="string")
	@Optional
	public void setModel(final String model) {
		this.model = model;
	}

	public String getModel() {
		return this.model;
	}

	public StorageArrayModifyRequest withModel(final String model) {
		this.model = model;

		return this;
	}

	@Input("options")
	@Type(value="string")
	@Optional
	public void setOptions(final String options) {
		this.options = options;
	}

	public String getOptions() {
		return this.options;
	}

	public StorageArrayModifyRequest withOptions(final String options) {
		this.options = options;

		return this;
	}

	// Held as a Joda DateTime. The equals method below uses DateTime.equals, which compares both
	// the instant and the chronology, so the same instant in two time zones is unequal.
	@Input("path-failover-time")
	@Type(value="integer")
	@Optional
	public void setPathFailoverTime(final DateTime pathFailoverTime) {
		this.pathFailoverTime = pathFailoverTime;
	}

	public DateTime getPathFailoverTime() {
		return this.pathFailoverTime;
	}

	public StorageArrayModifyRequest withPathFailoverTime(final DateTime pathFailoverTime) {
		this.pathFailoverTime = pathFailoverTime;

		return this;
	}

	@Input("prefix")
	@Type(value="string")
	@Optional
	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public StorageArrayModifyRequest withPrefix(final String prefix) {
		this.prefix = prefix;

		return this;
	}

	@Input("vendor")
	@Type(value="string")
	@Optional
	public void setVendor(final String vendor) {
		this.vendor = vendor;
	}

	public String getVendor() {
		return this.vendor;
	}

	public StorageArrayModifyRequest withVendor(final String vendor) {
		this.vendor = vendor;

		return this;
	}

	// Two requests are equal only when all ten inputs match, and a null matches only a null. An
	// unset input therefore differs from one set to 0 or false.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof StorageArrayModifyRequest)) {
			return false;
		}
		
		StorageArrayModifyRequest that = (StorageArrayModifyRequest) obj;
		
		return new EqualsBuilder()
		.append(this.allPathFailDelay, that.allPathFailDelay)
		.append(this.arrayName, that.arrayName)
		.append(this.upgradePending, that.upgradePending)
		.append(this.lunQueueDepth, that.lunQueueDepth)
		.append(this.maxQueueDepth, that.maxQueueDepth)
		.append(this.model, that.model)
		.append(this.options, that.options)
		.append(this.pathFailoverTime, that.pathFailoverTime)
		.append(this.prefix, that.prefix)
		.append(this.vendor, that.vendor)
		.isEquals();
	}

	// The order of appends must track the fields used in equals. A request with all fields null
	// still yields a fixed hash that is never zero, since 17 × 37^10 is odd.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.allPathFailDelay)
		.append(this.arrayName)
		.append(this.upgradePending)
		.append(this.lunQueueDepth)
		.append(this.maxQueueDepth)
		.append(this.model)
		.append(this.options)
		.append(this.pathFailoverTime)
		.append(this.prefix)
		.append(this.vendor)
		.toHashCode();
	}
}
