/*
 * GWT RPC contract returning risks and incidents in four categories: availability, capacity,
 * protection and performance. Each category has one call that returns a RiskIncidentListDto for a
 * moRefId and one that returns a list of RiskIncidentCountSummaryDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentCountSummaryDto;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentListDto;

import java.util.List;

public interface RiskIncidentDataAccessService extends RemoteService {

    RiskIncidentListDto getAvailabilityRisksAndIncidents(Long moRefId);

    RiskIncidentListDto getCapacityRisksAndIncidents(Long moRefId);

    RiskIncidentListDto getProtectionRisksAndIncidents(Long moRefId);

    RiskIncidentListDto getPerformanceRisksAndIncidents(Long moRefId);

    List<RiskIncidentCountSummaryDto> getCapacityRiskAndIncidentsCounts(Long moRefId);

    List<RiskIncidentCountSummaryDto> getAvailabilityRiskAndIncidentsCounts(Long moRefId);

    List<RiskIncidentCountSummaryDto> getProtectionRiskAndIncidentsCounts(Long moRefId);

    /**
     * Unlike the other three count calls, the performance count call takes no moRefId.
     */
    List<RiskIncidentCountSummaryDto> getPerformanceRiskAndIncidentsCounts();

}
