package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.aggr.AggrGetIterRequest;
import com.soltevo.ontap.api.aggr.AggrGetIterResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The file-system objects of a cluster (aggregates).
 */
public class OnTapWaflCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapWaflCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }

    /** The aggregates of the cluster, by UUID. */
    public Map<String, AggrAttributes> fetchCModeAggrUUIDtoInfoMap() throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, AggrAttributes> aggregates = new LinkedHashMap<String, AggrAttributes>();
        String tag = null;
        do {
            final AggrGetIterResponse response = zapiRunner.executeZapi(new AggrGetIterRequest().withTag(tag));
            if (response.getAttributesList() != null) {
                for (final AggrAttributes aggregate : response.getAttributesList()) {
                    aggregates.put(aggregate.getAggregateUuid(), aggregate);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return aggregates;
    }
}
