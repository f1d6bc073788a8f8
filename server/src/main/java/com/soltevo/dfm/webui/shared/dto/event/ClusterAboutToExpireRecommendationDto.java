/*
 * A recommendation DTO whose type is fixed at construction to the cluster certificate
 * about-to-expire value, with no extra fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterAboutToExpireRecommendationDto extends EventRecommendationDto {

  public ClusterAboutToExpireRecommendationDto() {
    super();
    // Set after super(), so any earlier type assignment is replaced.
    setRecommendationType(EventRecommendationEnum.CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS);
  }
}
