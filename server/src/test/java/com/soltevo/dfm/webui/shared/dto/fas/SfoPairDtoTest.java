package com.soltevo.dfm.webui.shared.dto.fas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;

/**
 * The HA view's state of a node without a partner (a non-HA node of a cluster) follows its own HA state and its own
 * environment: normal when both are fine, a warning when the node has an environment issue.
 */
class SfoPairDtoTest {

    @Test
    void nodeWithoutPartnerHasTheStateOfItself() {
        ClusterNodeDto node = new ClusterNodeDto();
        SfoPairDto pair = new SfoPairDto();
        pair.setNonHA(true);
        pair.setHaState(HaState.NORMAL);
        pair.setNode(node);
        assertEquals(NodePairDtoErrorState.NORMAL, pair.getErrorState());

        node.setFlashCardFailed(true);
        assertEquals(NodePairDtoErrorState.WARNING, pair.getErrorState());
    }
}
