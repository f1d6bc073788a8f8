/*
 * Builds XML API runners for storage systems and funnels every call through executeZapi, which
 * maps client failures to the tool's exceptions. The TLS socket factory and the host name verifier
 * are both chosen by whether the credential bank has an outbound socket factory configured. The
 * command-line helpers and the version query are built on executeZapi. getStorageSystemVersion
 * makes two calls in a row and merges what the release string, the version tuple and the API
 * version say into one StorageSystemVersion.
 */
package com.soltevo.transition.common.zapirunner;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.ontap.api.system.SystemCliRequest;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.ontap.api.system.SystemGetOntapiVersionRequest;
import com.soltevo.ontap.api.system.SystemGetOntapiVersionResponse;
import com.soltevo.ontap.api.system.SystemGetVersionRequest;
import com.soltevo.ontap.api.system.SystemGetVersionResponse;
import com.soltevo.ontap.api.system.SystemVersionTuple;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.credbank.exception.HostProtocolException;
import com.soltevo.transition.common.credbank.exception.HostTimeoutException;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.VersionUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang.StringUtils;

/**
 * Runs XML API calls on storage systems and turns the client's failures into the tool's
 * exceptions: a refused login into {@link HostAuthenticationException}, no answer in time into
 * {@link HostTimeoutException}, a connection or protocol failure into
 * {@link HostProtocolException}, an error the system reports into {@link ZapiExecutionException},
 * anything else into {@link HostApiException}.
 */
public final class ZapiRunnerUtil {

    /** "Release 8.2.1 7-Mode: ..." or "... Release 8.3.2P1: ...": the version and its patch. */
    private static final Pattern RELEASE = Pattern.compile("Release\\s+(\\d+)\\.(\\d+)(?:\\.(\\d+))?([^\\s:]*)");

    /**
     * One factory, built with ULIMITED_CONCURRENT_API_CALLS, is shared by every runner the
     * createtZapiRunnerObject methods return.
     */
    private static final ZapiRunnerFactory RUNNER_FACTORY = new ZapiRunnerFactory(ZapiRunnerFactory.ULIMITED_CONCURRENT_API_CALLS);

    private ZapiRunnerUtil() {
    }

    /**
     * A runner for a host with the credentials kept for it in the credential bank.
     *
     * @param hostName the host, optionally with ":port"
     * @param encryptionProtocol the TLS protocol of the connection ("TLS" or "SSL")
     * @throws CredentialBankException with E_NO_ENTRY if the bank has no credentials for the host
     */
    public static ZapiRunner createtZapiRunnerObject(final String hostName, final ApiFamily apiFamily,
            final String encryptionProtocol) throws CredentialBankException {
        // The bank is looked up by the whole hostName string, including any ":port" suffix, so an
        // entry for "filer" does not match "filer:8443".
        final Credentials credentials = CredentialBankFactory.getCredentialBank().getCredentials(hostName);
        return createtZapiRunnerObject(hostName, credentials.getUserName(), credentials.getPasswd(), apiFamily,
                encryptionProtocol);
    }

    /**
     * A runner for a host with the given credentials, over HTTPS.
     */
    public static ZapiRunner createtZapiRunnerObject(final String hostName, final String userName,
            final String password, final ApiFamily apiFamily, final String encryptionProtocol)
            throws CredentialBankException {
        // "filer:8443" gives host "filer" and port "8443". "filer" alone gives host "filer" and
        // port "", so no port is set and the builder's default applies.
        final String host = StringUtils.substringBefore(hostName, ":");
        final String port = StringUtils.substringAfter(hostName, ":");
        final ZapiTarget.Builder builder = ZapiTarget.builder().useHttps().withTargetType(ZapiTarget.TargetType.FILER)
                .withHost(host).withUserName(userName).withPassword(password).withApiFamily(apiFamily)
                .withSslFactory(getSslSocketFactory(hostName, encryptionProtocol));
        // The same bank setting is read again in getSslSocketFactory. When a configured factory is
        // used, the builder keeps its own host name verifier; the accept-all one goes only with
        // the trust-all factory.
        if (CredentialBankFactory.getCredentialBank().getOutboundSslSocketFactory() == null) {
            builder.withHostnameVerifier(SslSupport.ACCEPT_ALL_HOSTNAME_VERIFIER);
        }
        if (StringUtils.isNotBlank(port)) {
            // A port that is not a number, such as "filer:abc", throws NumberFormatException here,
            // before any connection is made.
            builder.withPort(Integer.valueOf(port));
        }
        return RUNNER_FACTORY.createZapiRunner(builder.build());
    }

    /**
     * A socket factory configured in the bank takes precedence over the protocol argument.
     * Otherwise a trust-all factory is built for encryptionProtocol, with null or "" becoming
     * "TLS". A protocol the platform lacks becomes a HostProtocolException whose message ends with
     * the host, e.g. "... (filer:8443)".
     */
    private static SSLSocketFactory getSslSocketFactory(final String hostName, final String encryptionProtocol)
            throws CredentialBankException {
        final SSLSocketFactory configured = CredentialBankFactory.getCredentialBank().getOutboundSslSocketFactory();
        if (configured != null) {
            return configured;
        }
        try {
            return SslSupport.createTrustAllSocketFactory(StringUtils.defaultIfEmpty(encryptionProtocol, "TLS"));
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new HostProtocolException(e.getMessage() + " (" + hostName + ")", e);
        }
    }

    /**
     * Catch clauses are tried top down, so the final RuntimeException clause only gets unchecked
     * failures that none of the four client exceptions matched. String.valueOf turns a null
     * message into "null".
     */
    public static <S extends APIRequest<T>, T extends APIResponse<S>> T executeZapi(final ZapiRunner zapiRunner,
            final S zapiRequest) throws CredentialBankException, ZapiExecutionException {
        try {
            return zapiRunner.run(zapiRequest);
        } catch (ApiExecutionException e) {
            throw new ZapiExecutionException(e);
        } catch (ApiAuthenticationException e) {
            throw new HostAuthenticationException(e.getMessage(), e);
        } catch (ApiTimeoutException e) {
            throw new HostTimeoutException(e.getMessage(), e);
        } catch (ApiProtocolException e) {
            throw new HostProtocolException(e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new HostApiException(String.valueOf(e.getMessage()), e);
        }
    }

    /** Runs a command line, given as one string of space-separated words. */
    public static SystemCliResponse executeSystemCli(final ZapiRunner zapiRunner, final String systemCli)
            throws CredentialBankException, ZapiExecutionException {
        // A null privilege leaves the request at the normal level.
        return executeSystemCli(zapiRunner, systemCli, null);
    }

    public static SystemCliResponse executeSystemCli(final ZapiRunner zapiRunner, final String systemCli,
            final String privilege) throws CredentialBankException, ZapiExecutionException {
        // StringUtils.split breaks on runs of whitespace and drops empty words, so "vol  status
        // -v" becomes [vol, status, -v]. Quotes are not honoured, so a word containing blanks
        // needs the List overload.
        return executeSystemCli(zapiRunner, Arrays.asList(StringUtils.split(systemCli)), privilege);
    }

    public static SystemCliResponse executeSystemCli(final ZapiRunner zapiRunner, final List<String> systemCliCmd)
            throws CredentialBankException, ZapiExecutionException {
        return executeSystemCli(zapiRunner, systemCliCmd, null);
    }

    /**
     * @param privilege the privilege level of the command ("advanced", "diag"), null for the
     *            normal level
     */
    public static SystemCliResponse executeSystemCli(final ZapiRunner zapiRunner, final List<String> systemCliCmd,
            final String privilege) throws CredentialBankException, ZapiExecutionException {
        // A blank privilege such as "" or "  " is treated like null and the priv field stays
        // unset.
        final SystemCliRequest request = new SystemCliRequest().withArgs(systemCliCmd);
        if (StringUtils.isNotBlank(privilege)) {
            request.setPriv(privilege);
        }
        return executeZapi(zapiRunner, request);
    }

    /**
     * The release of the system and its XML API version.
     */
    public static StorageSystemVersion getStorageSystemVersion(final ZapiRunner zapiRunner)
            throws CredentialBankException, ZapiExecutionException {
        // This is the first of two calls. A failure in either one propagates with the mapping from
        // executeZapi, and no partial version is returned.
        final SystemGetVersionResponse versionResponse = executeZapi(zapiRunner, new SystemGetVersionRequest());
        final StorageSystemVersion version = new StorageSystemVersion();
        version.setVersion(versionResponse.getVersion());
        // A null clustered flag counts as not clustered.
        version.setClustured(Boolean.TRUE.equals(versionResponse.isClustered()));
        // A null version string becomes "", so find() fails and every field parsed from the
        // release stays unset.
        final Matcher matcher = RELEASE.matcher(StringUtils.defaultString(versionResponse.getVersion()));
        // "Release 8.2.1 7-Mode" gives groups 8, 2, 1 and "", so 8.2.1 for both strings. "Release
        // 8.3.2P1:" gives patch string "8.3.2P1". "Release 9.1:" gives minor 0, "9.1.0" and "9.1".
        if (matcher.find()) {
            version.setGeneration(Long.parseLong(matcher.group(1)));
            version.setMajorVersion(Long.parseLong(matcher.group(2)));
            version.setMinorVersion(matcher.group(3) == null ? 0 : Long.parseLong(matcher.group(3)));
            final String generationMajorMinor = matcher.group(1) + "." + matcher.group(2) + "."
                    + version.getMinorVersion();
            version.setGenerationMajorMinorVersion(generationMajorMinor);
            version.setGenerationMajorMinorPatchVersion(matcher.group(1) + "." + matcher.group(2)
                    + (matcher.group(3) == null ? "" : "." + matcher.group(3)) + matcher.group(4));
        }
        // When the tuple carries a generation, its numbers override those parsed from the release
        // string, but the patch string from the regex is kept.
        final SystemVersionTuple tuple = versionResponse.getVersionTuple();
        if (tuple != null && tuple.getGeneration() != null) {
            version.setGeneration(tuple.getGeneration());
            version.setMajorVersion(tuple.getMajor());
            version.setMinorVersion(tuple.getMinor());
            version.setGenerationMajorMinorVersion(tuple.getGeneration() + "." + tuple.getMajor() + "."
                    + tuple.getMinor());
        }
        // This runs after the tuple override, so it is computed from the tuple's numbers when a
        // tuple was present.
        version.setOntapVersion(VersionUtils.populateOntapVersion(version.getGeneration(), version.getMajorVersion()));
        // A null major or minor API version leaves that field as it was rather than setting null.
        final SystemGetOntapiVersionResponse apiVersion = executeZapi(zapiRunner, new SystemGetOntapiVersionRequest());
        if (apiVersion.getMajorVersion() != null) {
            version.setOntapMajorVersion(apiVersion.getMajorVersion());
        }
        if (apiVersion.getMinorVersion() != null) {
            version.setOntapMinorVersion(apiVersion.getMinorVersion());
        }
        return version;
    }
}
