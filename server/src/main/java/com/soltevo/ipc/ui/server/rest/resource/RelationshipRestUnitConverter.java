/*
 * Translates relationship attribute values sent by the REST API into the strings the backend
 * stores, choosing one rule per AttributeType in a single switch. Most rules only change case or
 * spelling, some map display words to codes through RelationshipEnum or HealthStatus, and two
 * numeric attributes are rescaled through Unit.convert. Only the UI-to-DB direction returns data;
 * the reverse method returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

public enum RelationshipRestUnitConverter implements IRestUnitConverter {
	
    INSTANCE;
    /**
     * This function converts the attribute value which is coming from the API end for a particular AttributeType
     * to the format required by the backend.
     * @param attributeType
     * @param value
     * @return converted value
     */
    public String convertValueUIToDB(AttributeType attributeType, String value) {
    	
    	// A null value becomes an empty string before the switch, so no branch below ever sees
    	// null.
    	if (value == null) {
            return "";
        }
    	
     switch (attributeType) {
     
      case STATUS:
       // The display key is uppercased before lookup; Normal is stored as "0" and any other status
       // as its SNMP trap enum id.
       HealthStatus healthStatus = (HealthStatus.fromDisplayKey(value.toUpperCase()));
       return healthStatus == HealthStatus.Normal ? "0" : String.valueOf(healthStatus.getSnmpTrapEnumId());
    
      case LAG_STATUS:
       return RelationshipEnum.convertLagStatusFromUItoDB(value);
       
      case LAG_DURATION:
       return RelationshipEnum.convertLagDurationUnits(value);
       
      case LAST_TRANSFER_DURATION:
	   // The value must be a whole number of minutes; Long.parseLong throws NumberFormatException
	   // on any other text, including an empty string.
	   return String.valueOf(Unit.convert(Long.parseLong(value), Unit.MINUTE, Unit.SECOND));
       
      case RELATIONSHIP_HEALTH:
       return RelationshipEnum.convertRelationshipHealthUIToDB(value);
       
      case IS_CONSTITUENT_RELATIONSHIP:
       // Only "yes" in any case gives "1"; every other text, such as "no", gives "0".
       return String.valueOf(value.equalsIgnoreCase("YES") ? 1 : 0 );
       
      case LAST_TRANSFER_SIZE:
       return String.valueOf(Unit.convert(Long.parseLong(value), Unit.MEGABYTE, Unit.BYTE));
       
      case RELATIONSHIP_TYPE:
       return RelationshipEnum.getRelationshipTypeFromUIToDB(value);
       
      case STATE:
       // For example "BROKEN_OFF" becomes "broken-off".
       return String.valueOf(value.toLowerCase()
         .replace("_", "-"));
       
      case TRANSFER_PRIORITY:
       // Only the NOT_APPLICABLE text has its underscores turned into spaces; other priorities are
       // just lowercased.
       if (RelationshipEnum.NOT_APPLICABLE.toString().equalsIgnoreCase(value))
        return String.valueOf(value.toLowerCase()
          .replace("_", " "));
       else
        return String.valueOf(value.toLowerCase());
       
      case PROTECTED_BY:
       // These matches are case-sensitive, and a value matching neither CG nor STORAGE_VM_DR falls
       // back to the volume value.
       if (value.equals(RelationshipEnum.CG.getValue())) 
        return String.valueOf(RelationshipEnum.CONSISTENCY_GROUP.getValue().toLowerCase());
       else if (value.equals(RelationshipEnum.STORAGE_VM_DR.getValue()))  
           return String.valueOf(RelationshipEnum.STORAGE_VM.getValue().toLowerCase());
       else  
        return String.valueOf(RelationshipEnum.VOLUME.getValue().toLowerCase());
       
      case TRANSFER_STATUS:
      case SOURCE_SVM:
      case DESTINATION_SVM:
      case SOURCE_VOLUME:
      case DESTINATION_VOLUME:
      case SOURCE_CLUSTER:
      case DESTINATION_CLUSTER:
      case SOURCE_CLUSTER_FQDN:
      case DESTINATION_CLUSTER_FQDN:
      case SOURCE_NODE:
      case DESTINATION_NODE:
      case UNHEALTHY_REASON:
      case RELATIONSHIP_POLICY:
      case SCHEDULE:
      case VERSION_FLEXIBLE_REPLICATION:
      case RELATIONSHIP_OBJECT_TYPE:
      case RELATIONSHIP_SOURCE:
    	  // In this group a value exactly equal to the CG value is widened to the
    	  // consistency-group value; anything else is just lowercased.
    	  if (value.equals(RelationshipEnum.CG.getValue())) 
              return String.valueOf(RelationshipEnum.CONSISTENCY_GROUP.getValue().toLowerCase());
    	  else
    	  return String.valueOf(value.toLowerCase());
      
      case RELATIONSHIP_DESTINATION:
    	  return String.valueOf(value.toLowerCase());
      
      case MEDIATORS:
	    // Known mediator texts, matched ignoring case, become enum constant names; other text has
	    // spaces turned into underscores and is uppercased, so "in sync" becomes "IN_SYNC".
	    if(value.equalsIgnoreCase(RelationshipEnum.NOT_CONFIGURED.getValue()))
		   return RelationshipEnum.NOT_CONFIGURED.name();
	    if(value.equalsIgnoreCase(RelationshipEnum.NOT_APPLICABLE.getValue()))
		   return RelationshipEnum.NOT_APPLICABLE.name();
		return value.replace(' ', '_').toUpperCase();
      
      default:
       return value;
     }
    }

    @Override
    public Float convertValueDBToUI(AttributeType attrType, Float value) {
        return null;
    }
}
