/*
 * Carries object counts for one resource type, split into healthy, risk and incident totals. It
 * implements IsSerializable, so it can be sent to the client through GWT RPC.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class RiskIncidentCountSummaryDto implements IsSerializable {

    /**
     * The four counts are primitive longs, so a count that was never set reads as 0 rather than
     * null. Nothing here checks that the parts add up to totalObjectsCount.
     */
    private long healthyObjectsCount;
    private long riskCounts;
    private long incidentCounts;
    private long totalObjectsCount;
    private ResourceType resourceType;

    public long getHealthyObjectsCount() {
        return healthyObjectsCount;
    }

    public void setHealthyObjectsCount(long healthyObjectsCount) {
        this.healthyObjectsCount = healthyObjectsCount;
    }

    public long getRiskCounts() {
        return riskCounts;
    }

    public void setRiskCounts(long riskCounts) {
        this.riskCounts = riskCounts;
    }

    public long getIncidentCounts() {
        return incidentCounts;
    }

    public void setIncidentCounts(long incidentCounts) {
        this.incidentCounts = incidentCounts;
    }

    public long getTotalObjectsCount() {
        return totalObjectsCount;
    }

    public void setTotalObjectsCount(long totalObjectsCount) {
        this.totalObjectsCount = totalObjectsCount;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Makes the same assignment as setResourceType but returns this, so a new instance can be
     * created and tagged in one expression, for example new
     * RiskIncidentCountSummaryDto().withResourceType(type).
     */
    public RiskIncidentCountSummaryDto withResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
        return this;
    }
}
