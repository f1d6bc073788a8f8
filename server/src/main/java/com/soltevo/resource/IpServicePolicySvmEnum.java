/*
 * Enumerates the service policies an SVM IP interface can name, each constant holding a hyphenated
 * JSON value such as default-data-files. Gson writes and reads that value and also accepts the
 * constant's name on input. fromValue does the reverse lookup by exact, case-sensitive match and
 * returns null when nothing matches.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum IpServicePolicySvmEnum {
    @SerializedName(value = "default-management", alternate = "MANAGEMENT") MANAGEMENT("default-management"),
    @SerializedName(value = "default-data-files", alternate = "DATA_FILES") DATA_FILES("default-data-files"),
    @SerializedName(value = "default-data-blocks", alternate = "DATA_BLOCKS") DATA_BLOCKS("default-data-blocks"),
    @SerializedName(value = "default-data-iscsi", alternate = "DATA_ISCSI") DATA_ISCSI("default-data-iscsi"),
    @SerializedName(value = "default-data-nvme-tcp", alternate = "DATA_NVME_TCP") DATA_NVME_TCP("default-data-nvme-tcp");

    private String value;

    IpServicePolicySvmEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static IpServicePolicySvmEnum fromValue(String text) {
        for (IpServicePolicySvmEnum b : IpServicePolicySvmEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
    


  /**
   * Only reassigns the local parameter; neither argument is changed for the caller.
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(IpServicePolicySvmEnum resourceA, IpServicePolicySvmEnum resourceB) {
    if (resourceA != null) {
        // The round trip through toString and fromValue returns the same constant: DATA_ISCSI
        // becomes "default-data-iscsi" and then DATA_ISCSI again.
        resourceB = IpServicePolicySvmEnum.fromValue(resourceA.toString());
    }
    else resourceB = null;
  }


}
