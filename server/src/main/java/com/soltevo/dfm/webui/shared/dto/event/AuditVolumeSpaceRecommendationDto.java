/*
 * A recommendation DTO whose type is set at construction to the audit volume space almost-full
 * value; it holds no other state.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class AuditVolumeSpaceRecommendationDto extends EventRecommendationDto {
  public AuditVolumeSpaceRecommendationDto() {
    super();
    // Runs after super(), so this value replaces whatever type the parent may have assigned.
    setRecommendationType(EventRecommendationEnum.AUDIT_VOLUME_SPACE_ALMOST_FULL_CONTACT_NETAPP_SUPPORT);
  }
}
