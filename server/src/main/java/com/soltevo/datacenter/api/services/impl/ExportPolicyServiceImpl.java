/*
 * Reads NFS export policies. Listings come from the local export policy DAO. A single lookup
 * instead asks the owning cluster live through ONTAP outbound services, then assembles an
 * ExportPolicy with its rules and SVM before building the DTO. The key is split by inherited
 * helpers into a cluster UUID and a numeric policy id. A missing cluster, a non-numeric id or an
 * unknown policy each leaves the entity null. validateKey turns any key format failure into
 * ResourceUnavailableException.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.exportpolicy.ExportPolicyDTO;
import com.soltevo.datacenter.api.services.ExportPolicyService;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.dao.ExportPolicyDao;
import com.soltevo.datacenter.model.ExportPolicy;
import com.soltevo.datacenter.model.ExportRule;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportRules;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterExportPolicyService")
@RequestScoped
public class ExportPolicyServiceImpl implements ExportPolicyService {

    /**
     * Used only to report a policy id in the key that cannot be parsed as a long.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ExportPolicyServiceImpl.class);

    @Inject
    private ExportPolicyDao dcExportPolicyDao;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Supplies per-cluster ONTAP clients, cast to the export policy and vserver service interfaces
     * below.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<ExportPolicyDTO> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // This must run before the conversion below, since its return value is not used.
        updateFilters(filters);

        // The default sort here is object id ascending, not name as in the other listings.
        PaginatedGridData<ExportPolicy> paginatedGridData = dcExportPolicyDao.getResource(
                convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.OBJ_ID, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<ExportPolicyDTO> policyList = new ArrayList<ExportPolicyDTO>();
        for (ExportPolicy policy : paginatedGridData.getPaginatedElementData()) {
            policyList.add(ExportPolicyDTO.ExportPolicyDTOBuilder.build(policy));
        }
        return new PaginatedGridData<ExportPolicyDTO>(policyList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public ExportPolicyDTO getResourceByKey(String exportPolicyKey) {
        // Single lookups skip the DAO entirely, so the result reflects the cluster's current state
        // rather than stored data.
        return getResourceByKeyFromZapi(exportPolicyKey);
    }

    @Transactional(readOnly = true)
    public ExportPolicyDTO getResourceByKeyFromZapi(String exportPolicyKey) {
        ExportPolicy exportPolicy = populateExportPoliciesFromZapi(exportPolicyKey);
        return ExportPolicyDTO.ExportPolicyDTOBuilder.build(exportPolicy);
    }

    /**
     * Returns null at several points; the caller hands that null to the builder unchanged.
     */
    private ExportPolicy populateExportPoliciesFromZapi(String exportPolicyKey) {
        // The cluster UUID taken from the key must match a known cluster entity, or the lookup
        // stops with null.
        String clusterUUID = getClusterUuid(exportPolicyKey);
        Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);
        if (Objects.isNull(cluster)) {
            return null;
        }
        ExportPolicy exportPolicy = null;
        Long exportPolicyId = null;
        try {
            // The key's resource part must parse as a long. For example, "12" gives 12, while
            // "abc" is logged and yields null.
            exportPolicyId = Long.valueOf(getResourceUuid(exportPolicyKey));
        } catch (NumberFormatException e) {
            LOG.error("Export policy id is not in correct format. It should be long.");
            return null;
        }
        // The client is bound to this cluster through a ClusterInfo built from the entity. The
        // same pattern is used later for the vserver service.
        IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));

        ExportPolicyModel exportPolicyInfo = ontapExportPolicyService.getExportPolicyByID(cluster, exportPolicyId);
        if (Objects.nonNull(exportPolicyInfo)) {
            exportPolicy = new ExportPolicy();
            // The nested cluster reference stores the cluster's canonical resource key, UUID and
            // name. The policy keeps the caller's key as its own key.
            NestedObjectModel clusterModel = new NestedObjectModel(cluster.getResourceKey().toCanonicalForm(),
                    cluster.getUuid(), cluster.getName());
            exportPolicy.setCluster(clusterModel);
            exportPolicy.setKey(exportPolicyKey);
            exportPolicy.setName(exportPolicyInfo.getName());
            exportPolicy.setPolicyId(exportPolicyInfo.getId().longValue());

            // Rules are fetched by SVM name and policy name, not by id. An empty or null list
            // leaves the policy's rules unset.
            List<ExportRuleModel> exportRuleInfoList = ontapExportPolicyService.getAllExportPolicyRules(cluster,
                    exportPolicyInfo.getSvm().getName(), exportPolicy.getName());
            if (!CollectionUtils.isEmpty(exportRuleInfoList)) {
                List<ExportRule> exportRuleList = new ArrayList<>();
                for (ExportRuleModel exportRuleInfo : exportRuleInfoList) {
                    ExportRule exportRule = new ExportRule();
                    // Only the first client entry's match string is kept for each rule.
                    exportRule.setClients(exportRuleInfo.getClients().get(0).getMatch());
                    exportRule.setIndex(exportRuleInfo.getIndex());
                    // List values are flattened to comma-joined strings. For example, protocols
                    // nfs3 and nfs4 become "nfs3,nfs4", and authentication flavors are handled the
                    // same way.
                    exportRule.setProtocols(getStringValue(getprotocols(exportRuleInfo.getProtocols())));
                    exportRule.setRoRule(getStringValue((getExportPolicyRules(exportRuleInfo.getRoRule()))));
                    exportRule.setRwRule(getStringValue((getExportPolicyRules(exportRuleInfo.getRwRule()))));
                    exportRule.setSuperuser(getStringValue(getExportPolicyRules(exportRuleInfo.getSuperuser())));
                    exportRule.setAnonymousUser(exportRuleInfo.getAnonymousUser());
                    exportRuleList.add(exportRule);
                }
                exportPolicy.setRules(exportRuleList);
            }

            // The SVM is looked up by name, and the first match is used. If none is found, the svm
            // field stays unset.
            String svmName = exportPolicyInfo.getSvm().getName();
            IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
            List<SvmModel> svmList = ontapVserverService.getVserverByName(cluster, svmName);
            if (!CollectionUtils.isEmpty(svmList)) {
                SvmModel vserver = svmList.get(0);
                // Builds the SVM's canonical key with the cluster UUID as domain, type VSERVER and
                // the vserver UUID as the uuid property.
                String svmResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
                        .withResourceType(ResourceType.VSERVER).withProperty("uuid", vserver.getUuid()).build()
                        .toCanonicalForm();
                NestedObjectModel svmModel = new NestedObjectModel(svmResourceKey, vserver.getUuid(),
                        vserver.getName());
                exportPolicy.setSvm(svmModel);
            }
        }
        return exportPolicy;
    }

    /**
     * Maps each protocol enum to its wire value, keeping the input order.
     */
    private static List<String> getprotocols(List<ExportRules.ProtocolsEnum> protocols) {
        List<String> protocolsList = new ArrayList<>();
        for (ExportRules.ProtocolsEnum protocol : protocols) {
            protocolsList.add(protocol.getValue());
        }
        return protocolsList;
    }

    /**
     * Maps each authentication flavor to its wire value, keeping the input order.
     */
    private static List<String> getExportPolicyRules(List<ExportAuthenticationFlavor> rules) {
        List<String> exportRules = new ArrayList<>();
        for (ExportAuthenticationFlavor rule : rules) {
            exportRules.add(rule.getValue());
        }
        return exportRules;
    }

    /**
     * An empty list joins to an empty string.
     */
    private String getStringValue(List<String> values) {
        return String.join(",", values);
    }

    @Override
    public void validateKey(String exportPolicyKey) throws ResourceUnavailableException {
        // Any exception from the format check, whatever its type, is replaced by a not-found error
        // naming the "key" field, and the cause is dropped.
        try {
            DataCenterUtil.validateResourceKeyFormat(exportPolicyKey, ResourceType.EXPORT_POLICY);
        } catch (Exception e) {
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }
    }

}
