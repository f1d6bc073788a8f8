/*
 * Recommendation data carrying one number, the total physical memory size. The constructor fixes
 * the type to the memory-on-low value.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class MemoryOnLowRecommendationDto extends EventRecommendationDto {
    /**
     * A primitive double, so it reads 0.0 until set; no unit is applied here.
     */
    private double totalPhysicalMemorySize;
    
    public MemoryOnLowRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.MEMORY_ON_LOW_RECOMMENDATIONS);
    }
    
    public void setTotalPhysicalMemorySize(double value) {
        this.totalPhysicalMemorySize = value;
    }
    
    public double getTotalPhysicalMemorySize() {
        return totalPhysicalMemorySize;
    }
}
