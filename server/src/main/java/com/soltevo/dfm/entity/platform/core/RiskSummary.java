/*
 * Holds one impact level per risk area, embedded in the owning entity as four columns stored by
 * enum ordinal. Each level starts at EVENT. setRiskLevel routes an area to its field, ignores
 * CONFIGURATION and SECURITY, and rejects any other area.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;

import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

/*
 * Risk summary is the event impact levels across a number of different areas.
 */
@Embeddable
public class RiskSummary {

    /**
     * Stored by ordinal, so reordering the EventImpactLevel constants would change how existing
     * rows read back.
     */
    @Enumerated(EnumType.ORDINAL)
    private EventImpactLevel availabilityRiskLevel = EventImpactLevel.EVENT;

    @Enumerated(EnumType.ORDINAL)
    private EventImpactLevel capacityRiskLevel = EventImpactLevel.EVENT;

    @Enumerated(EnumType.ORDINAL)
    private EventImpactLevel protectionRiskLevel = EventImpactLevel.EVENT;

    @Enumerated(EnumType.ORDINAL)
    private EventImpactLevel performanceRiskLevel = EventImpactLevel.EVENT;

    public EventImpactLevel getAvailabilityRiskLevel() {
        return this.availabilityRiskLevel;
    }

    public EventImpactLevel getCapacityRiskLevel() {
        return this.capacityRiskLevel;
    }

    public EventImpactLevel getProtectionRiskLevel() {
        return protectionRiskLevel;
    }

    public EventImpactLevel getPerformanceRiskLevel() {
        return this.performanceRiskLevel;
    }

    /**
     * For example, setRiskLevel(CAPACITY, v) updates only capacityRiskLevel. A null value is
     * stored as given, while a null area throws NullPointerException at the switch.
     */
    public void setRiskLevel(EventImpactArea area, EventImpactLevel value) {
        switch (area) {
        case AVAILABILITY:
            this.availabilityRiskLevel = value;
            break;
        case CAPACITY:
            this.capacityRiskLevel = value;
            break;
        case PROTECTION:
            this.protectionRiskLevel = value;
            break;
        case PERFORMANCE:
            this.performanceRiskLevel = value;
            break;
        // These areas have no field here, so the call leaves the summary unchanged.
        case CONFIGURATION:
        case SECURITY:
            break;
        // Reached only by an EventImpactArea constant that has no case above.
        default:
            throw new IllegalArgumentException("Unknown event impact area: " + area);
        }
    }
}
