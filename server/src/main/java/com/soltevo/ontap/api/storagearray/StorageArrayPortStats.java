/*
 * Data holder for one set of per-port counters, declared as the storage-array-port-stats typedef.
 * StorageArrayPort nests a list of these through its port-stat-info element. Each of the fifteen
 * fields is tied by its setter's annotations to an element name, type and range, and the Java type
 * of each field is picked to cover that range. Values go in through setters or chainable
 * with-methods and come back out through getters. equals and hashCode use the same fifteen fields,
 * so two stats objects with equal values are interchangeable in collections.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Storage Array Port Stats
 */
@Typedef("storage-array-port-stats")
public class StorageArrayPortStats implements Serializable {

    /**
     * Fixed version number, so adding members does not by itself change the serialized identity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long is used for the 0 to 2^32-1 counters because the top value 4294967295 is above
     * Integer.MAX_VALUE (2147483647) but fits in a long.
     */
    private Long averageDynamicQueueDepth;
    private Long averageLatencyPerIop;
    private Long averagePending;
    private Long averageWaiting;
    private Long dynamicQueueDepth;
    /**
     * This and node are plain text identifiers with no range annotation.
     */
    private String initiatorPort;
    private Long maxPending;
    private Long maxWaiting;
    private String node;
    private Long pathLinkErrors;
    /**
     * Integer is used for the two 0 to 100 percentages.
     */
    private Integer percentBusy;
    private Integer percentWaiting;
    /**
     * These three use BigInteger because their range reaches 2^64-1, beyond the largest signed
     * long.
     */
    private BigInteger targetIoKbps;
    private BigInteger targetIops;
    private BigInteger targetLunInUseCount;

    /**
     * Set average-dynamic-queue-depth
     *
     * @param averageDynamicQueueDepth Average number of commands being processed
     */
    @Element("average-dynamic-queue-depth")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setAverageDynamicQueueDepth(Long averageDynamicQueueDepth) {
        // Stored as given. The 0 to 2^32-1 range is annotation metadata, and a negative Long is
        // not rejected here.
        this.averageDynamicQueueDepth = averageDynamicQueueDepth;
    }

    public Long getAverageDynamicQueueDepth() {
        return this.averageDynamicQueueDepth;
    }

    /**
     * Same assignment as the setter, but it returns this so a stats object can be built in one
     * chain.
     */
    public StorageArrayPortStats withAverageDynamicQueueDepth(Long averageDynamicQueueDepth) {
        this.averageDynamicQueueDepth = averageDynamicQueueDepth;
        return this;
    }

    /**
     * Set average-latency-per-iop
     *
     * @param averageLatencyPerIop Average latency experienced by each I/O
     */
    @Element("average-latency-per-iop")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setAverageLatencyPerIop(Long averageLatencyPerIop) {
        this.averageLatencyPerIop = averageLatencyPerIop;
    }

    public Long getAverageLatencyPerIop() {
        return this.averageLatencyPerIop;
    }

    public StorageArrayPortStats withAverageLatencyPerIop(Long averageLatencyPerIop) {
        this.averageLatencyPerIop = averageLatencyPerIop;
        return this;
    }

    /**
     * Set average-pending
     *
     * @param averagePending Average number of commands pending
     */
    @Element("average-pending")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setAveragePending(Long averagePending) {
        // No range check, so a value above 4294967295 is kept even though it is outside the
        // annotated bound.
        this.averagePending = averagePending;
    }

    public Long getAveragePending() {
        return this.averagePending;
    }

    public StorageArrayPortStats withAveragePending(Long averagePending) {
        this.averagePending = averagePending;
        return this;
    }

    /**
     * Set average-waiting
     *
     * @param averageWaiting Average number of commands waiting
     */
    @Element("average-waiting")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setAverageWaiting(Long averageWaiting) {
        this.averageWaiting = averageWaiting;
    }

    public Long getAverageWaiting() {
        return this.averageWaiting;
    }

    public StorageArrayPortStats withAverageWaiting(Long averageWaiting) {
        this.averageWaiting = averageWaiting;
        return this;
    }

    /**
     * Set dynamic-queue-depth
     *
     * @param dynamicQueueDepth Number of commands currently being processed
     */
    @Element("dynamic-queue-depth")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setDynamicQueueDepth(Long dynamicQueueDepth) {
        // Stored as given. Nothing here ties it to averageDynamicQueueDepth or to the port's
        // maxQueueDepth.
        this.dynamicQueueDepth = dynamicQueueDepth;
    }

    public Long getDynamicQueueDepth() {
        return this.dynamicQueueDepth;
    }

    public StorageArrayPortStats withDynamicQueueDepth(Long dynamicQueueDepth) {
        this.dynamicQueueDepth = dynamicQueueDepth;
        return this;
    }

    /**
     * Set initiator-port
     *
     * @param initiatorPort Initiator port name
     */
    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(String initiatorPort) {
        // Any string, null included, is kept. Equality later compares it with String.equals, so
        // case differences make two stats unequal.
        this.initiatorPort = initiatorPort;
    }

    public String getInitiatorPort() {
        return this.initiatorPort;
    }

    public StorageArrayPortStats withInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
        return this;
    }

    /**
     * Set max-pending
     *
     * @param maxPending Maximum number of commands pending
     */
    @Element("max-pending")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setMaxPending(Long maxPending) {
        // Stored unchanged. No rule here keeps maxPending at or above averagePending.
        this.maxPending = maxPending;
    }

    public Long getMaxPending() {
        return this.maxPending;
    }

    public StorageArrayPortStats withMaxPending(Long maxPending) {
        this.maxPending = maxPending;
        return this;
    }

    /**
     * Set max-waiting
     *
     * @param maxWaiting Maximum number of commands waiting
     */
    @Element("max-waiting")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setMaxWaiting(Long maxWaiting) {
        // Likewise, no ordering against averageWaiting is enforced.
        this.maxWaiting = maxWaiting;
    }

    public Long getMaxWaiting() {
        return this.maxWaiting;
    }

    public StorageArrayPortStats withMaxWaiting(Long maxWaiting) {
        this.maxWaiting = maxWaiting;
        return this;
    }

    /**
     * Set node
     *
     * @param node Specifies the cluster node name
     */
    @Element("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public StorageArrayPortStats withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set path-link-errors
     *
     * @param pathLinkErrors Path specific link errors
     */
    @Element("path-link-errors")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPathLinkErrors(Long pathLinkErrors) {
        // Stored as given under the same 0 to 2^32-1 annotation as the other Long counters.
        this.pathLinkErrors = pathLinkErrors;
    }

    public Long getPathLinkErrors() {
        return this.pathLinkErrors;
    }

    public StorageArrayPortStats withPathLinkErrors(Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
        return this;
    }

    /**
     * Set percent-busy
     *
     * @param percentBusy Percentage of time busy
     */
    @Element("percent-busy")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setPercentBusy(Integer percentBusy) {
        // The 0 to 100 bound is not checked here, so 150 would be stored as is.
        this.percentBusy = percentBusy;
    }

    public Integer getPercentBusy() {
        return this.percentBusy;
    }

    public StorageArrayPortStats withPercentBusy(Integer percentBusy) {
        this.percentBusy = percentBusy;
        return this;
    }

    /**
     * Set percent-waiting
     *
     * @param percentWaiting Percentage of time waiting
     */
    @Element("percent-waiting")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setPercentWaiting(Integer percentWaiting) {
        // No check is made that percentWaiting and percentBusy together stay within 100.
        this.percentWaiting = percentWaiting;
    }

    public Integer getPercentWaiting() {
        return this.percentWaiting;
    }

    public StorageArrayPortStats withPercentWaiting(Integer percentWaiting) {
        this.percentWaiting = percentWaiting;
        return this;
    }

    /**
     * Set target-io-kbps
     *
     * @param targetIoKbps Transfer rate between target and initiator port (in Kbps)
     */
    @Element("target-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetIoKbps(BigInteger targetIoKbps) {
        // Stored as given. A BigInteger outside 0 to 2^64-1, such as a negative value, is not
        // rejected here.
        this.targetIoKbps = targetIoKbps;
    }

    public BigInteger getTargetIoKbps() {
        return this.targetIoKbps;
    }

    public StorageArrayPortStats withTargetIoKbps(BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
        return this;
    }

    /**
     * Set target-iops
     *
     * @param targetIops IO operations per second between the target and the initiator port
     */
    @Element("target-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetIops(BigInteger targetIops) {
        // Stored unchanged, under the same 2^64-1 annotation as targetIoKbps.
        this.targetIops = targetIops;
    }

    public BigInteger getTargetIops() {
        return this.targetIops;
    }

    public StorageArrayPortStats withTargetIops(BigInteger targetIops) {
        this.targetIops = targetIops;
        return this;
    }

    /**
     * Set target-lun-in-use-count
     *
     * @param targetLunInUseCount Number of LUNs in use through this port
     */
    @Element("target-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetLunInUseCount(BigInteger targetLunInUseCount) {
        // Same unchecked assignment as the other BigInteger counters.
        this.targetLunInUseCount = targetLunInUseCount;
    }

    public BigInteger getTargetLunInUseCount() {
        return this.targetLunInUseCount;
    }

    public StorageArrayPortStats withTargetLunInUseCount(BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
        return this;
    }

    /**
     * Compares all fifteen fields with null-safe equality, so two nulls match. BigInteger and Long
     * fields compare by value, so separately created objects holding 5 are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayPortStats)) {
            return false;
        }
        StorageArrayPortStats that = (StorageArrayPortStats) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.averageDynamicQueueDepth, that.averageDynamicQueueDepth);
        builder.append(this.averageLatencyPerIop, that.averageLatencyPerIop);
        builder.append(this.averagePending, that.averagePending);
        builder.append(this.averageWaiting, that.averageWaiting);
        builder.append(this.dynamicQueueDepth, that.dynamicQueueDepth);
        builder.append(this.initiatorPort, that.initiatorPort);
        builder.append(this.maxPending, that.maxPending);
        builder.append(this.maxWaiting, that.maxWaiting);
        builder.append(this.node, that.node);
        builder.append(this.pathLinkErrors, that.pathLinkErrors);
        builder.append(this.percentBusy, that.percentBusy);
        builder.append(this.percentWaiting, that.percentWaiting);
        builder.append(this.targetIoKbps, that.targetIoKbps);
        builder.append(this.targetIops, that.targetIops);
        builder.append(this.targetLunInUseCount, that.targetLunInUseCount);
        return builder.isEquals();
    }

    /**
     * Appends exactly the fields equals compares, so equal stats hash equally. That also keeps
     * StorageArrayPort's list-based hash consistent. A field added to one method must be added to
     * the other.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.averageDynamicQueueDepth);
        builder.append(this.averageLatencyPerIop);
        builder.append(this.averagePending);
        builder.append(this.averageWaiting);
        builder.append(this.dynamicQueueDepth);
        builder.append(this.initiatorPort);
        builder.append(this.maxPending);
        builder.append(this.maxWaiting);
        builder.append(this.node);
        builder.append(this.pathLinkErrors);
        builder.append(this.percentBusy);
        builder.append(this.percentWaiting);
        builder.append(this.targetIoKbps);
        builder.append(this.targetIops);
        builder.append(this.targetLunInUseCount);
        return builder.toHashCode();
    }
}
