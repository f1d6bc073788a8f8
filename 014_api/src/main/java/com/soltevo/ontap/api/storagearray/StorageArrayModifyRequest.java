/*
 * Holds the input for one "storage-array-modify" call: an array name plus seven settings marked
 * @Optional. Each setting is a nullable wrapper, so an unset value stays null rather than
 * defaulting to false or zero. Each field has a plain setter, a getter and a with-method that
 * assigns and returns this, so a request can be built in one chained expression. equals covers all
 * eight fields, and hashCode appends the same fields in the same order, so equal requests hash
 * alike. It is paired with StorageArrayModifyResponse through the APIRequest type argument and the
 * shared @Api value.
 */
package com.soltevo.ontap.api.storagearray;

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

@Api("storage-array-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageArrayModifyRequest implements APIRequest<StorageArrayModifyResponse>,Serializable{
	// Changing this value makes previously serialized requests fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1L;
	private String arrayName;
	// Null means the flag was not set; callers reading it through isUpgradePending must check for
	// null before unboxing, or a NullPointerException follows.
	private Boolean upgradePending;
	private Long lunQueueDepth;
	// Declared as Long while StorageArrayPort holds max queue depth as Integer, so a value copied
	// from a port has to be widened here.
	private Long maxQueueDepth;
	private String model;
	private String options;
	private String prefix;
	private String vendor;

	@Input("array-name")
	@Type("string")
	public void setArrayName(String arrayName) {
		this.arrayName = arrayName;
	}

	public String getArrayName() {
		return arrayName;
	}

	// Assigns like setArrayName but returns this, so calls chain, e.g. new
	// StorageArrayModifyRequest().withArrayName(name).withLunQueueDepth(8L).
	public StorageArrayModifyRequest withArrayName(String arrayName) {
		this.arrayName = arrayName;
		return this;
	}

	@Input("is-upgrade-pending")
	@Type("boolean")
	@Optional
	public void setUpgradePending(Boolean upgradePending) {
		this.upgradePending = upgradePending;
	}

	public Boolean isUpgradePending() {
		return upgradePending;
	}

	public StorageArrayModifyRequest withUpgradePending(Boolean upgradePending) {
		this.upgradePending = upgradePending;
		return this;
	}

	@Input("lun-queue-depth")
	@Type("integer")
	@Optional
	public void setLunQueueDepth(Long lunQueueDepth) {
		this.lunQueueDepth = lunQueueDepth;
	}

	public Long getLunQueueDepth() {
		return lunQueueDepth;
	}

	public StorageArrayModifyRequest withLunQueueDepth(Long lunQueueDepth) {
		this.lunQueueDepth = lunQueueDepth;
		return this;
	}

	@Input("max-queue-depth")
	@Type("integer")
	@Optional
	public void setMaxQueueDepth(Long maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
	}

	public Long getMaxQueueDepth() {
		return maxQueueDepth;
	}

	public StorageArrayModifyRequest withMaxQueueDepth(Long maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
		return this;
	}

	@Input("model")
	@Type("string")
	@Optional
	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	public StorageArrayModifyRequest withModel(String model) {
		this.model = model;
		return this;
	}

	@Input("options")
	@Type("string")
	@Optional
	public void setOptions(String options) {
		this.options = options;
	}

	public String getOptions() {
		return options;
	}

	public StorageArrayModifyRequest withOptions(String options) {
		this.options = options;
		return this;
	}

	@Input("prefix")
	@Type("string")
	@Optional
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return prefix;
	}

	public StorageArrayModifyRequest withPrefix(String prefix) {
		this.prefix = prefix;
		return this;
	}

	@Input("vendor")
	@Type("string")
	@Optional
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVendor() {
		return vendor;
	}

	public StorageArrayModifyRequest withVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageArrayModifyRequest)) {
			return false;
		}
		StorageArrayModifyRequest that = (StorageArrayModifyRequest) obj;
		// EqualsBuilder compares each pair with equals, treating two nulls as equal and one null
		// as unequal, so a request with vendor unset differs from one with vendor set to an empty
		// string.
		return new EqualsBuilder().append(arrayName, that.arrayName)
								  .append(upgradePending, that.upgradePending)
								  .append(lunQueueDepth, that.lunQueueDepth)
								  .append(maxQueueDepth, that.maxQueueDepth)
								  .append(model, that.model)
								  .append(options, that.options)
								  .append(prefix, that.prefix)
								  .append(vendor, that.vendor)
								  .isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals; adding a field to one method without
		// the other breaks the equals/hashCode contract for hash-based collections.
		return new HashCodeBuilder().append(arrayName)
									.append(upgradePending)
									.append(lunQueueDepth)
									.append(maxQueueDepth)
									.append(model)
									.append(options)
									.append(prefix)
									.append(vendor)
									.toHashCode();
	}

}
