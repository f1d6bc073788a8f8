/*
 * Converts threshold policies, their thresholds, policy-to-object mappings and notifications
 * between the REST presentation objects and the domain objects, and builds the table of element
 * types and stat types that accept thresholds. On the way to the domain, a policy's first and
 * second conditions each expand into up to two Threshold records, critical before warning.
 * createThresholdObject folds such a pair back into one condition. Unit conversion rewrites
 * condition values in place on presentation objects. Every method is static and no state is shared
 * between calls.
 */
package com.soltevo.ipc.ui.server.rest.policy;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.UIServerCommon;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.notification.Notification.Level;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.ui.server.rest.policy.data.NotificationObject;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdElement;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdObject;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyMappingData;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PolicyUtils
{
    /**
     * Keeps the class from being instantiated, since every member is static.
     */
    private PolicyUtils()
    {

    }

    /**
     * A null request yields an empty list, but a non-null request must have a non-null id list.
     * Example: id 5, type VOLUME, object ids [10, 11] gives two mappings, (5, VOLUME, 10, t1) and
     * (5, VOLUME, 11, t2).
     */
    public static List<ThresholdPolicyMapping> convertRequestToMapping(ThresholdPolicyMappingData requestMppingData)
    {
        List<ThresholdPolicyMapping> mappingList = new ArrayList<>();
        if (requestMppingData != null)
        {
            for (long objectId : requestMppingData.getMappedObjectIds())
            {
                // The timestamp is taken per iteration, so mappings built in one call may differ
                // by a few milliseconds.
                ThresholdPolicyMapping mapping = new ThresholdPolicyMapping(requestMppingData.getId(),
                        requestMppingData.getElementType(), objectId, new Date().getTime());
                mappingList.add(mapping);
            }
        }
        return mappingList;
    }

    /**
     * Reverses convertRequestToMapping by collecting each mapping's object id into one response.
     */
    public static ThresholdPolicyMappingData convertMappingToResponse(List<ThresholdPolicyMapping> mappingList)
    {
        ThresholdPolicyMappingData responseMappingData = new ThresholdPolicyMappingData();
        List<Long> objectIds = new ArrayList<>();
        // The list is attached before it is filled, so the adds in the loop show up in the
        // response; null or empty input returns a response with an empty id list and no id or
        // element type.
        responseMappingData.setMappedObjectIds(objectIds);

        if ((mappingList != null) && !mappingList.isEmpty())
        {
            for (ThresholdPolicyMapping mapping : mappingList)
            {
                objectIds.add(mapping.getObjectID());
            }

            // Policy id and element type come from the first mapping only; later mappings
            // contribute just their object ids.
            responseMappingData.setId(mappingList.get(0).getPolicyID());
            responseMappingData.setElementType(mappingList.get(0).getElementType());
            return responseMappingData;
        }

        return responseMappingData;
    }

    /**
     * The presentation object must be non-null. An id is copied only when present, so a policy
     * without one keeps the domain default.
     */
    public static ThresholdPolicy convertToDomainObject(ThresholdPolicyObject presentationObj)
    {
        ThresholdPolicy policy = new ThresholdPolicy();
        if (presentationObj.getId() != null)
        {
            policy.setId(presentationObj.getId());
        }
        policy.setName(presentationObj.getPolicyName());
        policy.setDescription(presentationObj.getDescription());
        policy.setElementType(presentationObj.getElementType());
        // A missing enabled flag means enabled.
        if (presentationObj.isEnabled() != null)
        {
            policy.setIsEnabled(presentationObj.isEnabled());
        }
        else
        {
            policy.setIsEnabled(true);
        }

        // The second condition is read only when a first condition exists, and both use the
        // policy-level duration. Example: first with critical and warning plus second with only
        // warning yields three thresholds, in the order critical1, warning1, warning2.
        if (presentationObj.getFirstCondition() != null)
        {
            List<Threshold> thresholds = new ArrayList<Threshold>();
            thresholds.addAll(convertToDomainObject(presentationObj.getFirstCondition(), presentationObj.getDuration()));
            if (presentationObj.getSecondCondition() != null)
            {
                thresholds.addAll(convertToDomainObject(presentationObj.getSecondCondition(), presentationObj.getDuration()));
            }
            policy.setThresholds(thresholds);
        }
        return policy;
    }

    /**
     * Returns zero, one or two thresholds; a null condition or one with neither value set gives an
     * empty list.
     */
    public static List<Threshold> convertToDomainObject(ThresholdObject presentationObj, Integer duration)
    {
        List<Threshold> list = new ArrayList<Threshold>();
        if (presentationObj == null)
        {
            return list;
        }

        if (presentationObj.getCriticalValue() != null)
        {
            Threshold threshold = createThresholdWithSeverity(presentationObj, duration, presentationObj.getCriticalId(), presentationObj.getCriticalValue(), Level.CRITICAL);
            list.add(threshold);
        }

        if (presentationObj.getWarningValue() != null)
        {
            Threshold threshold = createThresholdWithSeverity(presentationObj, duration, presentationObj.getWarnId(), presentationObj.getWarningValue(), Level.WARNING);
            list.add(threshold);
        }
        return list;
    }

    /**
     * The value arrives as a primitive float, so callers unbox it only after the null checks
     * above. The id is set only when given, so a null id leaves the default of a new record. The
     * remaining fields are copied unchanged from the shared condition.
     */
    private static Threshold createThresholdWithSeverity(ThresholdObject presentationObj, Integer duration, Long id, float value, Level level)
    {
        Threshold threshold = new Threshold();
        if (id != null)
        {
            threshold.setId(id);
        }
        threshold.setSeverityValue(value);
        threshold.setSeverityLevel(level);
        threshold.setDuration(duration);
        threshold.setBreachPercent(presentationObj.getBreachPercent());
        threshold.setName(presentationObj.getName());
        threshold.setElementType(presentationObj.getElementType());
        if (presentationObj.getPolicyId() != null)
        {
            threshold.setPolicyId(presentationObj.getPolicyId());
        }
        threshold.setStatType(presentationObj.getStatType());
        threshold.setType(presentationObj.getType());
        threshold.setOperation(presentationObj.getOperation());
        return threshold;
    }

    /**
     * Null in, null out; the constructor arguments are positional, so their order must match the
     * NotificationObject constructor.
     */
    public static NotificationObject getNotificationPresentationObject(Notification notification)
    {
        if (notification == null)
        {
            return null;
        }
        return new NotificationObject(notification.getNotificationID(), notification.getScope(), notification.getType(),
                notification.getAdminAlertStatus(), notification.getEmail(), notification.getNotificationLevel(), notification.getUmEventType(),
                notification.getOtherAlertStatus(), notification.getDynamicThresholdEventOption());
    }

    /**
     * Null in, null out; this constructor takes its arguments in a different order from
     * NotificationObject, with level before alert status and email before scope.
     */
    public static Notification getNotificationDomainObject(NotificationObject notification)
    {
        if (notification == null)
        {
            return null;
        }
        return new Notification(notification.getId(), notification.getLevel(), notification.isAlert(), notification.getEmail(), notification.getScope(),
                notification.getType(), notification.getUmEventType(), notification.isOtherAlert(), notification.getDynamicThresholdEventOption());
    }

    /**
     * Element type and stat type choose the conversion inside UIServerCommon.getConvertedValue,
     * and the flag picks the direction. Both values are overwritten on the object itself, so
     * running it twice in one direction converts twice.
     */
    private static void fixUnits(ThresholdObject threshold, boolean isDBToClientConversion)
    {
        if (threshold == null)
        {
            return;
        }

        threshold.setWarningValue(UIServerCommon.getConvertedValue(threshold.getWarningValue(), threshold.getElementType(), threshold.getStatType(), isDBToClientConversion));
        threshold.setCriticalValue(UIServerCommon.getConvertedValue(threshold.getCriticalValue(), threshold.getElementType(), threshold.getStatType(), isDBToClientConversion));
    }

    /**
     * Converts both conditions of a policy read from storage; a null condition is skipped by
     * fixUnits.
     */
    public static void convertUnitsFromDBToClient(ThresholdPolicyObject policyObject)
    {
        fixUnits(policyObject.getFirstCondition(), true /*isDBToClientConversion*/);
        fixUnits(policyObject.getSecondCondition(), true /*isDBToClientConversion*/);
    }

    /**
     * Mirror of the method above, turning client values back into stored units.
     */
    public static void convertUnitsFromClientToDB(ThresholdPolicyObject policyObject)
    {
        fixUnits(policyObject.getFirstCondition(), false /*isDBToClientConversion*/);
        fixUnits(policyObject.getSecondCondition(), false /*isDBToClientConversion*/);
    }

    /**
     * Single-condition form of the storage-to-client conversion.
     */
    public static void convertUnitsFromDBToClient(ThresholdObject thresholdObject)
    {
        fixUnits(thresholdObject, true /*isDBToClientConversion*/);
    }

    /**
     * The list must be non-null, an empty list returns null, and only the first two elements are
     * consulted.
     */
    public static ThresholdObject createThresholdObject(List<Threshold> list)
    {
        ThresholdObject thresholdObject = null;
        if (!list.isEmpty())
        {
            thresholdObject = new ThresholdObject(list.get(0));
            if (list.size() > 1)
            {
                // The second threshold is merged only when its stat type matches the first;
                // otherwise it is ignored. Example: [WARNING 80, CRITICAL 90] on the same stat
                // type sets the critical value to 90.
                if (list.get(1).getStatType().equals(list.get(0).getStatType()))
                {
                    // If the first entry is not WARNING it is taken as the critical one, so the
                    // second fills the warning slot.
                    if (list.get(0).getSeverityLevel().equals(Level.WARNING))
                    {
                        thresholdObject.setCriticalValue(list.get(1).getSeverityValue());
                    }
                    else
                    {
                        thresholdObject.setWarningValue(list.get(1).getSeverityValue());
                    }
                }
            }
        }
        return thresholdObject;
    }

    /**
     * Returns the thresholds of the given type.
     */
    public static List<Threshold> createThresholdTypeList(List<Threshold> list, Threshold.Type type)
    {
        List<Threshold> newList = new ArrayList<Threshold>();

        for (Threshold t : list)
        {
            // Every element must have a non-null type, because equals is called on it.
            if (t.getType().equals(type))
                newList.add(t);
        }

        return newList;
    }
    /**
     * Maps each element type to the stat types that thresholds can be set on.
     */
    public static Map<ElementType, ThresholdElement> getThresholdElementsMap()
    {
        // LinkedHashMap keeps insertion order, so callers iterate CLUSTER, CLUSTER_NODE,
        // AGGREGATE, PORT, VSERVER, VOLUME, LUN, NAMESPACE, LIF. A new map is built on each call.
        Map<ElementType, ThresholdElement> elementMap = new LinkedHashMap<ElementType, ThresholdElement>();
        List<StatType> statTypes = new ArrayList<StatType>();

        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        ThresholdElement clusterElement = new ThresholdElement(ElementType.CLUSTER, statTypes);
        elementMap.put(ElementType.CLUSTER, clusterElement);

        // A fresh list per element keeps entries from sharing, and later adds from altering,
        // another element's stat types.
        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        statTypes.add(StatType.USED_HEADROOM);
        statTypes.add(StatType.USED_NODE_HA_HEADROOM);
        statTypes.add(StatType.UTILIZATION_PERCENT);
        ThresholdElement nodeElement = new ThresholdElement(ElementType.CLUSTER_NODE, statTypes);
        elementMap.put(ElementType.CLUSTER_NODE, nodeElement);

        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        statTypes.add(StatType.USED_HEADROOM);
        statTypes.add(StatType.UTILIZATION_PERCENT);
        ThresholdElement aggregateElement = new ThresholdElement(ElementType.AGGREGATE, statTypes);
        elementMap.put(ElementType.AGGREGATE, aggregateElement);

        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.UTILIZATION_PERCENT);
        ThresholdElement portElement = new ThresholdElement(ElementType.PORT, statTypes);
        elementMap.put(ElementType.PORT, portElement);

        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        ThresholdElement vserverElement = new ThresholdElement(ElementType.VSERVER, statTypes);
        elementMap.put(ElementType.VSERVER, vserverElement);

        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        statTypes.add(StatType.CACHE_MISS_RATIO_PERCENT);
        ThresholdElement volumeElement = new ThresholdElement(ElementType.VOLUME, statTypes);
        elementMap.put(ElementType.VOLUME, volumeElement);

        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        ThresholdElement lunElement = new ThresholdElement(ElementType.LUN, statTypes);
        elementMap.put(ElementType.LUN, lunElement);


        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_IOPS);
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        statTypes.add(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        ThresholdElement nameSpaceElement = new ThresholdElement(ElementType.NAMESPACE, statTypes);
        elementMap.put(ElementType.NAMESPACE, nameSpaceElement);

        statTypes = new ArrayList<StatType>();
        statTypes.add(StatType.AVG_TOTAL_MBPS);
        ThresholdElement lifElement = new ThresholdElement(ElementType.LIF, statTypes);
        elementMap.put(ElementType.LIF, lifElement);

        return elementMap;
    }

    /**
     * Null in, null out; otherwise the ThresholdPolicyObject constructor does the copying.
     */
    public static ThresholdPolicyObject convertToPresentationObject(ThresholdPolicy domainObj)
    {
        if (domainObj == null)
        {
            return null;
        }

        return new ThresholdPolicyObject(domainObj);
    }

    /**
     * Only counts above one pluralize, so 0 and 1 return the name unchanged. Suffixes are checked
     * in order: "Threshold Policy" with 3 gives "Threshold Policies", "Disk Shelf" gives "Disk
     * Shelves", and "Volume" falls through to "Volumes".
     */
    public static String convertPlural(String elemType, int objCount)
    {
        if (objCount > 1)
        {
            if (elemType.endsWith("Policy"))
            {
                return replaceLast(elemType, "Policy", "Policies");
            }
            else if (elemType.endsWith("Shelf"))
            {
                return replaceLast(elemType, "Shelf", "Shelves");
            }
            else if (elemType.endsWith("Entry"))
            {
                return replaceLast(elemType, "Entry", "Entries");
            }
            return elemType + "s";

        }
        else
        {
            return elemType;
        }
    }

    /**
     * Only the last occurrence changes, so replaceLast("PolicyPolicy", "Policy", "Policies") gives
     * "PolicyPolicies". A missing substring returns the input, and an empty toReplace matches at
     * the end, appending the replacement.
     */
    public static String replaceLast(String string, String toReplace, String replacement)
    {
        int pos = string.lastIndexOf(toReplace);
        if (pos > -1)
        {
            return string.substring(0, pos)
                    + replacement
                    + string.substring(pos + toReplace.length(), string.length());
        }
        else
        {
            return string;
        }
    }
}
