/*
 * Checks that triggering a switchover on the surviving cluster, when the first request is answered
 * with an error, sends one more request with the vetoes overridden and returns that request's
 * response. A stub executor stands in for the cluster. It records the override flag of each
 * request and answers with an error code unless the flag is TRUE.
 */
package com.soltevo.mcctb.workflows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.mcctb.config.ClusterConfig;
import com.soltevo.mcctb.monitor.MCCTBZapiExecutor;
import com.soltevo.ontap.api.metrocluster.MetroclusterSwitchoverRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterSwitchoverResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The switchover asked of the surviving cluster, retried while the cluster answers it with an
 * error (a hand-made cluster that refuses it by a veto unless the vetoes are overridden).
 */
class MCCSwitchoverTriggerTest {

    @Test
    void aSwitchoverRefusedByAVetoIsRetriedWithTheVetoesOverridden() throws Exception {
        ClusterConfig surviving = new ClusterConfig("127.0.0.1", "admin", "netapp-a");
        surviving.setName("cluster_A");
        List<Boolean> overrideVetoesSent = new ArrayList<Boolean>();
        // Overriding execute means every request the switchover sends arrives here instead of
        // going to the host.
        MCCTBZapiExecutor vetoingCluster = new MCCTBZapiExecutor("127.0.0.1", "admin", surviving.getEncryptedPassword(), 0, 0) {
            @Override
            @SuppressWarnings("unchecked")
            public <S extends APIRequest<T>, T extends APIResponse<S>> T execute(S req) {
                // Viewing the request as Object lets it be cast to the switchover request type
                // whatever S is.
                Object request = req;
                Boolean overrideVetoes = ((MetroclusterSwitchoverRequest) request).isOverrideVetoes();
                overrideVetoesSent.add(overrideVetoes);
                MetroclusterSwitchoverResponse response = new MetroclusterSwitchoverResponse();
                // Boolean.TRUE.equals treats a null flag like false, so a request that never sets
                // the flag gets the error.
                if (Boolean.TRUE.equals(overrideVetoes)) {
                    response.setResultStatus("in_progress");
                } else {
                    response.setResultErrorCode(13001L);
                }
                return (T) (Object) response;
            }
        };
        MCCSwitchover switchover = new MCCSwitchover(surviving, true, "mcc1");
        // A zero interval lets the retry run at once in the test.
        switchover.switchoverRetryInterval = 0;
        // triggerSwitchover is not public, so it is reached by reflection, and setAccessible must
        // come before invoke.
        Method trigger = MCCSwitchover.class.getDeclaredMethod("triggerSwitchover", MCCTBZapiExecutor.class);
        trigger.setAccessible(true);

        MetroclusterSwitchoverResponse response = (MetroclusterSwitchoverResponse) trigger.invoke(switchover, vetoingCluster);

        // A null error code means the returned response is the in_progress one, not the refusal.
        assertNull(response.getResultErrorCode());
        // Exactly two requests are expected: the refused one and the retry. A third would mean the
        // retry did not stop after it succeeded.
        assertEquals(2, overrideVetoesSent.size());
        assertEquals(Boolean.TRUE, overrideVetoesSent.get(1));
    }
}
