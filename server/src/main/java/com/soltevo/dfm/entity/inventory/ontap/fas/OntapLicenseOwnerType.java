/*
 * Owner kinds of an OntapLicense, whose toString returns text equal to each constant's name.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

/*
 * Owner types of an OntapLicense.
 */
public enum OntapLicenseOwnerType {
    NODE("NODE"), CLUSTER("CLUSTER"), UNKNOWN("UNKNOWN");

    private String ownerType;

    private OntapLicenseOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return this.ownerType;
    }
}
