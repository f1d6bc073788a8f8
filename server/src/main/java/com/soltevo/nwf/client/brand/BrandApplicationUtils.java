package com.soltevo.nwf.client.brand;

import com.google.inject.Inject;

/**
 * The brand the server runs under, as the authentication context reported it. An application whose
 * brand is not the web UI's own brand is an OEM edition. Its constants are given by static injection.
 */
public final class BrandApplicationUtils {

    private static BrandConstants brandConstants;

    private static String brandName;

    private BrandApplicationUtils() {
    }

    @Inject
    static void setBrandConstants(BrandConstants constants) {
        brandConstants = constants;
    }

    /**
     * @param name the brand name of the server, from the authentication details
     */
    public static void setBrandName(String name) {
        brandName = name;
    }

    /**
     * @return the brand name of the server; the own brand until the server has told it
     */
    public static String getBrandName() {
        if (brandName == null && brandConstants != null) {
            return brandConstants.ownBrandName();
        }
        return brandName;
    }

    /**
     * @return true if the server runs under a brand other than the web UI's own
     */
    public static boolean isOEM() {
        return brandName != null && brandConstants != null && !brandName.equals(brandConstants.ownBrandName());
    }
}
