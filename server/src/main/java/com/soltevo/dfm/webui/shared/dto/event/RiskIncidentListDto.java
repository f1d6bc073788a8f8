/*
 * Bundles two lists of summaries, one for incidents and one for risks, into a single
 * GWT-serializable result.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

@Dto
public class RiskIncidentListDto implements IsSerializable {

    /**
     * Both lists stay null until set. The setters keep the caller's list reference and the getters
     * return it, so changes made to that list show through the DTO.
     */
    private List<RiskIncidentSummaryDto> incidentsSummaryDtos;
    private List<RiskIncidentSummaryDto> riskSummaryDtos;

    public List<RiskIncidentSummaryDto> getIncidentsSummaryDtos() {
        return incidentsSummaryDtos;
    }

    public void setIncidentsSummaryDtos(List<RiskIncidentSummaryDto> incidentsSummaryDtos) {
        this.incidentsSummaryDtos = incidentsSummaryDtos;
    }

    public List<RiskIncidentSummaryDto> getRiskSummaryDtos() {
        return riskSummaryDtos;
    }

    public void setRiskSummaryDtos(List<RiskIncidentSummaryDto> riskSummaryDtos) {
        this.riskSummaryDtos = riskSummaryDtos;
    }
}
