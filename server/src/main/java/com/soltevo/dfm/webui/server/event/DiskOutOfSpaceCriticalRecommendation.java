/*
 * Builds the data for a critical disk-space recommendation. It applies to every event, and the
 * only content is the critical disk-space percentage that ScaleMonitorConfigService reports when
 * getData runs.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.DiskOutOfSpaceCriticalRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.scalemonitor.service.ScaleMonitorConfigService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} implementation for disk space to exceed a critical threshold value.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS)
public class DiskOutOfSpaceCriticalRecommendation implements EventRecommendation<DiskOutOfSpaceCriticalRecommendationDto> {

	@Inject
	private ScaleMonitorConfigService configService;

	
	@Override
	public boolean isApplicable(Long eventId) {
		// True for any id, since this recommendation depends on no event or object.
		return true;
	}

	@Override
	public DiskOutOfSpaceCriticalRecommendationDto getData(Long eventId) {
		DiskOutOfSpaceCriticalRecommendationDto dto = new DiskOutOfSpaceCriticalRecommendationDto();
		// The threshold is read from configuration rather than from the event, so the id is unused
		// and a changed setting shows up on the next call.
		dto.setCriticalThreshold(configService.getAppKpiDiskSpacePercentCritical());
		return dto;
	}


}
