/*
 * Base for the TCI policy checks: subclasses implement checkPolicy for one object ID at one time,
 * using getTCIPolicy to load their policy through the injected threshold policy service.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractTCIPolicyService {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractTCIPolicyService.class);

    protected IThresholdPolicyService thresholdPolicyService;

    /**
     * The meaning of id depends on the subclass, for example an aggregate or a node ID; an empty
     * list means nothing could be evaluated.
     */
    public abstract List<TCIThresholdResult> checkPolicy(long id, Date time);

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

    /**
     * Asks the service for a one-entry set of types and picks that type from the returned map; a
     * null return, which callers must check, is only logged at info level.
     */
    protected ThresholdPolicy getTCIPolicy(TCIPolicyType policyType) {
        Map<TCIPolicyType, ThresholdPolicy> policyMap = thresholdPolicyService.getTCIPoliciesByPolicyTypes(
                Collections.singleton(policyType));
        ThresholdPolicy policy = policyMap.get(policyType);
        if (policy == null) {
            LOG.info("Couldn't find or policy is disabled TCI policy object for {}", policyType);
        }
        return policy;
    }
}
