package com.soltevo.transition.file.parsers;

/**
 * The configuration files of a 7-Mode system that the transition reads, with their paths on the
 * system's root volume.
 */
public enum ConfigFileType {
    ETC_GROUP("/etc/group"),
    ETC_HOSTS("/etc/hosts"),
    ETC_KRB5AUTO_CONF("/etc/krb5auto.conf"),
    ETC_NETGROUP("/etc/netgroup"),
    ETC_NSSWITCH_CONF("/etc/nsswitch.conf"),
    ETC_PASSWD("/etc/passwd"),
    ETC_RESOLV_CONF("/etc/resolv.conf"),
    ETC_SNAPMIRROR_CONF("/etc/snapmirror.conf");

    private final String filePath;

    ConfigFileType(final String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
