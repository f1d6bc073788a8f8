/*
 * Spring service that passes acquisition-record reads, saves, deletes and updates to an injected
 * DAO. Its only logic of its own is getAcquisitionInfoDates, which reduces a cluster's records in
 * a time window to their timestamps. The DAO arrives through setter injection and must be set
 * before any method runs. In this class only saveAcquisitionInfo is marked transactional; the
 * other writes run under whatever transaction the caller or the DAO supplies.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.services.resource.dao.IAcquisitionInfoDao;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AcquisitionInfoService implements IAcquisitionInfoService {

	/**
	 * Every method in the class delegates to this DAO. It stays null until setAcquisitionInfoDao
	 * runs.
	 */
	private IAcquisitionInfoDao aiDao;

	@Override
	public AcquisitionInfo getLatestAcquisition(Long clusterId) {
		return aiDao.getLatestAcquisition(clusterId);
	}

	@Override
	public List<AcquisitionInfo> getAcquisitionInfo(Date startTime, Date endTime) {
		return aiDao.getAcquisitionInfo(startTime, endTime);
	}
	
	@Override
	public List<AcquisitionInfo> getAcquisitionInfo(Long clusterId, Date startTime, Date endTime) {
		return aiDao.getAcquisitionInfo(clusterId, startTime, endTime);
	}

	@Override
	public List<AcquisitionInfo> getAcquisitionInfoByMsgRcvTime(long clusterId, Date msgRcvStartTime, Date msgRcvEndTime){
		return aiDao.getAcquisitionInfoByMsgRcvTime(clusterId, msgRcvStartTime, msgRcvEndTime);
	}

	@Override
	public List<AcquisitionInfo> getHourlyAcquisitionInfo(Long clusterId, Date startTime, Date endTime) {
		return aiDao.getHourlyAcquisitionInfo(clusterId, startTime, endTime);
	}

	@Override
	public List<Date> getAcquisitionInfoDates(Long clusterId, Date startTime, Date endTime, boolean successOnly) {
		// Reuses the cluster-scoped overload, so the dates come back in the DAO's list order.
		List<AcquisitionInfo> acqInfoList = getAcquisitionInfo(clusterId, startTime, endTime);
		// Sized to the full record count, which is the upper bound when nothing is filtered out.
		List<Date> dates = Lists.newArrayListWithExpectedSize(acqInfoList.size());
        AcquisitionInfo acqInfo;
        for (Iterator<AcquisitionInfo> it = acqInfoList.iterator(); it.hasNext();) {
            acqInfo = it.next();
            // When successOnly is false, every record contributes a date. For example, three
            // records with one failed give three dates when successOnly is false and two when it
            // is true.
            if (successOnly && !acqInfo.getSuccess())
                continue;	// to next acq info
            // Builds each Date from the record's time value, which new Date(long) reads as epoch
            // milliseconds.
            dates.add(new Date(acqInfo.getTime()));
        }
		return dates;
	}

	@Override
	public Map<Long, AcquisitionInfo> getAcquisitionInfoMap(Date startTime, Date endTime) {
		return aiDao.getAcquisitionInfoMap(startTime, endTime);
	}
	
	@Override
	public Map<Long, AcquisitionInfo> getAcquisitionInfoMap(Long clusterId, Date startTime, Date endTime) {
		return aiDao.getAcquisitionInfoMap(clusterId, startTime, endTime);
	}

	@Override
	public Map<Long, AcquisitionInfo> getHourlyAcquisitionInfoMap(Long clusterId, Date startTime, Date endTime) {
		return aiDao.getHourlyAcquisitionInfoMap(clusterId, startTime, endTime);
	}
	
	@Override
	public List<AcquisitionInfo> getUnprocessedAcquisitionInfo() {
		return aiDao.getUnprocessedAcquisitionInfo();
	}
	
	@Autowired
	public void setAcquisitionInfoDao(IAcquisitionInfoDao aiDao) {
		this.aiDao = aiDao;
	}

	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public AcquisitionInfo saveAcquisitionInfo(AcquisitionInfo ai) {
		return aiDao.saveAcquisitionInfo(ai);
	}

	@Override
	public void deleteAcquisitionInfo(Date time, Long clusterId) {
		aiDao.deleteAcquisitionInfo(time, clusterId);
	}

	/**
	 * Here the record's time is a Long, while deleteAcquisitionInfo identifies the record by a
	 * Date.
	 */
	@Override
	public void updateAcquisitionInfo(Long time, Long clusterId, Long analysisDuration) {
		aiDao.updateAcquisitionInfo(time, clusterId, analysisDuration);
	}

	@Override
	public AcquisitionInfo getLatestSuccessfulAcquisition(Long clusterId) {
		return aiDao.getLatestSuccessfulAcquisition(clusterId);
	}

	/**
	 * Returns if the last poll after the given time is historical
	 * @param time the time after which polls are considered
	 */
	@Override
	public boolean isLatestPollHistorical(long time) {
		return aiDao.isLatestPollHistorical(time);
	}

	/**
	 * Returns number of acquisition entries of the cluster between the specified times
	 */
	@Override
	public int getNumOfEntries(long clusterId, long fromTime, long toTime) {
		return aiDao.getNumOfEntries(clusterId, fromTime, toTime);
	}

}
