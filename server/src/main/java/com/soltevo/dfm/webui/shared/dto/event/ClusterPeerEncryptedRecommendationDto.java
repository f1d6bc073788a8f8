/*
 * Peer encrypted recommendation DTO: the constructor presets the recommendation type to
 * CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS, with no other state added.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterPeerEncryptedRecommendationDto extends EventRecommendationDto {

    public ClusterPeerEncryptedRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS);
    }

}
