/*
 * Critical disk-out-of-space recommendation DTO: the constructor sets
 * DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS as its type, and it carries a critical threshold as a
 * long.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class DiskOutOfSpaceCriticalRecommendationDto extends EventRecommendationDto {

    /**
     * Primitive long, so it reads 0 until setCriticalThreshold runs; no range or sign check is
     * applied.
     */
    private long criticalThreshold;

    public DiskOutOfSpaceCriticalRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS);
    }

    /**
     * @return the criticalThreshold
     */
    public long getCriticalThreshold() {
        return criticalThreshold;
    }

    /**
     * @param aCriticalThreshold the criticalThreshold to set
     */
    public void setCriticalThreshold(long aCriticalThreshold) {
        criticalThreshold = aCriticalThreshold;
    }
}
