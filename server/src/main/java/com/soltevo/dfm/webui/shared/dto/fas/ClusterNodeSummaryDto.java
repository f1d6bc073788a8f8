/*
 * Carries the summary of one cluster node to the web UI and its list exports: identity from
 * ManagedObjectDto, references to the owning cluster and the partner node, hardware and health
 * readings, capacity counters in bytes, and HA and failover state. Most accessors store and return
 * values as given. A few derive them: the short OS version is read through ontapVersion, the
 * HaState is parsed from the stored string, the partner name is taken from its reference, and the
 * SFO flag is the negated failover flag. Getters marked with @ExportFormatter name the class that
 * renders that column on export. Two nested enums turn status strings into constants by exact
 * match.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.formatter.DateTimeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ManagedObjectReferenceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.MetricUnitTBExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.UpDownExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.YesNoExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Date;

public class ClusterNodeSummaryDto extends ManagedObjectDto {
    /**
     * Each constant holds the exact string it is parsed from. fromString turns a string into a
     * constant, and getValue hands that string back.
     */
    public static enum HighAvailabilityInfoSettings {
        NOT_CONFIGURED("notConfigured"),
        ENABLED("enabled"),
        DISABLED("disabled"),
        BARD_UNMAPPED(""); // Fallback for failover states that are not mapped

        private final String value;

        private HighAvailabilityInfoSettings(String str) {
            value = str;
        }

        @SuppressWarnings("unused")
        public String getValue() {
            return value;
        }

        /**
         * @param aGmString status string
         * @return failover state enum
         */
        public static HighAvailabilityInfoSettings fromString(String aGmString) {
            // Matching uses equals, so it is exact and case-sensitive. "enabled" gives ENABLED,
            // while "Enabled", null or any unlisted string falls through to BARD_UNMAPPED. Callers
            // therefore never get null back.
            if (null != aGmString) {
                for (HighAvailabilityInfoSettings typeValue : HighAvailabilityInfoSettings.values()) {
                    if (aGmString.equals(typeValue.value)) {
                        return typeValue;
                    }
                }
            }
            return BARD_UNMAPPED;
        }
    }

    /**
     * Delegates to the ontapVersion DTO, so ontapVersion must be set first. If it is null, this
     * call throws NullPointerException.
     */
    public String getShortOSVersion() {
        return getOntapVersion().getShortOSVersion();
    }

    /**
     * toString returns the source string, so toString and fromString round-trip. For example,
     * ONE_OR_MORE_LINKS_DOWN prints as "oneOrMoreLinksDown" and parses back to itself.
     */
    public static enum InterconnectStatus {
        DOWN("down"),
        UP("up"),
        ONE_OR_MORE_LINKS_DOWN("oneOrMoreLinksDown"),
        UNKNOWN("unknown");
        private String value;

        private InterconnectStatus(String value) {
            this.value = value;
        }

        /**
         * Unlike HighAvailabilityInfoSettings.fromString, this returns null rather than a fallback
         * when the input is null or matches no constant. For example, "UNKNOWN" in upper case
         * gives null, not UNKNOWN, so callers must null-check the result.
         */
        public static InterconnectStatus fromString(String value) {
            if (null != value) {
                for (InterconnectStatus typeValue : InterconnectStatus.values()) {
                    if (value.equals(typeValue.value)) {
                        return typeValue;
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * References to the owning cluster and to the HA partner node. getPartnerNodeName reads the
     * name out of partnerNode.
     */
    private ManagedObjectReferenceDto cluster;
    private ManagedObjectReferenceDto partnerNode;
    private String clusterFqdn;
    private String model;
    private String firmwareVersion;
    private Float cpuBusyPercent;
    private Date downTimestamp;
    /**
     * Kept as the raw database string. getHaStateEnum parses it again on every call through
     * HaState.fromDbValue.
     */
    private String haState;
    private String haStateErrorReason;
    /**
     * Byte counts. Of the raw and aggregate values, only the getters for spare and usable
     * substitute 0 for null; total, used and the aggregate figures stay null when unset.
     */
    private Long rawBytesTotal;
    private Long rawBytesUsed;
    private Long rawBytesSpare;
    private Long rawBytesUsable;
    private Boolean isUp;
    private String contact;
    private String location;
    private String serialNumber;
    private OntapVersionDto ontapVersion;
    private Long upTime;
    private Boolean isFailoverEnabled;
    private Boolean isAllFlashOptimized;
    /**
     * Counts are held as Long, so an unset count reads as null rather than 0.
     */
    private Long svmCount;
    private Long fcPortCount;
    private Long fcoePortCount;
    private Long ethernetPortCount;
    private Long flashCardSize;
    private Long flashCardCount;
    private Long diskShelveCount;
    private Long diskCount;
    private Long aggrBytesUsed;
    private Long aggrBytesTotal;
    /**
     * These four fields have no access modifier, so code in this package can read and write them
     * directly without going through the setters.
     */
    Boolean isOverTemperature;
    String nvramBatteryStatus;
    Integer failedFanCount;
    Integer failedPowerSupplyCount;

    private Boolean isPartnerNodeUp;
    private Boolean isInterconnectUp;

    @SuppressFBWarnings("UUF_UNUSED_FIELD")
    private String shortOSVersion;

    /**
     * The export formatter receives the reference object and turns it into the column text.
     */
    @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }

    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }

    /**
     * Fluent variant of setCluster that returns this so calls can be chained, e.g. new
     * ClusterNodeSummaryDto().withCluster(ref). Only the cluster property has such a method.
     */
    public ClusterNodeSummaryDto withCluster(ManagedObjectReferenceDto cluster) {
        setCluster(cluster);
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public void setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String version) {
        this.firmwareVersion = version;
    }

    public Float getCpuBusyPercent() {
        return cpuBusyPercent;
    }

    public void setCpuBusyPercent(Float cpuBusyPercent) {
        this.cpuBusyPercent = cpuBusyPercent;
    }

    /**
     * Returns this aggregate bytes used, exported in TB
     *
     * @return this aggregate bytes used
     */
    @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
    public Long getAggrBytesUsed() {
        return aggrBytesUsed;
    }

    /**
     * Setting this aggregate bytes used
     *
     * @param aggrBytesUsed aggregate bytes used
     */
    public void setAggrBytesUsed(Long aggrBytesUsed) {
        this.aggrBytesUsed = aggrBytesUsed;
    }

    /**
     * Returns this aggregate bytes total, exported in TB
     *
     * @return this aggregate bytes total
     */
    @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
    public Long getAggrBytesTotal() {
        return aggrBytesTotal;
    }

    /**
     * Setting this aggregate bytes total
     *
     * @param aggrBytesTotal aggregate bytes total
     */
    public void setAggrBytesTotal(Long aggrBytesTotal) {
        this.aggrBytesTotal = aggrBytesTotal;
    }

    @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Date getDownTimestamp() {
        // Returns a copy, so a caller that mutates the returned Date cannot change the stored
        // instant. A null timestamp stays null.
        return downTimestamp != null ? new Date(downTimestamp.getTime()) : null;
    }

    public void setDownTimestamp(Date downTimestamp) {
        // Stores a copy of the argument, so later changes to the caller's Date object do not reach
        // this DTO. Null is stored as null.
        this.downTimestamp = downTimestamp != null ? new Date(downTimestamp.getTime()) : null;
    }

    /**
     * Exported as up/down text through UpDownExportFieldFormatter rather than as true/false.
     */
    @ExportFormatter(formatterClass = UpDownExportFieldFormatter.class)
    public Boolean getIsUp() {
        return isUp;
    }

    public void setIsUp(Boolean isUp) {
        this.isUp = isUp;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Computed on every call from the haState string and kept in no separate field. setHaState is
     * therefore the only way to change it.
     */
    public HaState getHaStateEnum() {
        return HaState.fromDbValue(haState);
    }

    public String getHaState() {
        return haState;
    }

    public void setHaState(String haState) {
        this.haState = haState;
    }

    public String getHaStateErrorReason() {
        return haStateErrorReason;
    }

    public void setHaStateErrorReason(String haStateErrorReason) {
        this.haStateErrorReason = haStateErrorReason;
    }

    /**
     * Returns this node raw bytes total, exported in TB
     *
     * @return this node raw bytes total
     */
    @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
    public Long getRawBytesTotal() {
        return rawBytesTotal;
    }

    /**
     * Setting this node raw bytes total
     *
     * @param rawBytesTotal raw bytes total
     */
    public void setRawBytesTotal(Long rawBytesTotal) {
        this.rawBytesTotal = rawBytesTotal;
    }

    /**
     * Returns this node raw bytes used, exported in TB
     *
     * @return this node raw bytes used
     */
    @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
    public Long getRawBytesUsed() {
        return rawBytesUsed;
    }

    /**
     * Setting this node raw bytes used
     *
     * @param rawBytesUsed raw bytes used
     */
    public void setRawBytesUsed(Long rawBytesUsed) {
        this.rawBytesUsed = rawBytesUsed;
    }

    /**
     * Returns this node raw bytes spare, exported in TB
     *
     * @return this node raw bytes spare, 0 if not set
     */
    @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
    public Long getRawBytesSpare() {
        // Unlike getRawBytesTotal and getRawBytesUsed, a missing value reads as 0 here, so exports
        // and sums see zero bytes instead of null. For example, setRawBytesSpare(null) followed by
        // this getter yields 0L, while the field itself stays null.
        return rawBytesSpare == null ? Long.valueOf(0) : rawBytesSpare;
    }

    /**
     * Setting this node raw bytes spare
     *
     * @param rawBytesSpare raw bytes spare
     */
    public void setRawBytesSpare(Long rawBytesSpare) {
        this.rawBytesSpare = rawBytesSpare;
    }

    /**
     * Returns this node raw bytes usable, exported in TB
     *
     * @return this node raw bytes usable, 0 if not set
     */
    @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
    public Long getRawBytesUsable() {
        // Uses the same null-to-0 substitution as getRawBytesSpare. The value can be written
        // through either setrawBytesUsable or setRawBytesUsable, which both set this same field.
        return rawBytesUsable == null ? Long.valueOf(0) : rawBytesUsable;
    }

    /**
     * Setting this node raw bytes usable
     *
     * @param rawBytesUsable raw bytes usable
     */
    public void setrawBytesUsable(Long rawBytesUsable) {
        this.rawBytesUsable = rawBytesUsable;
    }

    public Boolean getIsOverTemperature() {
        return isOverTemperature;
    }

    public void setIsOverTemperature(Boolean isOverTemperature) {
        this.isOverTemperature = isOverTemperature;
    }

    public String getNvramBatteryStatus() {
        return nvramBatteryStatus;
    }

    public void setNvramBatteryStatus(String nvramBatteryStatus) {
        this.nvramBatteryStatus = nvramBatteryStatus;
    }

    public Integer getFailedFanCount() {
        return failedFanCount;
    }

    public void setFailedFanCount(Integer failedFanCount) {
        this.failedFanCount = failedFanCount;
    }

    public Integer getFailedPowerSupplyCount() {
        return failedPowerSupplyCount;
    }

    public void setFailedPowerSupplyCount(Integer failedPowerSupplyCount) {
        this.failedPowerSupplyCount = failedPowerSupplyCount;
    }

    public Boolean getIsPartnerNodeUp() {
        return isPartnerNodeUp;
    }

    public void setIsPartnerNodeUp(Boolean isPartnerNodeUp) {
        this.isPartnerNodeUp = isPartnerNodeUp;
    }

    public String getPartnerNodeName() {
        // Returns null when no partner reference is set, otherwise that reference's name. Callers
        // do not need to check getPartnerNode first.
        return (getPartnerNode() == null) ? null : getPartnerNode().getName();
    }

    public Boolean getIsInterconnectUp() {
        return isInterconnectUp;
    }

    public void setIsInterconnectUp(Boolean isInterconnectUp) {
        this.isInterconnectUp = isInterconnectUp;
    }

    public ManagedObjectReferenceDto getPartnerNode() {
        return partnerNode;
    }

    public void setPartnerNode(ManagedObjectReferenceDto partnerNode) {
        this.partnerNode = partnerNode;
    }

    public OntapVersionDto getOntapVersion() {
        return ontapVersion;
    }

    public void setOntapVersion(OntapVersionDto ontapVersion) {
        this.ontapVersion = ontapVersion;
    }

    public Long getUpTime() {
        return upTime;
    }

    public void setUpTime(Long upTime) {
        this.upTime = upTime;
    }

    public Boolean getIsFailoverEnabled() {
        return isFailoverEnabled;
    }

    public void setIsFailoverEnabled(Boolean isFailoverEnabled) {
        this.isFailoverEnabled = isFailoverEnabled;
    }

    public Boolean isSfoDisabled() {
        // Returns the negation of isFailoverEnabled. The flag must be set before calling, because
        // unboxing a null Boolean throws NullPointerException.
        return !isFailoverEnabled;
    }

    /**
     * Exported as yes/no text through YesNoExportFieldFormatter.
     */
    @ExportFormatter(formatterClass = YesNoExportFieldFormatter.class)
    public Boolean getIsAllFlashOptimized() {
        return isAllFlashOptimized;
    }

    public void setIsAllFlashOptimized(Boolean isAllFlashOptimized) {
        this.isAllFlashOptimized = isAllFlashOptimized;
    }

    public Long getSvmCount() {
        return svmCount;
    }

    public void setSvmCount(Long svmCount) {
        this.svmCount = svmCount;
    }

    public Long getFcPortCount() {
        return fcPortCount;
    }

    public void setFcPortCount(Long fcPortCount) {
        this.fcPortCount = fcPortCount;
    }

    public Long getFcoePortCount() {
        return fcoePortCount;
    }

    public void setFcoePortCount(Long fcoePortCount) {
        this.fcoePortCount = fcoePortCount;
    }

    public Long getEthernetPortCount() {
        return ethernetPortCount;
    }

    public void setEthernetPortCount(Long ethernetPortCount) {
        this.ethernetPortCount = ethernetPortCount;
    }

    public Long getFlashCardSize() {
        return flashCardSize;
    }

    public void setFlashCardSize(Long flashCardSize) {
        this.flashCardSize = flashCardSize;
    }

    public Long getDiskShelveCount() {
        return diskShelveCount;
    }

    public void setDiskShelveCount(Long diskShelveCount) {
        this.diskShelveCount = diskShelveCount;
    }

    public Long getDiskCount() {
        return diskCount;
    }

    public void setDiskCount(Long diskCount) {
        this.diskCount = diskCount;
    }

    /**
     * Writes the same field as setrawBytesUsable.
     */
    public void setRawBytesUsable(Long rawBytesUsable) {
        this.rawBytesUsable = rawBytesUsable;
    }

    public Long getFlashCardCount() {
        return flashCardCount;
    }

    public void setFlashCardCount(Long flashCardCount) {
        this.flashCardCount = flashCardCount;
    }
}
