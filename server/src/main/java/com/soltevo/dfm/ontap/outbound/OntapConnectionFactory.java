/*
 * Creates ZAPI and REST connections to ONTAP hosts, authenticated either by user name and password
 * or by a client certificate looked up by alias. It also declares four tunable options and reports
 * them through getOptions. init builds one shared ZAPI runner factory from the concurrency option,
 * and an option-change event updates that limit later. Each connection reads the current timeouts
 * and batch size from the option store when it is created. HTTPS connections get an SSL socket
 * factory and hostname verifier; for HTTP, null is passed in their place.
 */
package com.soltevo.dfm.ontap.outbound;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.joda.time.Duration;
import org.joda.time.Period;

@RequestScoped
@Named
public class OntapConnectionFactory implements OptionProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapConnectionFactory.class);

    /**
     * Read timeout, five minutes by default. It is converted to milliseconds and cast to int when
     * each ZAPI connection is built, so 5 minutes becomes 300000.
     */
    public static final Option<Duration> API_READ_TIMEOUT = Option.durationOption(OptionName.API_READ_TIMEOUT, MsgKey
            .OPTION_ZAPI_READ_TIMEOUT).deprecatedName("hostApiReadTimeout").defaultValue(Period.minutes(5)
            .toStandardDuration()).dynamic().hidden();

    /**
     * Connect timeout, 30 seconds by default, applied as 30000 ms to each ZAPI connection.
     */
    public static final Option<Duration> API_CONNECT_TIMEOUT = Option.durationOption(OptionName.API_TIMEOUT_CONNECT,
            MsgKey.OPTION_ZAPI_CONNECT_TIMEOUT).deprecatedName("hostApiConnectTimeout").defaultValue(
            Period.seconds(30).toStandardDuration()).dynamic().hidden();

    /**
     * Concurrency limit for ZAPI calls, 100 by default and never below one. It is passed to the
     * runner factory in init and again on each change event.
     */
    private static final Option<Integer> MAX_CONCURRENT_API_CALLS = Option.intOption(OptionName
            .MAX_CONCURRENT_API_CALLS, MsgKey.OPTION_MAX_CONCURRENT_API_CALLS)
            .deprecatedName("maxConcurrentApiCalls")
            .defaultValue(100)
            .dynamic()
            .hidden()
            .withConstraint(Constraints.minOne());

    /**
     * Used both as the ZAPI iteration batch size and as the REST connection's max records, 1000 by
     * default and at least one.
     */
    private static final Option<Integer> DEFAULT_ITER_BATCH_SIZE = Option.intOption(OptionName.DEFAULT_ITER_BATCH_SIZE,
            MsgKey.OPTION_ZAPI_DEFAULT_ITER_BATCH_SIZE).defaultValue(1000).dynamic().hidden().withConstraint(Constraints
            .minOne());
    /**
     * Used only for the SSL contexts built for certificate-authenticated connections.
     */
    private static final String TLS_PROTOCOL_VERSION = "TLSv1.3";
    @Inject private OptionValueStore optionValueStore;

    /**
     * Used for password-authenticated HTTPS connections; certificate connections build their own
     * factory in getSSLFactory.
     */
    @Inject @Named("hostOutboundSslSocketFactory") private SSLSocketFactory outboundSslSocketFactory;

    @Inject @Named("hostOutboundTrustManager") private HostnameVerifier outboundHostnameVerifier;

    /**
     * Created in init and shared by every ZAPI connection this instance creates, so the
     * concurrency limit it holds applies to all their runners.
     */
    private ZapiRunnerFactory zapiRunnerFactory;

    @PostConstruct
    public void init() {
        // These system properties select the Woodstox StAX factories for the whole JVM, not just
        // this bean. They are set again each time a request-scoped instance initializes.
        System.setProperty("javax.xml.stream.XMLInputFactory", "com.ctc.wstx.stax.WstxInputFactory");
        System.setProperty("javax.xml.stream.XMLOutputFactory", "com.ctc.wstx.stax.WstxOutputFactory");
        System.setProperty("javax.xml.stream.XMLEventFactory", "com.ctc.wstx.stax.WstxEventFactory");
        zapiRunnerFactory = new ZapiRunnerFactory(MAX_CONCURRENT_API_CALLS.get(optionValueStore));
    }

    /**
     * The event payload is not used; the current value is read again from the option store and
     * pushed to the shared runner factory.
     */
    public void handleMaxConcurrentApiCallsChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.MAX_CONCURRENT_API_CALLS)
                                                           OptionValueChangedEvent<Integer> optionValueChangedEvent
    ) {
        zapiRunnerFactory.setMaxConcurrentApiCalls(MAX_CONCURRENT_API_CALLS.get(optionValueStore));
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(MAX_CONCURRENT_API_CALLS, DEFAULT_ITER_BATCH_SIZE, API_READ_TIMEOUT,
                API_CONNECT_TIMEOUT);
    }

    /**
     * Builds a password-authenticated ZAPI connection to a FILER target. The SSL factory and
     * hostname verifier are set only when the protocol is HTTPS.
     */
    public ZAPIConnection createZAPIConnection(
            String hostName,
            String userName,
            String password,
            int port,
            ZapiTarget.Protocol protocol
    ) {

        return new ZAPIConnection(zapiRunnerFactory
                .createZapiRunner(ZapiTarget.builder()
                        .withTargetType(ZapiTarget.TargetType.FILER)
                        .withHost(hostName)
                        .withPort(port)
                        .withUserName(userName)
                        .withPassword(password)
                        .useProtocol(protocol)
                        .withSslFactory(protocol == ZapiTarget.Protocol.HTTPS ? outboundSslSocketFactory : null)
                        .withHostnameVerifier(protocol == ZapiTarget.Protocol.HTTPS ? outboundHostnameVerifier : null)
                        .build()
                )
                .withReadTimeout((int) API_READ_TIMEOUT.get(optionValueStore).getMillis())
                .withConnectTimeout((int) API_CONNECT_TIMEOUT.get(optionValueStore).getMillis()),
                DEFAULT_ITER_BATCH_SIZE.get(optionValueStore)
        );
    }

    /**
     * Certificate-authenticated ZAPI connection with no user name or password. For HTTPS, a new
     * SSL context is built for the alias on every call; for HTTP, the alias is not used.
     */
    public ZAPIConnection createMTLSZAPIConnection(
            String hostName,
            int port,
            ZapiTarget.Protocol protocol,
            String alias
    ) {

        return new ZAPIConnection(zapiRunnerFactory
                .createZapiRunner(ZapiTarget.builder()
                        .withTargetType(ZapiTarget.TargetType.FILER)
                        .withHost(hostName)
                        .withPort(port)
                        .useProtocol(protocol)
                        .withSslFactory(protocol == ZapiTarget.Protocol.HTTPS ? getSSLFactory(alias) : null)
                        .withHostnameVerifier(protocol == ZapiTarget.Protocol.HTTPS ? outboundHostnameVerifier : null)
                        .build()
                )
                .withReadTimeout((int) API_READ_TIMEOUT.get(optionValueStore).getMillis())
                .withConnectTimeout((int) API_CONNECT_TIMEOUT.get(optionValueStore).getMillis()),
                DEFAULT_ITER_BATCH_SIZE.get(optionValueStore)
        );
    }


    /**
     * Unlike the ZAPI variant, this always builds the certificate SSL factory, whatever the
     * protocol. The protocol is a string and gets a hostname verifier only if it equals "HTTPS"
     * exactly, case included.
     */
    public OntapRestConnection createMTLSRESTConnection(String hostName,
                                                        int port,
                                                        String protocol,
                                                        String alias) {
        OntapRestConnection ontapRestConnection =
                new OntapRestConnection(hostName, getSSLFactory(alias), port, protocol);
        ontapRestConnection.setHostNameVerifier(
                protocol.equals(ZapiTarget.Protocol.HTTPS.name()) ? outboundHostnameVerifier : null);
        ontapRestConnection.withMaxRecords(DEFAULT_ITER_BATCH_SIZE.get(optionValueStore));
        return ontapRestConnection;
    }

    /**
     * Password-authenticated REST connection. The SSL factory and verifier are set only when the
     * protocol string equals the HTTPS constant name exactly.
     */
    public OntapRestConnection createRESTConnection(
            String hostName,
            String userName,
            String password,
            int port,
            String protocol) {
        OntapRestConnection ontapRestConnection =
                new OntapRestConnection(hostName, userName, password, port, protocol);
        ontapRestConnection.setSsslFactory(
                protocol.equals(ZapiTarget.Protocol.HTTPS.name()) ? outboundSslSocketFactory : null);
        ontapRestConnection.setHostNameVerifier(
                protocol.equals(ZapiTarget.Protocol.HTTPS.name()) ? outboundHostnameVerifier : null);
        ontapRestConnection.withMaxRecords(DEFAULT_ITER_BATCH_SIZE.get(optionValueStore));
        return ontapRestConnection;
    }


    /**
     * Builds a TLSv1.3 context whose key managers come from the certificate and key stored under
     * the alias and whose single trust manager comes from TrustManagerUtil. Any checked failure is
     * logged and rethrown as an IllegalStateException carrying only the cause's message.
     */
    private SSLSocketFactory getSSLFactory(String alias) {
        SSLContext sslcontext = null;
        try {
            sslcontext = SSLContext.getInstance(TLS_PROTOCOL_VERSION);
            CertKeyPair certKeyPair = KeyManagerUtil.getCertKeyPair(alias);
            KeyManager[] keyManager = KeyManagerUtil.getKeyManager(certKeyPair);
            TrustManager[] trustManager = new TrustManager[] {
                    TrustManagerUtil.getHostNameAndExpiryVerifyingServerTrustManager(null, false,
                            true)
            };
            sslcontext.init(keyManager, trustManager, new SecureRandom());
        } catch (NoSuchAlgorithmException
                 | KeyManagementException
                 | KeyStoreException
                 | CertificateException
                 | IOException
                 | UnrecoverableKeyException e) {
            logger.error("Error while getting socket factory", e);
            throw new IllegalStateException(e.getMessage());
        }
        return sslcontext.getSocketFactory();
    }
}
