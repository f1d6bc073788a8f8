package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The node input is the only field; it is tagged for the cluster family only, while the request as
 * a whole is tagged for three families.
 */
@Api("storage-initiator-balance")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageInitiatorBalanceRequest implements APIRequest<StorageInitiatorBalanceResponse>, Serializable {

	// Fixed at 1, independent of field changes.
	private static final long serialVersionUID = 1L;

	private String node;

	/**
	 *  <p>
	 *  System component name that connects to the disk.
	 * @see #getNode()
	 * </p>
	 *
	 * @param node
	 */
	@Input("node")
	@Type("string")
	@Family("ontap-cluster")
	public void setNode(String node) {
		// Stored without checking for null or empty; whether the request may run without a node is
		// not decided here.
		this.node = node;
	}

	/**
	 * <p>
	 *  System component name that connects to the disk.
	 *
	 * @return node
	 * @see #setNode(String)
	 * </p>
	 */
	public String getNode() {
		return node;
	}

	/**
	 *  <p>
	 *  System component name that connects to the disk.
	 *
	 * @param node
	 * @see #setNode(String)
	 * @see #getNode()
	 * @return StorageInitiatorBalanceRequest
	 *
	 * </p>
	 */
	public StorageInitiatorBalanceRequest withNode(String node) {
		this.node = node;
		return this;
	}

	// Two requests are equal only when their node values match, with two nulls counting as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageInitiatorBalanceRequest)) {
			return false;
		}
		StorageInitiatorBalanceRequest that = ((StorageInitiatorBalanceRequest) obj);
		return new EqualsBuilder()
				.append(this.node, that.node)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.node)
				.toHashCode();
	}

}
