/*
 * Recommendation data that pairs a current polling interval with a recommended interval, both in
 * minutes going by their names. The constructor fixes the type to the
 * missing-collection-change-interval value, and callers then fill in both numbers.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class MissingCollectionChangeIntervalRecommendationDto extends EventRecommendationDto {
    /**
     * Both intervals are primitive ints, so an unset one reads 0. No range or ordering check is
     * made: setting polling 15 and recommended 5 stores exactly those values.
     */
    private int pollingIntervalInMin;
    private int recommendIntervalInMin;
    
    public MissingCollectionChangeIntervalRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS);
    }
    
    public int getPollingIntervalInMin() {
        return pollingIntervalInMin;
    }
    
    public void setPollingIntervalInMin(int pollingIntervalInMin) {
        this.pollingIntervalInMin = pollingIntervalInMin;
    }
    
    public int getRecommendIntervalInMin() {
        return recommendIntervalInMin;
    }
    
    public void setRecommendIntervalInMin(int recommendIntervalInMin) {
        this.recommendIntervalInMin = recommendIntervalInMin;
    }
}
