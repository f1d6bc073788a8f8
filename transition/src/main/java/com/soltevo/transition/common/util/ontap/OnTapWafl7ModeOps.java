/*
 * Reads the aggregates of a 7-Mode system through the runner given at construction; each fetch
 * sends one verbose aggr-list-info request. One method gathers every listed aggregate into a map
 * keyed by name, and the other asks for a single named aggregate. The runner is the only state
 * kept.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.ontap.api.aggr.AggrListInfoRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The file-system objects (aggregates, volumes, qtrees) of a 7-Mode system.
 */
public class OnTapWafl7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapWafl7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }

    /**
     * @return the aggregates of the system, by name
     */
    public Map<String, AggrInfo> fetchAggregatesInfoMap() throws CredentialBankException, ZapiExecutionException {
        // LinkedHashMap keeps the order in which the system lists aggregates; a later aggregate
        // with the same name replaces the earlier one.
        final Map<String, AggrInfo> aggregates = new LinkedHashMap<String, AggrInfo>();
        final List<AggrInfo> listed = zapiRunner.executeZapi(new AggrListInfoRequest().withVerbose(true)).getAggregates();
        // A response without an aggregate list gives an empty map, not null.
        if (listed != null) {
            for (final AggrInfo aggregate : listed) {
                aggregates.put(aggregate.getName(), aggregate);
            }
        }
        return aggregates;
    }

    /**
     * @return the aggregate of that name, or null if the system has none
     */
    public AggrInfo fetchAggregateInfo(final String aggregateName) throws CredentialBankException, ZapiExecutionException {
        final List<AggrInfo> listed = zapiRunner.executeZapi(new AggrListInfoRequest().withAggregate(aggregateName).withVerbose(true))
                .getAggregates();
        // A null or empty list gives null; otherwise the first listed entry is returned.
        return listed == null || listed.isEmpty() ? null : listed.get(0);
    }
}
