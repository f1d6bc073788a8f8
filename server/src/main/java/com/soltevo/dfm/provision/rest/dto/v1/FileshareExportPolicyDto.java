/*
 * Models an export policy request as a list of export rules plus an existing policy name. Each
 * ExportRule holds a client match, a precedence index, protocol flags and read-only and read-write
 * security flavor lists. isValidProtocol fills missing protocol flags in place and should run
 * before isCifsEnabled, which unboxes each rule's cifs flag. Policy-level helpers report whether
 * any rule enables CIFS or NFS and whether there are no rules, and they treat a null list like an
 * empty one.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static java.lang.Boolean.FALSE;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;

@JsonSerialize
@ApiModel(value = "ExportPolicyDto")
public class FileshareExportPolicyDto implements Serializable {

    /**
     * Each constant carries a lowercase flavor string, e.g. KERBEROS5 maps to "krb5" and SYS to
     * "sys".
     */
    public enum ExportRuleSecurityFlavor {
        SYS("sys"), NTLM("ntlm"), NEVER("never"), NONE(
                "none"), KERBEROS5("krb5"), KERBEROS5I("krb5i"), KERBEROS5P("krb5p"), ANY("any");

        private ExportRuleSecurityFlavor(String zapivalue) {
            zapiValue = zapivalue;
        }

        public String getZapiValue() {
            return zapiValue;
        }

        /**
         * Reverse lookup by exact, case-sensitive match on that string; null or unmatched input
         * yields NONE rather than null, so "krb5p" gives KERBEROS5P but "SYS" gives NONE.
         */
        public static ExportRuleSecurityFlavor fromValue(String zapiValue) {
            if (zapiValue != null) {
                for (ExportRuleSecurityFlavor exportRuleSecurityFlavor : ExportRuleSecurityFlavor.values()) {
                    if (zapiValue.equals(exportRuleSecurityFlavor.zapiValue)) {
                        return exportRuleSecurityFlavor;
                    }
                }
            }

            return ExportRuleSecurityFlavor.NONE;
        }

        private final String zapiValue;
    }

    @JsonSerialize
    public static class ExportRule implements Serializable {

        @ApiModelProperty(value = "Client match specifications", required = true)
        @JsonProperty("allowed_clients")
        @NotNull
        protected String allowedClients;

        /**
         * Defaults to 1, so a rule sent without an index still has a precedence; an explicit null
         * is what would make isInvalidRule flag it.
         */
        @ApiModelProperty(value = "Precedence of the export rule", required = true)
        @JsonProperty("index")
        @NotNull
        protected Short index = 1;

        @ApiModelProperty(value = "Enable/Disable CIFS protocol. One of the protocol must be enabled - NFS or CIFS", required = true)
        @JsonProperty("cifs")
        @NotNull
        protected Boolean cifs;

        @ApiModelProperty(value = "Enable/Disable NFS v3 protocol. NFS must be enabled", required = true)
        @JsonProperty("nfsv3")
        @NotNull
        protected Boolean nfsv3;

        @ApiModelProperty(value = "Enable/Disable NFS v4 protocol. NFS must be enabled", required = true)
        @JsonProperty("nfsv4")
        @NotNull
        protected Boolean nfsv4;

        /**
         * Validation requires the list to be present but not non-empty, so an empty list passes
         * NotNull.
         */
        @ApiModelProperty(value = "Read-only rule specified as comma-separated values. "
                + "Possible values are - SYS, NTLM, KERBEROS5, KERBEROS5I, KERBEROS5P, NONE, NEVER, ANY", required = true)
        @JsonProperty("read_only_rule")
        @NotNull
        protected List<ExportRuleSecurityFlavor> readOnlyRule;

        @ApiModelProperty(value = "Read-write rule specified as comma-separated values. "
                + "Possible values are - SYS, NTLM, KERBEROS5, KERBEROS5I, KERBEROS5P, NONE, NEVER, ANY", required = true)
        @JsonProperty("read_write_rule")
        @NotNull
        protected List<ExportRuleSecurityFlavor> readWriteRule;

        public String getAllowedClients() {
            return allowedClients;
        }

        public Short getIndex() {
            return index;
        }

        public Boolean getCifs() {
            return cifs;
        }

        public Boolean getNfsv3() {
            return nfsv3;
        }

        public Boolean getNfsv4() {
            return nfsv4;
        }

        /**
         * Null-safe: a null flag counts as off, so NFS is on when either version is explicitly
         * true.
         */
        public boolean isNfs() {
            if (null != nfsv3 && nfsv3) return true;
            if (null != nfsv4 && nfsv4) return true;
            return false;
        }

        public List<ExportRuleSecurityFlavor> getReadOnlyRule() {
            return readOnlyRule;
        }

        public List<ExportRuleSecurityFlavor> getReadWriteRule() {
            return readWriteRule;
        }

        /**
         * Mutates the rule, so after the call none of the three flags is null. With all three
         * absent it accepts and sets the defaults; otherwise missing flags become false and the
         * result is true only when exactly one of CIFS and NFS is on. For example cifs=true with
         * nfsv3=true gives true XOR true = false, nfsv4=true alone gives false XOR true = true,
         * and all three false gives false.
         */
        public boolean isValidProtocol() {
            //No protocol given: default to NFSv3 and NFSv4 without CIFS
            if ((null == cifs && null == nfsv3 && null == nfsv4)) {
                nfsv3 = Boolean.TRUE;
                nfsv4 = Boolean.TRUE;
                cifs = FALSE;
                return true;
            } else {
                // Filling nulls before the XOR keeps the unboxing in the return from failing.
                cifs = (null == cifs)?FALSE:cifs;
                nfsv3 = (null == nfsv3)?FALSE:nfsv3;
                nfsv4 = (null == nfsv4)?FALSE:nfsv4;
                return (cifs ^ isNfs());
            }
        }

        //Checks whether any field of the rule is not set
        public boolean isInvalidRule() {
            // A null in any of the seven values, including either flavor list, marks the rule
            // invalid; empty lists are not caught here.
            return Stream.of(allowedClients, index, cifs, nfsv3, nfsv4, readOnlyRule, readWriteRule)
                    .anyMatch(Objects::isNull);
        }
    }

    /**
     * May be null or empty when the request omits rules; the helpers below treat both cases the
     * same.
     */
    @ApiModelProperty(value = "List of export rules", allowEmptyValue = false)
    @JsonProperty(value = "rules")
    protected List<ExportRule> rules;

    public List<ExportRule> getRules() {
        return rules;
    }

    /**
     * Hidden from the API documentation but still bound from the export_policy_name key.
     */
    @ApiModelProperty(value = "Existing export policy name", hidden = true)
    @JsonProperty(value = "export_policy_name")
    private String exportPolicyName;

    public String getExportPolicyName() {
        return exportPolicyName;
    }

    /**
     * Returns false for a null or empty list; otherwise it unboxes each rule's cifs, so it expects
     * each rule to have passed isValidProtocol, which guarantees a non-null value.
     */
    public boolean isCifsEnabled() {
        if (CollectionUtils.isEmpty(rules))
            return false;
        return rules.stream().anyMatch(o -> o.cifs);
    }

    /**
     * Uses the null-safe isNfs, so unlike isCifsEnabled it does not depend on prior normalization.
     */
    public boolean isNfsAccessEnabled() {
        if (CollectionUtils.isEmpty(rules))
            return false;
        return rules.stream().anyMatch(o -> o.isNfs());
    }

    public boolean isRulesEmpty() {
        return CollectionUtils.isEmpty(rules);
    }
}
