/*
 * Reads and creates SnapMirror policies through ZAPI requests on a cluster connection scoped to
 * one vserver. Each method gets a connection provider for the relevant cluster from the factory,
 * narrows its ZAPI connection to a vserver name, runs a request and converts the returned policy
 * info into a SnapmirrorPolicyModel. Creation copies settings from an existing model into a new
 * policy, then adds retention rules with one request per rule. getClientType reports ZAPI as the
 * client type of this implementation.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorPolicyService;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyRuleModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyAddRuleRequest;
import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyCreateRequest;
import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyCreateResponse;
import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyGetRequest;
import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyGetResponse;
import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyInfo;
import com.soltevo.resource.SnapmirrorPolicyRule;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the name snapmirror-policy-zapi.
 */
@Service("snapmirror-policy-zapi")
public class OntapSnapMirrorPolicyZapiService implements IOntapSnapMirrorPolicyService {

    /**
     * Injected factory that supplies the connection provider for a given cluster; every method
     * here depends on it.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public SnapmirrorPolicyModel getSnapMirrorPolicyByRelationship(SnapMirrorRelationship relationship) {
        // A relationship with no policy yields null without contacting the cluster.
        if (relationship.getPolicy() == null) {
            return null;
        }
        // The policy is looked up on the destination cluster and destination vserver, so the name
        // is resolved there rather than on the source side.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster()).getZAPIConnection()
                .withVserverName(relationship.getDestinationVserver().getName());

        SnapmirrorPolicyInfo snapmirrorPolicyInfo = zapiConnection.run(new SnapmirrorPolicyGetRequest().withPolicyName(relationship.getPolicy().getName())).getAttributes();

        return new SnapmirrorPolicyModel().fromSnapmirrorPolicyInfoZAPI(snapmirrorPolicyInfo);
    }

    @Override
    public SnapmirrorPolicyModel getSnapMirrorPolicyByNameAndVserver(String policyName, Vserver vserver) {
        // A null name returns null before any connection is opened.
        if (policyName == null) {
            return null;
        }
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection()
                .withVserverName(vserver.getName());

        SnapmirrorPolicyInfo snapmirrorPolicyInfo = zapiConnection.run(new SnapmirrorPolicyGetRequest().withPolicyName(policyName)).getAttributes();
        return new SnapmirrorPolicyModel().fromSnapmirrorPolicyInfoZAPI(snapmirrorPolicyInfo);
    }

    @Override
    public SnapmirrorPolicyModel createSnapMirrorPolicyWithNetworkCompressionEnabled(String policyName, SnapmirrorPolicyModel snapmirrorPolicyInfo, Vserver vserver)
    {
        if (policyName == null) {
            return null;
        }
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection()
                .withVserverName(vserver.getName());

        // The new policy takes the source name plus "_" plus the vserver name, so "P1" on vserver
        // "svm1" becomes "P1_svm1". The comment text is appended directly after the source comment
        // with no separator. Network compression is always enabled, and withReturnRecord(true)
        // asks for the created record, which the rule steps below read.
        SnapmirrorPolicyInfo snapMPolicyInfo = zapiConnection.run(new SnapmirrorPolicyCreateRequest().withComment(snapmirrorPolicyInfo.getComment() +
                        "with network compression enabled for svm " + vserver.getName()).withNetworkCompressionEnabled(true).
                withPolicyName(snapmirrorPolicyInfo.getName() +"_" + vserver.getName()).withRestart(snapmirrorPolicyInfo.getRestart()).
                withReturnRecord(true).
                withTransferPriority(snapmirrorPolicyInfo.getTransferPriority()).
                withTries(snapmirrorPolicyInfo.getTries()).
                withType(snapmirrorPolicyInfo.getType().toString())).getResult();

        // For any created policy not named DPDefault_<vserver>, every retention rule of the source
        // model is added with its count as keep, its label and its warn value. The cast requires
        // each rule to be a SnapmirrorPolicyRuleModel, otherwise it throws ClassCastException.
        if(snapMPolicyInfo != null && !snapMPolicyInfo.getPolicyName().equals("DPDefault_"+ vserver.getName())) {
            for (SnapmirrorPolicyRule mirrorPolicyRuleInfo : snapmirrorPolicyInfo.getRetention()) {
                zapiConnection.run(new SnapmirrorPolicyAddRuleRequest().withKeep(mirrorPolicyRuleInfo.getCount().toString()).withPolicyName(snapMPolicyInfo.getPolicyName()).
                        withSnapmirrorLabel(mirrorPolicyRuleInfo.getLabel()).withWarn(((SnapmirrorPolicyRuleModel) mirrorPolicyRuleInfo).getWarn()));

            }
        }
        // For a DPDefault copy on 9.3 or later, every rule except "sm_created" is added
        if(snapMPolicyInfo != null && vserver.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.FT_9_3_0)
                && snapMPolicyInfo.getPolicyName().equals("DPDefault_"+ vserver.getName())) {
            // A DPDefault copy on a release older than 9.3 gets no rules at all. Rules are added
            // in the iteration order of the source retention list.
            for (SnapmirrorPolicyRule mirrorPolicyRuleInfo : snapmirrorPolicyInfo.getRetention()) {
                if(!(mirrorPolicyRuleInfo.getLabel()).equals("sm_created")) {
                    zapiConnection.run(
                            new SnapmirrorPolicyAddRuleRequest().withKeep(mirrorPolicyRuleInfo.getCount().toString()).withPolicyName(snapMPolicyInfo.getPolicyName()).
                                    withSnapmirrorLabel(mirrorPolicyRuleInfo.getLabel()).withWarn(((SnapmirrorPolicyRuleModel) mirrorPolicyRuleInfo).getWarn()));
                }
            }
        }
        // The returned model is built from the record returned by the create request, which was
        // obtained before any rules were added.
        return new SnapmirrorPolicyModel().fromSnapmirrorPolicyInfoZAPI(snapMPolicyInfo);
    }

    @Override
    public ClientType getClientType() {
        // Always reports ZAPI.
        return ClientType.ZAPI;
    }
}
