/*
 * Lists the read-only access values of an export policy rule, each exposing its lower-case text
 * through getOntapValue and the field path "rules.ro_rule" through getTarget.
 */
package com.soltevo.datacenter.api.utils;

/**
 * The enum to for export policy rule for readonly
 *
 */
public enum ExportReadOnlyRule implements OntapResponseEnum<String> {
    any("any"), anon("anon"), never("never"), krb5("krb5"), krb5i("krb5i"), krb5p("krb5p"), ntlm(
            "ntlm"), sys("sys");

    private String value;

    ExportReadOnlyRule(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    @Override
    public String getTarget() {
        return "rules.ro_rule";
    }
}
