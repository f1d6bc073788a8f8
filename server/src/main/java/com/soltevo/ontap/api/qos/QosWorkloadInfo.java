/*
 * Holds one QoS workload record as twelve nullable properties. Each property has three members: a
 * setter whose annotations declare its element name, declared type and optionality (plus a numeric
 * range for wid), a getter, and a with-method that sets the same field and returns this for
 * chaining. Elsewhere in this package the same type serves as a request's query and attributes and
 * as the key inside each QosWorkloadModifyIterInfo. Equality and hashing cover all twelve fields
 * in one fixed order.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-workload-info")
public class QosWorkloadInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String category;
	private String file;
	private String lun;
	private String policyGroup;
	private String qtree;
	private String readAhead;
	private String volume;
	private String vserver;
	/**
	 * Long rather than Integer because the declared upper bound 2^32-1 (4294967295) is larger than
	 * Integer.MAX_VALUE (2147483647).
	 */
	private Long wid;
	private String workloadClass;
	private String workloadName;
	private String workloadUuid;
	
	@Element("category")
	@Type("string")
	@Optional
	public void setCategory(String category) {
		this.category = category;
	}
	
	public String getCategory() {
		return category;
	}
	
	/**
	 * Mutates this instance and returns it rather than a copy. So new
	 * QosWorkloadInfo().withVolume(v).withVserver(s) builds a single object carrying both values.
	 */
	public QosWorkloadInfo withCategory(String category) {
		this.category = category;
		return this;
	}

	@Element("file")
	@Type("string")
	@Optional
	public void setFile(String file) {
		this.file = file;
	}
	
	public String getFile() {
		return file;
	}
	
	public QosWorkloadInfo withFile(String file) {
		this.file = file;
		return this;
	}

	@Element("lun")
	@Type("string")
	@Optional
	public void setLun(String lun) {
		this.lun = lun;
	}
	
	public String getLun() {
		return lun;
	}
	
	public QosWorkloadInfo withLun(String lun) {
		this.lun = lun;
		return this;
	}

	@Element("policy-group")
	@Type("string")
	@Optional
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}
	
	public String getPolicyGroup() {
		return policyGroup;
	}
	
	public QosWorkloadInfo withPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
		return this;
	}

	@Element("qtree")
	@Type("string")
	@Optional
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}
	
	public String getQtree() {
		return qtree;
	}
	
	public QosWorkloadInfo withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	@Element("read-ahead")
	@Type("string")
	@Optional
	public void setReadAhead(String readAhead) {
		this.readAhead = readAhead;
	}
	
	public String getReadAhead() {
		return readAhead;
	}
	
	public QosWorkloadInfo withReadAhead(String readAhead) {
		this.readAhead = readAhead;
		return this;
	}

	@Element("volume")
	@Type("string")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}
	
	public String getVolume() {
		return volume;
	}
	
	public QosWorkloadInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}
	
	public QosWorkloadInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * The range is only declared metadata; setWid itself stores negative or larger values
	 * unchanged.
	 */
	@Element("wid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWid(Long wid) {
		this.wid = wid;
	}
	
	public Long getWid() {
		return wid;
	}
	
	public QosWorkloadInfo withWid(Long wid) {
		this.wid = wid;
		return this;
	}

	@Element("workload-class")
	@Type("qos-class")
	@Optional
	@Internable
	public void setWorkloadClass(String workloadClass) {
		this.workloadClass = workloadClass;
	}
	
	public String getWorkloadClass() {
		return workloadClass;
	}
	
	public QosWorkloadInfo withWorkloadClass(String workloadClass) {
		this.workloadClass = workloadClass;
		return this;
	}

	@Element("workload-name")
	@Type("string")
	@Optional
	public void setWorkloadName(String workloadName) {
		this.workloadName = workloadName;
	}
	
	public String getWorkloadName() {
		return workloadName;
	}
	
	public QosWorkloadInfo withWorkloadName(String workloadName) {
		this.workloadName = workloadName;
		return this;
	}

	/**
	 * Declared as uuid but held as a String, with no format check when set.
	 */
	@Element("workload-uuid")
	@Type("uuid")
	@Optional
	public void setWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
	}
	
	public String getWorkloadUuid() {
		return workloadUuid;
	}
	
	public QosWorkloadInfo withWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
		return this;
	}

	/**
	 * Compares all twelve fields through EqualsBuilder, where two nulls count as equal and null
	 * against a value does not. The instanceof test returns false for a null argument and lets
	 * subclass instances compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadInfo))
			return false;
		QosWorkloadInfo that = (QosWorkloadInfo) obj;
		return new EqualsBuilder()
			.append(this.category, that.category)
			.append(this.file, that.file)
			.append(this.lun, that.lun)
			.append(this.policyGroup, that.policyGroup)
			.append(this.qtree, that.qtree)
			.append(this.readAhead, that.readAhead)
			.append(this.volume, that.volume)
			.append(this.vserver, that.vserver)
			.append(this.wid, that.wid)
			.append(this.workloadClass, that.workloadClass)
			.append(this.workloadName, that.workloadName)
			.append(this.workloadUuid, that.workloadUuid)
			.isEquals();
	}

	/**
	 * Hashes the same twelve fields as equals, so equal objects get equal hashes. Every field is
	 * mutable, so changing one after the instance is stored as a HashSet element or HashMap key
	 * leaves it unfindable there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.category)
			.append(this.file)
			.append(this.lun)
			.append(this.policyGroup)
			.append(this.qtree)
			.append(this.readAhead)
			.append(this.volume)
			.append(this.vserver)
			.append(this.wid)
			.append(this.workloadClass)
			.append(this.workloadName)
			.append(this.workloadUuid)
			.toHashCode();
	}

}
