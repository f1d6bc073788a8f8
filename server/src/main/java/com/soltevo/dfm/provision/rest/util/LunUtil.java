package com.soltevo.dfm.provision.rest.util;

/**
 * Utility class for LUN.
 */
public class LunUtil {

    private LunUtil() {
    }


    private static final String PATH_PREFIX = "/vol";
    private static final String FORWARD_SLASH = "/";
    public static final String LUN = "LUN";

    /**
     * Represent the different os_type types a LUN can have.
     */
    public enum OsType {
        AIX("aix"), HPUX("hpux"), HYPER_V("hyper_v"), IMAGE("image"), LINUX("linux"),
        NETWARE("netware"), OPENVMS("openvms"), SOLARIS("solaris"), SOLARIS_EFI("solaris_efi"),
        VMWARE("vmware"), WINDOWS("windows"), WINDOWS_2008("windows_2008"), WINDOWS_GPT("windows_gpt"),
        XEN("xen");
        /**
         * Lowercase value as used in the os_type field.
         */
        private  final String osType;
        OsType(String osType) { this.osType = osType; }
        public String getOsType() {
            return osType;
        }
    }


    /**
     * Query the LUN name from a specified LUN path.
     *
     * @param path the LUN path
     * @return the name of the LUN
     */
    public static String getLunNameFromLunPath(String path) {
        // Everything after the last slash; a path with no slash is returned whole, since
        // lastIndexOf gives -1.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Create the LUN path with the given volume name and LUN name.
     *
     * @param lunName    the name of the LUN
     * @param volumeName the name of the volume
     * @return the LUN path
     */
    public static String getLunPathFromNameAndVolumeName(String lunName, String volumeName) {
        // Builds "/vol/<volume>/<lun>", e.g. volume "vol1" and LUN "lun0" give "/vol/vol1/lun0".
        // Names are appended as given, so a null becomes the text "null".
        return new StringBuilder()
                .append(PATH_PREFIX)
                .append(FORWARD_SLASH)
                .append(volumeName)
                .append(FORWARD_SLASH)
                .append(lunName)
                .toString();
    }
}
