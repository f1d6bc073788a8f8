/*
 * Exposes a JMX operation that prunes stored acquisition data older than the performance-summary
 * retention period. The cutoff date is computed here and handed to the pruning service.
 */
package com.soltevo.ocf.rest.core.services.mbean;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.prune.service.PruningService;
import com.soltevo.ocf.rest.core.services.impl.RetentionPolicyChangeService;

import jakarta.inject.Inject;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "RetentionPolicy:service=AcquisitionInfoPurge", description = "Provides ability to trigger purging of acquistion_info according to Retention Policy")
public class AcquistionInfoPurge implements IAcquistionInfoPurge {

	@Autowired
	private RetentionPolicyChangeService retentionPolicyChangeService;

	@Inject
	private PruningService pruningService;

	@Override
	@ManagedOperation(description = "Trigger purging of acquistion_info according to Retention Policy")
	public String triggerPurgingOfAcquistionInfo() {

		// Months are converted at a flat 30 days each; for example, a 13-month retention becomes
		// 390 days, and the cutoff is the current time moved back that many days.
		int hourlySummaryRetentionPeriod = retentionPolicyChangeService.getPerfSummaryRetentionPeriodInMonths();
		int hourlySummaryRetentionPeriodInDays = hourlySummaryRetentionPeriod * 30;

		Date currentDate = new Date();

		Date summaryRetentionPeriodStartDate = DateUtil.setNumberOfDaysForward(currentDate,
				-hourlySummaryRetentionPeriodInDays);
		pruningService.pruneOpmDbForRetentionPolicy(summaryRetentionPeriodStartDate);

		// The same message is returned whatever the pruning did.
		return "Purging acquistion_info table complete";

	}
}
