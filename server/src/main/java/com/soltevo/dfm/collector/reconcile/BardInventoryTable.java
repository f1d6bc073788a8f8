/*
 * Describes a Bard inventory table as a reconciliation target by registering default and computed
 * column values in the constructor. Health and risk defaults are added only when the entity class
 * mapped from the resource type implements EventSource or HasRiskSummary. Every table also gets
 * id, cluster_id and lastSync values built from collector-table expressions.
 */
package com.soltevo.dfm.collector.reconcile;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HasRiskSummary;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;

class BardInventoryTable extends ReconciliationTargetTable<BardInventoryTable> {
    /**
     * @param name         the name of the table in the Bard database.
     * @param resourceType the type of resource the table represents.
     */
    BardInventoryTable(final String name, final ResourceType resourceType) {
        super(name);

        // Defaults are stored as enum ordinals, so reordering the HealthStatus or EventImpactLevel
        // constants changes the value written.
        if (EventSource.class.isAssignableFrom(ResourceTypeUtils.toEntityClass(resourceType))) {
            addStaticDefaultValue("healthStatus", HealthStatus.Normal.ordinal());
        }

        if (HasRiskSummary.class.isAssignableFrom(ResourceTypeUtils.toEntityClass(resourceType))) {
            // All three risk levels start at the same EVENT ordinal.
            addStaticDefaultValue("availabilityRiskLevel", EventImpactLevel.EVENT.ordinal());
            addStaticDefaultValue("capacityRiskLevel", EventImpactLevel.EVENT.ordinal());
            addStaticDefaultValue("protectionRiskLevel", EventImpactLevel.EVENT.ordinal());
        }

        // Each value pairs a collector-table expression with a change-table or placeholder
        // expression written in ${...} form.
        addDynamicColumnValue("id", new DynamicColumnValue("${collectorTable}.objId", "${changeTable}.objId"));
        addDynamicColumnValue(
                "cluster_id",
                new DynamicColumnValue("${collectorTable}.${collectorClusterIdColumn}", "${clusterId}")
        );
        addDynamicColumnValue(
                "lastSync",
                new DynamicColumnValue("${collectorTable}.${collectorUpdateTimeColumn}", "${updateTime}", true)
        );
    }
}
