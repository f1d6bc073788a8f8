/*
 * Turns the rules in a config-advisor rule file into dynamic event types whenever that file is
 * created or changed. onFileCreate parses the file and checks each rule with isRulePayloadValid.
 * It builds one event type per accepted rule and collects them in the eventTypes list, which
 * getEventTypes hands out as an array. After that it calls migrate(), registers the new type names
 * with the controller, and clears the list. onFileChange simply reruns creation, while deletion
 * only logs a message.
 */
package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.core.filewatcher.ConfigAdvisorRuleListener;
import com.soltevo.dfm.entity.platform.event.EventCategory;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.MitigationAction;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.AbstractCreateEventTypesWithUpdateOnDeplicate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;

@RequestScoped
@Named
public class ConfigAdvisorRuleEventTypesStep extends AbstractCreateEventTypesWithUpdateOnDeplicate implements ConfigAdvisorRuleListener {
    private static final Logger logger = LoggerFactory.getLogger(ConfigAdvisorRuleEventTypesStep.class);

    /**
     * Holds the types built from one file only: filled in onFileCreate and cleared right after
     * migration.
     */
    private List<AbstractCreateBuiltInEventTypesStep.EventType> eventTypes = new ArrayList<>();

    @Inject
    private ConfigAdvisorRiskEventTypeController caEventTypeController;

    @Override
    protected AbstractCreateBuiltInEventTypesStep.EventType[] getEventTypes() {
        // Copies the current list into a new array on each call, so the result reflects whatever
        // has been added since the last clear.
        return eventTypes.stream().toArray(AbstractCreateBuiltInEventTypesStep.EventType[]::new);
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.DynamicEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.DynamicEventTypeValue";
    }

    @Override
    public void onFileCreate(File file) {
        // Read once per file and passed as the last argument of every event type value.
        String aiqPortalName = BrandApplicationConstants.getEventOriginAIQPortalName();
        //parse the created file
        List<ConfigAdvisorRule> configRules = ConfigAdvisorEventUtils.parseRuleFile(file);

        // A null and an empty parse result are handled the same: one info log, and nothing is
        // migrated or registered.
        if (configRules == null || configRules.isEmpty()) {
            logger.info(">>>No rule defined in configAdvisor rule file {}.", file.getName());
            return;
        }
        for (ConfigAdvisorRule configRule : configRules) {
            // Rejected rules are skipped without another log, because isRulePayloadValid has
            // already logged the reason.
            if (!isRulePayloadValid(configRule)) { continue; }
            // The validator does not return the display name, so it is looked up again here; a
            // null result skips the rule.
            String sourceDisplayName = ConfigAdvisorEventUtils.getResourceTypeDisplayName(configRule.getSourceObjectType().toUpperCase());
            if (sourceDisplayName == null) {
                continue; //resource type not supported
            }
            MitigationAction mitigationAction = ConfigAdvisorEventUtils.convertMitigationAction(configRule.getMitigationAction());
            // The impact area is valid here because the validator checked it case-insensitively.
            // The value id joins with hyphens, so rule id 42 gives "configAdvisor-42". Severity
            // and impact level are stored as enum ordinals. The description is trimmed and each
            // word is capitalized, so " disk full" becomes "Disk Full".
            eventTypes.add(newEventType(ConfigAdvisorEventUtils.getEventTypeName(configRule),
                    ImmutableSet.of(configRule.getSourceObjectType()),
                    ImmutableSet.of(sourceDisplayName),
                    EventImpactArea.valueOf(configRule.getImpactArea().toUpperCase()),
                    EventCategory.OTHERS, null,
                    false, MAX_IGNORE_NOT_APPLICABLE, false,
                    false, false, Integer.valueOf(configRule.getTtl()),
                    new AbstractCreateBuiltInEventTypesStep.EventTypeValue("configAdvisor", String.join("-", "configAdvisor",configRule.getRuleId()),
                            ConfigAdvisorEventUtils.mapConfigAdvisorSeverity(configRule.getSeverity()).ordinal(),
                            EventImpactLevel.valueOf(ConfigAdvisorEventUtils.getImpactLevelByMitigationAction(mitigationAction, configRule.getImpactType())).ordinal(),
                            new OID("17890"),
                            WordUtils.capitalize(configRule.getEnCollateral().getShortDescription().trim()),
                            EventGroup.NONE.name(), mitigationAction.name(), aiqPortalName)));

        }
        // Migration runs only when at least one rule was accepted. Type names go into a set, so
        // duplicates collapse. Clearing afterwards stops a later file event from migrating these
        // types again.
        if (!eventTypes.isEmpty()) {
            migrate();
            caEventTypeController.addEventTypes(eventTypes.stream().map(p ->
                    p.getName()).collect(Collectors.toSet()));
            eventTypes.clear();
        }
    }

    @Override
    public void onFileDelete(File file) {
        logger.info("Don't support handling configAdvisor rule deletion.");
    }

    @Override
    public void onFileChange(File file) {
        logger.info("rule_metadata.json got changed -> update event types based on CA rules.");
        // A change reprocesses the whole file, so every valid rule in it is rebuilt and migrated
        // again, not just the edited ones.
        onFileCreate(file);
    }

    private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, EventImpactArea impactArea,
                                          EventCategory category, String eventTypeCategory,
                                          boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                          boolean allowBuiltInAlert, Integer ttl, AbstractCreateBuiltInEventTypesStep.EventTypeValue... values) {
        // Enum arguments are stored by name, and a null enum stays null.
        return new AbstractCreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, ttl, values);
    }

    /**
     * Checks run in this order, and the first failure logs and returns false. The rule id must
     * parse as an int. The impact area must be present and match an EventImpactArea constant once
     * uppercased. The short description must be non-empty. The impact type must be present and
     * name an EventImpactLevel. The source object type must have a known display name.
     */
    private boolean isRulePayloadValid(ConfigAdvisorRule configRule) {
        try {
            // The parsed number is thrown away; only the parse matters, so "12a" ends in the
            // NumberFormatException branch.
            Integer.parseInt(configRule.getRuleId());

            if (configRule.getImpactArea() == null) {
                logger.error("Impact Area is NOT provided in Rule {}, discard this rule", configRule.getRuleId());
                return false;
            }
            if (!EnumUtils.isValidEnum(EventImpactArea.class, configRule.getImpactArea().toUpperCase())) {
                logger.error("Impact Area {} is invalid for Rule {}, discard this rule", configRule.getImpactArea(), configRule.getRuleId());
                return false;
            }

            String shortName = configRule.getEnCollateral() == null ? null : configRule.getEnCollateral().getShortDescription();
            // Only the empty string is rejected, so a description of "   " passes here and is
            // later trimmed to "".
            if (shortName == null || shortName.isEmpty()) {
                logger.error("Short Name is NOT provided in Rule {}, discard this rule", configRule.getRuleId());
                return false;
            }

            if (configRule.getImpactType() == null) {
                logger.error("Issue Type is NOT provided in Rule {}, discard this rule", configRule.getRuleId());
                return false;
            }
            if (!EnumUtils.isValidEnum(EventImpactLevel.class, configRule.getImpactType().toUpperCase())) {
                logger.error("Issue Type {} is invalid for Rule {}, discard this rule", configRule.getImpactType(), configRule.getRuleId());
                return false;
            }

            String sourceObjType = configRule.getSourceObjectType() == null ? null : ConfigAdvisorEventUtils.getResourceTypeDisplayName(configRule.getSourceObjectType().toUpperCase());
            if (sourceObjType == null) {
                logger.error("Rule ID {} has unsupported resource object type {}, discard this rule", configRule.getRuleId(), configRule.getSourceObjectType());
                return false;
            }
        } catch (NumberFormatException ne) {
            logger.error("Rule ID {} is not a number, discard this rule", configRule.getRuleId());
            return false;
        }
        return true;
    }
}
