/*
 * Maps export rule security flavors between enum constants and the strings used in storage-system
 * calls, where the Kerberos constants carry the short krb5 forms. Lookup runs from string to
 * constant, either for one value or for a list.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public enum ExportRuleSecurityFlavor {

    sys("sys"),
    ntlm("ntlm"),
    never("never"),
    none("none"),
    kerberos5("krb5"),
    kerberos5i("krb5i"),
    kerberos5p("krb5p"),
    any("any")
    ;

    private final String zapiValue;

    ExportRuleSecurityFlavor(String zapivalue) {
        this.zapiValue = zapivalue;
    }

    public String getZapiValue() {
        return zapiValue;
    }

    /**
     * Compares the given string exactly and case-sensitively against each constant's stored value.
     * Null or any unmatched string returns none rather than failing, so "KRB5" maps to none, not
     * kerberos5.
     */
    public static ExportRuleSecurityFlavor fromOntapValue(String zapiValue) {
        if(zapiValue != null) {
            for (ExportRuleSecurityFlavor exportRuleSecurityFlavor : values()) {
                if (zapiValue.equals(exportRuleSecurityFlavor.zapiValue)) {
                    return exportRuleSecurityFlavor;
                }
            }
        }
        return none;
    }

    /**
     * Null or empty input returns an immutable empty list. Otherwise the result keeps the input's
     * order and length, with each unmatched entry mapped to none.
     */
    public static List<ExportRuleSecurityFlavor> fromOntapValues(List<String> zapiValues) {
        if(CollectionUtils.isNotEmpty(zapiValues)) {
            List<ExportRuleSecurityFlavor> exportRuleSecurityFlavors = Lists.newArrayList();
            for (String zapiValue: zapiValues) {
                exportRuleSecurityFlavors.add(fromOntapValue(zapiValue));
            }
            return exportRuleSecurityFlavors;
        }
        return Collections.emptyList();
    }
}
