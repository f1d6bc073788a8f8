/*
 * Detects the host operating system: Windows from the os.name system property, and RHEL or CentOS
 * from whether their release files exist.
 */
package com.soltevo.dfm.common;

import java.io.File;

public class CommonUtils
{
    private CommonUtils()
    {

    }

    public static boolean isWindowsOS()
    {
        String operatingSystem = System.getProperty("os.name").toLowerCase();
        // Matches "win" anywhere in the lowercased name, e.g. "windows 10" gives true.
        return (operatingSystem != null && operatingSystem.contains("win"));
    }

    public static boolean isRedHatEnterpriseLinuxOS()
    {
        File f = new File("/etc/redhat-release");
        return f.exists();

    }

    public static boolean isCentOSLinuxOS()
    {
        File f = new File("/etc/centos-release");
        return f.exists();

    }
}
