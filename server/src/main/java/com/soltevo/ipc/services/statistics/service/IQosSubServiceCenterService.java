/*
 * Declares three void update operations, each taking a map from QosWorkloadResourceDetail to its
 * sample list plus a Date window. They differ in how parent service centers are named: one String,
 * a List of Strings, or no name argument at all. Their results are visible only through side
 * effects, since none returns a value.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IQosSubServiceCenterService {

	void updateParentQoSWorkloadResourceDetailSamplesWithILP(
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> samplesPerWorkloadResourceDetail,
			Date startTime, Date endTime, String parentServiceCenterName);
	/**
	 * An argument declared as String resolves to the single-name overload above, and one declared
	 * as List<String> resolves to this one.
	 */
	void updateParentQoSWorkloadResourceDetailSamplesWithILP(
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> samplesPerWorkloadResourceDetail,
			Date startTime, Date endTime, List<String> parentServiceCenterName);
	void updateParentQoSWorkloadResourceDetailSamplesWithILPForAllServiceCenters(
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> samplesPerWorkloadResourceDetail,
			Date startTime, Date endTime);

}
