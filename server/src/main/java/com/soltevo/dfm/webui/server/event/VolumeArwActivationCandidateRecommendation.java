package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.VolumeArwActivationCandidateRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Always applicable recommendation for a volume activation candidate; the DTO is empty, so the
 * client shows fixed guidance.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION)
public class VolumeArwActivationCandidateRecommendation implements EventRecommendation<VolumeArwActivationCandidateRecommendationDto>
{
        /**
         * Returns true if data can be returned for the event passed in, otherwise false
         *
         * @param eventSourceId
         *            id of the domain object that event is for
         * @return true if data can be returned for the event passed in, otherwise false
         */
        @Override
        public boolean isApplicable(Long eventSourceId)
        {
            // No per-source check, so every event of this type qualifies.
            return true;
        }

        /**
         * Returns the data for the recommendation of the event passed in
         *
         * @param eventSourceId
         *            id of the domain object that event is for
         * @return data for the recommendation of the event passed in
         */
        @Override
        public VolumeArwActivationCandidateRecommendationDto getData(Long eventSourceId)
        {
            // The id is ignored; a new empty DTO every time.
            return new VolumeArwActivationCandidateRecommendationDto();
        }

}
