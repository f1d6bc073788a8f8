/*
 * Describes an export policy as a list of rules for JSON output, plus static helpers that turn
 * lowercase protocol and flavor strings into the values a rule stores. The is...Enabled checks
 * yield the Boolean protocol flags, and fromOntapValues yields the List<ExportRuleSecurityFlavor>
 * that the ExportRule constructor takes for its read-only and read-write rules. Neither class has
 * getters, so Jackson reads the private fields directly through their @JsonProperty annotations.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Lists;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@JsonSerialize
@SuppressFBWarnings(value = "URF_UNREAD_FIELD", justification = "Fields are used by json")
@ApiModel("ExportPolicyGetDto")
public class ExportPolicyDto {

    @ApiModelProperty(value = "List of export rules")
    @JsonProperty("rules")
    private List<ExportRule> rules;

    /**
     * Stores the given list reference as it is, so later changes to that list show up in the
     * output, and a null list stays null.
     */
    public ExportPolicyDto(List<ExportRule> rules) {
        this.rules = rules;
    }

    /**
     * Each rule is built once through its constructor and has no setters, so its values are fixed
     * after creation.
     */
    @JsonSerialize
    public static class ExportRule {

        @ApiModelProperty(value = "Client match specifications")
        @JsonProperty("allowed_clients")
        private String allowedClients;

        /**
         * The index is a Short giving the rule's precedence. Nothing here checks it or sorts the
         * list by it.
         */
        @ApiModelProperty(value = "Precedence of the export rule")
        @JsonProperty("index")
        private Short index;

        @ApiModelProperty(value = "Enabled if CIFS protocol is enabled")
        @JsonProperty("cifs")
        private Boolean cifs;

        @ApiModelProperty(value = "Enabled if NFS v3 protocol is enabled.")
        @JsonProperty("nfsv3")
        private Boolean nfsv3;

        @ApiModelProperty(value = "Enabled if NFS v4 protocol is enabled.")
        @JsonProperty("nfsv4")
        private Boolean nfsv4;

        @ApiModelProperty(value = "Read-only rule specified as comma-separated values. Possible values are - " +
                "SYS, NTLM, KERBEROS5, KERBEROS5I, KERBEROS5P, NONE, NEVER, ANY")
        @JsonProperty("read_only_rule")
        private List<ExportRuleSecurityFlavor> readOnlyRule;

        @ApiModelProperty(value = "Read-write rule specified as comma-separated values. Possible values are - " +
                "SYS, NTLM, KERBEROS5, KERBEROS5I, KERBEROS5P, NONE, NEVER, ANY")
        @JsonProperty("read_write_rule")
        private List<ExportRuleSecurityFlavor> readWriteRule;

        public ExportRule(String allowedClients, Short index, Boolean cifs, Boolean nfsv3,
                          Boolean nfsv4, List<ExportRuleSecurityFlavor> roRule,
                          List<ExportRuleSecurityFlavor> rwRule) {
            this.allowedClients = allowedClients;
            this.index = index;
            this.cifs = cifs;
            this.nfsv3 = nfsv3;
            this.nfsv4 = nfsv4;
            this.readOnlyRule = roRule;
            this.readWriteRule = rwRule;
        }

        /**
         * Returns true only for a non-empty list containing "cifs" or "any". A null or empty list
         * yields false, and matching is exact and case-sensitive, so ["CIFS"] gives false.
         */
        public static boolean isCifsEnabled(List<String> zapiValue) {
            return CollectionUtils.isNotEmpty(zapiValue) && (zapiValue.contains("cifs") || zapiValue.contains("any"));
        }

        /**
         * "nfs" enables both NFS versions, while "nfs3" enables only v3. For example, ["nfs4"]
         * gives false here but true from isNfsv4Enabled, and ["nfs"] gives true from both.
         */
        public static boolean isNfsv3Enabled(List<String> zapiValue) {
            return CollectionUtils.isNotEmpty(zapiValue) &&
                    (zapiValue.contains("nfs3") || zapiValue.contains("nfs") || zapiValue.contains("any"));
        }

        /**
         * Mirrors isNfsv3Enabled with "nfs4" in place of "nfs3"; "any" turns on all three checks
         * at once.
         */
        public static boolean isNfsv4Enabled(List<String> zapiValue) {
            return CollectionUtils.isNotEmpty(zapiValue) &&
                    (zapiValue.contains("nfs4") || zapiValue.contains("nfs") || zapiValue.contains("any"));
        }
    }

    /**
     * Each constant stores the lowercase string that incoming values are matched against during
     * conversion.
     */
    public enum ExportRuleSecurityFlavor {
        SYS("sys"),
        NTLM("ntlm"),
        NEVER("never"),
        NONE("none"),
        KERBEROS5("krb5"),
        KERBEROS5I("krb5i"),
        KERBEROS5P("krb5p"),
        ANY("any");

        private final String zapiValue;

        ExportRuleSecurityFlavor(String zapivalue) {
            this.zapiValue = zapivalue;
        }

        public String getZapiValue() {
            return zapiValue;
        }

        public static ExportRuleSecurityFlavor fromOntapValue(String zapiValue) {
            // A null input skips the loop and falls through to the default.
            if (zapiValue != null) {
                for (ExportRuleSecurityFlavor exportRuleSecurityFlavor : ExportRuleSecurityFlavor.values()) {
                    // String.equals makes the match case-sensitive, so "krb5i" yields KERBEROS5I
                    // but "KRB5I" yields NONE. Because NONE is also the match for "none", a NONE
                    // result cannot tell an explicit "none" from an unrecognised value.
                    if (zapiValue.equals(exportRuleSecurityFlavor.zapiValue)) {
                        return exportRuleSecurityFlavor;
                    }
                }
            }
            // unknown or missing values fall back to NONE
            return NONE;
        }

        /**
         * Converts element by element in input order, keeping duplicates and turning each null or
         * unknown element into NONE. For example, ["sys", "krb5", "x"] becomes [SYS, KERBEROS5,
         * NONE].
         */
        public static List<ExportRuleSecurityFlavor> fromOntapValues(List<String> zapiValues) {
            if (CollectionUtils.isNotEmpty(zapiValues)) {
                List<ExportRuleSecurityFlavor> exportRuleSecurityFlavors = Lists.newArrayList();
                for (String zapiValue : zapiValues) {
                    exportRuleSecurityFlavors.add(fromOntapValue(zapiValue));
                }
                return exportRuleSecurityFlavors;
            }
            // A null or empty input returns the shared immutable empty list, while a non-empty one
            // returns a new mutable ArrayList, so callers should not add to the result without
            // knowing which case they got.
            return Collections.emptyList();
        }
    }
}
