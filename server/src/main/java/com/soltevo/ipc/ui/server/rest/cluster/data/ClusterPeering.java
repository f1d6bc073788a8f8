/*
 * Snake-case JSON model of a cluster's peering state; the boxed Boolean fields stay null when
 * unset, so a response can show a value as absent rather than false.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("ClusterPeering")
public class ClusterPeering {
    @ApiModelProperty("Specifies if this cluster has peering relations with other Clusters")
    private Boolean enabled;

    /**
     * Serialized as all_peer_relations_encrypted under the snake-case strategy.
     */
    @ApiModelProperty("Specifies if all peering relationships of this cluster have been configured to use encryption")
    private Boolean allPeerRelationsEncrypted;
}
