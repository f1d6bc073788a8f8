package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vscan-events-info")
public class VscanEventsInfo implements Serializable {
	/**
	 * Serialized form is the twelve fields below; altering this id breaks reading of stored
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than Integer because the declared range reaches 2^32-1, e.g. 4294967295, beyond
	 * Integer's 2147483647.
	 */
	private Long consecutiveOccurrenceCount;

	/**
	* set the consecutiveOccurrenceCount field of vscan-events-info.
	* @param consecutiveOccurrenceCount
	* @optional
	*/
	@Element("consecutive-occurrence-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setConsecutiveOccurrenceCount(Long consecutiveOccurrenceCount) {
		this.consecutiveOccurrenceCount = consecutiveOccurrenceCount;
	}

	/**
	* get the consecutiveOccurrenceCount field of vscan-events-info.
	*/
	public Long getConsecutiveOccurrenceCount() {
		return this.consecutiveOccurrenceCount;
	}

	/**
	* set the consecutiveOccurrenceCount field of vscan-events-info.
	* @param consecutiveOccurrenceCount
	* @optional
	*/
	public VscanEventsInfo withConsecutiveOccurrenceCount(Long consecutiveOccurrenceCount) {
		this.consecutiveOccurrenceCount = consecutiveOccurrenceCount;
		return this;
	}

	private String disconnectReason;

	/**
	* set the disconnectReason field of vscan-events-info.
	* @param disconnectReason
	* @optional
	*/
	@Element("disconnect-reason")
	@Type("vscan-disconnect-reason")
	@Optional
	@Internable
	public void setDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
	}

	/**
	* get the disconnectReason field of vscan-events-info.
	*/
	public String getDisconnectReason() {
		return this.disconnectReason;
	}

	/**
	* set the disconnectReason field of vscan-events-info.
	* @param disconnectReason
	* @optional
	*/
	public VscanEventsInfo withDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
		return this;
	}

	/**
	 * Datetime held as a Long with unit set by the mapping layer; null means the event carried no
	 * time.
	 */
	private Long eventTime;

	/**
	* set the eventTime field of vscan-events-info.
	* @param eventTime
	* @optional
	*/
	@Element("event-time")
	@Type("datetime")
	@Optional
	public void setEventTime(Long eventTime) {
		this.eventTime = eventTime;
	}

	/**
	* get the eventTime field of vscan-events-info.
	*/
	public Long getEventTime() {
		return this.eventTime;
	}

	/**
	* set the eventTime field of vscan-events-info.
	* @param eventTime
	* @optional
	*/
	public VscanEventsInfo withEventTime(Long eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	/**
	 * Internable, like disconnectReason; kept as an unchecked String despite the vscan-event-type
	 * type.
	 */
	private String eventType;

	/**
	* set the eventType field of vscan-events-info.
	* @param eventType
	* @optional
	*/
	@Element("event-type")
	@Type("vscan-event-type")
	@Optional
	@Internable
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	/**
	* get the eventType field of vscan-events-info.
	*/
	public String getEventType() {
		return this.eventType;
	}

	/**
	* set the eventType field of vscan-events-info.
	* @param eventType
	* @optional
	*/
	public VscanEventsInfo withEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	private String filePath;

	/**
	* set the filePath field of vscan-events-info.
	* @param filePath
	* @optional
	*/
	@Element("file-path")
	@Type("string")
	@Optional
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	* get the filePath field of vscan-events-info.
	*/
	public String getFilePath() {
		return this.filePath;
	}

	/**
	* set the filePath field of vscan-events-info.
	* @param filePath
	* @optional
	*/
	public VscanEventsInfo withFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	private String lif;

	/**
	* set the lif field of vscan-events-info.
	* @param lif
	* @optional
	*/
	@Element("lif")
	@Type("ip-address")
	@Optional
	public void setLif(String lif) {
		this.lif = lif;
	}

	/**
	* get the lif field of vscan-events-info.
	*/
	public String getLif() {
		return this.lif;
	}

	/**
	* set the lif field of vscan-events-info.
	* @param lif
	* @optional
	*/
	public VscanEventsInfo withLif(String lif) {
		this.lif = lif;
		return this;
	}

	private String node;

	/**
	* set the node field of vscan-events-info.
	* @param node
	* @optional
	*/
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	/**
	* get the node field of vscan-events-info.
	*/
	public String getNode() {
		return this.node;
	}

	/**
	* set the node field of vscan-events-info.
	* @param node
	* @optional
	*/
	public VscanEventsInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * BigInteger because the range reaches 2^64-1, e.g. 18446744073709551615, which exceeds Long's
	 * 2^63-1; nothing here rejects negatives.
	 */
	private BigInteger scanEngineStatus;

	/**
	* set the scanEngineStatus field of vscan-events-info.
	* @param scanEngineStatus
	* @optional
	*/
	@Element("scan-engine-status")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setScanEngineStatus(BigInteger scanEngineStatus) {
		this.scanEngineStatus = scanEngineStatus;
	}

	/**
	* get the scanEngineStatus field of vscan-events-info.
	*/
	public BigInteger getScanEngineStatus() {
		return this.scanEngineStatus;
	}

	/**
	* set the scanEngineStatus field of vscan-events-info.
	* @param scanEngineStatus
	* @optional
	*/
	public VscanEventsInfo withScanEngineStatus(BigInteger scanEngineStatus) {
		this.scanEngineStatus = scanEngineStatus;
		return this;
	}

	private String server;

	/**
	* set the server field of vscan-events-info.
	* @param server
	* @optional
	*/
	@Element("server")
	@Type("ip-address")
	@Optional
	public void setServer(String server) {
		this.server = server;
	}

	/**
	* get the server field of vscan-events-info.
	*/
	public String getServer() {
		return this.server;
	}

	/**
	* set the server field of vscan-events-info.
	* @param server
	* @optional
	*/
	public VscanEventsInfo withServer(String server) {
		this.server = server;
		return this;
	}

	private String vendor;

	/**
	* set the vendor field of vscan-events-info.
	* @param vendor
	* @optional
	*/
	@Element("vendor")
	@Type("string")
	@Optional
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	* get the vendor field of vscan-events-info.
	*/
	public String getVendor() {
		return this.vendor;
	}

	/**
	* set the vendor field of vscan-events-info.
	* @param vendor
	* @optional
	*/
	public VscanEventsInfo withVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	private String version;

	/**
	* set the version field of vscan-events-info.
	* @param version
	* @optional
	*/
	@Element("version")
	@Type("string")
	@Optional
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	* get the version field of vscan-events-info.
	*/
	public String getVersion() {
		return this.version;
	}

	/**
	* set the version field of vscan-events-info.
	* @param version
	* @optional
	*/
	public VscanEventsInfo withVersion(String version) {
		this.version = version;
		return this;
	}

	private String vserver;

	/**
	* set the vserver field of vscan-events-info.
	* @param vserver
	* @optional
	*/
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	* get the vserver field of vscan-events-info.
	*/
	public String getVserver() {
		return this.vserver;
	}

	/**
	* set the vserver field of vscan-events-info.
	* @param vserver
	* @optional
	*/
	public VscanEventsInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		if (!(obj instanceof VscanEventsInfo)) {
			return false;
		}

		VscanEventsInfo that = (VscanEventsInfo) obj;
		// BigInteger fields compare by value via equals, so equal numbers built separately still
		// match.
		return new EqualsBuilder()
			.append(this.consecutiveOccurrenceCount, that.consecutiveOccurrenceCount)
			.append(this.disconnectReason, that.disconnectReason)
			.append(this.eventTime, that.eventTime)
			.append(this.eventType, that.eventType)
			.append(this.filePath, that.filePath)
			.append(this.lif, that.lif)
			.append(this.node, that.node)
			.append(this.scanEngineStatus, that.scanEngineStatus)
			.append(this.server, that.server)
			.append(this.vendor, that.vendor)
			.append(this.version, that.version)
			.append(this.vserver, that.vserver)
		.isEquals();
	}

	/**
	 * Must list the same fields as equals so equal events hash alike; keep the two lists in step
	 * when adding fields.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.consecutiveOccurrenceCount)
			.append(this.disconnectReason)
			.append(this.eventTime)
			.append(this.eventType)
			.append(this.filePath)
			.append(this.lif)
			.append(this.node)
			.append(this.scanEngineStatus)
			.append(this.server)
			.append(this.vendor)
			.append(this.version)
			.append(this.vserver)
		.toHashCode();
	}
}
