package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("cluster-node-info")
public class ClusterNodeInfo implements Serializable {
    /**
     * Fixed at 1, so serialized instances are not version-checked. Adding, removing or retyping a
     * field changes the serialized form without making old streams fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three byte counts are Long because their declared range reaches 2^63-1, which does not
     * fit in an Integer.
     */
    private Long bytesSpare;
    private Long bytesTotal;
    private Long bytesUsed;
    private String clusterName;
    private ClusterNodeAggrSize clusterNodeAggrSizeInfo;
    private ClusterNodeDiskInfo clusterNodeDiskInfo;
    private DateTime clusterNodeDownTimestamp;
    private ClusterNodeInterconnectInfo clusterNodeInterconnectInfo;
    private String clusterNodeName;
    private Integer clusterNodePortCount;
    private ResourceKey clusterNodeResourceKey;
    private String clusterNodeState;
    private String clusterNodeStatus;
    /**
     * Uptime is declared up to 2^32-1 seconds, which is past Integer.MAX_VALUE, so it needs a Long
     * even though the range is only 32 bits wide.
     */
    private Long clusterNodeUptime;
    private String clusterNodeUuid;
    private ResourceKey clusterResourceKey;
    private String contact;
    private Integer cpuPercentBusy;
    /**
     * Although the name says duration, the element's own description calls it a timestamp of the
     * reading; no unit is stated here, so do not assume seconds or milliseconds.
     */
    private Long cpuPercentBusyDuration;
    private String envFailedFanStatus;
    private String envFailedPowerSupplyStatus;
    private String envOverTemperatureStatus;
    private String firmwareVersion;
    /**
     * Holds whatever list the caller passed in, not a copy. Later changes to that list show up
     * here and in equals and hashCode.
     */
    private List<FlashCardInfo> flashCards;
    private String location;
    private String model;
    private String nvramBatteryStatus;
    private Long nvramId;
    private String osVersion;
    private String serialNumber;
    private SfoInfo sfoInfo;

    /**
     * Bytes in the aggregates spare blocks.
     */
    @Element("bytes-spare")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setBytesSpare(final Long bytesSpare) {
        this.bytesSpare = bytesSpare;
    }

    /**
     * Bytes in the aggregates spare blocks.
     */
    public Long getBytesSpare() {
        return this.bytesSpare;
    }

    /**
     * Bytes in the aggregates spare blocks.
     */
    public ClusterNodeInfo withBytesSpare(final Long bytesSpare) {
        setBytesSpare(bytesSpare);
        return this;
    }

    /**
     * Bytes held by this aggregate.
     */
    @Element("bytes-total")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setBytesTotal(final Long bytesTotal) {
        this.bytesTotal = bytesTotal;
    }

    /**
     * Bytes held by this aggregate.
     */
    public Long getBytesTotal() {
        return this.bytesTotal;
    }

    /**
     * Bytes held by this aggregate.
     */
    public ClusterNodeInfo withBytesTotal(final Long bytesTotal) {
        setBytesTotal(bytesTotal);
        return this;
    }

    /**
     * Bytes used in the cluster node.
     */
    @Element("bytes-used")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setBytesUsed(final Long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    /**
     * Bytes used in the cluster node.
     */
    public Long getBytesUsed() {
        return this.bytesUsed;
    }

    /**
     * Bytes used in the cluster node.
     */
    public ClusterNodeInfo withBytesUsed(final Long bytesUsed) {
        setBytesUsed(bytesUsed);
        return this;
    }

    /**
     * Name of the cluster to which this node belongs.
     */
    @Element("cluster-name")
    @Type("obj-name")
    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Name of the cluster to which this node belongs.
     */
    public String getClusterName() {
        return this.clusterName;
    }

    /**
     * Name of the cluster to which this node belongs.
     */
    public ClusterNodeInfo withClusterName(final String clusterName) {
        setClusterName(clusterName);
        return this;
    }

    /**
     * The total, used, and available space in the aggregate(s).
     */
    @Element("cluster-node-aggr-size-info")
    @Type("cluster-node-aggr-size")
    public void setClusterNodeAggrSizeInfo(final ClusterNodeAggrSize clusterNodeAggrSizeInfo) {
        this.clusterNodeAggrSizeInfo = clusterNodeAggrSizeInfo;
    }

    /**
     * The total, used, and available space in the aggregate(s).
     */
    public ClusterNodeAggrSize getClusterNodeAggrSizeInfo() {
        return this.clusterNodeAggrSizeInfo;
    }

    /**
     * The total, used, and available space in the aggregate(s).
     */
    public ClusterNodeInfo withClusterNodeAggrSizeInfo(final ClusterNodeAggrSize clusterNodeAggrSizeInfo) {
        setClusterNodeAggrSizeInfo(clusterNodeAggrSizeInfo);
        return this;
    }

    /**
     * The total, available, spare, failed, and used disk space in the cluster, along with the number of data, parity,
     * dparity, failed, hot spare, maintenance, pending, reconstructing, and zero disks in the cluster.
     */
    @Element("cluster-node-disk-info")
    @Type("cluster-node-disk-info")
    public void setClusterNodeDiskInfo(final ClusterNodeDiskInfo clusterNodeDiskInfo) {
        this.clusterNodeDiskInfo = clusterNodeDiskInfo;
    }

    /**
     * The total, available, spare, failed, and used disk space in the cluster, along with the number of data, parity,
     * dparity, failed, hot spare, maintenance, pending, reconstructing, and zero disks in the cluster.
     */
    public ClusterNodeDiskInfo getClusterNodeDiskInfo() {
        return this.clusterNodeDiskInfo;
    }

    /**
     * The total, available, spare, failed, and used disk space in the cluster, along with the number of data, parity,
     * dparity, failed, hot spare, maintenance, pending, reconstructing, and zero disks in the cluster.
     */
    public ClusterNodeInfo withClusterNodeDiskInfo(final ClusterNodeDiskInfo clusterNodeDiskInfo) {
        setClusterNodeDiskInfo(clusterNodeDiskInfo);
        return this;
    }

    /**
     * The timestamp when cluster node went down.
     */
    @Element("cluster-node-down-timestamp")
    @Type("timestamp")
    public void setClusterNodeDownTimestamp(final DateTime clusterNodeDownTimestamp) {
        this.clusterNodeDownTimestamp = clusterNodeDownTimestamp;
    }

    /**
     * The timestamp when cluster node went down.
     */
    public DateTime getClusterNodeDownTimestamp() {
        return this.clusterNodeDownTimestamp;
    }

    /**
     * The timestamp when cluster node went down.
     */
    public ClusterNodeInfo withClusterNodeDownTimestamp(final DateTime clusterNodeDownTimestamp) {
        setClusterNodeDownTimestamp(clusterNodeDownTimestamp);
        return this;
    }

    /**
     * The status of the interconnect to this cluster node.
     */
    @Element("cluster-node-interconnect-info")
    @Type("cluster-node-interconnect-info")
    public void setClusterNodeInterconnectInfo(final ClusterNodeInterconnectInfo clusterNodeInterconnectInfo) {
        this.clusterNodeInterconnectInfo = clusterNodeInterconnectInfo;
    }

    /**
     * The status of the interconnect to this cluster node.
     */
    public ClusterNodeInterconnectInfo getClusterNodeInterconnectInfo() {
        return this.clusterNodeInterconnectInfo;
    }

    /**
     * The status of the interconnect to this cluster node.
     */
    public ClusterNodeInfo withClusterNodeInterconnectInfo(
            final ClusterNodeInterconnectInfo clusterNodeInterconnectInfo) {
        setClusterNodeInterconnectInfo(clusterNodeInterconnectInfo);
        return this;
    }

    /**
     * The name of this cluster node.
     */
    @Element("cluster-node-name")
    @Type("obj-name")
    public void setClusterNodeName(final String clusterNodeName) {
        this.clusterNodeName = clusterNodeName;
    }

    /**
     * The name of this cluster node.
     */
    public String getClusterNodeName() {
        return this.clusterNodeName;
    }

    /**
     * The name of this cluster node.
     */
    public ClusterNodeInfo withClusterNodeName(final String clusterNodeName) {
        setClusterNodeName(clusterNodeName);
        return this;
    }

    /**
     * The number of ports belonging to the cluster node.
     */
    @Element("cluster-node-port-count")
    @Type("integer")
    @Range(min = "1", max = "2^31-1")
    public void setClusterNodePortCount(final Integer clusterNodePortCount) {
        this.clusterNodePortCount = clusterNodePortCount;
    }

    /**
     * The number of ports belonging to the cluster node.
     */
    public Integer getClusterNodePortCount() {
        return this.clusterNodePortCount;
    }

    /**
     * The number of ports belonging to the cluster node.
     */
    public ClusterNodeInfo withClusterNodePortCount(final Integer clusterNodePortCount) {
        setClusterNodePortCount(clusterNodePortCount);
        return this;
    }

    /**
     * The resource key of the cluster node.
     */
    @Element("cluster-node-resource-key")
    @Type("resource-key")
    public void setClusterNodeResourceKey(final ResourceKey clusterNodeResourceKey) {
        this.clusterNodeResourceKey = clusterNodeResourceKey;
    }

    /**
     * The resource key of the cluster node.
     */
    public ResourceKey getClusterNodeResourceKey() {
        return this.clusterNodeResourceKey;
    }

    /**
     * The resource key of the cluster node.
     */
    public ClusterNodeInfo withClusterNodeResourceKey(final ResourceKey clusterNodeResourceKey) {
        setClusterNodeResourceKey(clusterNodeResourceKey);
        return this;
    }

    /**
     * Operational state of the cluster node.
     */
    @Element("cluster-node-state")
    @Type("string")
    @Internable
    public void setClusterNodeState(final String clusterNodeState) {
        // @Internable marks this string for interning, so the same state text received many times
        // can share one instance. Equality still uses equals, so interning affects memory only.
        this.clusterNodeState = clusterNodeState;
    }

    /**
     * Operational state of the cluster node.
     */
    public String getClusterNodeState() {
        return this.clusterNodeState;
    }

    /**
     * Operational state of the cluster node.
     */
    public ClusterNodeInfo withClusterNodeState(final String clusterNodeState) {
        setClusterNodeState(clusterNodeState);
        return this;
    }

    /**
     * Status of the cluster node.
     */
    @Element("cluster-node-status")
    @Type("string")
    public void setClusterNodeStatus(final String clusterNodeStatus) {
        this.clusterNodeStatus = clusterNodeStatus;
    }

    /**
     * Status of the cluster node.
     */
    public String getClusterNodeStatus() {
        return this.clusterNodeStatus;
    }

    /**
     * Status of the cluster node.
     */
    public ClusterNodeInfo withClusterNodeStatus(final String clusterNodeStatus) {
        setClusterNodeStatus(clusterNodeStatus);
        return this;
    }

    /**
     * Time (in seconds) since cluster node last booted.
     */
    @Element("cluster-node-uptime")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setClusterNodeUptime(final Long clusterNodeUptime) {
        this.clusterNodeUptime = clusterNodeUptime;
    }

    /**
     * Time (in seconds) since cluster node last booted.
     */
    public Long getClusterNodeUptime() {
        return this.clusterNodeUptime;
    }

    /**
     * Time (in seconds) since cluster node last booted.
     */
    public ClusterNodeInfo withClusterNodeUptime(final Long clusterNodeUptime) {
        setClusterNodeUptime(clusterNodeUptime);
        return this;
    }

    /**
     * The UUID of the cluster node.
     */
    @Element("cluster-node-uuid")
    @Type("string")
    public void setClusterNodeUuid(final String clusterNodeUuid) {
        this.clusterNodeUuid = clusterNodeUuid;
    }

    /**
     * The UUID of the cluster node.
     */
    public String getClusterNodeUuid() {
        return this.clusterNodeUuid;
    }

    /**
     * The UUID of the cluster node.
     */
    public ClusterNodeInfo withClusterNodeUuid(final String clusterNodeUuid) {
        setClusterNodeUuid(clusterNodeUuid);
        return this;
    }

    /**
     * Cluster resource key.
     */
    @Element("cluster-resource-key")
    @Type("resource-key")
    public void setClusterResourceKey(final ResourceKey clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    /**
     * Cluster resource key.
     */
    public ResourceKey getClusterResourceKey() {
        return this.clusterResourceKey;
    }

    /**
     * Cluster resource key.
     */
    public ClusterNodeInfo withClusterResourceKey(final ResourceKey clusterResourceKey) {
        setClusterResourceKey(clusterResourceKey);
        return this;
    }

    /**
     * The name of the Administrator that should be contacted for system monitoring and maintenance.
     */
    @Element("contact")
    @Type("string")
    @Optional
    public void setContact(final String contact) {
        this.contact = contact;
    }

    /**
     * The name of the Administrator that should be contacted for system monitoring and maintenance.
     */
    public String getContact() {
        return this.contact;
    }

    /**
     * The name of the Administrator that should be contacted for system monitoring and maintenance.
     */
    public ClusterNodeInfo withContact(final String contact) {
        setContact(contact);
        return this;
    }

    /**
     * Percentage of the time that the cluster node is busy.
     */
    @Element("cpu-percent-busy")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setCpuPercentBusy(final Integer cpuPercentBusy) {
        // The declared range only bounds this value to 0..2^31-1; nothing here keeps a "percent"
        // at or below 100.
        this.cpuPercentBusy = cpuPercentBusy;
    }

    /**
     * Percentage of the time that the cluster node is busy.
     */
    public Integer getCpuPercentBusy() {
        return this.cpuPercentBusy;
    }

    /**
     * Percentage of the time that the cluster node is busy.
     */
    public ClusterNodeInfo withCpuPercentBusy(final Integer cpuPercentBusy) {
        setCpuPercentBusy(cpuPercentBusy);
        return this;
    }

    /**
     * Timestamp of when this reading occurred.
     */
    @Element("cpu-percent-busy-duration")
    @Type("integer")
    @Optional
    public void setCpuPercentBusyDuration(final Long cpuPercentBusyDuration) {
        this.cpuPercentBusyDuration = cpuPercentBusyDuration;
    }

    /**
     * Timestamp of when this reading occurred.
     */
    public Long getCpuPercentBusyDuration() {
        return this.cpuPercentBusyDuration;
    }

    /**
     * Timestamp of when this reading occurred.
     */
    public ClusterNodeInfo withCpuPercentBusyDuration(final Long cpuPercentBusyDuration) {
        setCpuPercentBusyDuration(cpuPercentBusyDuration);
        return this;
    }

    /**
     * The status of the fans in the cluster node.
     */
    @Element("env-failed-fan-status")
    @Type("string")
    @Optional
    @Internable
    public void setEnvFailedFanStatus(final String envFailedFanStatus) {
        this.envFailedFanStatus = envFailedFanStatus;
    }

    /**
     * The status of the fans in the cluster node.
     */
    public String getEnvFailedFanStatus() {
        return this.envFailedFanStatus;
    }

    /**
     * The status of the fans in the cluster node.
     */
    public ClusterNodeInfo withEnvFailedFanStatus(final String envFailedFanStatus) {
        setEnvFailedFanStatus(envFailedFanStatus);
        return this;
    }

    /**
     * The status of the power supplies in the cluster node.
     */
    @Element("env-failed-power-supply-status")
    @Type("string")
    @Optional
    @Internable
    public void setEnvFailedPowerSupplyStatus(final String envFailedPowerSupplyStatus) {
        this.envFailedPowerSupplyStatus = envFailedPowerSupplyStatus;
    }

    /**
     * The status of the power supplies in the cluster node.
     */
    public String getEnvFailedPowerSupplyStatus() {
        return this.envFailedPowerSupplyStatus;
    }

    /**
     * The status of the power supplies in the cluster node.
     */
    public ClusterNodeInfo withEnvFailedPowerSupplyStatus(final String envFailedPowerSupplyStatus) {
        setEnvFailedPowerSupplyStatus(envFailedPowerSupplyStatus);
        return this;
    }

    /**
     * The status of the temperatures of some of the components in the cluster node.
     */
    @Element("env-over-temperature-status")
    @Type("string")
    @Optional
    @Internable
    public void setEnvOverTemperatureStatus(final String envOverTemperatureStatus) {
        this.envOverTemperatureStatus = envOverTemperatureStatus;
    }

    /**
     * The status of the temperatures of some of the components in the cluster node.
     */
    public String getEnvOverTemperatureStatus() {
        return this.envOverTemperatureStatus;
    }

    /**
     * The status of the temperatures of some of the components in the cluster node.
     */
    public ClusterNodeInfo withEnvOverTemperatureStatus(final String envOverTemperatureStatus) {
        setEnvOverTemperatureStatus(envOverTemperatureStatus);
        return this;
    }

    /**
     * Firmware version available for the cluster node.
     */
    @Element("firmware-version")
    @Type("string")
    @Optional
    public void setFirmwareVersion(final String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Firmware version available for the cluster node.
     */
    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    /**
     * Firmware version available for the cluster node.
     */
    public ClusterNodeInfo withFirmwareVersion(final String firmwareVersion) {
        setFirmwareVersion(firmwareVersion);
        return this;
    }

    /**
     * List of flash cards.
     */
    @Element("flash-cards")
    @Type("flash-card-info[]")
    @Optional
    public void setFlashCards(final List<FlashCardInfo> flashCards) {
        this.flashCards = flashCards;
    }

    /**
     * List of flash cards.
     */
    public List<FlashCardInfo> getFlashCards() {
        return this.flashCards;
    }

    /**
     * List of flash cards.
     */
    public ClusterNodeInfo withFlashCards(final List<FlashCardInfo> flashCards) {
        setFlashCards(flashCards);
        return this;
    }

    /**
     * List of flash cards.
     */
    public ClusterNodeInfo withFlashCards(final FlashCardInfo... flashCards) {
        // The varargs array is copied into a new ArrayList, so later writes to the array do not
        // change this object and the list can be resized. Passing no arguments stores an empty
        // list, not null. Passing a null array throws NullPointerException from Arrays.asList.
        setFlashCards(new ArrayList<FlashCardInfo>(Arrays.asList(flashCards)));
        return this;
    }

    /**
     * The location of the cluster node.
     */
    @Element("location")
    @Type("string")
    @Optional
    public void setLocation(final String location) {
        this.location = location;
    }

    /**
     * The location of the cluster node.
     */
    public String getLocation() {
        return this.location;
    }

    /**
     * The location of the cluster node.
     */
    public ClusterNodeInfo withLocation(final String location) {
        setLocation(location);
        return this;
    }

    /**
     * The model of the cluster node.
     */
    @Element("model")
    @Type("string")
    @Optional
    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * The model of the cluster node.
     */
    public String getModel() {
        return this.model;
    }

    /**
     * The model of the cluster node.
     */
    public ClusterNodeInfo withModel(final String model) {
        setModel(model);
        return this;
    }

    /**
     * The status of the NVRAM batteries in the cluster node.
     */
    @Element("nvram-battery-status")
    @Type("string")
    @Optional
    @Internable
    public void setNvramBatteryStatus(final String nvramBatteryStatus) {
        this.nvramBatteryStatus = nvramBatteryStatus;
    }

    /**
     * The status of the NVRAM batteries in the cluster node.
     */
    public String getNvramBatteryStatus() {
        return this.nvramBatteryStatus;
    }

    /**
     * The status of the NVRAM batteries in the cluster node.
     */
    public ClusterNodeInfo withNvramBatteryStatus(final String nvramBatteryStatus) {
        setNvramBatteryStatus(nvramBatteryStatus);
        return this;
    }

    /**
     * The nvram identifier.
     */
    @Element("nvram-id")
    @Type("integer")
    @Optional
    public void setNvramId(final Long nvramId) {
        this.nvramId = nvramId;
    }

    /**
     * The nvram identifier.
     */
    public Long getNvramId() {
        return this.nvramId;
    }

    /**
     * The nvram identifier.
     */
    public ClusterNodeInfo withNvramId(final Long nvramId) {
        setNvramId(nvramId);
        return this;
    }

    /**
     * Version string of the cluster node OS.
     */
    @Element("os-version")
    @Type("string")
    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Version string of the cluster node OS.
     */
    public String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Version string of the cluster node OS.
     */
    public ClusterNodeInfo withOsVersion(final String osVersion) {
        setOsVersion(osVersion);
        return this;
    }

    /**
     * Serial Number of the cluster node.
     */
    @Element("serial-number")
    @Type("string")
    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Serial Number of the cluster node.
     */
    public String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * Serial Number of the cluster node.
     */
    public ClusterNodeInfo withSerialNumber(final String serialNumber) {
        setSerialNumber(serialNumber);
        return this;
    }

    /**
     * The unavailability of standby connection and giveback status of cluster node.
     */
    @Element("sfo-info")
    @Type("sfo-info")
    public void setSfoInfo(final SfoInfo sfoInfo) {
        this.sfoInfo = sfoInfo;
    }

    /**
     * The unavailability of standby connection and giveback status of cluster node.
     */
    public SfoInfo getSfoInfo() {
        return this.sfoInfo;
    }

    /**
     * The unavailability of standby connection and giveback status of cluster node.
     */
    public ClusterNodeInfo withSfoInfo(final SfoInfo sfoInfo) {
        setSfoInfo(sfoInfo);
        return this;
    }

    /**
     * Compares all 31 fields, so two records with the same node key but different readings are not
     * equal. Any field added later must be appended here and in hashCode, or equal objects could
     * get different hash codes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. It is also true for
        // subclasses, so a subclass that adds fields would break symmetry.
        if ((obj instanceof ClusterNodeInfo) == false) {
            return false;
        }
        ClusterNodeInfo rhs = ((ClusterNodeInfo) obj);
        // EqualsBuilder treats two nulls as equal, and a null and a value as not equal. The flash
        // card lists are compared with List.equals, so element order matters.
        return new EqualsBuilder().append(this.bytesSpare, rhs.bytesSpare).append(this.bytesTotal, rhs.bytesTotal)
                .append(this.bytesUsed, rhs.bytesUsed).append(this.clusterName, rhs.clusterName).append(
                        this.clusterNodeAggrSizeInfo, rhs.clusterNodeAggrSizeInfo).append(this.clusterNodeDiskInfo,
                        rhs.clusterNodeDiskInfo).append(this.clusterNodeDownTimestamp, rhs.clusterNodeDownTimestamp)
                .append(this.clusterNodeInterconnectInfo, rhs.clusterNodeInterconnectInfo).append(
                        this.clusterNodeName, rhs.clusterNodeName).append(this.clusterNodePortCount,
                        rhs.clusterNodePortCount).append(this.clusterNodeResourceKey, rhs.clusterNodeResourceKey)
                .append(this.clusterNodeState, rhs.clusterNodeState).append(this.clusterNodeStatus,
                        rhs.clusterNodeStatus).append(this.clusterNodeUptime, rhs.clusterNodeUptime).append(
                        this.clusterNodeUuid, rhs.clusterNodeUuid).append(this.clusterResourceKey,
                        rhs.clusterResourceKey).append(this.contact, rhs.contact).append(this.cpuPercentBusy,
                        rhs.cpuPercentBusy).append(this.cpuPercentBusyDuration, rhs.cpuPercentBusyDuration).append(
                        this.envFailedFanStatus, rhs.envFailedFanStatus).append(this.envFailedPowerSupplyStatus,
                        rhs.envFailedPowerSupplyStatus).append(this.envOverTemperatureStatus,
                        rhs.envOverTemperatureStatus).append(this.firmwareVersion, rhs.firmwareVersion)
                .append(this.flashCards, rhs.flashCards).append(this.location, rhs.location).append(this.model,
                        rhs.model).append(this.nvramBatteryStatus, rhs.nvramBatteryStatus).append(this.nvramId,
                        rhs.nvramId).append(this.osVersion, rhs.osVersion).append(this.serialNumber, rhs.serialNumber)
                .append(this.sfoInfo, rhs.sfoInfo).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals. The order of the appends changes the hash value
        // but not whether the contract holds. Because the list field is hashed by its contents,
        // changing that list after storing this object in a hash set or map will make it
        // impossible to find there.
        return new HashCodeBuilder().append(this.bytesSpare).append(this.bytesTotal).append(this.bytesUsed).append(
                this.clusterName).append(this.clusterNodeAggrSizeInfo).append(this.clusterNodeDiskInfo).append(
                this.clusterNodeDownTimestamp).append(this.clusterNodeInterconnectInfo).append(this.clusterNodeName)
                .append(this.clusterNodePortCount).append(this.clusterNodeResourceKey).append(this.clusterNodeState)
                .append(this.clusterNodeStatus).append(this.clusterNodeUptime).append(this.clusterNodeUuid).append(
                        this.clusterResourceKey).append(this.contact).append(this.cpuPercentBusy).append(
                        this.cpuPercentBusyDuration).append(this.envFailedFanStatus).append(
                        this.envFailedPowerSupplyStatus).append(this.envOverTemperatureStatus).append(
                        this.firmwareVersion).append(this.flashCards).append(this.location).append(this.model).append(
                        this.nvramBatteryStatus).append(this.nvramId).append(this.osVersion).append(this.serialNumber)
                .append(this.sfoInfo).toHashCode();
    }
}
