/*
 * Models a storage cluster as an Element whose cluster id is its own object id. It holds the
 * management address, the version text and numeric version parts, the data source, capacity
 * figures and flags. Most values are fixed at construction; only totalExternalLicensedSpace and
 * the SAN-optimized flag have setters. The is...() version methods compare the generation, major
 * and minor numbers against fixed thresholds, while isCloudOntap inspects the version text
 * instead. Equality and hashing cover the base Element plus the constructor-set fields other than
 * the two nullable space values.
 */
package com.soltevo.ipc.domain.resource;

public class Cluster extends Element {

    private String managementIp;
    private String version;
    private Long datasourceId;
    private boolean isMetrocluster;
    private int versionGeneration;
    private int versionMajor;
    private int versionMinor;
    private String location;
    private long bytesTotal;
    private long bytesUsed;
    private Long logicalSpaceUsed;
    private Long totalExternalLicensedSpace;
    private boolean isSanOptimized;

    protected Cluster() {
        super(ElementType.CLUSTER);
    }

    public Cluster(long objId, String name, String resourceKey, String managementIp, String version,
            int versionGeneration, int versionMajor, int versionMinor, Long datasourceId, boolean isMetrocluster,
            ObjState objectState, String location, long bytesTotal, long bytesUsed, Long logicalSpaceUsed,
            Long totalExternalLicensedSpace) {
        // The two zero arguments fill the base constructor's other numeric slots.
        // setClusterId(objId) then makes this cluster's cluster id equal to its own object id.
        super(ElementType.CLUSTER, objId, name, resourceKey, 0L, 0L, objectState);
        setClusterId(objId);
        this.managementIp = managementIp;
        this.version = version;
        this.versionGeneration = versionGeneration;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.datasourceId = datasourceId;
        this.isMetrocluster = isMetrocluster;
        this.location = location;
        this.bytesTotal = bytesTotal;
        this.bytesUsed = bytesUsed;
        this.logicalSpaceUsed = logicalSpaceUsed;
        this.totalExternalLicensedSpace = totalExternalLicensedSpace;
    }

    /**
     * Create Cluster resource with required parameters; the remaining ones get default values.
     * Note: Please supply all parameters using the full constructor.
     */
    public Cluster(long objId, String name, String resourceKey, String managementIp, String version,
            int versionGeneration, int versionMajor, int versionMinor, Long datasourceId) {
        // Defaults: not a metro cluster, LIVE state, no location, zero total and used bytes, zero
        // logical space used, and Long.MAX_VALUE as licensed external space. No long value exceeds
        // that limit until setTotalExternalLicensedSpace lowers it.
        this(objId, name, resourceKey, managementIp,  version,
                versionGeneration, versionMajor, versionMinor, datasourceId, false,
                ObjState.LIVE, null, 0, 0, 0L, Long.MAX_VALUE);
    }

    public String getManagementIp() {
        return managementIp;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionGeneration() {
        return versionGeneration;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    public Long getDatasourceId() {
        return datasourceId;
    }

    public boolean isMetrocluster() {
        return isMetrocluster;
    }

    public String getLocation() {
        return location;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public long getBytesUsed() {
        return bytesUsed;
    }

    public Long getLogicalSpaceUsed() {
        return logicalSpaceUsed;
    }

    public Long getTotalExternalLicensedSpace() {
        return totalExternalLicensedSpace;
    }

    public void setTotalExternalLicensedSpace(final Long totalExternalLicensedSpace) {
        this.totalExternalLicensedSpace = totalExternalLicensedSpace;
    }

    /**
     * isSN0 matches exactly 8.2.0 and isSN1 exactly 8.2.1. isSN accepts any 8.2.x, and isFS
     * accepts any 8.3.x.
     */
    public boolean isSN0() {
        return versionGeneration == 8 && versionMajor == 2 && versionMinor == 0;
    }

    public boolean isSN1() {
        return versionGeneration == 8 && versionMajor == 2 && versionMinor == 1;
    }

    public boolean isSN() {
        return versionGeneration == 8 && versionMajor == 2;
    }

    public boolean isFS() {
        return versionGeneration == 8 && versionMajor == 3;
    }

    /**
     * Any generation above 8 passes whatever its major number, so 9.0 counts. isLBorGreater has
     * the same shape with major 4.
     */
    public boolean isFSorGreater() {
        return versionGeneration > 8 || (versionGeneration == 8 && versionMajor >= 3);
    }

    public boolean isLBorGreater() {
        return versionGeneration > 8 || (versionGeneration == 8 && versionMajor >= 4);
    }

    /**
     * Requires at least 9.1: 9.0 fails, while 9.1 and 10.0 pass. isHN0orGreater below likewise
     * requires at least 9.2.
     */
    public boolean isLB1orGreater() {
        return versionGeneration > 9 || (versionGeneration == 9 && versionMajor > 0);
    }

    public boolean isHN0orGreater() {
        return versionGeneration > 9 || (versionGeneration == 9 && versionMajor > 1);
    }

    /**
     * Compares only generation and major and ignores minor. For a 9.3.0 cluster, (9, 3) gives
     * true, (9, 4) gives false, and (8, 5) gives true because the generation is higher.
     */
    private boolean isVersionEqualorGreater(int versionGen, int versionM) {
        return versionGeneration > versionGen
                || (versionGeneration == versionGen && versionMajor >= versionM);
    }

    /**
     * The parameters shadow the fields of the same name, so the fields are read through this. For
     * (9, 10, 1), versions 9.10.1 and 9.11.0 pass, while 9.10.0 and 9.9.5 fail.
     */
    private boolean isVersionEqualorGreater(int versionGen, int versionMajor, int versionMinor) {
        return versionGeneration > versionGen
                || (versionGeneration == versionGen && this.versionMajor > versionMajor)
                || (versionGeneration == versionGen && this.versionMajor == versionMajor
                        && this.versionMinor >= versionMinor);
    }

    /**
     * The strict opposite of the two-argument greater-or-equal check. For (9, 7), version 9.6 and
     * any 8.x are less, but 9.7 is not.
     */
    private boolean isVersionLess(int versionGen, int versionM) {
        return versionGeneration < versionGen
                || (versionGeneration == versionGen && versionMajor < versionM);
    }

    public boolean is93orGreater() {
        return isVersionEqualorGreater(9, 3);
    }

    public boolean is94orGreater() {
        return isVersionEqualorGreater(9, 4);
    }

    public boolean is95orGreater() {
        return isVersionEqualorGreater(9, 5);
    }

    public boolean isVersionLessThan97() {
        return isVersionLess(9, 7);
    }

    public boolean is98orGreater() {
        return isVersionEqualorGreater(9, 8);
    }

    public boolean isStormKing1orGreater() {
        return isVersionEqualorGreater(9, 10, 1);
    }

    public boolean isSanOptimized() {
        return isSanOptimized;
    }

    public void setSanOptimized(boolean sanOptimized) {
        isSanOptimized = sanOptimized;
    }

    /**
     * Reads the raw version text rather than the numeric parts, and matches either marker anywhere
     * in the text.
     */
    public boolean isCloudOntap() {
        return version.contains("CDvM") || version.contains("FDvM");
    }

    /**
     * Folds each long as its high half XOR its low half, and each boolean as 1231 or 1237, the
     * values Boolean.hashCode uses. logicalSpaceUsed, totalExternalLicensedSpace and
     * isSanOptimized are left out, matching equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (int) (bytesTotal ^ (bytesTotal >>> 32));
        result = prime * result + (int) (bytesUsed ^ (bytesUsed >>> 32));
        result = prime * result + ((datasourceId == null) ? 0 : datasourceId.hashCode());
        result = prime * result + (isMetrocluster ? 1231 : 1237);
        result = prime * result + ((location == null) ? 0 : location.hashCode());
        result = prime * result + ((managementIp == null) ? 0 : managementIp.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + versionGeneration;
        result = prime * result + versionMajor;
        result = prime * result + versionMinor;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs before the class check. The getClass test that follows keeps a
        // Cluster from equalling an instance of a subclass.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Cluster other = (Cluster) obj;
        if (bytesTotal != other.bytesTotal) {
            return false;
        }
        if (bytesUsed != other.bytesUsed) {
            return false;
        }
        if (datasourceId == null) {
            if (other.datasourceId != null) {
                return false;
            }
        } else if (!datasourceId.equals(other.datasourceId)) {
            return false;
        }
        if (isMetrocluster != other.isMetrocluster) {
            return false;
        }
        if (location == null) {
            if (other.location != null) {
                return false;
            }
        } else if (!location.equals(other.location)) {
            return false;
        }
        if (managementIp == null) {
            if (other.managementIp != null) {
                return false;
            }
        } else if (!managementIp.equals(other.managementIp)) {
            return false;
        }
        if (version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!version.equals(other.version)) {
            return false;
        }
        if (versionGeneration != other.versionGeneration) {
            return false;
        }
        if (versionMajor != other.versionMajor) {
            return false;
        }
        if (versionMinor != other.versionMinor) {
            return false;
        }
        return true;
    }
}
