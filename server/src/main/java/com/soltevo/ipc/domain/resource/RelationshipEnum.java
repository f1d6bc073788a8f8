/*
 * Lists the states, types and other labels used for protection relationships, each with a string
 * value. getByName maps text onto a constant by its name. The static convert methods turn filter
 * values from the UI into the strings used for database queries, some of them single-quoted lists.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.narwhal.util.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum RelationshipEnum {
    NOT_MAPPED("NOT_MAPPED"),
    OK("ok"),
    NORMAL("normal"),
    WARNING("warning"),
    ERROR("error"),
    YES("yes"),
    YES_WITH_BACKUP("yes_with_backup"),
    NONE("none"),
    IDLE("idle"),
    TRANSFERRING("transferring"),
    CHECKING("checking"),
    QUIESCING("quiescing"),
    QUIESCED("quiesced"),
    QUEUED("queued"),
    PREPARING("preparing"),
    WAITING("waiting"),
    FINALIZING("finalizing"),
    ABORTING("aborting"),
    INSYNC("insync"),
    OUTOFSYNC("outofsync"),
    TRANSITIONING("transitioning"),
    DATA_PROTECTION("data_protection"),
    EXTENDED_DATA_PROTECTION("extended_data_protection"),
    VAULT("vault"),
    SYNC_MIRROR_STRICT("sync_mirror_strict"),
    SYNC_MIRROR("sync_mirror"),
    MIRROR_VAULT("mirror_vault"),
    ASYNCHRONOUS_MIRROR("asynchronous_mirror"),
    ASYNCHRONOUS_MIRROR_AND_VAULT("asynchronous_mirror_and_vault"),
    ASYNCHRONOUS_VAULT("asynchronous_vault"),
    UNINITIALIZED("uninitialized"),
    SNAPMIRRORED("snapmirrored"),
    BROKEN_OFF("broken-off"),
    PAUSED("paused"),
    SYNCHRONIZING("synchronizing"),
    STORAGE_VM("storage_vm"),
    VOLUME("volume"),
    CONSISTENCY_GROUP("cg"),
    STORAGE_VM_DR("STORAGE_VM_DR"),
    CG("CONSISTENCY_GROUP"),
    LOW("low"),
    NOT_APPLICABLE("Not Applicable"),
    NOT_CONFIGURED("Not Configured"),
    BARD_UNMAPPED("");


    private static final String COMMON_BUNDLE = "i18n/common/common";
    private final String value;
    
    private final static Logger logger = LoggerFactory.getLogger(RelationshipEnum.class);

    RelationshipEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayString() {
        // The bundle key is the constant's name, such as "BROKEN_OFF", not its value.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, this.toString());
    }

    public static RelationshipEnum getByName(String name) {
        // Null becomes the empty string, which matches no constant, so it ends in NOT_MAPPED
        // rather than BARD_UNMAPPED.
        String upperCaseName = name != null ? name.toUpperCase().replace("-", "_") : "";
        upperCaseName = upperCaseName.replace(" ", "_");
        try {
            // Matching is on constant names, not values: "broken-off" becomes BROKEN_OFF and "Not
            // Applicable" becomes NOT_APPLICABLE. "cg" becomes CG, whose value is
            // "CONSISTENCY_GROUP", not the CONSISTENCY_GROUP constant whose value is "cg".
            return RelationshipEnum.valueOf(upperCaseName);
        } catch (Exception e) {
            logger.error("Failed to find VolumeRelationship Enum with name: {}", upperCaseName);
        }
        return NOT_MAPPED;
    }

    public static String getRelationshipTypeFromUIToDB(String value) {
        String relationshipValue = null;
        // value must not be null, because equalsIgnoreCase is called on it. Example:
        // "asynchronous_mirror" yields 'data_protection','extended_data_protection', two quoted
        // values joined by a comma.
        if(value.equalsIgnoreCase(ASYNCHRONOUS_MIRROR.getValue())) {
            relationshipValue = String.valueOf("'" + DATA_PROTECTION.getValue().toLowerCase() + "','" + EXTENDED_DATA_PROTECTION.getValue().toLowerCase() + "'" );
        } else if(value.equalsIgnoreCase(ASYNCHRONOUS_MIRROR_AND_VAULT.getValue())) {
            relationshipValue = String.valueOf("'" + MIRROR_VAULT.getValue().toLowerCase() + "'" );
        } else if(value.equalsIgnoreCase(ASYNCHRONOUS_VAULT.getValue())) {
            relationshipValue = String.valueOf("'" + VAULT.getValue().toLowerCase() + "'" );
        } else {
            // Any other text goes through getByName, so "idle" gives 'idle' and an unknown word
            // gives 'not_mapped'.
            relationshipValue = String.valueOf("'" + getByName(value).getValue().toLowerCase() + "'" );
        }
        return relationshipValue;
    }

    public static String convertRelationshipHealthUIToDB(String value) {
        // Only "good", in any case, gives "1"; every other text gives "0", and null throws
        // NullPointerException.
        return String.valueOf(value.equalsIgnoreCase("GOOD") ? 1 : 0) ;
    }
    
    /**
     * Converts a given duration, expressed in number of hours,  to total number of seconds.
     */
    public static String convertLagDurationUnits(String value) {
    	// Non-numeric text throws NumberFormatException from parseLong.
    	return String.valueOf(Unit.convert(Long.parseLong(value), Unit.HOUR, Unit.SECOND));
    }
    
    public static String convertLagStatusFromUItoDB(String value) {
        if (value.equalsIgnoreCase(OK.getValue())) {
            // "ok" in any case becomes "normal"; any other value is only lower-cased, so "WARNING"
            // becomes "warning".
            return String.valueOf(NORMAL.getValue().toLowerCase()) ;
        }else {
            return String.valueOf(value.toLowerCase()) ;
        }
    }
}
