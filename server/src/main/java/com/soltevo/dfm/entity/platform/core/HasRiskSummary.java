/*
 * Lets a domain object expose its per-area risk levels through a RiskSummary.
 */
package com.soltevo.dfm.entity.platform.core;

public interface HasRiskSummary extends DomainObject {

    RiskSummary getRiskSummary();
}
