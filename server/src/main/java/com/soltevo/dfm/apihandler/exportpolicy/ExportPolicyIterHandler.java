/*
 * Supplies the export-policy specifics to the shared inventory iteration handler: the resource
 * types a filter may use, the associations fetched with each policy, and the mapping from an
 * ExportPolicy entity to ExportPolicyInfo. The mapping reuses the rule converter from
 * ExportPolicyRuleIterHandler, so each policy carries its rules in the same shape that rule
 * iteration returns.
 */
package com.soltevo.dfm.apihandler.exportpolicy;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.exportpolicy.ExportPolicyInfo;
import com.soltevo.dfm.api.exportpolicy.ExportPolicyIterRequest;
import com.soltevo.dfm.api.exportpolicy.ExportPolicyIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

/**
 * Handler API class for export policy iteration requests.
 */
class ExportPolicyIterHandler extends InventoryIterAPIHandler<ExportPolicyIterRequest, ExportPolicyIterResponse, ExportPolicyInfo, ExportPolicy>
{
    /**
     * The request does not change the mapping; the same static converter is returned every time.
     */
    @Override
    protected Function<ExportPolicy, ExportPolicyInfo> getTransformFunction(ExportPolicyIterRequest request)
    {
        return EXPORT_POLICY_INFO_CONVERTER;
    }

    @Override
    protected Collection<ResourceType> getFilterTypes()
    {
        // Only cluster, vserver or export policy keys are allowed as filters for this iteration.
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.EXPORT_POLICY);
    }

    @Override
    protected void customizeCriteria(final CriteriaBuilder cb, Root<?> root, List<Predicate> predicates)
    {
        // Fetch joins load the vserver and rules in the same query the converter reads them from;
        // LEFT keeps policies that have no matching vserver or rules in the result.
        root.fetch("vserver", JoinType.LEFT);
        root.fetch("exportRules", JoinType.LEFT);
    }
    /**
     * Stateless and static, so one instance is shared by every request and is reachable from
     * tests.
     */
    @VisibleForTesting
    static final Function<ExportPolicy, ExportPolicyInfo> EXPORT_POLICY_INFO_CONVERTER = new Function<ExportPolicy, ExportPolicyInfo>()
    {
        @Override
        public ExportPolicyInfo apply(ExportPolicy exportPolicy)
        {
                // Rules are first copied into a new LinkedList and then wrapped by Guava's
                // Lists.transform, which returns a lazy view: the rule converter runs each time an
                // element is read, not once here. The vserver is dereferenced without a check, so
                // every policy is expected to have one.
                ExportPolicyInfo exportPolicyInfo = new ExportPolicyInfo().withResourceKey(exportPolicy.getResourceKey()).
                                                                                                                    withName(exportPolicy.getName()).
                                                                                                                                                        withVserverName(exportPolicy.getVserver().getName()).
                                                                                                                                                                                                                 withVserverResourceKey(exportPolicy.getVserver().getResourceKey()).
                                                                                                                                                                                                                                                                                                    withExportPolicyRules(Lists.transform(Lists.newLinkedList(exportPolicy.getExportRules()), ExportPolicyRuleIterHandler.EXPORT_POLICY_RULE_INFO_CONVERTER));
                return exportPolicyInfo;
        }
    };
}
