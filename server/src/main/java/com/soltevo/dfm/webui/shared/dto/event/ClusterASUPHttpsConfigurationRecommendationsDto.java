/*
 * A recommendation DTO whose type is fixed at construction to the cluster ASUP HTTPS-configured
 * value; it has no other fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterASUPHttpsConfigurationRecommendationsDto extends EventRecommendationDto {

  public ClusterASUPHttpsConfigurationRecommendationsDto() {
    super();
    // Runs after super(), so this type is what the finished object holds.
    setRecommendationType(EventRecommendationEnum.CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS);
  }
}
