/*
 * Lists the protocols an export policy rule can name, each exposing its lower-case text through
 * getOntapValue and the field path "rules.protocols" through getTarget.
 */
package com.soltevo.datacenter.api.utils;

/**
 * The enum to for export policy rule for protocols.
 *
 */
public enum ExportRuleProtocol implements OntapResponseEnum<String> {
    any("any"), nfs("nfs"), nfs3("nfs3"), nfs4("nfs4"), cifs("cifs"), flexcache("flexcache");

    private String value;

    ExportRuleProtocol(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    @Override
    public String getTarget() {
        return "rules.protocols";
    }
}
