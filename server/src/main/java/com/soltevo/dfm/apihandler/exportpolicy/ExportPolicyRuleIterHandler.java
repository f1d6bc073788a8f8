/*
 * Supplies the export-rule specifics to the shared inventory iteration handler: which resource
 * types a filter may use, which parent entities are fetched with each rule, and how an ExportRule
 * becomes ExportPolicyRuleInfo. The converter is package-visible so ExportPolicyIterHandler can
 * reuse it to embed rules in each policy.
 */
package com.soltevo.dfm.apihandler.exportpolicy;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.exportpolicy.ExportPolicyRuleInfo;
import com.soltevo.dfm.api.exportpolicy.ExportPolicyRuleIterRequest;
import com.soltevo.dfm.api.exportpolicy.ExportPolicyRuleIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportRule;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

/**
 * Handler API class for export policy rule iteration requests.
 */
class ExportPolicyRuleIterHandler extends InventoryIterAPIHandler<ExportPolicyRuleIterRequest, ExportPolicyRuleIterResponse, ExportPolicyRuleInfo, ExportRule>
{
    @Override
    protected Function<ExportRule, ExportPolicyRuleInfo> getTransformFunction(ExportPolicyRuleIterRequest request)
    {
        // The same stateless converter is returned for every request.
        return EXPORT_POLICY_RULE_INFO_CONVERTER;
    }

    @Override
    protected Collection<ResourceType> getFilterTypes()
    {
        // Rules can be filtered by cluster, vserver, export policy or a single export rule key.
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.EXPORT_POLICY,
                        ResourceType.EXPORT_RULE);
    }

    @Override
    protected void customizeCriteria(final CriteriaBuilder cb, Root<?> root, List<Predicate> predicates)
    {
        // The converter reads the vserver and export policy of every rule, so both are
        // fetch-joined; LEFT keeps rules missing either parent in the result.
        root.fetch("vserver", JoinType.LEFT);
        root.fetch("exportPolicy", JoinType.LEFT);
    }
    /**
     * Shared stateless mapping; the vserver and export policy are dereferenced without a check, so
     * each rule must have both.
     */
    static final Function<ExportRule, ExportPolicyRuleInfo> EXPORT_POLICY_RULE_INFO_CONVERTER = new Function<ExportRule, ExportPolicyRuleInfo>()
    {
        @Override
        public ExportPolicyRuleInfo apply(ExportRule exportRule)
        {
            // Protocols and read-only and read-write rules are joined with commas, e.g. protocols
            // [nfs3, nfs4] give "nfs3,nfs4" and an empty collection gives an empty string; Guava's
            // Joiner throws a NullPointerException on a null element.
            ExportPolicyRuleInfo exportPolicyRuleInfo = new ExportPolicyRuleInfo()
                    .withResourceKey(exportRule.getResourceKey()).
                    withVserverName(exportRule.getVserver().getName()).
                    withVserverResourceKey(exportRule.getVserver().getResourceKey()).
                    withExportPolicyResourceKey(exportRule.getExportPolicy().getResourceKey())
                    .withExportPolicyName(exportRule.getExportPolicy().getName()).
                    withClientMatch(exportRule.getClientMatch()).
                    withRuleIndex(exportRule.getRuleIndex()).
                    withProtocol(Joiner.on(",").join(exportRule.getProtocols())).
                    withRoRule(Joiner.on(",").join(exportRule.getReadOnlyRules())).
                    withRwRule(Joiner.on(",").join(exportRule.getReadWriteRules()));
            return exportPolicyRuleInfo;
        }
    };
}
