package com.soltevo.dfm.provision.rest.model;

/**
 * Enumeration of values which can be used for ExportRule's readOnlyRule / ReadWriteRule.
 */
public enum ExportRuleSecurityFlavor
{
    /**
     * AUTH_SYS - Unix Security
     */
    SYS("sys"),

    /**
     * NTLM - Windows Security
     */
    NTLM("ntlm"),

    /**
     * No Access
     */
    NEVER("never"),

    /**
     * No Security
     */
    NONE("none"),

    /**
     * Kerberos V5 and AUTH_SYS
     */
    KERBEROS5("krb5"),

    /**
     * Kerberos V5I and AUTH_SYS
     */
    KERBEROS5I("krb5i"),

    /**
     * Kerberos V5P and AUTH_SYS
     */
    KERBEROS5P("krb5p"),

    /**
     * ANY - Default one which accepts any security mechanism
     */
    ANY("any");

    private final String zapiValue;

    private ExportRuleSecurityFlavor(String zapivalue)
    {
        this.zapiValue = zapivalue;
    }

    public String getZapiValue()
    {
        return zapiValue;
    }

    /**
     * Looks values up case-sensitively against the ZAPI string.
     */
    public static ExportRuleSecurityFlavor fromValue(String zapiValue)
    {
        if (zapiValue != null)
        {
            for (ExportRuleSecurityFlavor exportRuleSecurityFlavor : ExportRuleSecurityFlavor.values())
            {
                if (zapiValue.equals(exportRuleSecurityFlavor.zapiValue))
                {
                    return exportRuleSecurityFlavor;
                }
            }
        }

        // Null or unmatched input is rejected, so a typo cannot be
        // taken for a real "none".
        throw new IllegalArgumentException("Unknown export rule security flavor: " + zapiValue);
    }
}
