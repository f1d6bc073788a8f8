/*
 * Builds an event recommendation whose type is fixed in the no-argument constructor to the SMTP
 * certificate-change value; everything else is inherited from the parent recommendation DTO.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Recommendation to change the SMTP server certificate.
 */
@Dto
public class SMTPServerCertificateRecommendationDto extends EventRecommendationDto {
    public SMTPServerCertificateRecommendationDto() {
        this.setRecommendationType(EventRecommendationEnum.SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS);
    }
}
