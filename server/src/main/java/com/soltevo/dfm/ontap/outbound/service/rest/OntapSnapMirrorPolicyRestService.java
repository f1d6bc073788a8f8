/*
 * Reads and creates SnapMirror policies on an ONTAP cluster over its REST interface, overriding
 * the ZAPI-based service it extends. Each lookup makes two calls. A REST collection query filtered
 * by policy name gives a first match that becomes the model. A CLI passthrough of "snapmirror
 * policy show" gives a first record whose restart, transfer priority, tries and ignore-atime
 * values are copied onto that model. Creation posts a policy named after the source policy plus
 * the vserver name, then adds its retention rules with one CLI call each. Connections come from
 * the injected factory, keyed by cluster.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyRuleModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapSnapMirrorPolicyZapiService;
import com.soltevo.resource.Cli;
import com.soltevo.resource.SnapmirrorPolicy;
import com.soltevo.resource.SnapmirrorPolicyRule;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "snapmirror-policy-rest")
public class OntapSnapMirrorPolicyRestService extends OntapSnapMirrorPolicyZapiService {

	/**
	 * Supplies a connection provider for a given cluster; every method below asks it for the
	 * cluster it targets before opening the REST connection.
	 */
	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Override
	public ClientType getClientType() {
		return ClientType.REST;
	}

	@Override
	public SnapmirrorPolicyModel getSnapMirrorPolicyByRelationship(SnapMirrorRelationship relationship) {

		// A relationship without a policy returns null before any connection is opened.
		if (relationship.getPolicy() == null) {
			return null;
		}

		// The policy is read from the destination cluster, and the CLI lookup below uses the
		// vserver of the destination volume.
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
				.getOntapConnectionProvider(relationship.getDestinationCluster());
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

		HashMap<String, String> queryMap = new HashMap<>();
		// A "fields" value of "*" asks for every field, while "name" limits the collection to
		// policies with that exact name.
		queryMap.put("fields", "*");
		queryMap.put("name", relationship.getPolicy().getName());

		List<SnapmirrorPolicy> snapmirrorPolicyList = SnapmirrorPolicy
				.getCollection(restConnection.getHostConnection(), queryMap, null);
		
		JsonObject policyJson = getPolicyJsonViaCLI(restConnection, 
				relationship.getDestinationVolume().getVserver().getName(), relationship.getPolicy().getName());
		
		// The first match is taken; an empty result makes get(0) throw IndexOutOfBoundsException.
		// Here the REST connection is not scoped to a vserver, unlike in the name-and-vserver
		// lookup.
		SnapmirrorPolicy snapmirrorPolicyFound = snapmirrorPolicyList.get(0);
		SnapmirrorPolicyModel snapmirrorPolicyModel = new SnapmirrorPolicyModel().fromRestModel(snapmirrorPolicyFound);
		// JsonElement.getAsString drops JSON quoting, so a string field arrives without its
		// surrounding quotes; Boolean.valueOf is true only for the unquoted text "true".
		snapmirrorPolicyModel.withRestart(policyJson.get("restart").getAsString()).withTransferPriority(policyJson.get("transfer_priority").getAsString()).withTries(policyJson.get("tries").getAsString())
			.withIgnoreAtime(Boolean.valueOf(policyJson.get("ignore_atime").getAsString()));

		return snapmirrorPolicyModel;
	}


	@Override
	public SnapmirrorPolicyModel getSnapMirrorPolicyByNameAndVserver(String policyName, Vserver vserver) {

		if (policyName == null) {
			return null;
		}
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
				.getOntapConnectionProvider(vserver.getCluster());

		// withVserverName scopes the REST query to this vserver, and the CLI query below filters
		// by the same vserver name.
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
				.withVserverName(vserver.getName());

		HashMap<String, String> queryMap = new HashMap<>();
		queryMap.put("fields", "*");
		queryMap.put("name", policyName);

		List<SnapmirrorPolicy> snapmirrorPolicyList = SnapmirrorPolicy
				.getCollection(restConnection.getHostConnection(), queryMap, null);
		
		JsonObject policyJson = getPolicyJsonViaCLI(restConnection, 
				vserver.getName(), policyName);
		
		// As above, the first collection entry is converted, and the CLI record then overrides the
		// four settings it carries.
		SnapmirrorPolicy snapmirrorPolicyFound = snapmirrorPolicyList.get(0);
		SnapmirrorPolicyModel snapmirrorPolicyModel = new SnapmirrorPolicyModel().fromRestModel(snapmirrorPolicyFound);
		snapmirrorPolicyModel.withRestart(policyJson.get("restart").getAsString()).withTransferPriority(policyJson.get("transfer_priority").getAsString()).withTries(policyJson.get("tries").getAsString())
			.withIgnoreAtime(Boolean.valueOf(policyJson.get("ignore_atime").getAsString()));

		return snapmirrorPolicyModel;
	}

	@Override
	public SnapmirrorPolicyModel createSnapMirrorPolicyWithNetworkCompressionEnabled(
		String policyName, SnapmirrorPolicyModel snapmirrorPolicyInfo, Vserver vserver) {
		// A null name returns null; the vserver must be non-null because its cluster is read next.
		if (policyName == null) {
			return null;
		}
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
				.getOntapConnectionProvider(vserver.getCluster());

		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
			.withVserverName(vserver.getName());
		SnapmirrorPolicyModel snapMPolicyInfo = new SnapmirrorPolicyModel();
		snapMPolicyInfo.setConnection(restConnection.getHostConnection());
		// The suffix is appended with no separator, so a source comment "gold" becomes "goldwith
		// network compression enabled for svm svm1", and a null comment becomes "nullwith ...".
		snapMPolicyInfo.withComment(snapmirrorPolicyInfo.getComment() + "with network compression enabled for svm " + vserver.getName());
		snapMPolicyInfo.withNetworkCompressionEnabled(true);
		// For example, source policy "DPDefault" on vserver "svm1" gives "DPDefault_svm1", the
		// name that both rule-copy branches below compare against.
		snapMPolicyInfo.withName(snapmirrorPolicyInfo.getName() + "_" + vserver.getName());
		snapMPolicyInfo.withRestart(snapmirrorPolicyInfo.getRestart());
		snapMPolicyInfo.withTransferPriority(snapmirrorPolicyInfo.getTransferPriority());
		snapMPolicyInfo.withTries(snapmirrorPolicyInfo.getTries());
		snapMPolicyInfo.withType(snapmirrorPolicyInfo.getType());
		// The policy is created on the cluster first, because the add-rule CLI calls below refer
		// to it by this new name.
		snapMPolicyInfo.post();
		List<SnapmirrorPolicyRule> snapmirrorPolicyRuleModelsList = new ArrayList<SnapmirrorPolicyRule>();
		// For any name other than DPDefault_<vserver>, every retention rule is copied with its
		// warn, count and label. The cast requires each rule to be a SnapmirrorPolicyRuleModel, or
		// a ClassCastException is thrown.
		if (snapMPolicyInfo != null
				&& !snapMPolicyInfo.getName().equals("DPDefault_" + vserver.getName())) {
			for (SnapmirrorPolicyRule mirrorPolicyRuleInfo : snapmirrorPolicyInfo.getRetention()) {
				snapmirrorPolicyRuleModelsList
						.add(new SnapmirrorPolicyRuleModel().withWarn(((SnapmirrorPolicyRuleModel)mirrorPolicyRuleInfo).getWarn())
								.withCount(mirrorPolicyRuleInfo.getCount()).withLabel(mirrorPolicyRuleInfo.getLabel()));
			}
		}
		// For DPDefault_<vserver> on release 9.3.0 or newer, every rule except "sm_created" is
		// copied. On older releases neither branch matches, so no rules are added.
		if (snapMPolicyInfo != null
				&& vserver.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.FT_9_3_0)
				&& snapMPolicyInfo.getName().equals("DPDefault_" + vserver.getName())) {
			for (SnapmirrorPolicyRule mirrorPolicyRuleInfo : snapmirrorPolicyInfo.getRetention()) {
				if (!mirrorPolicyRuleInfo.getLabel().equals("sm_created")) {
					snapmirrorPolicyRuleModelsList
							.add(new SnapmirrorPolicyRuleModel().withWarn(((SnapmirrorPolicyRuleModel)mirrorPolicyRuleInfo).getWarn())
									.withCount(mirrorPolicyRuleInfo.getCount()).withLabel(mirrorPolicyRuleInfo.getLabel()));
				}
			}
		}
		// Rules are added one CLI call each, in retention-list order, against the suffixed name
		// given to the created policy.
		snapmirrorPolicyRuleModelsList.forEach(snapmirrorPolicyRule -> addPolicyRuleViaCLI(restConnection, vserver.getName(), snapMPolicyInfo.getName(), (SnapmirrorPolicyRuleModel) snapmirrorPolicyRule));
		// The copied rules are set as retention so the returned model lists the rules that were
		// just added.
		snapMPolicyInfo.setRetention(snapmirrorPolicyRuleModelsList);
		
		// The result is a new model converted from the posted object, not the caller's input
		// model.
		return new SnapmirrorPolicyModel().fromRestModel(snapMPolicyInfo);
	}

	/**
	 * Adds one rule to an existing policy. keep comes from the rule's count and warn from its warn
	 * value, so both must be non-null for toString to succeed.
	 */
	public void addPolicyRuleViaCLI(OntapRestConnection restConnection, String vserverName, String policyName, 
		SnapmirrorPolicyRuleModel snapmirrorPolicyRuleModel) {

		Cli cli = new Cli();
		HashMap<String, String> queryMapCli = new HashMap<>();
		queryMapCli.put("fields", "restart,transfer-priority,tries,ignore-atime");
		queryMapCli.put("vserver", vserverName);
		queryMapCli.put("policy", policyName);
		queryMapCli.put("snapmirror-label", snapmirrorPolicyRuleModel.getLabel());
		queryMapCli.put("keep", snapmirrorPolicyRuleModel.getCount().toString());
		queryMapCli.put("warn", snapmirrorPolicyRuleModel.getWarn().toString());
		cli.executeCommand("snapmirror policy add-rule", restConnection.getHostConnection(), queryMapCli,null);
	}

	/**
	 * Runs "snapmirror policy show" filtered by vserver and policy and returns the first entry of
	 * the "records" array. Callers read its keys with underscores (transfer_priority,
	 * ignore_atime), while the fields are requested with hyphens.
	 */
	public JsonObject getPolicyJsonViaCLI(OntapRestConnection restConnection, String vserverName, String policyName) {

		Cli cli = new Cli();
		
		HashMap<String, String> queryMapCli = new HashMap<>();
		queryMapCli.put("fields", "restart,transfer-priority,tries,ignore-atime");
		queryMapCli.put("vserver", vserverName);
		queryMapCli.put("policy", policyName);
		
		String response = cli.executeCommand("snapmirror policy show", restConnection.getHostConnection(), queryMapCli,null);
		// The Expose-only exclusion affects binding to Java classes. Parsing into JsonObject keeps
		// every field of the response.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
		// A missing "records" key throws NullPointerException, and an empty array throws
		// IndexOutOfBoundsException.
		JsonObject policyJson = jsonObject.get("records").getAsJsonArray().get(0).getAsJsonObject();
		
		return policyJson;
	}
}
