/*
 * Checks the G1 young-generation GC usage of two JVMs, the AU JVM and the Server JVM, against
 * configured warning and critical percentages, and produces one memory event per run. monitor
 * reads the latest uptime samples for each JVM and uses useAllSamples to skip a JVM whose window
 * is short or shows a restart. It asks the DAO for the GC usage of the others and hands both
 * figures to checkEvent. checkEvent picks one severity and one JVM, reads total physical memory,
 * and passes them to generateEvent, which maps the severity onto one of three event-controller
 * factory calls.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerMemoryEventTypeController;
import com.soltevo.scalemonitor.dao.IScaleMonitorKPISampleValueDao;
import com.soltevo.scalemonitor.domain.Attribute;
import com.sun.management.OperatingSystemMXBean;

import java.lang.management.ManagementFactory;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MemoryMonitorService implements IMemoryMonitorService {
	private static final Logger LOG = LoggerFactory.getLogger(MemoryMonitorService.class);
	/**
	 * Labels passed as jvmType to the event controller to say which JVM crossed a threshold.
	 */
	private static final String AU_JVM = "AuJvm";
	private static final String SERVER_JVM = "ServerJvm";
	@Autowired
	private IScaleMonitorConfigService scaleMonitorConfigService;

	@Autowired
	private IScaleMonitorKPISampleValueDao scaleMonitorKPISampleValueDao;

	@Autowired
	private UnifiedManagerMemoryEventTypeController eventController;

	public enum Severity {
		NORMAL, WARNING, CRITICAL
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.soltevo.scalemonitor.service.IMemoryMonitorService#monitor()
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void monitor() {
		// get all the attribute ids
		int numOfSamples = scaleMonitorConfigService.getAppKPIMemoryNumberOfSamples();
		// The uptime and start-time attribute ids are fetched once here because both the restart
		// check and the later getGCUsage calls use them.
		int auJvmUptimeAttrId = Attribute.AU_JVM_UPTIME.getId();
		int UmJvmUptimeAttrId = Attribute.UM_JVM_UPTIME.getId();
		int auJvmStartTimeAttrId = Attribute.AU_JVM_STARTTIME.getId();
		int UmJvmStartTimeAttrId = Attribute.UM_JVM_STARTTIME.getId();
		// A JVM whose check is skipped keeps a usage of 0, so checkEvent compares 0 against its
		// thresholds.
		float auGCUsage = 0;
		float umGCUsage = 0;
		boolean runThresholdingCheckAu = false;
		boolean runThresholdingCheckUm = false;
		// get the latest N samples of the JVM uptime
		List<Long> auJvmUptimeSamples = scaleMonitorKPISampleValueDao.getLatestSamples(auJvmUptimeAttrId, numOfSamples);
		List<Long> umJvmUptimeSamples = scaleMonitorKPISampleValueDao.getLatestSamples(UmJvmUptimeAttrId, numOfSamples);
		// Make a small check to see whether the AU JVM has been restarted within the
		// latest samples and ignore the usage if necessary
		if ((auJvmUptimeSamples != null) && !auJvmUptimeSamples.isEmpty() && (auJvmUptimeSamples.size() == numOfSamples)) {
			// Only a full window of exactly numOfSamples is checked; a shorter list leaves the
			// flag false.
			runThresholdingCheckAu = useAllSamples(auJvmUptimeSamples);
		}
		// Make a small check to see whether the Server JVM has been restarted
		// within the latest samples and ignore the usage if necessary
		if ((umJvmUptimeSamples != null) && !umJvmUptimeSamples.isEmpty() && (umJvmUptimeSamples.size() == numOfSamples)) {
			runThresholdingCheckUm = useAllSamples(umJvmUptimeSamples);
		}
		// get AU jvm's GC usage
		if (runThresholdingCheckAu) {
			int auGCYoungGenAttrId = Attribute.AU_JVM_G1YOUNGGEN_GC_TIME.getId();
			// The DAO combines the young-gen GC time attribute with the uptime and start-time
			// attributes over the same window of numOfSamples.
			auGCUsage = scaleMonitorKPISampleValueDao.getGCUsage(auGCYoungGenAttrId, auJvmUptimeAttrId, auJvmStartTimeAttrId, numOfSamples);
		} else {
			LOG.info("AU JVM memory will not be checked for space since enough samples are not available after a JVM restart");
		}

		// get Um jvm's GC usage
		if (runThresholdingCheckUm) {
			int umGCYoungGenAttrId = Attribute.UM_JVM_G1YOUNGGEN_GC_TIME.getId();
			umGCUsage = scaleMonitorKPISampleValueDao.getGCUsage(umGCYoungGenAttrId, UmJvmUptimeAttrId, UmJvmStartTimeAttrId, numOfSamples);
		} else {
			LOG.info("Server JVM memory will not be checked for space since enough samples are not available after a JVM restart");
		}
		// Called even when both checks were skipped, so every run still produces an event.
		checkEvent(auGCUsage, umGCUsage);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.soltevo.scalemonitor.service.IMemoryMonitorService#checkEvent(float, float)
	 */
	@Override
	public void checkEvent(float auGCUsage, float umGCUsage) {

		float auGCCriticalThreshold = scaleMonitorConfigService.getAppKPIAUMemoryG1GcPercentCritical();
		float umGCCriticalThreshold = scaleMonitorConfigService.getAppKPIUMMemoryG1GcPercentCritical();
		float auGCWarningThreshold = scaleMonitorConfigService.getAppKPIAUMemoryG1GcPercentWarning();
		float umGCWarningThreshold = scaleMonitorConfigService.getAppKPIUMMemoryG1GcPercentWarning();

		// The margins above each threshold, not the raw usages, decide which JVM is reported; a
		// positive margin means that threshold is exceeded.
		float auGCOverCriticalThreshold = auGCUsage - auGCCriticalThreshold;
		float umGCOverCriticalThreshold = umGCUsage - umGCCriticalThreshold;

		float auGCOverWarningThreshold = auGCUsage - auGCWarningThreshold;
		float umGCOverWarningThreshold = umGCUsage - umGCWarningThreshold;

		Severity level = Severity.NORMAL;

		double currentValue = 0.0;
		double thresholdValue = 0.0;
		String jvmType = "";

		// Critical is tested first, so it wins over warning. Example: AU usage 12 against critical
		// 10 gives margin 2, and Server usage 30 against critical 25 gives margin 5, so the Server
		// JVM is reported with value 30 and threshold 25. On equal margins the else branch picks
		// the Server JVM.
		if (((auGCOverCriticalThreshold > 0)) || (umGCOverCriticalThreshold > 0)) {
			level = Severity.CRITICAL;
			if (auGCOverCriticalThreshold > umGCOverCriticalThreshold) {
				currentValue = auGCUsage;
				jvmType = AU_JVM;
				thresholdValue = auGCCriticalThreshold;
			} else {
				currentValue = umGCUsage;
				jvmType = SERVER_JVM;
				thresholdValue = umGCCriticalThreshold;
			}
		} else if ((auGCOverWarningThreshold > 0) || (umGCOverWarningThreshold > 0)) {
			level = Severity.WARNING;
			if (auGCOverWarningThreshold > umGCOverWarningThreshold) {
				currentValue = auGCUsage;
				jvmType = AU_JVM;
				thresholdValue = auGCWarningThreshold;
			} else {
				currentValue = umGCUsage;
				jvmType = SERVER_JVM;
				thresholdValue = umGCWarningThreshold;
			}
		}
		// The cast requires the platform bean to implement
		// com.sun.management.OperatingSystemMXBean; the long byte count widens to the double
		// parameter of generateEvent.
		OperatingSystemMXBean o = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		long totalMemory = o.getTotalPhysicalMemorySize();
		// When no threshold is exceeded, this sends a NORMAL event with value 0, threshold 0 and
		// an empty jvmType.
		generateEvent(currentValue, totalMemory, jvmType, thresholdValue, level);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.soltevo.scalemonitor.service.IMemoryMonitorService#generateEvent(double,
	 * double, java.lang.String, double, Severity)
	 */
	@Override
	public Event generateEvent(double currentValue, double totalMemory, String jvmType, double thresholdValue, Severity level) {
		// Returns the event built by the controller for the given level; a null level makes the
		// switch throw NullPointerException.
		Event event = null;
		switch (level) {
		case CRITICAL:
			event = eventController.createUnifiedManagerMemoryCriticalEvent(currentValue, totalMemory, jvmType, thresholdValue);
			break;
		case WARNING:
			event = eventController.createUnifiedManagerMemoryWarningEvent(currentValue, totalMemory, jvmType, thresholdValue);
			break;
		case NORMAL:
			event = eventController.createUnifiedManagerMemoryNormalEvent(currentValue, totalMemory, jvmType, thresholdValue);
			break;
		}
		return event;
	}

	/**
	 * Returns true only if no element is smaller than the one after it, so uptime never rises
	 * along the list. Example: [300, 200, 100] gives true, and [50, 200, 100] gives false at the
	 * first pair since 50 < 200. Lists of size 0 or 1 give true.
	 */
	private boolean useAllSamples(List<Long> jvmUptimeSamples) {
		int limit = jvmUptimeSamples.size();
		for (int i = 0; i < limit - 1; i++) {
			if (jvmUptimeSamples.get(i) < jvmUptimeSamples.get(i + 1)) {
				return false;
			}
		}
		return true;
	}

}
