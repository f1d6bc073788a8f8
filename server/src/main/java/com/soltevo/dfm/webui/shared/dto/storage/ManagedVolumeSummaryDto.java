/*
 * Carries one volume's summary for the web UI: references to its cluster, vserver and export
 * policy, plus capacity, snapshot-reserve, deduplication, compression and quota figures that plain
 * setters fill in. Many getters derive values from other fields rather than returning them,
 * treating several null byte counts as 0, so derived figures come out as numbers even when inputs
 * are missing. Each nested enum maps raw text to a constant, and its fromValue returns null for
 * null and a fallback constant for text that matches nothing. A few setters also write other
 * fields, so the order of calls affects the deduplication mode and the enabled flag.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.QuotaStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisInfoState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

import java.util.Date;
import java.util.List;

/**
 * Declared abstract, so instances come only from subclasses; the setters store values without any
 * checks.
 */
public abstract class ManagedVolumeSummaryDto extends ManagedObjectDto {
    private ManagedObjectReferenceDto cluster;
    private ManagedObjectReferenceDto vserver;
    private ManagedObjectReferenceDto exportPolicy;
    private String state;
    /**
     * Null is stored as given, but getDfBytesUsed reads it back as 0, and every capacity figure
     * below goes through that getter.
     */
    private Long dfBytesUsed;
    private Long dfBytesTotal;
    /**
     * Stored as supplied rather than computed; getDataBytesUsedPercent returns it only when the
     * snapshot reserve has not overflowed.
     */
    private Double dfBytesUsedPercent;
    private Double dfBytesAvailablePercent;
    private Long dfBytesActualSize;
    private Double dfBytesUsedPerDay;
    private String junctionPath;
    private Boolean junctionPathActive;
    private List<VolumeJunctionPathHistoryDto> junctionPathHistoryDtos;
    /**
     * Kept separate from volTypeEnum; setting one leaves the other unchanged.
     */
    private String volType;
    private VolumeType volTypeEnum;
    private Double daysUntilFull;
    private Double dailyGrowthRatePercent;

    private Long dfBytesQuotaCommitted;
    private Long dfBytesQuotaOverCommitted;

    private String blockType;
    private String spaceGuarantee;

    private String dedupeStatus;
    private String dedupeSchedule;
    /**
     * Written directly or as a side effect of setDedupeSchedule and setEfficiencyPolicyName; the
     * last of those calls wins.
     */
    private String dedupeMode;

    private String dedupeType;
    private String efficiencyPolicyName;

    /**
     * Held as a private copy, because Date is mutable and both the setter and the getter copy it.
     */
    private Date lastDedupeRun;
    private Long lastDedupeRunDuration;
    private String lastDedupeOperationState;

    private String dedupeState;
    private Long dedupeSpaceSavings;
    private Double dedupeSpaceSavingsPercent;
    // derived from dedupeState when it is set
    private Boolean dedupeEnabled;

    private Boolean compressionState;
    private Boolean inlineCompression;
    private Long compressionSpaceSavings;
    private Double compressionSpaceSavingsPercent;

    private String storageEfficiencyPolicy;

    //snapshot fields
    private Integer snapshotCount;
    /**
     * The three snapshot fields describe the snapshot reserve; the used and total getters turn
     * null into 0, while the available getter returns null.
     */
    private Long dfSnapshotBytesUsed;
    private Long dfSnapshotBytesAvail;
    private Long dfSnapshotBytesTotal;
    private Double dfSnapshotBytesUsedPerDay;
    private Double snapshotReserveDaysUntilFull;
    private Double dailySnapshotGrowthRatePercent;
    private Double dfSnapshotBytesUsedPercent;

    private String fractionalOverwritePercent;
    private Boolean snapEnabled;

    private QuotaStatus quotaStatusEnum;

    private Integer aggregateCount;
    private Integer nodeCount;

    private String derivedStyle;


    public enum State {
        ONLINE("online"),
        OFFLINE("offline"),
        RESTRICTED("restricted"),
        MIXED("mixed"),
        UNKNOWN("unknown");

        private final String value;

        State(String value) { this.value = value; }

        public String getValue() {
            return value;
        }

        /**
         * Matching is case-sensitive, unlike the other enums here, so "Online" gives UNKNOWN, not
         * ONLINE; null gives null.
         */
        public static State fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (State state: State.values()) {
                if (value.equals(state.getValue())) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    public enum SpaceGuarantee {
        FILE("file", "File"),
        VOLUME("volume", "Volume"),
        PARTIAL("partial", "Partial"),
        NONE("none", "None");

        private final String value;
        private final String prettyString;

        private SpaceGuarantee(String value,String prettyString) {
            this.value = value;
            this.prettyString = prettyString;
        }

        public String getPrettyString() {
            return prettyString;
        }

        public String getValue() {
            return value;
        }

        /**
         * Text that matches nothing falls back to NONE rather than an unknown constant, and
         * isThinProvisioned counts NONE as thin.
         */
        public static SpaceGuarantee fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SpaceGuarantee spaceGuarantee: SpaceGuarantee.values()) {
                if (value.equalsIgnoreCase(spaceGuarantee.getValue())) {
                    return spaceGuarantee;
                }
            }
            return NONE;
        }
    }

    public enum DedupeType {
        REGULAR("regular"), SNAPVAULT("snapvault"), UNKNOWN("unknown");

        private String value;

        private DedupeType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive, so "SnapVault" gives SNAPVAULT; null gives null and any other text
         * gives UNKNOWN.
         */
        public static DedupeType fromValue(String value) {
            if (value == null)
                return null;

            for (DedupeType dedupeType : DedupeType.values()) {
                if (value.equalsIgnoreCase(dedupeType.getValue())) {
                    return dedupeType;
                }
            }
            return UNKNOWN;
        }
    }

    public enum DedupeStatus {
        IDLE("idle"),
        INITIALIZING("initializing"),
        ACTIVE("active"),
        UNDOING("undoing"),
        PENDING("pending"),
        DOWNGRADING("downgrading"),
        DISABLED("disabled"),
        UNKNOWN("unknown");

        private String value;

        private DedupeStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive match on the status text; null gives null and unmatched text such as
         * "stopped" gives UNKNOWN.
         */
        public static DedupeStatus fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (DedupeStatus dedupeStatus: DedupeStatus.values()) {
                if (value.equalsIgnoreCase(dedupeStatus.getValue())) {
                    return dedupeStatus;
                }
            }
            return UNKNOWN;
        }
    }


    public enum DedupeLastOperationState {
        SUCCESS("success"), FAILURE("failure"), UNKNOWN("unknown");

        private String value;

        private DedupeLastOperationState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive, so "FAILURE" gives FAILURE; null gives null and anything else gives
         * UNKNOWN.
         */
        public static DedupeLastOperationState fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (DedupeLastOperationState dedupeLastOperationType: DedupeLastOperationState.values()) {
                if (value.equalsIgnoreCase(dedupeLastOperationType.getValue())) {
                    return dedupeLastOperationType;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * SCHEDULED_POLICY is written and read as the text "policy", not as its constant name.
     */
    public enum DedupeMode {
        MANUAL("manual"), SCHEDULED("scheduled"),
        SCHEDULED_POLICY("policy"), UNKNOWN("unknown");

        private String value;

        private DedupeMode(String value)  {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive, so "Policy" gives SCHEDULED_POLICY; null gives null and unmatched text
         * gives UNKNOWN.
         */
        public static DedupeMode fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (DedupeMode dedupeMode: DedupeMode.values()) {
                if (value.equalsIgnoreCase(dedupeMode.getValue())) {
                    return dedupeMode;
                }
            }
            return UNKNOWN;
        }

    }

    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }

    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }

    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) { this.vserver = vserver; }

    public void setExportPolicy(ManagedObjectReferenceDto exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    public ManagedObjectReferenceDto getExportPolicy() {
        return exportPolicy;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Parsed from the state string on each call, so it follows later setState calls; a null state
     * gives null.
     */
    public State getStateEnum() {
        return State.fromValue(getState());
    }

    public Long getDfBytesUsed() {
        // The literal 0 is boxed to a Long, so callers never receive null from this getter.
        return dfBytesUsed != null ? dfBytesUsed : 0;
    }

    public void setDfBytesUsed(Long dfBytesUsed) {
        this.dfBytesUsed = dfBytesUsed;
    }

    public Long getDfBytesTotal() {
        // Like getDfBytesUsed, it yields 0 when unset, so a missing total makes getDailyGrowthRate
        // return null.
        return dfBytesTotal != null ? dfBytesTotal : 0;
    }

    public void setDfBytesTotal(Long dfBytesTotal) {
        this.dfBytesTotal = dfBytesTotal;
    }

    public Long getDfBytesAvail() {
        // Both getters substitute 0 for null, so the result is always total minus used, for
        // example 1000 - 400 = 600. With nothing set it is 0, and it goes negative if used exceeds
        // total.
        return getDfBytesUsed() != null && getDfBytesTotal() != null ? getDfBytesTotal() - getDfBytesUsed() : null;
    }

    public Double getDfBytesUsedPercent() {
        return dfBytesUsedPercent;
    }

    public void setDfBytesUsedPercent(Double dfBytesUsedPercent) {
        this.dfBytesUsedPercent = dfBytesUsedPercent;
    }

    public Long getDfBytesActualSize() {
        return dfBytesActualSize;
    }

    public void setDfBytesActualSize(Long dfBytesActualSize) {
        this.dfBytesActualSize = dfBytesActualSize;
    }

    public Double getDfBytesUsedPerDay() {
        return dfBytesUsedPerDay;
    }

    public void setDfBytesUsedPerDay(Double dfBytesUsedPerDay) {
        this.dfBytesUsedPerDay = dfBytesUsedPerDay;
    }

    public String getJunctionPath() {
        return junctionPath;
    }

    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }


    public Boolean getJunctionPathActive() {
        return junctionPathActive;
    }

    public void setJunctionPathActive(Boolean junctionPathActive) {
        this.junctionPathActive = junctionPathActive;
    }

    public List<VolumeJunctionPathHistoryDto> getJunctionPathHistoryDtos() {
        return junctionPathHistoryDtos;
    }

    public void setJunctionPathHistoryDtos(List<VolumeJunctionPathHistoryDto> junctionPathHistoryDtos) {
        this.junctionPathHistoryDtos = junctionPathHistoryDtos;
    }

    public String getVolType() {
        return volType;
    }

    public void setVolType(String volType) {
        this.volType = volType;
    }

    public VolumeType getVolTypeEnum() {
        return volTypeEnum;
    }

    public void setVolTypeEnum(VolumeType volTypeEnum) {
        this.volTypeEnum = volTypeEnum;
    }

    public Double getDaysUntilFull() {
        return daysUntilFull;
    }

    public void setDaysUntilFull(Double daysUntilFull) {
        this.daysUntilFull = daysUntilFull;
    }

    public Double getDailyGrowthRatePercent() {
        // Returns the stored percent passed through NumberUtils.getSignificantValue, not the raw
        // value.
        return NumberUtils.getSignificantValue(dailyGrowthRatePercent);
    }

    public void setDailyGrowthRatePercent(Double dailyGrowthRatePercent) {
        this.dailyGrowthRatePercent = dailyGrowthRatePercent;
    }

    public Double getDailyGrowthRate() {
        // Gives a fraction of the total, not a percent. For example, 50 bytes per day on a
        // 1000-byte total gives 0.05. It returns null when the total is 0 or unset, or when the
        // per-day figure is null, zero or negative.
        return getDfBytesTotal() != null && getDfBytesTotal() != 0 && getDfBytesUsedPerDay() != null && getDfBytesUsedPerDay() > 0 ? getDfBytesUsedPerDay()/getDfBytesTotal() : null;
    }

    public Long getTotalDataCapacity() {
        // The null test cannot match, because both getters return numbers.
        if (getDfBytesUsed() == null && getDfBytesAvail() == null)
            return null;
        // Used plus available equals total, so 400 + 600 returns the 1000-byte total.
        return (getDfBytesUsed() != null ? getDfBytesUsed() : 0) + (getDfBytesAvail() != null ? getDfBytesAvail() : 0);
    }

    public Double getDfBytesTotalPercent() {
        // Compares used plus available, which works out to the total, against dfBytesActualSize;
        // it returns null only when the actual size is null or 0.
        return getDfBytesUsed() != null && getDfBytesAvail() != null && getDfBytesActualSize() != null && getDfBytesActualSize() != 0 ? NumberUtils.calculatePercent(getDfBytesUsed() + getDfBytesAvail(), getDfBytesActualSize()) : null;
    }

    public Double getDfBytesAvailablePercent() {
        return dfBytesAvailablePercent;
    }

    public void setDfBytesAvailablePercent(Double dfBytesAvailablePercent) {
        this.dfBytesAvailablePercent = dfBytesAvailablePercent;
    }

    public Long getDfBytesQuotaCommitted() {
        return dfBytesQuotaCommitted;
    }

    public void setDfBytesQuotaCommitted(Long dfBytesQuotaCommitted) {
        this.dfBytesQuotaCommitted = dfBytesQuotaCommitted;
    }

    public Long getDfBytesQuotaOverCommitted() {
        return dfBytesQuotaOverCommitted;
    }

    public void setDfBytesQuotaOverCommitted(Long dfBytesQuotaOverCommitted) {
        this.dfBytesQuotaOverCommitted = dfBytesQuotaOverCommitted;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getSpaceGuarantee() {
        return spaceGuarantee;
    }

    public void setSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
    }

    public SpaceGuarantee getSpaceGuaranteeEnum(){
        // Parsed from the stored string on each call; null gives null and unmatched text gives
        // NONE.
        return SpaceGuarantee.fromValue(spaceGuarantee);
    }

    public Boolean isThinProvisioned() {
        // Counts both NONE and FILE as thin. Unset text gives false, because fromValue returns
        // null, but unrecognised text gives true, because it falls back to NONE.
        return (SpaceGuarantee.NONE == getSpaceGuaranteeEnum() || SpaceGuarantee.FILE == getSpaceGuaranteeEnum());
    }

    public String getDedupeStatus() {
        return dedupeStatus;
    }

    public void setDedupeStatus(String dedupeStatus) {
        this.dedupeStatus = dedupeStatus;
    }

    public DedupeStatus getDedupeStatusEnum() {
        return DedupeStatus.fromValue(dedupeStatus);
    }

    public String getDedupeState() {
        return dedupeState;
    }

    public void setDedupeState(String dedupeState) {
        this.dedupeState = dedupeState;
        // Keeps dedupeEnabled in step with the state: true only when the text equals
        // VolumeSisInfoState.ENABLED's ONTAP value, false for anything else. A later
        // setDedupeEnabled call overrides it.
        setDedupeEnabled(VolumeSisInfoState.ENABLED.toOntapValue().equals(this.dedupeState));
    }

    public VolumeSisInfoState getDedupeStateEnum() {
        // Converted through VolumeSisInfoState.fromOntapValue on each call rather than cached.
        return VolumeSisInfoState.fromOntapValue(dedupeState);
    }

    public Long getDedupeSpaceSavings() {
        return dedupeSpaceSavings;
    }

    public void setDedupeSpaceSavings(Long dedupeSpaceSavings) {
        this.dedupeSpaceSavings = dedupeSpaceSavings;
    }

    public String getDedupeSchedule() {
        return dedupeSchedule;
    }

    public void setDedupeSchedule(String dedupeSchedule) {
        this.dedupeSchedule = dedupeSchedule;
        // A non-null schedule forces the mode to "scheduled", overwriting any earlier mode. A null
        // schedule leaves the mode as it was.
        if (this.dedupeSchedule != null) setDedupeMode(DedupeMode.SCHEDULED.getValue());
    }

    public String getDedupeMode() {
        // Falls back in two steps. An explicit mode is returned as is; with no mode but a dedupe
        // state set, it reports "manual"; with neither, it returns null.
        return dedupeMode != null ? dedupeMode : getDedupeState() != null ? DedupeMode.MANUAL.getValue() : null;
    }

    public void setDedupeMode(String dedupeMode) {
        this.dedupeMode = dedupeMode;
    }

    public String getDedupeType() {
        return dedupeType;
    }

    public void setDedupeType(String dedupeType) {
        this.dedupeType = dedupeType;
    }

    public DedupeType getDedupeTypeEnum() {
        return DedupeType.fromValue(dedupeType);
    }

    public Date getLastDedupeRun() {
        // Returns a fresh copy, so changing the result does not change the stored time.
        return lastDedupeRun != null ? new Date(lastDedupeRun.getTime()) : null;
    }

    public void setLastDedupeRun(Date lastDedupeRun) {
        // Stores a copy, so the caller's Date can change later without affecting this object.
        this.lastDedupeRun = lastDedupeRun != null ? new Date(lastDedupeRun.getTime()) : null;
    }

    public Long getLastDedupeRunDuration() {
        return lastDedupeRunDuration;
    }

    public void setLastDedupeRunDuration(Long lastDedupeRunDuration) {
        this.lastDedupeRunDuration = lastDedupeRunDuration;
    }

    public String getLastDedupeOperationState() {
        return lastDedupeOperationState;
    }

    public void setLastDedupeOperationState(String lastDedupeOperationState) {
        this.lastDedupeOperationState = lastDedupeOperationState;
    }

    public DedupeLastOperationState getLastDedupeOperationStateEnum() {
        return DedupeLastOperationState.fromValue(lastDedupeOperationState);
    }

    public Double getDedupeSpaceSavingsPercent() {
        return dedupeSpaceSavingsPercent;
    }

    public void setDedupeSpaceSavingsPercent(Double dedupeSpaceSavingsPercent) {
        this.dedupeSpaceSavingsPercent = dedupeSpaceSavingsPercent;
    }

    public String getEfficiencyPolicyName() {
        return efficiencyPolicyName;
    }

    public void setEfficiencyPolicyName(String efficiencyPolicyName) {
        this.efficiencyPolicyName = efficiencyPolicyName;
        // A non-null policy name forces the mode to "policy". Called after setDedupeSchedule, this
        // replaces "scheduled", and the reverse order gives "scheduled".
        if (this.efficiencyPolicyName != null) setDedupeMode(DedupeMode.SCHEDULED_POLICY.getValue());
    }

    public Boolean getDedupeEnabled() {
        return dedupeEnabled;
    }

    public void setDedupeEnabled(Boolean dedupeEnabled) {
        this.dedupeEnabled = dedupeEnabled;
    }

    public Boolean getCompressionState() {
        return compressionState;
    }

    public void setCompressionState(Boolean compressionState) {
        this.compressionState = compressionState;
    }

    public Boolean getInlineCompression() {
        // A null flag reads as false, unlike getCompressionState, which passes null through.
        return inlineCompression != null ? inlineCompression : false;
    }

    public void setInlineCompression(Boolean inlineCompression) {
        this.inlineCompression = inlineCompression;
    }

    public Long getCompressionSpaceSavings() {
        return compressionSpaceSavings;
    }

    public void setCompressionSpaceSavings(Long compressionSpaceSavings) {
        this.compressionSpaceSavings = compressionSpaceSavings;
    }

    public Double getCompressionSpaceSavingsPercent() {
        return compressionSpaceSavingsPercent;
    }

    public void setCompressionSpaceSavingsPercent(Double compressionSpaceSavingsPercent) {
        this.compressionSpaceSavingsPercent = compressionSpaceSavingsPercent;
    }

    public Integer getSnapshotCount() {
        return snapshotCount;
    }

    public void setSnapshotCount(Integer snapshotCount) {
        this.snapshotCount = snapshotCount;
    }

    public Long getDfSnapshotBytesUsed() {
        // Null reads as 0, so getSnapshotOverflow always has a number to compare.
        return dfSnapshotBytesUsed != null ? dfSnapshotBytesUsed : 0 ;
    }

    public void setDfSnapshotBytesUsed(Long dfSnapshotBytesUsed) {
        this.dfSnapshotBytesUsed = dfSnapshotBytesUsed;
    }

    public Long getDfSnapshotBytesAvail() {
        return dfSnapshotBytesAvail;
    }

    public void setDfSnapshotBytesAvail(Long dfSnapshotBytesAvail) {
        this.dfSnapshotBytesAvail = dfSnapshotBytesAvail;
    }

    public Long getDfSnapshotBytesTotal() {
        // Null reads as 0; with no reserve set, any used snapshot bytes count as overflow.
        return dfSnapshotBytesTotal != null ? dfSnapshotBytesTotal : 0;
    }

    public void setDfSnapshotBytesTotal(Long dfSnapshotBytesTotal) {
        this.dfSnapshotBytesTotal = dfSnapshotBytesTotal;
    }

    public Long getDataBytesUsed() {
        // Data usage excludes the snapshot bytes that spilled out of the reserve. For example, 400
        // used with a 50-byte overflow gives 350.
        Long snapshotOverFlow = getSnapshotOverflow();
        Long usedBytes = getDfBytesUsed();
        if (snapshotOverFlow != null) {
            return usedBytes - snapshotOverFlow;
        }
        return usedBytes;
    }

    public Double getDataBytesUsedPercent() {
        // Only an overflow changes the result. With one, the percent is recomputed from
        // getDataBytesUsed over getTotalDataCapacity; without one, the stored dfBytesUsedPercent
        // is returned unchanged.
        if (getSnapshotOverflow() != null) {
            Long dataBytesUsed = getDataBytesUsed();
            Long totalDataCapacity = getTotalDataCapacity();
            return dataBytesUsed != null && totalDataCapacity != null && totalDataCapacity != 0 ? NumberUtils.calculatePercent(dataBytesUsed,totalDataCapacity) : null;
        }
        else {
            return getDfBytesUsedPercent();
        }
    }

    public Long getSnapshotOverflow() {
        // Overflow exists only when used is strictly greater than the reserve. For example, 150
        // used against 100 gives 50; 100 against 100 gives null.
        if (getDfSnapshotBytesUsed() != null && getDfSnapshotBytesTotal() != null && getDfSnapshotBytesUsed() > getDfSnapshotBytesTotal()) {
            return getDfSnapshotBytesUsed() - getDfSnapshotBytesTotal();
        }
        return null;
    }

    public Double getSnapshotOverflowPercent() {
        // Sizes the overflow against the total data capacity and returns null when there is no
        // overflow or the capacity is 0.
        Long snapshotOverFlow = getSnapshotOverflow();
        Long totalDataCapacity = getTotalDataCapacity();
        return snapshotOverFlow != null && totalDataCapacity != null && totalDataCapacity != 0 ? NumberUtils.calculatePercent(snapshotOverFlow,totalDataCapacity) : null;
    }

    public Long getSnapshotReserveUsedCapacity() {
        // Caps the reported reserve usage at the reserve size. For example, 150 used in a 100-byte
        // reserve reports 100; without overflow it reports the used bytes.
        return getSnapshotOverflow() != null ? getDfSnapshotBytesTotal() : getDfSnapshotBytesUsed();
    }

    public Double getSnapshotReserveUsedCapacityPercent() {
        // An overflowing reserve reads as exactly 100. If the reserve is 0, the stored percent is
        // returned, even when snapshot bytes are in use.
        if (getSnapshotOverflow() != null && getDfSnapshotBytesTotal() != 0)  {
            return 100.0;
        }
        else {
            return getDfSnapshotBytesUsedPercent();
        }
    }

    public Double getDfSnapshotBytesUsedPerDay() {
        // The reserve getter never returns null, so the guard always passes and the stored per-day
        // value, null or not, comes back.
        return getDfSnapshotBytesTotal() != null ? dfSnapshotBytesUsedPerDay : null;
    }

    public void setDfSnapshotBytesUsedPerDay(Double dfSnapshotBytesUsedPerDay) {
        this.dfSnapshotBytesUsedPerDay = dfSnapshotBytesUsedPerDay;
    }

    public Double getDfSnapshotBytesTotalPercent() {
        // Compares the reserve size with dfBytesActualSize and returns null when that size is null
        // or 0.
        return getDfSnapshotBytesTotal() != null && getDfBytesActualSize() != null && getDfBytesActualSize() != 0 ? NumberUtils.calculatePercent(getDfSnapshotBytesTotal(), getDfBytesActualSize()) : null;
    }

    public Double getDfSnapshotBytesUsedPercent() {
        return dfSnapshotBytesUsedPercent;
    }

    public void setDfSnapshotBytesUsedPercent(Double dfSnapshotBytesUsedPercent) {
        this.dfSnapshotBytesUsedPercent = dfSnapshotBytesUsedPercent;
    }

    public Double getDfSnapshotBytesAvailPercent() {
        // Uses the raw available bytes, which are not defaulted, over the reserve size; it returns
        // null if available is unset or the reserve is 0.
        return getDfSnapshotBytesAvail() != null && getDfSnapshotBytesTotal() != null && getDfSnapshotBytesTotal() != 0 ? NumberUtils.calculatePercent(getDfSnapshotBytesAvail(), getDfSnapshotBytesTotal()) : null;
    }

    public Double getSnapshotReserveDaysUntilFull() {
        return snapshotReserveDaysUntilFull;
    }

    public void setSnapshotReserveDaysUntilFull(Double snapReserveDaysUntilFull) {
        this.snapshotReserveDaysUntilFull = snapReserveDaysUntilFull;
    }

    public Double getDailySnapshotGrowthRatePercent() {
        // Returns the stored snapshot growth percent passed through
        // NumberUtils.getSignificantValue, as getDailyGrowthRatePercent does for the volume.
        return NumberUtils.getSignificantValue(dailySnapshotGrowthRatePercent);
    }

    public void setDailySnapshotGrowthRatePercent(Double snapGrowthRatePercent) {
        this.dailySnapshotGrowthRatePercent = snapGrowthRatePercent;
    }

    public void setFractionalOverwritePercent(String fractionalOverwritePercent)
    {
        this.fractionalOverwritePercent = fractionalOverwritePercent;
    }

    public String getFractionalOverwritePercent()
    {
        return fractionalOverwritePercent;
    }

    public void setSnapEnabled(Boolean snapEnabled)
    {
        this.snapEnabled = snapEnabled;
    }

    public Boolean getSnapEnabled()
    {
        return snapEnabled;
    }

    public QuotaStatus getQuotaStatusEnum() {
        return quotaStatusEnum;
    }

    public void setQuotaStatusEnum(QuotaStatus quotaStatus) {
        this.quotaStatusEnum = quotaStatus;
    }

    public boolean isQuotaEnabled() {
        // Compares with the constant on the left, so a null status gives false instead of
        // throwing.
        return QuotaStatus.ON.equals(quotaStatusEnum);
    }

    public Integer getAggregateCount() {
        return aggregateCount;
    }

    public void setAggregateCount(Integer aggregateCount) {
        this.aggregateCount = aggregateCount;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(Integer nodeCount) {
        this.nodeCount = nodeCount;
    }

    public String getDerivedStyle(){
        return derivedStyle;
    }

    public void setDerivedStyle(String derivedStyle){
        this.derivedStyle = derivedStyle;
    }

    public String getStorageEfficiencyPolicy() {
        return storageEfficiencyPolicy;
    }

    public void setStorageEfficiencyPolicy(String storageEfficiencyPolicy) {
        this.storageEfficiencyPolicy = storageEfficiencyPolicy;
    }
}
