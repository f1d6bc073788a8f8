/*
 * Recommendation bean for a change of SMTP server certificate. It applies to every event source
 * and returns an empty DTO without reading the id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.SMTPServerCertificateRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS)
public class SMTPServerCertificateRecommendation
    implements EventRecommendation<SMTPServerCertificateRecommendationDto>
{

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public SMTPServerCertificateRecommendationDto getData(Long eventSourceId)
    {
        // A new DTO is built per call with no fields set here.
        return new SMTPServerCertificateRecommendationDto();
    }

}
