package com.soltevo.ipc.domain.provision;

import com.soltevo.narwhal.util.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum IODeviceType {

    HYBRID,
    SAS (0.912f, 140),
    SAS_FC(0.912f, 175),
    SATA (0.828f, 75),
    SSD  (0.828f, 4272),
    UNKNOWN;

    public static final Logger LOG = LoggerFactory.getLogger(IODeviceType.class);

    /**
     * SATA's value (75) is used when getIops receives a null type.
     */
    private static final int DEFAULT_IOPS = SATA.iops;

    private final float usableDriveFactor;
    private final int iops;

    /**
     * Types without figures get Float.MIN_VALUE and Integer.MIN_VALUE, so their usable size is
     * nearly zero and their IOPS is negative.
     */
    IODeviceType() {
        this.usableDriveFactor = Float.MIN_VALUE;
        this.iops = Integer.MIN_VALUE;
    }

    IODeviceType(float usableDriveFactor) {
        this.usableDriveFactor = usableDriveFactor;
        this.iops = Integer.MIN_VALUE;
    }

    IODeviceType(float usableDriveFactor, int iops) {
        this.usableDriveFactor = usableDriveFactor;
        this.iops = iops;
    }

    public float getUsableSizeTB(float allocatedSizeTB) {
        return allocatedSizeTB * usableDriveFactor;
    }

    public static IODeviceType getByName(String name) {
        try{
            // Case-sensitive; an unknown name maps to UNKNOWN. A null name also ends up here,
            // because valueOf throws NullPointerException.
            return valueOf(name);
        } catch (Exception e) {
            LOG.error("Failed to find IODeviceType with name: {0}", name);
            return IODeviceType.UNKNOWN;
        }
     }

    /**
     * Function to return the IOPS for the provided IODeviceType and allocated size (in TB).
     *
     * @param type             The IO Device Type.
     * @param allocatedSizeTB  The allocated size in TB.
     *
     * @return  The number of IOPS for the provide device type and size.
     */
    public static int getIops(IODeviceType type, float allocatedSizeTB) {
        // Comparing against SSD first means a null type safely reaches the null check below.
        if (type == IODeviceType.SSD) {
            // Some special handling for SSDs, as the IOPS number varies with size.
            if (allocatedSizeTB < 0.41) {
                return type.iops;
            } else if (allocatedSizeTB < 2) {  // 400 - 1600 GB
                // Scales linearly from 400 GB; assuming the unit conversion is decimal, 1 TB gives
                // 1000 * 4272 / 400 = 10680 IOPS.
                return Math.round(Unit.TERABYTE.convertTo(allocatedSizeTB, Unit.GIGABYTE) * type.iops / 400f);
            } else if (allocatedSizeTB < 15) { // 2 - 14 TB
                return 29000;
            } else {
                return 32000;
            }
        } else {
            if (null == type) {
                LOG.error("Got null IODeviceType, using default IOPS for now. Check what disk type it is and add support if needed.");
                return DEFAULT_IOPS;
            }
            // HYBRID and UNKNOWN return Integer.MIN_VALUE here.
            return type.iops;
        }
    }
}
