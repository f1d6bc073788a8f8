/*
 * Defines the transfer states of an SVM migration, each bound to a mixed-case wire string such as
 * "OutOfSync". Gson writes that string, and when reading it also accepts the all-uppercase
 * constant name.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum SvmMigrationTransferState
{

    @SerializedName(value = "Idle", alternate = "IDLE")
IDLE("Idle"),

    @SerializedName(value = "Transferring", alternate = "TRANSFERRING")
TRANSFERRING("Transferring"),

    @SerializedName(value = "Aborting", alternate = "ABORTING")
ABORTING("Aborting"),

    @SerializedName(value = "OutOfSync", alternate = "OUTOFSYNC")
OUTOFSYNC("OutOfSync"),

    @SerializedName(value = "InSync", alternate = "INSYNC")
INSYNC("InSync"),

    @SerializedName(value = "Transitioning", alternate = "TRANSITIONING")
TRANSITIONING("Transitioning"),

    @SerializedName(value = "ReadyForCutoverPreCommit", alternate = "READYFORCUTOVERPRECOMMIT")
READYFORCUTOVERPRECOMMIT("ReadyForCutoverPreCommit"),

    @SerializedName(value = "CutoverPreCommitting", alternate = "CUTOVERPRECOMMITTING")
CUTOVERPRECOMMITTING("CutoverPreCommitting"),

    @SerializedName(value = "CuttingOver", alternate = "CUTTINGOVER")
CUTTINGOVER("CuttingOver");;

    


    private String value;

    SvmMigrationTransferState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Gives the wire string, so OUTOFSYNC prints as "OutOfSync" rather than its constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }


    /**
     * Compares exactly and case-sensitively against each wire string: fromValue("InSync") gives
     * INSYNC, but fromValue("INSYNC"), null and unknown text give null.
     */
    public static SvmMigrationTransferState fromValue(String text) {
        for (SvmMigrationTransferState b : SvmMigrationTransferState.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }


    public static void copyFields(SvmMigrationTransferState resourceA, SvmMigrationTransferState resourceB) {
        if(resourceA != null) {
            resourceB = SvmMigrationTransferState.fromValue(resourceA.toString());
        }
        else {
            resourceB = null;
        }
    }

}
