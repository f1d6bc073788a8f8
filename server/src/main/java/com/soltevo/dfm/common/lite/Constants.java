package com.soltevo.dfm.common.lite;

/**
 * The built-in passwords a fresh installation starts with. A token in server.properties equal to
 * one of these is the password itself; any other token names an entry of the credential store.
 */
public final class Constants {

    public static final char[] DEFAULT_KEYSTORE_PASSWORD_VALUE = "changeit".toCharArray();

    public static final char[] DEFAULT_NETAPP_KEYSTORE_PASSWORD_VALUE = "changeit".toCharArray();

    public static final char[] MYSQL_USER_JBOSS_PASSWORD_DEFAULT_VALUE = "PLACEHOLDER".toCharArray();

    private Constants() {
    }
}
