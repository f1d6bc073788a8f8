/*
 * Maps attribute values between the REST form and the stored database form through one shared enum
 * instance. Capacity, throughput and latency values are rescaled with Unit.convert, severity,
 * event and flag values are replaced by their stored codes, and other attributes pass through
 * unchanged; the reverse direction only rescales the four numeric attributes.
 */
package com.soltevo.ocf.rest.resource;

import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;

/**
 * Concrete implementation providing a unit converter for REST API metrics.
 */
public enum RestUnitConverter  implements IRestUnitConverter {
    /**
     * Single enum constant serving as the shared converter instance.
     */
    INSTANCE;
    

    /**
     * attributeType must not be null, since the switch would throw NullPointerException. Numeric
     * cases call Float.parseFloat, so a non-numeric value throws NumberFormatException.
     */
    @Override
    public String convertValueUIToDB(AttributeType attributeType, String value){
    	
        switch (attributeType) {
            case LATENCY:
                return String.valueOf(Unit.convert(Float.parseFloat(value),Unit.MILLISECOND, Unit.MICROSECOND));

            case MBPS:
                return String.valueOf(Unit.convert(Float.parseFloat(value), Unit.MEGABYTE, Unit.BYTE));

            case AVAILABLE_CAPACITY:
                return String.valueOf(Unit.convert(Float.parseFloat(value), Unit.GIGABYTE, Unit.BYTE));
            
            case TOTAL_CAPACITY:
                return String.valueOf(Unit.convert(Float.parseFloat(value), Unit.GIGABYTE, Unit.BYTE));
            
            // The value must be a severity id such as "critical" in any case; it becomes the
            // numeric Notification level of that state.
            case STATUS:
            	return String.valueOf(ResourceSeverityState.getResourceSeverityState(value).toEventNotificationTypeValue());
            
            case NOTIFICATION_LEVEL:
            	return String.valueOf(ResourceSeverityState.getResourceSeverityState(value).toEventNotificationTypeValue());

            case EVENT_SEVERITY: {
                EventSeverity eventSeverity = EventSeverity.fromValue(value);
                // When no severity matches, the null passes to String.valueOf(Object), so the
                // result is the text "null" rather than a null reference; the event cases below
                // follow the same pattern.
                return String.valueOf(eventSeverity == null ? null : Integer.valueOf(eventSeverity.getSeverity()));
            }

            case IMPACT_LEVEL:
            case IMPACT_LEVEL_DOTTED: {
                EventImpactLevel eventImpactLevel = EventImpactLevel.fromValue(value);
            	return String.valueOf(eventImpactLevel == null ? null : Integer.valueOf(eventImpactLevel.getImpactLevel()));
            }

            case IMPACT_AREA: {
                EventImpactArea eventImpactArea = EventImpactArea.fromValue(value);
            	return String.valueOf(eventImpactArea == null ? null : eventImpactArea.getImpactArea());
            }

            case EVENT_STATE: {
                EventState eventState = EventState.fromValue(value);
            	return String.valueOf(eventState == null ? null : eventState.getState());
            }
            	
            case SOURCE_RESOURCE_TYPE:
            case SOURCE_TYPE:
            	return String.valueOf(value == null ? null : value.toLowerCase());

            case EVENT_TYPE: {
                EventTypeEnum eventTypeEnum = EventTypeEnum.valueOf(value);
                return String.valueOf(eventTypeEnum == null ? null : eventTypeEnum.getType());
            }

            case EVENT_CATEGORY_TYPE: {
                EventTypeCategoryEnum eventTypeCategoryEnum = EventTypeCategoryEnum.valueOf(value);
                return String.valueOf(eventTypeCategoryEnum == null ? null : eventTypeCategoryEnum.getName());
            }

            case QOS_POLICY_GROUP_IS_ADAPTIVE:
            case MAINTENANCE_MODE: 
            case MANAGED_BY_NSLM:
            case ZOMBIE:
                // Only "true" in any case gives "1"; every other value, such as "yes", gives "0".
                return value.equalsIgnoreCase("true") ?"1":"0";
            case QOS_POLICY_GROUP_IS_SHARED:
                // This flag uses "yes" instead, so "true" here gives "0".
                return value.equalsIgnoreCase("yes") ?"1":"0";
            
            case COLD_DATA:
            	return String.valueOf(Unit.convert(Float.parseFloat(value), Unit.GIGABYTE, Unit.BYTE));

            case IOPS:
            // IOPS and every attribute without a case return the value unchanged.
            default:
                return value;
        }
    }

    /**
     * Rescales only latency, throughput and capacity back to display units; COLD_DATA and the
     * code-mapped attributes are returned unchanged, so this is not a full inverse of
     * convertValueUIToDB.
     */
    @Override
    public Float convertValueDBToUI(AttributeType attributeType, Float value) {
        switch (attributeType) {
            case LATENCY:
                return Unit.convert(value,Unit.MICROSECOND, Unit.MILLISECOND);

            case MBPS:
                return Unit.convert(value, Unit.BYTE, Unit.MEGABYTE);
            
            case AVAILABLE_CAPACITY:
                return  Unit.convert(value, Unit.BYTE, Unit.GIGABYTE);
           
            case TOTAL_CAPACITY:
                return Unit.convert(value, Unit.BYTE, Unit.GIGABYTE);
            
            case IOPS:
            default:
                return value;
        }
    }
}
