/*
 * Validates and imports storage data policies for a vserver. It turns UI DTOs into DataPolicy
 * entities, stamps their epochs, serialises them to JSON and hands them to
 * DataPolicyActivationManager. validateAndCorrectRule stores the incoming RuleDto in a field that
 * createDataPolicy and handleRuleIdError later read, so those helpers only work inside that call.
 * The bean is request scoped, so that field lives for one request. ONTAP errors are turned into
 * RuleValidationException by DataPolicyValidationUtils.parseError, and validateDataPolicy goes the
 * other way, parsing uploaded JSON into a DTO.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.ImmutableList;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.inventory.ontap.storage.DataPolicyJsonParser;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleScopePropertyCollection;
import com.soltevo.dfm.impl.storage.datapolicy.DataPolicyActivationManager;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy.DataPolicyValidationUtils;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.service.storage.iv.inventory.DataPolicyService;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleUtils;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringEscapeUtils;
import org.dozer.Mapper;

@Named
@RequestScoped
class DataPolicyServiceImpl implements DataPolicyService {

	@Inject private Mapper mapper;
	@Inject private DataPolicyActivationManager dataPolicyActivationManager;
	@Inject private DataPolicyValidationUtils dataPolicyValidationUtils;
	@Inject private DataPolicyJsonParser jsonParser;

	private static final String RULE_SET_FORMAT_VERSION = "1.0";
	private static final String DEFAULT_RULE_LABEL = "default";

	/**
	 * Set at the start of validateAndCorrectRule. createDataPolicy reads isDefaultRule from it,
	 * and handleRuleIdError writes a new rule id into it, which is why the same instance is
	 * returned to the caller.
	 */
	private RuleDto ruleDto;

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public RuleDto validateAndCorrectRule(long vserverId, RuleDto ruleDto) throws RuleValidationException{
		this.ruleDto = ruleDto;
		Rule rule = mapper.map(ruleDto, Rule.class);
		rule.setRuleEpoch(RuleUtils.constructRuleEpoch());
		rule.setRuleEpochs(RuleUtils.constructRuleEpochs(ruleDto.getStorageClass()));
		// The rule under test is always placed first in the policy; handleRuleIdError depends on
		// that order when it replaces the id at index 0.
		DataPolicy dataPolicy = createDataPolicy(rule, ruleDto.getStorageClass());
		try{
			dataPolicyActivationManager.validateDataPolicy(vserverId, jsonParser.dataPolicyToJson(dataPolicy));
		}catch(OntapApiExecutionException e) {
			try {
				dataPolicyValidationUtils.parseError(e);
			}catch(RuleValidationException exception) {
				// A rule id error is the only one corrected automatically: a fresh UUID replaces
				// the id and the policy is validated once more, while any other error propagates
				// to the caller.
				if (!exception.isRuleId()) {
					throw exception;
				}
				handleRuleIdError(vserverId, dataPolicy);
			}
		}
		return ruleDto;
	}

	/**
	 * Builds the catch-all rule labelled "default" with an empty scope and a random id, stamped
	 * with the same epoch fields as the rule under test.
	 */
	private Rule createDefaultRule(String storageClass){
		String ruleId = UUID.randomUUID().toString();
		List<RuleScopePropertyCollection> ruleScope = ImmutableList.of();
		Rule defaultRule = new Rule(DEFAULT_RULE_LABEL, ruleId, ruleScope, null, null);
		defaultRule.setRuleEpoch(RuleUtils.constructRuleEpoch());
		defaultRule.setRuleEpochs(RuleUtils.constructRuleEpochs(storageClass));
		return defaultRule;
	}

	private DataPolicy createDataPolicy(Rule rule, String storageClass){
		ImmutableList<Rule> rules;
		// A non-default rule is sent as a two-rule policy, for example [rule, default], with a
		// generated default appended; a default rule is sent alone.
		if(ruleDto.isDefaultRule()) {
			rules = ImmutableList.of(rule);
		} else {
			Rule defaultRule = createDefaultRule(storageClass);
			rules = ImmutableList.of(rule, defaultRule);
		}
		return new DataPolicy(RULE_SET_FORMAT_VERSION, rules);
	}

	/**
	 * Retries exactly once. Any exception parseError throws here is thrown from inside the
	 * caller's catch block, so it reaches the caller uncorrected.
	 */
	private void handleRuleIdError(long vserverId, DataPolicy dataPolicy) throws RuleValidationException {
		String ruleId = UUID.randomUUID().toString();
		ruleDto.setRuleId(ruleId);
		dataPolicy.getRules().get(0).setRuleId(ruleId);
		try {
			dataPolicyActivationManager.validateDataPolicy(vserverId, jsonParser.dataPolicyToJson(dataPolicy));
		} catch (OntapApiExecutionException executionException) {
			dataPolicyValidationUtils.parseError(executionException);
		}
	}

	public String generateRuleUUID() {
		return UUID.randomUUID().toString();
	}

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public void activateDataPolicy(long vserverId, DataPolicyDto dataPolicyDto) throws RuleValidationException{
		DataPolicy dataPolicy = mapper.map(dataPolicyDto, DataPolicy.class);
		// Rules and their DTOs are walked in parallel, so each rule gets epochs built from the
		// storage class of the DTO at the same position; the loop stops at the end of the shorter
		// list.
		Iterator<Rule> ruleIterator = dataPolicy.getRules().listIterator();
		Iterator<RuleDto> ruleDtoIterator = dataPolicyDto.getRules().listIterator();
		while(ruleIterator.hasNext() && ruleDtoIterator.hasNext()) {
			Rule rule = ruleIterator.next();
			rule.setRuleEpoch(RuleUtils.constructRuleEpoch());
			rule.setRuleEpochs(RuleUtils.constructRuleEpochs(ruleDtoIterator.next().getStorageClass()));
		}
		try{
			dataPolicyActivationManager.importDataPolicy(vserverId, jsonParser.dataPolicyToJson(dataPolicy));
		}catch(OntapApiExecutionException e){
			dataPolicyValidationUtils.parseError(e);
		}
	}

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public DataPolicyDto validateDataPolicy(long vserverId, String dataPolicyJson) {
		// DataPolicyUploadServlet returns uploaded content HTML-escaped, so entities such as
		// &quot; are turned back into characters before the JSON is parsed.
		String modifiedJson = StringEscapeUtils.unescapeHtml(dataPolicyJson);
		DataPolicy dataPolicy = jsonParser.jsonToDataPolicy(modifiedJson);
		return dataPolicyValidationUtils.validateAndConvertDataPolicy(vserverId, dataPolicy);
	}
}
