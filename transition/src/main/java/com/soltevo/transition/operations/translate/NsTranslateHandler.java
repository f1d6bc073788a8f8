/*
 * Builds one session's name-service translation in a single pass. It loads the collect data into
 * NsCtaJson and fills a fresh NsTranslatePojo with a DNS request, a NIS request and host entries,
 * each only when that part was collected. It then saves the pojo through the same NsCtaJson. The
 * DNS and NIS builders may return null, and that null is set as the request. Host entries are
 * appended to the pojo's own list rather than set.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.net.NetDnsCreateRequest;
import com.soltevo.ontap.api.net.NetHostsCreateRequest;
import com.soltevo.ontap.api.nis.NisCreateRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.file.parsers.hosts.HostAttributes;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileData;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.util.NsCtaJson;
import com.soltevo.transition.operations.util.NsTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates the collected 7-Mode name services into the SVM's: DNS (dns.enable, dns.domainname and
 * /etc/resolv.conf) into a DNS configuration, NIS (nis.enable, nis.domainname, nis.servers) into a
 * NIS domain, and /etc/hosts into host entries.
 */
public class NsTranslateHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(NsTranslateHandler.class);

    /**
     * Compared with equals, so an option value such as "On" or "ON" counts as off for both DNS and
     * NIS.
     */
    private static final String ON = "on";
    /** A nis.servers entry asking for a server by broadcast; the cluster has no such form. */
    private static final String NIS_BROADCAST = "*";

    /**
     * Created in the constructor but empty until loadCollectPojo runs. execute loads it first so
     * every collected check and option read below sees this session's collect data.
     */
    private final transient NsCtaJson ctaJson;

    public NsTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final NameservicesResultContainer resultContainer) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
        this.ctaJson = new NsCtaJson(getSessionInfoCache());
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        ctaJson.loadCollectPojo();
        final NsTranslatePojo translatePojo = new NsTranslatePojo();
        if (ctaJson.isDnsConfigCollected()) {
            translatePojo.setDnsCreateRequest(translateDns());
        }
        if (ctaJson.isNisConfigCollected()) {
            translatePojo.setNisCreateRequest(translateNis());
        }
        // The collected flag alone is not enough: hosts data may still be null, and then no host
        // entry is added.
        if (ctaJson.isEtcHostConfigCollected() && ctaJson.getSevenModeHostsData() != null) {
            // One request per parsed host, in the map's iteration order, with the aliases passed
            // on as they were parsed.
            for (final HostAttributes host : ctaJson.getSevenModeHostsData().getHostsData().values()) {
                translatePojo.getHostsCreateRequests().add(new NetHostsCreateRequest()
                        .withHostIpAddress(host.getIpAddress()).withHostname(host.getHostName())
                        .withAliases(host.getAliases()));
            }
        }
        ctaJson.saveTranslatePojo(translatePojo);
    }

    /** @return the DNS configuration, or null when DNS is off or no name server is known */
    private NetDnsCreateRequest translateDns() {
        final ResolverConfigurationFileData resolver = ctaJson.getSevenModeResolverConfigData();
        // All three must hold. For example, dns.enable "on" with a resolv.conf that lists no name
        // server still yields null.
        if (!ON.equals(ctaJson.getSevenModeDnsOptionValue("dns.enable")) || resolver == null
                || resolver.getNameServers().isEmpty()) {
            LOGGER.info("DNS is not enabled or has no name servers on the 7-Mode system; not translated");
            return null;
        }
        // dns.domainname comes first, then each resolv.conf domain not already present. For
        // example, domainname "a.local" with resolver domains [b.local, a.local] gives [a.local,
        // b.local].
        final List<String> domains = new ArrayList<>();
        final String domainName = ctaJson.getSevenModeDnsOptionValue("dns.domainname");
        if (StringUtils.isNotBlank(domainName)) {
            domains.add(domainName);
        }
        for (final String domain : resolver.getDomains()) {
            if (!domains.contains(domain)) {
                domains.add(domain);
            }
        }
        // Name servers without any domain are not enough; the whole DNS part is dropped.
        if (domains.isEmpty()) {
            LOGGER.info("DNS has no domain on the 7-Mode system; not translated");
            return null;
        }
        // The name servers are copied into a new list, so the request does not hold the resolver
        // data's own list.
        return new NetDnsCreateRequest().withDomains(domains).withNameServers(new ArrayList<>(resolver.getNameServers()))
                .withDnsState("enabled");
    }

    /** @return the NIS domain, or null when NIS is off or has no domain or named server */
    private NisCreateRequest translateNis() {
        final String domain = ctaJson.getSevenModeNisOptionValue("nis.domainname");
        // NIS needs nis.enable exactly "on" and a non-blank domain; otherwise nothing is built and
        // the server list is never read.
        if (!ON.equals(ctaJson.getSevenModeNisOptionValue("nis.enable")) || StringUtils.isBlank(domain)) {
            LOGGER.info("NIS is not enabled or has no domain on the 7-Mode system; not translated");
            return null;
        }
        final List<String> servers = new ArrayList<>();
        for (final String server : StringUtils.split(StringUtils.defaultString(
                ctaJson.getSevenModeNisOptionValue("nis.servers")), ", ")) {
            if (!NIS_BROADCAST.equals(server)) {
                servers.add(server);
            }
        }
        // A server list of only "*" entries leaves nothing to name, so the NIS part is dropped,
        // not sent without servers.
        if (servers.isEmpty()) {
            LOGGER.info("NIS has no named server on the 7-Mode system; not translated");
            return null;
        }
        return new NisCreateRequest().withNisDomain(domain).withNisServers(servers).withActive(true);
    }
}
