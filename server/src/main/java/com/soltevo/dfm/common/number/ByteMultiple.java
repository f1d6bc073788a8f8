/*
 * Binary size units from bytes to exbibytes, each holding its byte count as a power of 1024 and a
 * display abbreviation.
 */
package com.soltevo.dfm.common.number;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum ByteMultiple {
    /**
     * Only constant whose abbreviation differs from its name.
     */
    BYTES(1L) {
        @Override
        public String getAbbreviation() {
            return "bytes";
        }
    },
    KiB(HiddenConstants.KILO_MULTIPLIER),
    MiB(HiddenConstants.MEGA_MULTIPLIER),
    GiB(HiddenConstants.GIGA_MULTIPLIER),
    TiB(HiddenConstants.TERA_MULTIPLIER),
    PiB(HiddenConstants.PETA_MULTIPLIER),
    /**
     * 2^60 bytes, the largest unit that fits in a long.
     */
    EiB(HiddenConstants.EXA_MULTIPLIER);

    private static class HiddenConstants {
        static final long KILO_MULTIPLIER = 1024L;

        static final long MEGA_MULTIPLIER = KILO_MULTIPLIER * KILO_MULTIPLIER;

        static final long GIGA_MULTIPLIER = KILO_MULTIPLIER * MEGA_MULTIPLIER;

        static final long TERA_MULTIPLIER = KILO_MULTIPLIER * GIGA_MULTIPLIER;

        static final long PETA_MULTIPLIER = KILO_MULTIPLIER * TERA_MULTIPLIER;

        static final long EXA_MULTIPLIER = KILO_MULTIPLIER * PETA_MULTIPLIER;

    }

    public long getMultiplier() {
        return multiplier;
    }

    public long convertToBytes(long from) {
        // Plain long multiplication, so from must be small enough for the product to fit, e.g. at
        // most 7 for EiB.
        return from * multiplier;
    }

    public String getAbbreviation() {
        return this.toString();
    }

    /**
     * Looks up by constant name, so "KiB" or "BYTES" work but "bytes" throws
     * IllegalArgumentException.
     */
    public static ByteMultiple get(String abbreviation) {
        return ByteMultiple.valueOf(abbreviation);
    }

    private final long multiplier;

    private ByteMultiple(long multiplier) {
        this.multiplier = multiplier;
    }
}
