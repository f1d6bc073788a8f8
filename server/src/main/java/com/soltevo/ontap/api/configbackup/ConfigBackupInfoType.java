/*
 * Describes one configuration backup as a record of eleven optional elements: creation time, name,
 * size, type, cluster name and uuid, an auto flag, the node it sits on, the nodes it covers,
 * schedule and version. Each element has an @Element name on its setter, a getter and a
 * with-method returning this for chaining. The same class serves as a result row in listings and
 * as a desired-attributes template in ConfigBackupInfoGetRequest. equals and hashCode cover all
 * eleven fields in one order.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("config-backup-info-type")
public class ConfigBackupInfoType implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Held as a Joda DateTime, although the element is declared as an integer in the range 0 to
	 * 2^31-1; this class does no conversion between the two. DateTime.equals compares both the
	 * instant and the chronology, so the same moment in two time zones makes two records unequal.
	 */
	private DateTime backupCreationTime;
	private String backupName;
	/**
	 * The declared range of 0 to 2^63-1 is the non-negative half of Long. The setter itself
	 * accepts negatives and null.
	 */
	private Long backupSize;
	private String backupType;
	private String clusterName;
	private String clusterUuid;
	private Boolean auto;
	private String node;
	/**
	 * Compared with List.equals, so the same node names in a different order make two records
	 * unequal.
	 */
	private List<String> nodesInBackup;
	private String schedule;
	private String version;
	

	@Element("backup-creation-time")
	@Type("integer")
	@Optional
	@Range(min="0",  max="2^31-1" )
    public void setBackupCreationTime(DateTime backupCreationTime) {
		this.backupCreationTime = backupCreationTime;
	}
	public DateTime getBackupCreationTime() {
		return this.backupCreationTime;
	}
	public ConfigBackupInfoType withBackupCreationTime(DateTime backupCreationTime) {
		this.backupCreationTime = backupCreationTime;
		return this;
	}
	
	
	@Element("backup-name")
	@Type("string")
	@Optional
    public void setBackupName(String backupName) {
		this.backupName = backupName;
	}
	public String getBackupName() {
		return this.backupName;
	}
	public ConfigBackupInfoType withBackupName(String backupName) {
		this.backupName = backupName;
		return this;
	}
	
	
	@Element("backup-size")
	@Type("integer")
	@Optional
	@Range(min="0",  max="2^63-1" )
    public void setBackupSize(Long backupSize) {
		this.backupSize = backupSize;
	}
	public Long getBackupSize() {
		return this.backupSize;
	}
	public ConfigBackupInfoType withBackupSize(Long backupSize) {
		this.backupSize = backupSize;
		return this;
	}
	
	
	@Element("backup-type")
	@Type("backup-type")
	@Optional
    @Internable
    public void setBackupType(String backupType) {
		this.backupType = backupType;
	}
	public String getBackupType() {
		return this.backupType;
	}
	public ConfigBackupInfoType withBackupType(String backupType) {
		this.backupType = backupType;
		return this;
	}
	
	
	@Element("cluster-name")
	@Type("string")
	@Optional
    public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	public String getClusterName() {
		return this.clusterName;
	}
	public ConfigBackupInfoType withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}
	
	
	@Element("cluster-uuid")
	@Type("string")
	@Optional
    public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}
	public String getClusterUuid() {
		return this.clusterUuid;
	}
	public ConfigBackupInfoType withClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
		return this;
	}
	
	
	@Element("is-auto")
	@Type("boolean")
	@Optional
    public void setAuto(Boolean auto) {
		this.auto = auto;
	}
	/**
	 * Returns the boxed value as stored, which may be null. A caller writing if (r.isAuto())
	 * throws a NullPointerException when the element was never set.
	 */
	public Boolean isAuto() {
		return this.auto;
	}
	public ConfigBackupInfoType withAuto(Boolean auto) {
		this.auto = auto;
		return this;
	}
	
	
	@Element("node")
	@Type("string")
	@Optional
    public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public ConfigBackupInfoType withNode(String node) {
		this.node = node;
		return this;
	}
	
	
	@Element("nodes-in-backup")
	@Type("string[]")
	@Optional
    public void setNodesInBackup(List<String> nodesInBackup) {
		this.nodesInBackup = nodesInBackup;
	}
	public List<String> getNodesInBackup() {
		return this.nodesInBackup;
	}
	/**
	 * Keeps the caller's list itself, so later changes through that reference show up here and in
	 * equals and hashCode.
	 */
	public ConfigBackupInfoType withNodesInBackup(List<String> nodesInBackup) {
		this.nodesInBackup = nodesInBackup;
		return this;
	}
	/**
	 * Copies into a fresh ArrayList. With no names it stores an empty list, and that record does
	 * not equal one whose list is null.
	 */
	public ConfigBackupInfoType withNodesInBackup(String... nodesInBackup) {
		this.nodesInBackup = new ArrayList<>(Arrays.asList(nodesInBackup));
		return this;
	}
	
	
	@Element("schedule")
	@Type("string")
	@Optional
    @Internable
    public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	public String getSchedule() {
		return this.schedule;
	}
	public ConfigBackupInfoType withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}
	
	
	@Element("version")
	@Type("string")
	@Optional
    public void setVersion(String version) {
		this.version = version;
	}
	public String getVersion() {
		return this.version;
	}
	public ConfigBackupInfoType withVersion(String version) {
		this.version = version;
		return this;
	}
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupInfoType)) {
	        return false;
	    }

	    ConfigBackupInfoType that = (ConfigBackupInfoType) obj;
	    // EqualsBuilder stops comparing after the first mismatch, so the field order affects only
	    // how much work is done, not the result.
	    return new EqualsBuilder().append(this.backupCreationTime, that.backupCreationTime)
.append(this.backupName, that.backupName)
.append(this.backupSize, that.backupSize)
.append(this.backupType, that.backupType)
.append(this.clusterName, that.clusterName)
.append(this.clusterUuid, that.clusterUuid)
.append(this.auto, that.auto)
.append(this.node, that.node)
.append(this.nodesInBackup, that.nodesInBackup)
.append(this.schedule, that.schedule)
.append(this.version, that.version)
				      .isEquals();
	}

        @Override
	public int hashCode () {
	    // Must append exactly the fields that equals compares. Adding a field to one method
	    // without the other breaks hash-based sets and maps that hold these records.
	    return new HashCodeBuilder().append(this.backupCreationTime)
.append(this.backupName)
.append(this.backupSize)
.append(this.backupType)
.append(this.clusterName)
.append(this.clusterUuid)
.append(this.auto)
.append(this.node)
.append(this.nodesInBackup)
.append(this.schedule)
.append(this.version)
				      .toHashCode();
	}
}
