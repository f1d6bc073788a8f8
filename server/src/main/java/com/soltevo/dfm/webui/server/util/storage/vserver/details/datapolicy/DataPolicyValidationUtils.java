/*
 * Validates a data policy against a vserver and turns it into a DTO whose rules carry per-rule
 * errors. validateAndConvertDataPolicy runs formal checks, fixes missing or repeated rule ids,
 * maps the policy to a DTO, takes out rules with duplicated labels, and then keeps sending the
 * policy's JSON to the activation manager. Each rejection comes back through parseError as a
 * RuleValidationException and is mapped to a RuleErrorDto. It is then either corrected with a new
 * rule id, recorded on the DTO rule with the rule dropped, or rethrown as a RuntimeException. The
 * DataPolicy is changed in place, and the DTO must be built before any rule is removed so that DTO
 * rule positions match the original list.
 */
package com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.storage.DataPolicyJsonParser;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.impl.storage.datapolicy.DataPolicyActivationManager;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.storage.DataPolicyDataAccessServiceImpl;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleErrorDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleTemplateDetectionUtils;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleUtils;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.dozer.Mapper;

/**
 * Utility for parsing Data policy validation error and then making corrections.
 *
 */
@Named
@RequestScoped
public class DataPolicyValidationUtils {

	/**
	 * Runs the vserver-side validation of the policy JSON and supplies the vserver's storage
	 * services for the DTO.
	 */
	@Inject
	private DataPolicyActivationManager dataPolicyActivationManager;

	/**
	 * Source of the configured rule templates that are matched against each rule's scope.
	 */
	@Inject
	private DataPolicyDataAccessServiceImpl dataAccessService;

	@Inject
	private DataPolicyJsonParser jsonParser;

	/**
	 * Maps the DataPolicy to its DTO and also maps each caught RuleValidationException to a
	 * RuleErrorDto.
	 */
	@Inject
	private Mapper mapper;

	@Inject
	private DataPolicySanityChecker dataPolicySanityChecker;

	/**
	 * The last rule must carry this label, after lowercasing, and an empty scope; a rule with this
	 * label is never removed from the policy by addErrorToRule.
	 */
	private static final String DEFAULT_RULE_LABEL = "default";

	/**
	 * Replaces a label of default on a removed rule before it is paired with the real default
	 * rule, so the two-rule policy has only one default label.
	 */
	private static final String DUMMY_RULE_LABEL = "default rule";

	private static final String METADATA_CDMI_OWNER = "metadata/cdmi_owner";
	private static final String CDMI_OWNER = "cdmi_owner";

	private static final String RULE = "Rule : ";
	private static final String FIELD = "Field : ";
	private static final String REASON = "Reason : ";

	/**
	 * Capture-group numbers in errorPattern: 2 is the rule name, 4 the scope number, 6 the field
	 * name, 7 the whole reason and 9 the first double-quoted text inside the reason.
	 */
	private static final int RULE_INDEX = 2;
	private static final int SCOPE_INDEX = 4;
	private static final int FIELD_INDEX = 6;
	private static final int VALUE_INDEX = 9;
	private static final int REASON_INDEX = 7;

	/**
	 * Parses a data policy validation error and then populates powershift-ui specific error information
	 * in {@link RuleValidationException} using the ontap error.
	 *
	 * @param exception OntapApiExecutionException containing information about errors occurred during RuleSet
	 *                  construction. String is extracted out from exception using {@link OntapApiExecutionException#
	 *                  getOntapExceptionMessage()}.
	 */
	public void parseError(OntapApiExecutionException exception) throws RuleValidationException {
		RuleValidationException error = null;
		// Any other ONTAP error is passed on with its raw message only: no rule, scope or field
		// details, and not marked correctable.
		if (exception.getErrorCode() != ErrorEnum.EDATAPOLICY_VALIDATION_ERROR.getCode()) {
			throw new RuleValidationException(exception.getOntapExceptionMessage());
		}

		/* Format:
		Data policy validation failed for data policy. Reason: RuleSet construction has failed.
		*/
		Pattern errorPattern =
				Pattern.compile(".*?(\\(rule (.*?)(, scope (\\d+)(, field \\\"(.*?)\\\")?)?\\))?. " +
						"Reason: ([\\w +]*(\\\"(.*?)\\\")?.*)");
		// The pattern must match the whole message, but the rule/scope/field prefix is optional,
		// so a message with only a Reason part still matches, with rule name and field null and
		// scope 0.
		Matcher matcher = errorPattern.matcher(exception.getOntapExceptionMessage());

		if (matcher.matches()) {
			// isCorrectable would always be false for cases where the error does not originate from a rule
			// example: Data policy validation failed for data policy "data_policy3" : Invalid json.
			// These errors are highly unlikely to occur with a constructed policy. So can be ignored.
			boolean correctable = false;

			String ruleName = StringUtils.trim(matcher.group(RULE_INDEX));

			// A missing scope group gives 0, which counts as not scope-related; for example, ",
			// scope 5" gives 5 and makes the error correctable.
			int scopeNo = matcher.group(SCOPE_INDEX) != null ? Integer.parseInt(matcher.group(SCOPE_INDEX).trim()) : 0;
			String field = StringUtils.trim(matcher.group(FIELD_INDEX));
			// The reason group is not optional, so reason is never null once the message has
			// matched.
			String reason = StringUtils.trim(matcher.group(REASON_INDEX));

			// Scope errors can be corrected by removing the underlying rule
			if (scopeNo > 0) {
				correctable = true;
			}

			// Ruleid errors can be corrected
			boolean ruleIdInvalid = false;
			// Matched against the reason text only; each recognised kind keeps its own flag so the
			// caller can tell which fix applies.
			Pattern ruleIdErrorPattern = Pattern.compile( ".* is .*\"rule_id\".");
			Matcher ruleIdMatcher = ruleIdErrorPattern.matcher(reason);
			if(ruleIdMatcher.matches()) {
				ruleIdInvalid = true;
				correctable = true;
			}

			// Operator errors can be corrected by removing the underlying rule amongst others
			boolean operatorInvalid = false;
			Pattern operatorErrorPattern = Pattern.compile("The operator \\\".*\\\" is not supported .*");
			Matcher operatorMacther = operatorErrorPattern.matcher(reason);
			if(operatorMacther.matches()) {
				operatorInvalid = true;
				correctable = true;
			}

			// Storage Service within a data policy can be corrected by removing the underlying rule amongst others
			boolean storageServiceInvalid = false;
			Pattern storageServiceErrorPattern = Pattern.compile(".* is not valid for "
					+ "\"storageservice\".|Failed to find legacy storage service.");
			Matcher storageServiceMatcher = storageServiceErrorPattern.matcher(reason);
			if(storageServiceMatcher.matches()) {
				storageServiceInvalid = true;
				correctable = true;
			}

			// Empty-scope errors are correctable but set no flag of their own.
			Pattern emptyRuleScopeErrorPattern = Pattern
					.compile("Only the default rule may have an empty scope definition.*");
			Matcher emptyRuleScopeMatcher = emptyRuleScopeErrorPattern.matcher(reason);
			if (emptyRuleScopeMatcher.matches()) {
				correctable = true;
			}

			// List of all uncorrectable error msgs needs to be added here
			Pattern uncorrectableErrorPattern =
					Pattern.compile("Could not convert .* to .*|.* is not a valid scope.|This field is unsupported.|" +
							".*\"epoch_reference\".");
			// Checked after all the correctable patterns so that a known uncorrectable reason
			// overrides them; the ruleId, operator and storage-service flags set above stay as
			// they are.
			Matcher uncorrectableMatcher = uncorrectableErrorPattern.matcher(reason);
			if (uncorrectableMatcher.matches()) {
				correctable = false;
			}

			// The match ignores case, so metadata/CDMI_OWNER also becomes cdmi_owner.
			if (field != null && field.equalsIgnoreCase(METADATA_CDMI_OWNER)) {
				field = CDMI_OWNER;
			}

			/* Format:
			(rule hw__app_proj, scope 5, field "metadata/CDMI_completionDate") Reason: The system could not find
			a metadata value in the object's custom metadata, metadata/CDMI_completionDate, for the application
			uuid, 11f52221-bfa6-4cab-8868-a75c9d311d96.
			*/
			StringBuilder updatedReason = new StringBuilder();
			// Only uncorrectable errors tied to a rule get a labelled reason; for example, rule
			// r1, field f and reason x give "Rule : r1, Field : f, Reason : x". Correctable errors
			// keep the bare reason.
			if (!correctable && ruleName != null) {
				String ruleDetails = RULE + ruleName + ", ";
				updatedReason.append(ruleDetails);
				if (field != null) {
					String fieldDetails = FIELD + field + ", ";
					updatedReason.append(fieldDetails);
				}

				String reasonDetails = REASON + reason;
				updatedReason.append(reasonDetails);
			} else {
				updatedReason.append(reason);
			}

			// The original message is kept, and the builder adds the parsed pieces; the value is
			// the first quoted text in the reason, or null when the reason has none.
			error = new RuleValidationException(exception.getOntapExceptionMessage())
					.withRuleName(ruleName)
					.withScopeNo(scopeNo)
					.withField(field)
					.withOperator(operatorInvalid)
					.withRuleId(ruleIdInvalid)
					.withStorageService(storageServiceInvalid)
					.withValue(StringUtils.trim(matcher.group(VALUE_INDEX)))
					.withReason(updatedReason.toString())
					.withCorrectable(correctable);

		} else {
			error = new RuleValidationException(exception.getOntapExceptionMessage());
		}
		// Both branches end here, so parseError never returns normally.
		throw error;
	}

	/**
	 * The order matters. Ids are made unique before any validation, and the DTO is built while the
	 * policy still holds every rule. Duplicates are removed before the full-policy check so that
	 * they are checked alone afterwards. Returns the DTO with errorExist true if any DTO rule got
	 * an error.
	 */
	public DataPolicyDto validateAndConvertDataPolicy(long vserverId, DataPolicy dataPolicy) {

		dataPolicySanityChecker.checkDataPolicy(dataPolicy);
		validateDefaultRule(dataPolicy);

		correctRuleId(dataPolicy);

		DataPolicyDto dataPolicyDto = convertDataPolicyToDto(vserverId, dataPolicy);

		// Rules with duplicated labels leave the policy here; the DTO still lists them, each with
		// an error attached.
		List<Rule> removedRules = validateRuleLabel(dataPolicy, dataPolicyDto);

		// verify valid rules
		verifyDataPolicy(vserverId, dataPolicy, dataPolicyDto);
		// Neither validateRuleLabel nor addErrorToRule removes the last rule, which carries the
		// default label, so this is still the default rule.
		Rule defaultRule = dataPolicy.getRules().get(dataPolicy.getRules().size() - 1);

		// verify invalid rules
		verifyRemovedRules(vserverId, removedRules, defaultRule, dataPolicyDto);

		// errorExist is recomputed from the DTO rules, whether an error came from duplicate labels
		// or from validation.
		dataPolicyDto.setErrorExist(false);
		for (RuleDto rule : dataPolicyDto.getRules()) {
			if (rule.getError() != null) {
				dataPolicyDto.setErrorExist(true);
				break;
			}
		}

		return dataPolicyDto;
	}

	/**
	 * Requires at least one rule, and requires the last rule to have a non-null label equal to
	 * default in any case plus a non-null, empty scope. The label is lowercased in place, so
	 * Default becomes default; any other case throws a RuntimeException.
	 */
	private void validateDefaultRule(DataPolicy dataPolicy) {
		// verify
		if (dataPolicy.getRules().isEmpty())
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_EMPTY_RULES.localize());

		// verify and correct default rule format
		Rule defaultRule = dataPolicy.getRules().get(dataPolicy.getRules().size() - 1);
		boolean flag = defaultRule.getRuleLabel() != null && defaultRule.getRuleScope() != null;

		if (flag) {
			defaultRule.setRuleLabel(defaultRule.getRuleLabel().toLowerCase());
			flag = defaultRule.getRuleLabel().equals(DEFAULT_RULE_LABEL) && defaultRule.getRuleScope().isEmpty();
		}

		if (!flag) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_DEFAULT_RULE_MISSING.localize());
		}
	}

	/**
	 * Keeps the first occurrence of each id and gives a random UUID to any rule whose id is null
	 * or already seen; for example, ids a, a, null become a, new, new.
	 */
	private void correctRuleId(DataPolicy dataPolicy) {
		// rule id uniqueness
		Set<String> ruleIdSet = Sets.newHashSet();
		for (Rule rule : dataPolicy.getRules()) {
			if (rule.getRuleId() == null) {
				rule.setRuleId(UUID.randomUUID().toString());
				ruleIdSet.add(rule.getRuleId());
			} else if (ruleIdSet.contains(rule.getRuleId())) {
				rule.setRuleId(UUID.randomUUID().toString());
				ruleIdSet.add(rule.getRuleId());
			} else {
				ruleIdSet.add(rule.getRuleId());
			}
		}
	}

	/**
	 * Used for an ONTAP rule_id error: the first policy rule and the first DTO rule with the
	 * reported label both get the same new UUID, which keeps them paired.
	 */
	private void correctRuleId(RuleErrorDto error, DataPolicy dataPolicy, DataPolicyDto dataPolicyDto) {
		String id = UUID.randomUUID().toString();
		for (Rule rule : dataPolicy.getRules()) {
			if (rule.getRuleLabel().equals(error.getRuleName())) {
				rule.setRuleId(id);
				break;
			}
		}

		for (RuleDto ruleDto : dataPolicyDto.getRules()) {
			if (ruleDto.getRuleLabel().equals(error.getRuleName())) {
				ruleDto.setRuleId(id);
				break;
			}
		}

	}

	/**
	 * Gives a removed rule a new UUID and moves any DTO rule that still carries the old id to the
	 * new one; a null old id updates no DTO rule.
	 */
	private void correctRuleId(Rule rule, DataPolicyDto dataPolicyDto) {
		String id = UUID.randomUUID().toString();
		String oldId = rule.getRuleId();
		rule.setRuleId(id);
		for (RuleDto ruleDto : dataPolicyDto.getRules()) {
			if (oldId != null && oldId.equals(ruleDto.getRuleId()))
				ruleDto.setRuleId(id);
		}

	}

	/**
	 * Counts labels, skipping the default label except on the last rule, then removes every rule
	 * whose label occurs more than once, including its first occurrence. ruleCount keeps advancing
	 * over removed rules, so it indexes the DTO list, which still holds all rules in their
	 * original order. Null labels are never counted or removed. Returns the removed rules.
	 */
	private List<Rule> validateRuleLabel(DataPolicy dataPolicy, DataPolicyDto dataPolicyDto) {
		// rule label uniqueness
		List<Rule> ruleList = Lists.newArrayList();
		Map<String, Integer> duplicateRuleLabelsCounterMap = new HashMap<>();
		int ruleCount = 0;

		// use map to track duplicate rule labels
		for (Rule rule : dataPolicy.getRules()) {
			String ruleLabel = rule.getRuleLabel();
			ruleCount++;
			if (ruleLabel == null || ruleLabel.equalsIgnoreCase(DEFAULT_RULE_LABEL)
					&& ruleCount < dataPolicy.getRules().size())
				continue;
			Integer duplicateRuleLabelsCount = duplicateRuleLabelsCounterMap.get(ruleLabel);
			duplicateRuleLabelsCounterMap.put(ruleLabel, duplicateRuleLabelsCount == null ? 1
					: duplicateRuleLabelsCount + 1);
		}

		Iterator<Rule> ruleIterator = dataPolicy.getRules().listIterator();

		// delete duplicate rule label rules
		ruleCount = 0;
		while (ruleIterator.hasNext()) {
			Rule rule = ruleIterator.next();

			if (duplicateRuleLabelsCounterMap.containsKey(rule.getRuleLabel())
					&& duplicateRuleLabelsCounterMap.get(rule.getRuleLabel()) > 1) {
				RuleErrorDto error = new RuleErrorDto()
						.withRuleName(rule.getRuleLabel())
						.withRuleLabel(true)
						.withCorrectable(true)
						.withReason(MsgKey.DATAPOLICY_VALIDATION_DUPLICATE_RULE_LABEL.localize(rule.getRuleLabel()));
				dataPolicyDto.getRules().get(ruleCount).setError(error);
				ruleList.add(rule);
				ruleIterator.remove();
			}

			ruleCount++;
		}

		return ruleList;
	}

	/**
	 * Revalidates the whole policy until ONTAP accepts it. A rule_id error renews the id; a
	 * correctable error on a named rule is recorded and that rule is dropped before the next try.
	 * An error on the default rule is recorded and ends the loop, since that rule is not removed
	 * and the policy would be resent unchanged. Anything else aborts with a RuntimeException
	 * carrying the reason when there is one.
	 */
	private void verifyDataPolicy(long vserverId, DataPolicy dataPolicy, DataPolicyDto dataPolicyDto) {
		// verify valid rules
		boolean flag = true;

		while (flag) {
			try {
				findError(vserverId, jsonParser.dataPolicyToJson(dataPolicy));
				flag = false;
			} catch (RuleValidationException e) {
				RuleErrorDto ruleError = mapper.map(e, RuleErrorDto.class);
				if (ruleError.isCorrectable() && ruleError.isRuleId()) {
					correctRuleId(ruleError, dataPolicy, dataPolicyDto);
				} else if (ruleError.isCorrectable() && ruleError.getRuleName() != null) {
					addErrorToRule(ruleError, dataPolicy, dataPolicyDto);
					if (ruleError.getRuleName().equals(DEFAULT_RULE_LABEL)) {
						flag = false;
					}
				} else {
					if (ruleError.getReason() != null)
						throw new RuntimeException(ruleError.getReason(), e);
					throw new RuntimeException(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Checks each removed rule on its own, paired with the default rule. A rule_id error renews
	 * its id and retries, any other correctable error ends that rule's check, and an uncorrectable
	 * one aborts with a RuntimeException. The duplicate-label error set earlier stays on the DTO
	 * rule.
	 */
	private void verifyRemovedRules(long vserverId, List<Rule> removedRules, Rule defaultRule,
			DataPolicyDto dataPolicyDto) {
		// verify invalid rules
		for (Rule rule : removedRules) {
			boolean flag = true;
			while (flag) {
				try {
					findError(vserverId, generateJsonFromCorrectedRule(dataPolicyDto.getRulesetFormatVersion(),
							rule, defaultRule));
					flag = false;
				} catch (RuleValidationException e) {
					RuleErrorDto ruleError = mapper.map(e, RuleErrorDto.class);
					if (ruleError.isCorrectable() && ruleError.getRuleName().equals(DEFAULT_RULE_LABEL)) {
						flag = false;
					} else if (ruleError.isCorrectable() && ruleError.isRuleId()) {
						correctRuleId(rule, dataPolicyDto);
					} else if (ruleError.isCorrectable()) {
						flag = false;
					} else {
						if (ruleError.getReason() != null)
							throw new RuntimeException(ruleError.getReason(), e);
						throw new RuntimeException(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * Returns normally when ONTAP accepts the JSON; otherwise parseError always throws a
	 * RuleValidationException.
	 */
	private void findError(long vserverId, String dataPolicyJson) throws RuleValidationException {
		try {
			dataPolicyActivationManager.validateDataPolicy(vserverId, dataPolicyJson);
		} catch (OntapApiExecutionException e) {
			parseError(e);
		}
	}

	/**
	 * Walks the rules and DTO rules in step, stopping at the shorter list. It sets each DTO rule's
	 * storage class from the rule epochs, and sets a template when one of the configured templates
	 * fits the rule scope. Templates are loaded once per call.
	 */
	private DataPolicyDto convertDataPolicyToDto(long vserverId, DataPolicy dataPolicy) {
		DataPolicyDto dataPolicyDto = mapper.map(dataPolicy, DataPolicyDto.class);
		Iterator<Rule> ruleIterator = dataPolicy.getRules().listIterator();
		Iterator<RuleDto> ruleDtoIterator = dataPolicyDto.getRules().listIterator();
		List<RuleTemplateDto> configuredTemplates = dataAccessService.loadRuleTemplates();

		while (ruleIterator.hasNext() && ruleDtoIterator.hasNext()) {
			Rule rule = ruleIterator.next();
			RuleDto ruledto = ruleDtoIterator.next();
			ruledto.setStorageClass(RuleUtils.retrieveStorageClass(rule.getRuleEpochs()));

			RuleTemplateDto ruleTemplateDto = RuleTemplateDetectionUtils
					.getRuleTemplate(ruledto.getRuleScope(), configuredTemplates);
			if (ruleTemplateDto != null)
				ruledto.setRuleTemplate(ruleTemplateDto);
		}
		dataPolicyDto.setStorageServices(dataPolicyActivationManager.getStorageServices(vserverId));
		return dataPolicyDto;
	}

	/**
	 * Attaches the error to the first DTO rule with the reported label and removes the first
	 * policy rule with that label, unless it is the default rule; the DTO keeps the rule so the
	 * error can still be shown.
	 */
	private void addErrorToRule(RuleErrorDto error, DataPolicy dataPolicy, DataPolicyDto dataPolicyDto) {

		for (RuleDto rule : dataPolicyDto.getRules()) {

			if (error.getRuleName().equals(rule.getRuleLabel())) {
				rule.setError(error);
				break;
			}
		}

		if (!error.getRuleName().equals(DEFAULT_RULE_LABEL)) {

			Iterator<Rule> ruleIterator = dataPolicy.getRules().listIterator();
			while (ruleIterator.hasNext()) {

				Rule rule = ruleIterator.next();

				if (error.getRuleName().equals(rule.getRuleLabel())) {
					ruleIterator.remove();
					break;
				}
			}
		}
	}

	/**
	 * Builds a throwaway two-rule policy with the given ruleset version; the rename changes the
	 * passed rule object itself.
	 */
	private String generateJsonFromCorrectedRule(String version, Rule rule, Rule defaultRule) {
		if (rule.getRuleLabel().equalsIgnoreCase(DEFAULT_RULE_LABEL))
			rule.setRuleLabel(DUMMY_RULE_LABEL);

		DataPolicy dataPolicy = new DataPolicy(version, ImmutableList.of(rule, defaultRule));
		return this.jsonParser.dataPolicyToJson(dataPolicy);
	}
}
