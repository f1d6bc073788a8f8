/*
 * Provides the metamodel for RiskSummary for typed JPA criteria queries; the provider populates
 * the volatile attributes at startup.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.entity.platform.event.EventImpactLevel;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RiskSummary.class)
public abstract class RiskSummary_ {
    /**
     * These names must match RiskSummary's field names exactly, since string-based query paths
     * look fields up by name.
     */
    public static final String AVAILABILITY_RISK_LEVEL = "availabilityRiskLevel";
    public static final String PERFORMANCE_RISK_LEVEL = "performanceRiskLevel";
    public static final String CAPACITY_RISK_LEVEL = "capacityRiskLevel";
    public static final String PROTECTION_RISK_LEVEL = "protectionRiskLevel";
    public static volatile SingularAttribute<RiskSummary, EventImpactLevel> availabilityRiskLevel;
    public static volatile SingularAttribute<RiskSummary, EventImpactLevel> performanceRiskLevel;
    /**
     * class_ describes the embeddable type itself rather than one of its fields.
     */
    public static volatile EmbeddableType<RiskSummary> class_;
    public static volatile SingularAttribute<RiskSummary, EventImpactLevel> capacityRiskLevel;
    public static volatile SingularAttribute<RiskSummary, EventImpactLevel> protectionRiskLevel;
}
