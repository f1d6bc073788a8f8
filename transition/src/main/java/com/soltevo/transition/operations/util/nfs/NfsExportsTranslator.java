package com.soltevo.transition.operations.util.nfs;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.ontap.api.nfs.ExportsHostnameInfo;
import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.nfs.SecFlavorInfo;
import com.soltevo.ontap.api.nfs.SecurityRuleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns the 7-Mode export rules of a path (security rules with read-only, read-write and root host
 * lists) into the cluster's export policy rules: one rule per client and security rule, in order,
 * the clients a 7-Mode rule denies (negated hosts) first, all hosts last.
 */
public final class NfsExportsTranslator {

    /** The client match of a 7-Mode host list that allows all hosts. */
    static final String ALL_HOSTS = "0.0.0.0/0";
    private static final String NEVER = "never";
    private static final String NONE = "none";
    private static final String DEFAULT_FLAVOR = "sys";
    private static final String DEFAULT_ANON = "65534";

    private NfsExportsTranslator() {
    }

    /**
     * @param exportRulesByPath the 7-Mode export rules, by exported path
     * @return the cluster's rules of each path, indexes from 1 within a path
     */
    public static Map<String, List<ExportRuleInfo>> translateExportRules(
            final Map<String, ExportsRuleInfo2> exportRulesByPath, final String vserverName) {
        final Map<String, List<ExportRuleInfo>> result = new LinkedHashMap<>();
        for (final Map.Entry<String, ExportsRuleInfo2> entry : exportRulesByPath.entrySet()) {
            final List<ExportRuleInfo> rules = new ArrayList<>();
            final List<SecurityRuleInfo> securityRules = entry.getValue().getSecurityRules();
            if (securityRules != null) {
                for (final SecurityRuleInfo securityRule : securityRules) {
                    translateSecurityRule(securityRule, vserverName, rules);
                }
            }
            result.put(entry.getKey(), rules);
        }
        return result;
    }

    private static void translateSecurityRule(final SecurityRuleInfo securityRule, final String vserverName,
            final List<ExportRuleInfo> rules) {
        final List<String> flavors = flavors(securityRule.getSecFlavor());
        final Set<String> readOnly = clients(securityRule.getReadOnly(), false);
        final Set<String> readWrite = clients(securityRule.getReadWrite(), false);
        final Set<String> root = clients(securityRule.getRoot(), false);

        final Set<String> denied = new LinkedHashSet<>(clients(securityRule.getReadOnly(), true));
        denied.addAll(clients(securityRule.getReadWrite(), true));
        for (final String client : denied) {
            rules.add(newRule(securityRule, vserverName, client, rules.size())
                    .withRoRule(NEVER).withRwRule(NEVER).withSuperUserSecurity(NONE));
        }

        final Set<String> allowed = new LinkedHashSet<>(readWrite);
        allowed.addAll(readOnly);
        allowed.addAll(root);
        if (allowed.remove(ALL_HOSTS)) {
            allowed.add(ALL_HOSTS);
        }
        for (final String client : allowed) {
            // a client with read-write access can read too; root access alone gives no access
            final boolean canRead = readOnly.contains(client) || readWrite.contains(client)
                    || readOnly.contains(ALL_HOSTS) || readWrite.contains(ALL_HOSTS);
            final boolean canWrite = readWrite.contains(client) || readWrite.contains(ALL_HOSTS);
            rules.add(newRule(securityRule, vserverName, client, rules.size())
                    .withRoRule(canRead ? flavors : Collections.singletonList(NEVER))
                    .withRwRule(canWrite ? flavors : Collections.singletonList(NEVER))
                    .withSuperUserSecurity(root.contains(client) ? flavors : Collections.singletonList(NONE)));
        }
    }

    private static ExportRuleInfo newRule(final SecurityRuleInfo securityRule, final String vserverName,
            final String client, final int rulesBefore) {
        return new ExportRuleInfo().withVserverName(vserverName).withClientMatch(client)
                .withRuleIndex(Long.valueOf(rulesBefore + 1L)).withProtocol("nfs")
                .withAnonymousUserId(securityRule.getAnon() == null ? DEFAULT_ANON : securityRule.getAnon())
                .withAllowSetUidEnabled(!Boolean.TRUE.equals(securityRule.isNosuid()));
    }

    private static List<String> flavors(final List<SecFlavorInfo> secFlavors) {
        final List<String> flavors = new ArrayList<>();
        if (secFlavors != null) {
            for (final SecFlavorInfo secFlavor : secFlavors) {
                if (secFlavor.getFlavor() != null) {
                    flavors.add(secFlavor.getFlavor());
                }
            }
        }
        if (flavors.isEmpty()) {
            flavors.add(DEFAULT_FLAVOR);
        }
        return flavors;
    }

    /** The client matches of a host list, of its negated hosts or of its others. */
    private static Set<String> clients(final List<ExportsHostnameInfo> hosts, final boolean negated) {
        final Set<String> clients = new LinkedHashSet<>();
        if (hosts != null) {
            for (final ExportsHostnameInfo host : hosts) {
                if (Boolean.TRUE.equals(host.isNegate()) != negated) {
                    continue;
                }
                if (Boolean.TRUE.equals(host.isAllHosts())) {
                    clients.add(ALL_HOSTS);
                } else if (host.getName() != null) {
                    clients.add(host.getName());
                }
            }
        }
        return clients;
    }
}
