/*
 * Wraps ONTAP ZAPI export-policy and export-rule calls behind the IOntapExportPolicyService
 * interface, and converts results into ExportPolicyModel and ExportRuleModel objects. Most methods
 * first open a ZAPI connection for the given cluster and vserver through the injected connection
 * provider factory, then run one request. Existence checks and lookups turn an EOBJECTNOTFOUND API
 * error into false or null and rethrow every other ApiExecutionException. The rule-listing methods
 * catch nothing and return null rather than an empty list when no rules come back. Methods share
 * no mutable state beyond the injected factory.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.exports.ExportPolicyCreateRequest;
import com.soltevo.ontap.api.exports.ExportPolicyDestroyRequest;
import com.soltevo.ontap.api.exports.ExportPolicyGetIterRequest;
import com.soltevo.ontap.api.exports.ExportPolicyGetIterResponse;
import com.soltevo.ontap.api.exports.ExportPolicyGetRequest;
import com.soltevo.ontap.api.exports.ExportPolicyGetResponse;
import com.soltevo.ontap.api.exports.ExportPolicyInfo;
import com.soltevo.ontap.api.exports.ExportRuleCreateRequest;
import com.soltevo.ontap.api.exports.ExportRuleGetIterRequest;
import com.soltevo.ontap.api.exports.ExportRuleGetIterResponse;
import com.soltevo.ontap.api.exports.ExportRuleGetRequest;
import com.soltevo.ontap.api.exports.ExportRuleInfo;

import jakarta.inject.Inject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under a bean name ending in "zapi", matching the ClientType.ZAPI value reported by
 * getClientType.
 */
@Service("export_policy-zapi")
public class OntapExportPolicyZapiService implements IOntapExportPolicyService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapExportPolicyZapiService.class);

    /**
     * Field-injected. Every method that opens a connection dereferences it, so those methods fail
     * with a NullPointerException if the class is constructed outside the container.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Opens a connection scoped to one vserver. Every operation except getExportPolicyByID and
     * getClientType goes through here, so a change to how connections are obtained affects all of
     * them at once.
     */
    private ZAPIConnection getZapiConnection(Cluster cluster, String vServerName) {
        return ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vServerName);
    }

    @Override
    public void createExportPolicy(Cluster cluster, String vServerName, String exportPolicyName) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        // A failure in the create call propagates as an exception, so the info line below is only
        // logged once the request has returned normally.
        zapiConnection.run(new ExportPolicyCreateRequest().withPolicyName(exportPolicyName));
        logger.info("Create export policy %s on vserver %s, cluster %s",
                exportPolicyName, vServerName, cluster.getName());
    }

    @Override
    public void createExportPolicyRule(Cluster cluster, String vServerName, String exportPolicyName, Long index,
            String clientMatch, List<String> exportRuleProtocol, List<String> exportRuleRoRule,
            List<String> exportRuleRwRule) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportRuleCreateRequest ruleCreateRequest = new ExportRuleCreateRequest().withPolicyName(exportPolicyName)
                .withClientMatch(clientMatch).withProtocol(exportRuleProtocol).withRoRule(exportRuleRoRule)
                .withRwRule(exportRuleRwRule);
        // A null index leaves the rule index out of the request entirely, instead of sending a
        // value. For example, passing 3 sends rule index 3, while passing null sends no index
        // field.
        if (null != index) {
            ruleCreateRequest = ruleCreateRequest.withRuleIndex(index);
        }

        zapiConnection.run(ruleCreateRequest);
        logger.info("Create export policy rule %s on vserver %s, cluseter %s ",
                exportPolicyName, vServerName, cluster.getName());

    }

    /**
     * Idempotent for a missing policy: not-found is logged and swallowed, so destroying an absent
     * policy returns normally.
     */
    @Override
    public void destroyExportPolicy(Cluster cluster, String vServerName, String exportPolicyName) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        try {
            zapiConnection.run(new ExportPolicyDestroyRequest().withPolicyName(exportPolicyName));
            logger.info("Export policy %s is destroyed, vserver: %s, cluster: %s", exportPolicyName, vServerName,
                    cluster.getName());
        } catch (ApiExecutionException e) {
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.info("export policy %s does not exist on vserver %s", exportPolicyName, vServerName);
            }
            else if (ErrorEnum.EAPIERROR.isCode(e.getErrorCode()) && e.getMessage().contains("is in use")) {
                logger.info("export policy %s is in use by a volume", exportPolicyName);
                // The ApiExecutionException is replaced by a plain RuntimeException with a
                // formatted message, so callers cannot read the ZAPI error code from it.
                throw new RuntimeException(String.format("export policy %s is in use by a volume", exportPolicyName));
            }
            else {
                throw e;
            }
        }
    }

    @Override
    public boolean doesExportPolicyRuleExist(Cluster cluster, String vServerName, String exportPolicyName, long index) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);

        try {
            zapiConnection.run(new ExportRuleGetRequest()
                    .withPolicyName(exportPolicyName).withRuleIndex(index));
        } catch (ApiExecutionException e) {
            // Only EOBJECTNOTFOUND maps to false. Any other API error, such as a connection or
            // permission failure, propagates, so a false result always means the cluster reported
            // the rule as not found.
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.info("export rule with index %d, policy name %s exist on vserver %s", index, exportPolicyName,
                        vServerName);
                return false;
            }
            else {
                throw e;
            }
        }
        return true;
    }

    @Override
    public boolean doesExportPolicyNameExist(Cluster cluster, String vServerName, String exportPolicyName) {

        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);

        try {
            // As with the rule check, the response is ignored and only the absence of an exception
            // makes the method return true.
            zapiConnection.run(new ExportPolicyGetRequest().withPolicyName(exportPolicyName));
        } catch (ApiExecutionException e) {
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.info("export policy name %s doesn't exist on vserver %s", exportPolicyName, vServerName);
                return false;
            }
            else {
                throw e;
            }
        }
        return true;
    }

    @Override
    public ExportPolicyModel getExportPolicy(Cluster cluster, String vServerName, String exportPolicyName) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportPolicyGetResponse exportPolicyGetResponse = null;
        ExportPolicyInfo policy = null;
        ExportPolicyModel exportPolicyModel = null;
        try {
            exportPolicyGetResponse = zapiConnection.run(new ExportPolicyGetRequest().withPolicyName(exportPolicyName));
            policy = exportPolicyGetResponse.getAttributes();
            // A successful call whose response carries no attributes yields null, the same value a
            // not-found error yields below. Callers therefore cannot tell these two cases apart.
            if (policy == null) {
                return exportPolicyModel;
            }
            else {
                return ExportPolicyModel.fromExportPolicyInfoZAPI(policy);
            }

        } catch (ApiExecutionException e) {
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.error("export policy name %s doesn't exist on vserver %s", exportPolicyName, vServerName);
                return null;
            }
            else {
                throw e;
            }
        }
    }

    @Override
    public ExportPolicyModel getExportPolicy(Cluster cluster, String vServerName, Long policyId) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportPolicyInfo exportPolicyInfo = new ExportPolicyInfo();
        // The Long is converted to a BigInteger through its decimal string, so 42L becomes
        // BigInteger 42. A null policyId throws a NullPointerException here, before any request is
        // sent.
        exportPolicyInfo.setPolicyId(new BigInteger(policyId.toString()));

        List<ExportPolicyInfo> policyList = null;
        List<ExportPolicyModel> policyModelList = null;

        try {
            // The query is an ExportPolicyInfo with only the policy id set, so the get-iter
            // request filters by that id within the connection's vserver.
            ExportPolicyGetIterResponse exportPolicyGetIterResponse = zapiConnection.run(new ExportPolicyGetIterRequest().withQuery(exportPolicyInfo));
            policyList = exportPolicyGetIterResponse.getAttributesList();
            policyModelList = new ArrayList<>();
            // an empty result comes back without an attributes list
            if (policyList != null) {
                for (ExportPolicyInfo policyInfo : policyList) {
                    policyModelList.add(ExportPolicyModel.fromExportPolicyInfoZAPI(policyInfo));
                }
            }
        }
        catch (ApiExecutionException e) {
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.error("export policy id %s doesn't exist on vserver %s", policyId, vServerName);
                return null;
            }
            else {
                throw e;
            }
        }
        // Only the first matching policy is returned, and any further matches are ignored. An
        // empty or absent attributes list gives null.
        return (CollectionUtils.isNotEmpty(policyModelList)) ? policyModelList.get(0) : null;
    }

    @Override
    public List<ExportRuleModel> getExportPolicyRules(Cluster cluster, String vServerName, String exportPolicyName, List<String> protocols) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportRuleInfo exportRuleInfo = new ExportRuleInfo().withPolicyName(exportPolicyName);
        // A null or empty protocol list adds no protocol filter, so the query then matches every
        // rule of the named policy.
        if (CollectionUtils.isNotEmpty(protocols)) {
            exportRuleInfo.setProtocol(protocols);
        }
        // No ApiExecutionException is caught here, so even a not-found error reaches the caller as
        // an exception, unlike the policy lookups above.
        ExportRuleGetIterResponse exportRuleGetIterResponse = zapiConnection.run(new ExportRuleGetIterRequest().withQuery(exportRuleInfo));
        // A null response or a missing attributes list returns null, not an empty list, so callers
        // must null-check the result.
        if (exportRuleGetIterResponse == null || exportRuleGetIterResponse.getAttributesList() == null) {
            return null;
        }
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        for (ExportRuleInfo exportRuleInfo1 : exportRuleGetIterResponse.getAttributesList()) {
            exportRuleModelList.add(ExportRuleModel.fromExportRuleInfoZAPI(exportRuleInfo1));
        }
        // When the conversion loop adds nothing, the empty list is replaced by null, keeping null
        // as the single "no rules" value across the rule-listing methods.
        return (CollectionUtils.isNotEmpty(exportRuleModelList)) ? exportRuleModelList : null;
    }

    @Override
    public List<ExportRuleModel> getExportPolicyRules(Cluster cluster, String vServerName, String exportPolicyName, String clientMatch) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportRuleInfo exportRuleInfo = new ExportRuleInfo().withPolicyName(exportPolicyName);
        // isNotBlank treats null, "" and whitespace such as "  " alike, so any of these leaves the
        // client-match filter off and returns all rules of the policy.
        if (StringUtils.isNotBlank(clientMatch)) {
            exportRuleInfo.setClientMatch(clientMatch);
        }
        ExportRuleGetIterResponse exportRuleGetIterResponse = zapiConnection.run(new ExportRuleGetIterRequest().withQuery(exportRuleInfo));
        if (exportRuleGetIterResponse == null || exportRuleGetIterResponse.getAttributesList() == null) {
            return null;
        }
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        for (ExportRuleInfo exportRuleInfo1 : exportRuleGetIterResponse.getAttributesList()) {
            exportRuleModelList.add(ExportRuleModel.fromExportRuleInfoZAPI(exportRuleInfo1));
        }
        return (CollectionUtils.isNotEmpty(exportRuleModelList)) ? exportRuleModelList : null;
    }

    @Override
    public List<ExportRuleModel> getAllExportPolicyRules(Cluster cluster, String vServerName, String exportPolicyName) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportRuleInfo exportRuleInfo = new ExportRuleInfo().withPolicyName(exportPolicyName);
        ExportRuleGetIterResponse exportRuleGetIterResponse = zapiConnection.run(new ExportRuleGetIterRequest().withQuery(exportRuleInfo));
        if (exportRuleGetIterResponse == null || exportRuleGetIterResponse.getAttributesList() == null) {
            return null;
        }
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        for (ExportRuleInfo exportRuleInfo1 : exportRuleGetIterResponse.getAttributesList()) {
            exportRuleModelList.add(ExportRuleModel.fromExportRuleInfoZAPI(exportRuleInfo1));
        }
        return (CollectionUtils.isNotEmpty(exportRuleModelList)) ? exportRuleModelList : null;
    }

    @Override
    public List<ExportRuleModel> getAllExportPolicyRules(Cluster cluster, String vServerName, Integer MaxRecords) {
        ZAPIConnection zapiConnection = getZapiConnection(cluster, vServerName);
        ExportRuleInfo exportRuleInfo = new ExportRuleInfo().withVserverName(vServerName);
        ExportRuleGetIterResponse exportRuleGetIterResponse = zapiConnection
                .run(new ExportRuleGetIterRequest().withQuery(exportRuleInfo).withMaxRecords(MaxRecords));
        if (exportRuleGetIterResponse == null || exportRuleGetIterResponse.getAttributesList() == null) {
            return null;
        }
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        for (ExportRuleInfo exportRuleInfo1 : exportRuleGetIterResponse.getAttributesList()) {
            exportRuleModelList.add(ExportRuleModel.fromExportRuleInfoZAPI(exportRuleInfo1));
        }
        return (CollectionUtils.isNotEmpty(exportRuleModelList)) ? exportRuleModelList : null;
    }

    @Override
    public ExportPolicyModel getExportPolicyByID(Cluster cluster, Long policyId) {
        // Unlike every other method here, this one uses the provider's connection call without a
        // vserver name, so the policy-id query is not narrowed to a vserver by the connection this
        // method chooses.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection();
        ExportPolicyInfo exportPolicyInfo = new ExportPolicyInfo();
        // Uses the same decimal-string conversion as the vserver overload, with the same
        // NullPointerException for a null policyId.
        exportPolicyInfo.setPolicyId(new BigInteger(policyId.toString()));

        List<ExportPolicyInfo> policyList = null;
        List<ExportPolicyModel> policyModelList = null;
        try {
            ExportPolicyGetIterResponse exportPolicyGetIterResponse = zapiConnection
                    .run(new ExportPolicyGetIterRequest().withQuery(exportPolicyInfo));
            policyList = exportPolicyGetIterResponse.getAttributesList();
            policyModelList = new ArrayList<>();
            // an empty result comes back without an attributes list
            if (policyList != null) {
                for (ExportPolicyInfo policyInfo : policyList) {
                    policyModelList.add(ExportPolicyModel.fromExportPolicyInfoZAPI(policyInfo));
                }
            }
        }
        catch (ApiExecutionException e) {
            // As in the vserver overload, only not-found returns null; other API errors are rethrown.
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.error("export policy id %s doesn't exist", policyId);
                return null;
            }
            else {
                throw e;
            }
        }
        // As in the vserver overload, the first match wins and an empty result gives null.
        return (CollectionUtils.isNotEmpty(policyModelList)) ? policyModelList.get(0) : null;
    }

    @Override
    public ClientType getClientType() {
        // A constant value that identifies this implementation as the ZAPI client variant of the
        // export-policy service.
        return ClientType.ZAPI;
    }

}
