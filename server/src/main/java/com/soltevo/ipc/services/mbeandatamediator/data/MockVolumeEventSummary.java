/*
 * Holds per-volume counts of new and obsolete events, split into latency, IOPS and MBps groups, as
 * a plain mutable bean. Each setter returns the same instance so several values can be set in one
 * chained expression, and every count stays zero until it is set.
 */
package com.soltevo.ipc.services.mbeandatamediator.data;

public class MockVolumeEventSummary {

    /**
     * Identifier of the volume the counts belong to; zero until setVolumeId is called.
     */
    private long volumeId;

    /**
     * Each metric has a pair of counts, new and obsolete; the obsolete fields and their accessors
     * use a lower-case "count", so callers must match that exact spelling.
     */
    private int latencyNewEventCount;
    private int latencyObsoleteEventcount;

    private int iopsNewEventCount;
    private int iopsObsoleteEventcount;

    private int mbpsNewEventCount;
    private int mbpsObsoleteEventcount;

    public long getVolumeId() { return volumeId; }
    /**
     * Returns this so calls can chain, e.g. new
     * MockVolumeEventSummary().setVolumeId(5).setIopsNewEventCount(2) yields one object with both
     * values.
     */
    public MockVolumeEventSummary setVolumeId(long volumeId) { this.volumeId = volumeId; return this; }

    public int getLatencyNewEventCount() { return latencyNewEventCount; }
    public MockVolumeEventSummary setLatencyNewEventCount(int latencyNewEventCount) { this.latencyNewEventCount = latencyNewEventCount; return this;}

    public int getLatencyObsoleteEventcount() { return latencyObsoleteEventcount; }
    public MockVolumeEventSummary setLatencyObsoleteEventcount(int latencyObsoleteEventcount) { this.latencyObsoleteEventcount = latencyObsoleteEventcount; return this; }

    public int getIopsNewEventCount() { return iopsNewEventCount; }
    public MockVolumeEventSummary setIopsNewEventCount(int iopsNewEventCount) { this.iopsNewEventCount = iopsNewEventCount; return this; }

    public int getIopsObsoleteEventcount() { return iopsObsoleteEventcount; }
    public MockVolumeEventSummary setIopsObsoleteEventcount(int iopsObsoleteEventcount) { this.iopsObsoleteEventcount = iopsObsoleteEventcount; return this; }

    public int getMbpsNewEventCount() { return mbpsNewEventCount; }
    public MockVolumeEventSummary setMbpsNewEventCount(int mbpsNewEventCount) { this.mbpsNewEventCount = mbpsNewEventCount; return this; }

    public int getMbpsObsoleteEventcount() { return mbpsObsoleteEventcount; }
    public MockVolumeEventSummary setMbpsObsoleteEventcount(int mbpsObsoleteEventcount) { this.mbpsObsoleteEventcount = mbpsObsoleteEventcount; return this; }
}
