/*
 * Holds the summary data for one qtree: references to the volume, aggregate, vserver, cluster node
 * and cluster that contain it, plus disk and file usage figures, state, oplocks setting and
 * exported protocol. Every field is nullable and starts as null. Callers fill it through plain
 * setters or through the chaining with* methods, and read it through getters. Sizes are stored
 * only in kilobytes; the getDiskBytes* accessors work out byte values on each call. The nested
 * Opslocks enum turns the raw oplocks string into a fixed set of values.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class QTreeSummaryDto extends ManagedObjectDto {

    /**
     * Each related object is held as a ManagedObjectReferenceDto. The field stays null until the
     * matching setter or with* method is called.
     */
    private ManagedObjectReferenceDto volume;
    private ManagedObjectReferenceDto aggregate;
    private ManagedObjectReferenceDto vserver;
    private ManagedObjectReferenceDto clusterNode;
    private ManagedObjectReferenceDto cluster;
    /**
     * Disk sizes are stored in kilobytes only. Each getDiskBytes* method below multiplies by
     * KBYTES_TO_BYTES_MULTIPLIER when called, so the byte value always follows the current
     * kilobyte field.
     */
    private Long diskKbytesUsed;
    private Long diskKbytesLimit;
    private Long diskKbytesAvailable;
    private Long diskKbytesTotal;
    /**
     * The percentages and the day count are stored exactly as given. Nothing here checks their
     * range or works them out from the disk sizes.
     */
    private Double diskUsedPercent;
    private Double daysUntilFull;
    private Double filesUsedPercent;
    private String state;
    /**
     * This is kept as the raw string. Opslocks.fromValue converts it when a caller needs the enum
     * form.
     */
    private String opslocks;
    private String exportedProtocol;
    private Long diskKbytesSoftLimit;
    private Long filesSoftLimit;
    private Long filesLimit;

    /**
     * Maps the oplocks strings to constants. Each constant carries the exact lowercase string it
     * matches.
     */
    public static enum Opslocks {

        ENABLED("enabled"),
        DISABLED("disabled"),
        UNKNOWN("unknown");

        private final String value;

        private Opslocks(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and compares the input to each value with
         * String.equals.
         */
        public static Opslocks fromValue(String v) {
            if (v == null) {
                // A null input gives null, not UNKNOWN, so callers can tell a missing value apart
                // from one that was not recognised.
                return null;
            }
            for (Opslocks c : Opslocks.values()) {
                if (v.equals(c.getValue())) {
                    return c;
                }
            }
            // Any non-null string that matches no constant ends here. The match is case-sensitive,
            // so "Enabled" becomes UNKNOWN, as does "enabled " with a trailing space.
            return UNKNOWN;
        }

    }

    /**
     * The binary kilobyte factor that the getDiskBytes* methods use. For example, 2 kilobytes give
     * 2 * 1024 = 2048 bytes.
     */
    private static final Long KBYTES_TO_BYTES_MULTIPLIER = 1024L;

    /**
     * @return the volume
     */
    public ManagedObjectReferenceDto getVolume() {
        return volume;
    }

    /**
     * @param volume the volume to set
     */
    public void setVolume(ManagedObjectReferenceDto volume) {
        this.volume = volume;
    }

    /**
     * Delegates to the setter and returns this, so calls can be chained, as in
     * withVolume(v).withAggregate(a).withCluster(c).
     */
    public QTreeSummaryDto withVolume(ManagedObjectReferenceDto volume) {
        setVolume(volume);
        return this;
    }

    /**
     * @return the aggregate
     */
    public ManagedObjectReferenceDto getAggregate() {
        return aggregate;
    }

    /**
     * @param aggregate the aggregate to set
     */
    public void setAggregate(ManagedObjectReferenceDto aggregate) {
        this.aggregate = aggregate;
    }

    public QTreeSummaryDto withAggregate(ManagedObjectReferenceDto aggregate) {
        setAggregate(aggregate);
        return this;
    }

    /**
     * @return the vserver
     */
    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    /**
     * @param vserver the vserver to set
     */
    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }

    public QTreeSummaryDto withVserver(ManagedObjectReferenceDto vserver) {
        setVserver(vserver);
        return this;
    }

    /**
     * @return the clusterNodeDto
     */
    public ManagedObjectReferenceDto getClusterNode() {
        return clusterNode;
    }

    /**
     * @param clusterNodeDto the clusterNodeDto to set
     */
    public void setClusterNode(ManagedObjectReferenceDto clusterNodeDto) {
        this.clusterNode = clusterNodeDto;
    }

    public QTreeSummaryDto withClusterNode(ManagedObjectReferenceDto clusterNodeDto) {
        setClusterNode(clusterNodeDto);
        return this;
    }

    /**
     * @return the clusterDto
     */
    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }

    /**
     * @param clusterDto the clusterDto to set
     */
    public void setCluster(ManagedObjectReferenceDto clusterDto) {
        this.cluster = clusterDto;
    }

    public QTreeSummaryDto withCluster(ManagedObjectReferenceDto clusterDto) {
        setCluster(clusterDto);
        return this;
    }

    /**
     * @return the diskKbytesUsed
     */
    public Long getDiskKbytesUsed() {
        return diskKbytesUsed;
    }

    /**
     * @return the diskBytesUsed
     */
    public Long getDiskBytesUsed() {
        // A null kilobyte value gives null instead of throwing on unboxing. Otherwise the result
        // is kilobytes times 1024; for example, 2048 gives 2097152. The long multiplication has no
        // overflow check, so a value above Long.MAX_VALUE / 1024 wraps around silently.
        return diskKbytesUsed == null ? null : diskKbytesUsed * KBYTES_TO_BYTES_MULTIPLIER;
    }

    /**
     * @param diskKbytesUsed the diskKbytesUsed to set
     */
    public void setDiskKbytesUsed(Long diskKbytesUsed) {
        this.diskKbytesUsed = diskKbytesUsed;
    }

    public QTreeSummaryDto withDiskKbytesUsed(Long diskKbytesUsed) {
        setDiskKbytesUsed(diskKbytesUsed);
        return this;
    }

    /**
     * @return the diskKbytesAvailable
     */
    public Long getDiskKbytesAvailable() {
        return diskKbytesAvailable;
    }

    /**
     * @return the diskBytesAvailable
     */
    public Long getDiskBytesAvailable() {
        // Same conversion as getDiskBytesUsed. For example, 500 available kilobytes give 512000
        // bytes, and null stays null.
        return diskKbytesAvailable == null ? null : diskKbytesAvailable * KBYTES_TO_BYTES_MULTIPLIER;
    }

    /**
     * @param diskKbytesAvailable the diskKbytesAvailable to set
     */
    public void setDiskKbytesAvailable(Long diskKbytesAvailable) {
        this.diskKbytesAvailable = diskKbytesAvailable;
    }

    public QTreeSummaryDto withDiskKbytesAvailable(Long diskKbytesAvailable) {
        setDiskKbytesAvailable(diskKbytesAvailable);
        return this;
    }

    /**
     * @return the diskKbytesLimit
     */
    public Long getDiskKbytesLimit() {
        return diskKbytesLimit;
    }

    /**
     * @return the diskBytesLimit
     */
    public Long getDiskBytesLimit() {
        // Same conversion for the hard limit, applied to diskKbytesLimit on each call.
        return diskKbytesLimit == null ? null : diskKbytesLimit * KBYTES_TO_BYTES_MULTIPLIER;
    }

    /**
     * @param diskKbytesLimit the diskKbytesLimit to set
     */
    public void setDiskKbytesLimit(Long diskKbytesLimit) {
        this.diskKbytesLimit = diskKbytesLimit;
    }

    public QTreeSummaryDto withDiskKbytesLimit(Long diskKbytesLimit) {
        setDiskKbytesLimit(diskKbytesLimit);
        return this;
    }

    /**
     * @return the diskKbytesTotal
     */
    public Long getDiskKbytesTotal() {
        return diskKbytesTotal;
    }

    /**
     * @return the diskBytesTotal
     */
    public Long getDiskBytesTotal() {
        // Same conversion for the total size. For example, 1048576 kilobytes give 1073741824
        // bytes.
        return diskKbytesTotal == null ? null : diskKbytesTotal * KBYTES_TO_BYTES_MULTIPLIER;
    }

    /**
     * @param diskKbytesTotal the diskKbytesTotal to set
     */
    public void setDiskKbytesTotal(Long diskKbytesTotal) {
        this.diskKbytesTotal = diskKbytesTotal;
    }

    public QTreeSummaryDto withDiskKbytesTotal(Long diskKbytesTotal) {
        setDiskKbytesTotal(diskKbytesTotal);
        return this;
    }

    /**
     * @return the diskUsedPercent
     */
    public Double getDiskUsedPercent() {
        return diskUsedPercent;
    }

    /**
     * @param diskUsedPercent the diskUsedPercent to set
     */
    public void setDiskUsedPercent(Double diskUsedPercent) {
        this.diskUsedPercent = diskUsedPercent;
    }

    public QTreeSummaryDto withDiskUsedPercent(Double diskUsedPercent) {
        setDiskUsedPercent(diskUsedPercent);
        return this;
    }

    /**
     * @return the daysUntilFull
     */
    public Double getDaysUntilFull() {
        return daysUntilFull;
    }

    /**
     * @param daysUntilFull the daysUntilFull to set
     */
    public void setDaysUntilFull(Double daysUntilFull) {
        this.daysUntilFull = daysUntilFull;
    }

    public QTreeSummaryDto withDaysUntilFull(Double daysUntilFull) {
        setDaysUntilFull(daysUntilFull);
        return this;
    }

    /**
     * @return the filesUsedPercent
     */
    public Double getFilesUsedPercent() {
        return filesUsedPercent;
    }

    /**
     * @param filesUsedPercent the filesUsedPercent to set
     */
    public void setFilesUsedPercent(Double filesUsedPercent) {
        this.filesUsedPercent = filesUsedPercent;
    }

    public QTreeSummaryDto withFilesUsedPercent(Double filesUsedPercent) {
        setFilesUsedPercent(filesUsedPercent);
        return this;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    public QTreeSummaryDto withState(String state) {
        setState(state);
        return this;
    }

    /**
     * @return the opslocks
     */
    public String getOpslocks() {
        return opslocks;
    }

    /**
     * @param opslocks the opslocks to set
     */
    public void setOpslocks(String opslocks) {
        this.opslocks = opslocks;
    }

    public QTreeSummaryDto withOpslocks(String opslocks) {
        setOpslocks(opslocks);
        return this;
    }

    /**
     * @return the exportedProtocol
     */
    public String getExportedProtocol() {
        return exportedProtocol;
    }

    /**
     * @param exportedProtocol the exportedProtocol to set
     */
    public void setExportedProtocol(String exportedProtocol) {
        this.exportedProtocol = exportedProtocol;
    }

    public QTreeSummaryDto withExportedProtocol(String exportedProtocol) {
        setExportedProtocol(exportedProtocol);
        return this;
    }

    /**
     * @return the diskKbytesSoftLimit
     */
    public Long getDiskKbytesSoftLimit() {
        // Unlike the hard limit, the soft limit is offered only in kilobytes; there is no
        // byte-form getter for it.
        return diskKbytesSoftLimit;
    }

    /**
     * @param diskKbytesSoftLimit the diskKbytesSoftLimit to set
     */
    public void setDiskKbytesSoftLimit(Long diskKbytesSoftLimit) {
        this.diskKbytesSoftLimit = diskKbytesSoftLimit;
    }

    /**
     * @return Value for filesSoftLimit
     */
    public Long getFilesSoftLimit() {
        // The file limits are returned exactly as stored, with no unit conversion.
        return filesSoftLimit;
    }

    /**
     * @param filesSoftLimit Value for filesSoftLimit to set
     */
    public void setFilesSoftLimit(Long filesSoftLimit) {
        this.filesSoftLimit = filesSoftLimit;
    }

    /**
     * @return Value for filesLimit
     */
    public Long getFilesLimit() {
        return filesLimit;
    }

    /**
     * @param filesLimit Value for filesLimit to set
     */
    public void setFilesLimit(Long filesLimit) {
        this.filesLimit = filesLimit;
    }

}
