package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.MitigationAction;
import com.soltevo.ipc.common.util.LoadBundle;

import java.io.EOFException;
import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * conversion of CA ruleId to event typeName, this relies on ruleId remaining
 * stable
 */
public final class ConfigAdvisorEventUtils
{
    
    private static final Logger logger = LoggerFactory.getLogger(ConfigAdvisorEventUtils.class);
    private static final String EVENT_RESOURCE_BUNDLE = "/i18n/event/event";
    
    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.DynamicEventType";
    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.DynamicEventTypeValue";
    public static final String CONFIG_ADVISOR = "configAdvisor";
    public static final String SNMP_TRAP_OID = "17890";

    private ConfigAdvisorEventUtils()
    {
    }

    /**
     * Only 6 to 9 map to a distinct severity; any other value, including 0 or negatives, logs a
     * warning and falls back to information.
     */
    public static EventSeverity mapConfigAdvisorSeverity(int sev)
    {
        switch (sev)
        {
            case 6:
                return EventSeverity.information;
            case 7:
                return EventSeverity.warning;
            case 8:
                return EventSeverity.error;
            case 9:
                return EventSeverity.critical;
        }
        logger.warn("Unable to map configAdvisor severity {}, default to be INFORMATION.", sev);
        return EventSeverity.information;
    }

    /**
     * parse the incoming config advisor rule file
     */
    public static List<ConfigAdvisorRule> parseRuleFile(File file)
    {
         // Returns null, not an empty list, when the file is missing, malformed or unreadable, so
         // callers must check for null.
         ObjectMapper mapper = new ObjectMapper();
         JavaType jsonType = mapper.getTypeFactory().constructCollectionType(List.class,
                ConfigAdvisorRule.class);
         List<ConfigAdvisorRule> configRules = null;
         try
         {
             configRules = mapper.readValue(file, jsonType);
         } catch (Exception e)
         {
             logger.error("Unable to read CA rules and map to event types", e);
         }
         return configRules;
    }
    
    /**
     * parse the incoming config advisor file and read risk and impact
     */
    public static ConfigAdvisorRisk parseRiskFile(File file)
    {
        ObjectMapper mapper = new ObjectMapper();
        ConfigAdvisorRisk risk = null;
        String filePath = null;
        try
        {
            // Resolved inside the try so an IOException from getCanonicalPath is logged too;
            // filePath then stays null in the message.
            filePath = file.getCanonicalPath();
            risk = mapper.readValue(file, ConfigAdvisorRisk.class);
        } catch (EOFException ee)
        {
            logger.warn(String.format("CA result file %s is empty", filePath), ee);
        } catch (Exception e)
        {
            logger.error(String.format("Unable to read CA result file %s and map to UM event", filePath), e);
        }
        return risk;
    }

    /**
     * get the event type name e.g. configAdvisor.BasicPerf.ExcessiveVolumeDelete
     */
    public static String getEventTypeName(ConfigAdvisorRule configRule)
    {
        // Throws NullPointerException if configRule is null.
        return getEventTypeName(configRule.getRuleId());
    }
    
    /**
     * get the event type name e.g. configAdvisor.BasicPerf.ExcessiveVolumeDelete
     */
    public static String getEventTypeName(String ruleId)
    {
        // Type names must stay stable across runs since they key existing events, e.g. ruleId
        // "BasicPerf.ExcessiveVolumeDelete" gives "configAdvisor.BasicPerf.ExcessiveVolumeDelete".
        return String.join(".", CONFIG_ADVISOR, ruleId);
    }

    /**
     * get the event type value unique name e.g.
     * configAdvisor-BasicPerf-ses_error_sata_shelf-1.0
     */
    public static String getEventTypeValueUniqueName(String ruleId)
    {
        // Same ruleId joined with "-" instead, e.g. "BasicPerf-ses_error_sata_shelf-1.0" gives
        // "configAdvisor-BasicPerf-ses_error_sata_shelf-1.0".
        return String.join("-", CONFIG_ADVISOR, ruleId);
    }
    
    /**
     * get the resource type display name from the event resource bundle
     * 
     * @param resourceType the name assigned by the CA rule
     * @return the display name, or null if the bundle has none
     */
    public static String getResourceTypeDisplayName(String resourceType)
    {
        // Key is SOURCE_TYPE_ plus the raw resource type, e.g. "Shelf" looks up
        // "SOURCE_TYPE_Shelf"; a lookup miss comes back as a "MISSING RESOURCE" string rather than
        // null.
        final String typeDisplayName = LoadBundle.getBundleValue(EVENT_RESOURCE_BUNDLE, String.join("_","SOURCE_TYPE", resourceType));
        if (typeDisplayName.startsWith("MISSING RESOURCE"))
        {
            logger.error("Unable to find event source display name for {} in event.properties", resourceType);
            return null;
        }
        return typeDisplayName;

    }

    /**
     * convert the incoming mitigation action to mitigation action enum in DB.
     */
    public static MitigationAction convertMitigationAction(String mitiAction)
    {
        // Normalizes free text to enum form, e.g. "os upgrade" becomes "OS_UPGRADE"; a null input
        // throws before the fallback applies.
        String dbMitiAction = mitiAction.toUpperCase().replaceAll("\\s+", "_");
        try
        {
            return MitigationAction.valueOf(dbMitiAction);
        } catch (IllegalArgumentException e)
        {
            // Unknown actions fall back to NONE instead of failing the whole rule.
            logger.error("CA rule sends invalid mitigation action '{}', set it to default value 'NONE.'", dbMitiAction);
            return MitigationAction.NONE;
        }
    }

    /**
     * some mitigation action has its default impactLevel. If it does, return the impact level based on
     * the mitigation action, otherwise, just return the original impact level
     */
    public static String getImpactLevelByMitigationAction(MitigationAction mitiAction, String origImpactLevel)
    {
        // Upgrade actions override whatever impact level the rule supplied; origImpactLevel must
        // be non-null for other actions.
        switch (mitiAction)
        {
            case OS_UPGRADE:
            case FIRMWARE_UPGRADE:
                // return UPGRADE by default for OS_UPGRADE and FIRMWARE_UPGRADE
                return EventImpactLevel.UPGRADE.name();
            default:
                return origImpactLevel.toUpperCase();
        } 
    }
}
