/*
 * Contract for reading and maintaining acquisition records. Most queries take a cluster id with a
 * start and end date, some overloads drop the cluster id, and the list and map forms each have
 * hourly variants. Write operations save one record, delete by end date and cluster, and update a
 * cluster's records between two poll ids.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.AcquisitionInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IAcquisitionInfoService {
	AcquisitionInfo getLatestAcquisition(Long clusterId);

	List<AcquisitionInfo> getAcquisitionInfo(Date queryStartDate, Date queryEndDate);

	List<AcquisitionInfo> getAcquisitionInfo(Long clusterId, Date queryStartDate, Date queryEndDate);

	List<AcquisitionInfo> getAcquisitionInfoByMsgRcvTime(long clusterId, Date queryStartDate, Date queryEndDate);

	List<AcquisitionInfo> getHourlyAcquisitionInfo(Long clusterId, Date queryStartDate, Date queryEndDate);

	/**
	 * One method serves both cases, with the boolean flag choosing the hourly or non-hourly form.
	 */
	List<Date> getAcquisitionInfoDates(Long clusterId, Date queryStartDate, Date queryEndDate, boolean hourlyCollection);

	Map<Long, AcquisitionInfo> getAcquisitionInfoMap(Date queryStartDate, Date queryEndDate);

	Map<Long, AcquisitionInfo> getAcquisitionInfoMap(Long clusterId, Date queryStartDate, Date queryEndDate);

    Map<Long, AcquisitionInfo> getHourlyAcquisitionInfoMap(Long clusterId, Date queryStartDate, Date queryEndDate);

	List<AcquisitionInfo> getUnprocessedAcquisitionInfo();

	AcquisitionInfo saveAcquisitionInfo(AcquisitionInfo acquisitionInfo);

	void deleteAcquisitionInfo(Date queryEndDate, Long clusterId);

	void updateAcquisitionInfo(Long clusterId, Long fromPollId, Long toPollId);

	AcquisitionInfo getLatestSuccessfulAcquisition(Long clusterId);

	boolean isLatestPollHistorical(long clusterId);

	/**
	 * Unlike the Date-based queries, this one takes its time range as two long values.
	 */
	int getNumOfEntries(long clusterId, long startTime, long endTime);
}
