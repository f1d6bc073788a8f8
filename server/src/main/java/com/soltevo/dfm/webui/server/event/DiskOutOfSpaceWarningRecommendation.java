/*
 * Computes the disk-space warning recommendation from the stored event's arguments and the
 * configured thresholds. getData loads the Event by id, reads the daily usage rate, total and used
 * capacity, and derives a growth rate and days until full. isApplicable accepts every id. Both
 * threshold values are read from ScaleMonitorConfigService on each call.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDiskSpaceEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.DiskOutOfSpaceWarningRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.scalemonitor.service.ScaleMonitorConfigService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} implementation for disk space to exceed/exceeds warning and critical threshold values in a specific timeline.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS)
public class DiskOutOfSpaceWarningRecommendation implements EventRecommendation<DiskOutOfSpaceWarningRecommendationDto> {

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private ScaleMonitorConfigService configService;

	@Override
	public boolean isApplicable(Long eventSourceId) {
		return true;
	}

	@Override
	public DiskOutOfSpaceWarningRecommendationDto getData(Long eventId) {
		
		DiskOutOfSpaceWarningRecommendationDto dto = new DiskOutOfSpaceWarningRecommendationDto();
		Event event = eventEntityManager.findEventById(eventId);
		// For an unknown id the DTO is returned with no growth rate, days or thresholds set.
		if (event == null)  return dto;
		
		EventArgumentContainer args = event.getDecodedArguments();
		Double dailyUsageRatePercent = args.getArgumentValue(UnifiedManagerDiskSpaceEventTypeController.PARAM_DAILY_USAGE_RATE);
		Double total = args.getArgumentValue(UnifiedManagerDiskSpaceEventTypeController.PARAM_TOTAL_CAPACITY);  //in MB
		Double used = args.getArgumentValue(UnifiedManagerDiskSpaceEventTypeController.PARAM_USED_CAPACITY); //in MB
		double daysToFull = 0;
		
		// All three arguments must be present; if any is missing, growth rate and days are skipped
		// but the thresholds are still filled in below.
		if(total!=null && used!=null && dailyUsageRatePercent!=null){
			// The rate is a percentage of total capacity: a total of 1000 MB at 2% per day gives
			// 20 MB per day.
			double dailyUsage = total * dailyUsageRatePercent/100d; //in MB
			// Continuing the example, 800 MB used leaves 200 MB, which takes 10 days at 20 MB per
			// day; a zero rate makes this double infinite.
			daysToFull = (total-used) / dailyUsage;
			double dailyUsageInGB = Unit.convert(dailyUsage, Unit.MEGABYTE, Unit.GIGABYTE); //in GB
			dto.setGrowthRate(dailyUsageInGB);
			// Whole days are kept by flooring: 10.5 becomes 10. An infinite value becomes
			// Long.MAX_VALUE through the long cast.
			dto.setDaysToFull((long) Math.floor(daysToFull));
		}
		
		// The thresholds are set even when the event lacked usage arguments.
		dto.setCriticalThreshold(configService.getAppKpiDiskSpacePercentCritical());
		dto.setWarningThreshold(configService.getAppKpiDiskSpacePercentWarning()); 
		return dto;
	}

}
