/*
 * Contract for acquisition records: fetching the latest or latest successful record per cluster,
 * listing or mapping records in a time window (optionally per cluster, by message-receive time, or
 * hourly), and saving, updating and deleting them. Some operations are scoped by customer id
 * rather than cluster id. Behaviour is defined by implementations.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.AcquisitionInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IAcquisitionInfoDao {

    public AcquisitionInfo getLatestAcquisition(final long clusterId);

    public List<AcquisitionInfo> getAcquisitionInfo(Date startTime, Date endTime);

    public List<AcquisitionInfo> getAcquisitionInfo(long clusterId, Date startTime, Date endTime);

    public List<AcquisitionInfo> getAcquisitionInfoByMsgRcvTime(long clusterId, Date startTime, Date endTime);

    public List<AcquisitionInfo> getHourlyAcquisitionInfo(long clusterId, Date startTime, Date endTime);

    public List<AcquisitionInfo> getUnprocessedAcquisitionInfo();

    /**
     * The map form of the window query returns records keyed by a Long.
     */
    public Map<Long, AcquisitionInfo> getAcquisitionInfoMap(final Date startTime, final Date endTime);

    public Map<Long, AcquisitionInfo> getAcquisitionInfoMap(final long clusterId, final Date startTime, final Date endTime);

    public Map<Long, AcquisitionInfo> getHourlyAcquisitionInfoMap(final long clusterId, final Date startTime, final Date endTime);

    public AcquisitionInfo saveAcquisitionInfo(AcquisitionInfo acquisitionInfo);

    /**
     * Deletion is scoped by customer id and a cutoff date rather than by cluster.
     */
    public void deleteAcquisitionInfo(Date lastDate, long customerId);

    public void updateAcquisitionInfo(Long startTime, long endTime, Long clusterId);

    public AcquisitionInfo getLatestSuccessfulAcquisition(final long clusterId);

    /**
     * Takes a customer id, not a cluster id.
     */
    public boolean isLatestPollHistorical(long customerId);

    public int getNumOfEntries(long clusterId, long originalStartTime, long originalEndTime);
}
