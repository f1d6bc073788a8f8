/*
 * Supplies recommendation data for the EMS event kind named in its type annotation, as a
 * request-scoped named bean, by delegating to getDataByEvent from its base class.
 */
package com.soltevo.dfm.webui.server.event.ems;

import com.soltevo.dfm.webui.server.event.EventRecommendationType;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.WAFL_QUOTA_QTREE_EXCEEDED)
public class WaflQuotaQtreeExceededRecommendation extends AbstractEmsEventRecommendation
{

  @Override
  public EmsEventRecommentationDto getData(Long eventId)
  {
    // The event id is passed through unchanged, and no null or range check is made here.
    return getDataByEvent(eventId);
  }
}
