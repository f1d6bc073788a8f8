package com.soltevo.dfm.webui.shared.dto.storage;

/**
 * Disk type enum.
 */
public enum DiskTypeEnum {

    ATA("ATA"),
    
    BSAS("BSAS"),
    
    EATA("EATA"),
    
    FCAL("FCAL"),
    
    FSAS("FSAS"),
    
    LUN("LUN"),
    
    MSATA("MSATA"),
    
    SAS("SAS"),
    
    SATA("SATA"),
    
    SCSI("SCSI"),
    
    SSD("SSD"),
    
    XATA("XATA"),
    
    XSAS("XSAS"),
    
    VMDISK("VMDISK"),
    
    SSD_NVM("SSD_NVM"),
    
    SSD_CAP("SSD_CAP"),
    
    SSD_ZNS("SSD_ZNS"),

    /**
     * This is the only constant whose value differs from its name in case. Lookup ignores case, so
     * "UNKNOWN" also resolves here.
     */
    UNKNOWN("unknown");
    
    
    private final String value;

    /**
     * Constructs a DiskTypeEnum
     * 
     * @param v
     */
    private DiskTypeEnum(final String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    /**
     * Looks up a diskType using its value, with '-' treated as '_' and case ignored.
     * Returns {@code null} for a {@code null} value and {@link #UNKNOWN} if no diskType matches.
     * 
     * @param value
     * @return DiskTypeEnum
     */
    public static DiskTypeEnum fromValue(final String value) {
        if (value == null) {
            return null;
        }
        // Dashes become underscores, so "ssd-nvm" matches SSD_NVM through the case-insensitive
        // comparison below.
        final String normalizedEnumValue = value.replace('-', '_');
        for (final DiskTypeEnum diskType : DiskTypeEnum.values()) {
            if (normalizedEnumValue.equalsIgnoreCase(diskType.getValue())) {
                return diskType;
            }
        }
        // Any unmatched non-null value, including an empty string, returns UNKNOWN rather than
        // null.
        return UNKNOWN;
    }
}
