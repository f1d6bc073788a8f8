/*
 * Models a file share's export policy as carried inside create requests: a key, a name tag and a
 * list of rules whose protocols and security flavors are enums. Each ExportRule answers protocol
 * questions and checks its own completeness and protocol mix. The policy-level methods ask whether
 * any rule enables CIFS or NFS. Rule fields carry @NotNull, and isInvalidRule repeats that null
 * check in code.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;

@JsonSerialize
public class FileshareExportPolicyDto implements Serializable {

    private String key;

    @JsonProperty("name_tag")
    private String nameTag;

    @JsonProperty("rules")
    protected List<ExportRule> rules;

    @JsonSerialize
    public static class ExportRule implements Serializable {

        @JsonProperty("clients")
        @NotNull
        protected List<ExportClient> clients;

        /**
         * Defaults to 1 when the request omits index, because Jackson leaves absent fields
         * untouched; an explicit null still overwrites it.
         */
        @JsonProperty("index")
        @NotNull
        protected Short index = 1;

        @JsonProperty("protocols")
        @NotNull
        // possible values are cifs, nfs3 and nfs4
        protected List<ExportRuleProtocol > protocols;

        @JsonProperty("ro_rule")
        @NotNull
        // possible values are krb5, krb5i, krb5p, ntlm, sys, never, none and any
        protected List<ExportRuleSecurityFlavor> readOnlyRule;

        @JsonProperty("rw_rule")
        @NotNull
        // possible values are krb5, krb5i, krb5p, ntlm, sys, never, none and any
        protected List<ExportRuleSecurityFlavor> readWriteRule;

        public List<ExportClient> getClients() {
            return clients;
        }

        /**
         * Joins each client's match value with commas and no spaces, adding a separator only once
         * the buffer holds text. Clients matching a and b give "a,b", and an empty list gives an
         * empty string.
         */
        public String getClientsAsStr() {
            StringBuffer strBfr = new StringBuffer();
            this.clients.stream().forEach(client -> {
                if (0 != strBfr.length()) strBfr.append(",");
                strBfr.append(client.getMatch());
            });
            return strBfr.toString();
        }

        public Short getIndex() {
            return index;
        }

        public List<ExportRuleProtocol> getProtocols() {
            return protocols;
        }

        /**
         * Uses each constant's toString, which is its lowercase name, so [nfs3, cifs] becomes
         * ["nfs3", "cifs"].
         */
        public List<String> getProtocolsAsListOfStr() {
            return this.protocols.stream().map(protocol -> protocol.toString()).collect(Collectors.toList());
        }

        public void setProtocols(List<ExportRuleProtocol> protocols) {
            this.protocols = protocols;
        }

        public boolean isNfs3() {
            return CollectionUtils.isEmpty(protocols) ? false :
                    protocols.contains(ExportRuleProtocol.nfs3);
        }
        public boolean isNfs4() {
            return CollectionUtils.isEmpty(protocols) ? false :
                    protocols.contains(ExportRuleProtocol.nfs4);
        }

        /**
         * True when either NFS version is listed; like the other protocol checks, null or empty
         * protocols give false.
         */
        public boolean isNfs() {
            return CollectionUtils.isEmpty(protocols) ? false :
                    isNfs3() || isNfs4();
        }

        public boolean isCifs() {
            return CollectionUtils.isEmpty(protocols) ? false :
                    protocols.contains(ExportRuleProtocol.cifs);
        }

        public List<ExportRuleSecurityFlavor> getReadOnlyRule() {
            return readOnlyRule;
        }

        public List<ExportRuleSecurityFlavor> getReadWriteRule() {
            return readWriteRule;
        }

        /**
         * This check mutates the rule: an empty list is filled in place before returning true, so
         * later isNfs calls on the same rule see NFS. With protocols present it uses exclusive-or,
         * so [cifs] and [nfs3, nfs4] pass while [cifs, nfs3] fails.
         */
        public boolean isValidProtocol() {
            if(CollectionUtils.isEmpty(protocols)) {
                // no protocol given: default to nfs3 and nfs4
                protocols.add(ExportRuleProtocol.nfs3);
                protocols.add(ExportRuleProtocol.nfs4);
                return true;
            }

            // not both
            return isCifs() ^ isNfs();
        }

        /**
         * Flags the rule as invalid when any of its five required fields is null; empty lists
         * still pass this check.
         */
        public boolean isInvalidRule() {
            return Stream.of(clients, index, protocols, readOnlyRule, readWriteRule)
                    .anyMatch(Objects::isNull);
        }
    }

    public String getKey() {
        return key;
    }

    public List<ExportRule> getRules() {
        return rules;
    }

    public String getNameTag() {
        return nameTag;
    }

    /**
     * True when at least one rule lists cifs, and false for null or empty rules;
     * isNfsAccessEnabled below does the same for either NFS version.
     */
    public boolean isCifsEnabled() {
        if (CollectionUtils.isEmpty(rules)) {
            return false;
        }

        return rules.stream().anyMatch(o -> o.isCifs());
    }

    public boolean isNfsAccessEnabled() {
        if (CollectionUtils.isEmpty(rules)) {
            return false;
        }

        return rules.stream().anyMatch(o -> o.isNfs());
    }

    public boolean isRulesEmpty() {
        return CollectionUtils.isEmpty(rules);
    }
}
