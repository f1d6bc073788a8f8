/*
 * Describes one port of a storage array as a typed record: array id and name, connection details,
 * WWNN and WWPN, and a list of per-initiator statistics. Each field has a setter, a getter and a
 * chaining with-method. The port-stat list can be given either as a List, which is stored as
 * passed, or as varargs, which are copied into a new ArrayList. equals and hashCode cover all nine
 * fields in one order, and the list comparison calls StorageArrayPortStats.equals element by
 * element.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-array-port")
public class StorageArrayPort implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * BigInteger because the declared range reaches 2^64-1, which is above Long.MAX_VALUE of
	 * 2^63-1.
	 */
	private BigInteger arrayId;
	private String arrayName;
	private String connectionType;
	/**
	 * Integer is enough for the declared 0..2048 range; the setter stores the value as given
	 * without checking it.
	 */
	private Integer maxQueueDepth;
	private List<StorageArrayPortStats> portStatInfo;
	private String switchPort;
	private String targetPortSpeed;
	private String wwnn;
	private String wwpn;

	@Element("array-id")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setArrayId(BigInteger arrayId) {
		this.arrayId = arrayId;
	}

	public BigInteger getArrayId() {
		return arrayId;
	}

	public StorageArrayPort withArrayId(BigInteger arrayId) {
		this.arrayId = arrayId;
		return this;
	}

	@Element("array-name")
	@Type("string")
	public void setArrayName(String arrayName) {
		this.arrayName = arrayName;
	}

	public String getArrayName() {
		return arrayName;
	}

	public StorageArrayPort withArrayName(String arrayName) {
		this.arrayName = arrayName;
		return this;
	}

	@Element("connection-type")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	@Internable
	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	public String getConnectionType() {
		return connectionType;
	}

	public StorageArrayPort withConnectionType(String connectionType) {
		this.connectionType = connectionType;
		return this;
	}

	@Element("max-queue-depth")
	@Type("integer")
	@Optional
	@Family("ontap-cluster")
	@Range(min = "0", max = "2048")
	public void setMaxQueueDepth(Integer maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
	}

	public Integer getMaxQueueDepth() {
		return maxQueueDepth;
	}

	public StorageArrayPort withMaxQueueDepth(Integer maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
		return this;
	}

	@Element("port-stat-info")
	@Type("storage-array-port-stats[]")
	@Optional
	@Family("ontap-cluster")
	public void setPortStatInfo(List<StorageArrayPortStats> portStatInfo) {
		this.portStatInfo = portStatInfo;
	}

	public List<StorageArrayPortStats> getPortStatInfo() {
		return portStatInfo;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list change this port's equals and
	 * hashCode results.
	 */
	public StorageArrayPort withPortStatInfo(List<StorageArrayPortStats> portStatInfo) {
		this.portStatInfo = portStatInfo;
		return this;
	}

	/**
	 * Copies the array into a resizable ArrayList that is independent of the passed array. Calling
	 * with no arguments yields an empty list, which is not equal to the null left when the field
	 * was never set. Passing a null array throws NullPointerException.
	 */
	public StorageArrayPort withPortStatInfo(StorageArrayPortStats... portStatInfo) {
		this.portStatInfo = new ArrayList<StorageArrayPortStats>(Arrays.
				  asList(portStatInfo));
		return this;
	}

	@Element("switch-port")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setSwitchPort(String switchPort) {
		this.switchPort = switchPort;
	}

	public String getSwitchPort() {
		return switchPort;
	}

	public StorageArrayPort withSwitchPort(String switchPort) {
		this.switchPort = switchPort;
		return this;
	}

	@Element("target-port-speed")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setTargetPortSpeed(String targetPortSpeed) {
		this.targetPortSpeed = targetPortSpeed;
	}

	public String getTargetPortSpeed() {
		return targetPortSpeed;
	}

	public StorageArrayPort withTargetPortSpeed(String targetPortSpeed) {
		this.targetPortSpeed = targetPortSpeed;
		return this;
	}

	@Element("wwnn")
	@Type("string")
	public void setWwnn(String wwnn) {
		this.wwnn = wwnn;
	}

	public String getWwnn() {
		return wwnn;
	}

	public StorageArrayPort withWwnn(String wwnn) {
		this.wwnn = wwnn;
		return this;
	}

	@Element("wwpn")
	@Type("string")
	public void setWwpn(String wwpn) {
		this.wwpn = wwpn;
	}

	public String getWwpn() {
		return wwpn;
	}

	public StorageArrayPort withWwpn(String wwpn) {
		this.wwpn = wwpn;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageArrayPort)) {
			return false;
		}
		StorageArrayPort that = (StorageArrayPort) obj;
		// The portStatInfo pair is compared with List.equals, which depends on order: the same
		// stats in a different order make two ports unequal.
		return new EqualsBuilder().append(arrayId, that.arrayId)
								  .append(arrayName, that.arrayName)
								  .append(connectionType, that.connectionType)
								  .append(maxQueueDepth, that.maxQueueDepth)
								  .append(portStatInfo, that.portStatInfo)
								  .append(switchPort, that.switchPort)
								  .append(targetPortSpeed, that.targetPortSpeed)
								  .append(wwnn, that.wwnn)
								  .append(wwpn, that.wwpn)
								  .isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same field order as equals; the list's hash folds in each element's hashCode,
		// so it stays stable only while the list and its elements are unchanged.
		return new HashCodeBuilder().append(arrayId)
									.append(arrayName)
									.append(connectionType)
									.append(maxQueueDepth)
									.append(portStatInfo)
									.append(switchPort)
									.append(targetPortSpeed)
									.append(wwnn)
									.append(wwpn)
									.toHashCode();
	}

}
