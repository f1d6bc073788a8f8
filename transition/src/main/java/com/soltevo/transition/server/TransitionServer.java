/*
 * Starts the tool's back end in one process. It prepares the project caches and the job manager,
 * then opens one API server on an HTTP port and an HTTPS port with a fixed list of request
 * handlers. When launched through main, it also opens a Jetty server for the GUI on the loopback
 * address. The HTTPS key store is built in memory at each start, with a fresh key, certificate and
 * random password, so nothing of it carries over between starts. Module inits finish before any
 * port opens, and main starts the GUI only after the API server is accepting requests.
 */
package com.soltevo.transition.server;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.autozapi.server.embedded.EmbeddedZapiServer;
import com.soltevo.dfm.common.lite.security.cert.CertGenParams;
import com.soltevo.dfm.common.lite.security.cert.CertGenerator;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.CertSubjectAlternativeNames;
import com.soltevo.transition.apihandler.TransitionCredentialsAddHandler;
import com.soltevo.transition.apihandler.TransitionCredentialsGetUsernameHandler;
import com.soltevo.transition.apihandler.TransitionCredentialsModifyHandler;
import com.soltevo.transition.apihandler.TransitionCredentialsRemoveHandler;
import com.soltevo.transition.apihandler.TransitionGetVersionHandler;
import com.soltevo.transition.apihandler.TransitionIgnorableCategoriesGetIterStartHandler;
import com.soltevo.transition.apihandler.TransitionIgnorableCategoryAddHandler;
import com.soltevo.transition.apihandler.TransitionIgnorableCategoryRemoveHandler;
import com.soltevo.transition.apihandler.TransitionIgnorableCategoryShowHandler;
import com.soltevo.transition.apihandler.TransitionIteratorHandlers;
import com.soltevo.transition.apihandler.TransitionJobInfoGetHandler;
import com.soltevo.transition.apihandler.TransitionSessionAbortHandler;
import com.soltevo.transition.apihandler.TransitionSessionCreateHandler;
import com.soltevo.transition.apihandler.TransitionSessionCutoverHandler;
import com.soltevo.transition.apihandler.TransitionSessionModifyHandler;
import com.soltevo.transition.apihandler.TransitionSessionPauseCopyHandler;
import com.soltevo.transition.apihandler.TransitionSessionPrecheckHandler;
import com.soltevo.transition.apihandler.TransitionSessionPrecutoverHandler;
import com.soltevo.transition.apihandler.TransitionSessionResumeCopyHandler;
import com.soltevo.transition.apihandler.TransitionSessionResultentryObjectsIterStartHandler;
import com.soltevo.transition.apihandler.TransitionSessionResultentryResourcesIterStartHandler;
import com.soltevo.transition.apihandler.TransitionSessionResyncHandler;
import com.soltevo.transition.apihandler.TransitionSessionStartHandler;
import com.soltevo.transition.apihandler.TransitionSessionUpdateHandler;
import com.soltevo.transition.apihandler.TransitionSessionVolumePairAddHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftAggregateDegradedTransitionHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftAggregateIgnoreForCommitHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftAggregateIgnoreForTransitionHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftAggregatePairInfoIterStartHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPrecheckHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftApplySvmConfigHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftCutoverReadinessCheckHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPrepareHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftVerifyCablingHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftImportHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftCommitHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftRevertPrecheckHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftRevertGenerateManualStepsHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftRevertVerify7ModeHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftExportLunmapHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftLifAddHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftLifInfoIterStartHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftLifModifyHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftLifRemoveHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftNodeMappingInfoGetHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftNodemappingAddHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftNodemappingModifyHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftProjectInfoGetHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftProjectInfoIterStartHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftProjectPropertyInfoIterStartHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPropertyResetHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPropertySetHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftSvmMappingInfoIterStartHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftSvmmappingAddHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftSvmmappingModifyHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftSvmmappingRemoveHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftVolumePairInfoIterStartHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftVolumepairIgnoreForCommitHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftVolumepairIgnoreForTransitionHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftVolumepairModifyHandler;
import com.soltevo.transition.apihandler.cft.TransitionProjectGroupInfoIterStartHandler;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.moduleinit.jobmanager.JobMngrModuleInit;
import com.soltevo.transition.moduleinit.session.TransitionProjectCacheBuilderModuleInit;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bouncycastle.operator.OperatorCreationException;
import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;

/**
 * The tool's server: runs the module inits, then serves the tool's XML API on the HTTP and HTTPS ports of
 * the options (tool.http.port, tool.https.port); over HTTPS with a self-signed certificate made at each start;
 * its start ({@link #main}) serves the GUI too.
 */
public final class TransitionServer {

    private TransitionServer() {
    }

    /**
     * Builds new handler instances on each call. The server registers what
     * TransitionIteratorHandlers.withIterators returns for this list, not the bare list.
     */
    static List<APIHandler<?, ?>> apiHandlers() {
        // The explicit type argument makes the fixed-size list's element type APIHandler<?, ?>, so
        // handlers with differing request and response types fit in one list. A handler left out
        // here gets no route on the server.
        return TransitionIteratorHandlers.withIterators(Arrays.<APIHandler<?, ?>>asList(new TransitionGetVersionHandler(),
                new TransitionSessionCreateHandler(), new TransitionSessionModifyHandler(),
                new TransitionSessionVolumePairAddHandler(), new TransitionCredentialsAddHandler(),
                new TransitionCredentialsModifyHandler(), new TransitionCredentialsRemoveHandler(),
                new TransitionCredentialsGetUsernameHandler(),
                new TransitionProjectGroupInfoIterStartHandler(), new TransitionCftProjectInfoGetHandler(),
                new TransitionCftProjectInfoIterStartHandler(), new TransitionCftProjectPropertyInfoIterStartHandler(),
                new TransitionCftSvmmappingAddHandler(), new TransitionCftSvmmappingModifyHandler(),
                new TransitionCftSvmmappingRemoveHandler(), new TransitionCftSvmMappingInfoIterStartHandler(),
                new TransitionCftNodemappingAddHandler(), new TransitionCftNodemappingModifyHandler(),
                new TransitionCftNodeMappingInfoGetHandler(), new TransitionCftPropertySetHandler(),
                new TransitionCftPropertyResetHandler(), new TransitionIgnorableCategoryAddHandler(),
                new TransitionIgnorableCategoryRemoveHandler(), new TransitionIgnorableCategoryShowHandler(),
                new TransitionIgnorableCategoriesGetIterStartHandler(), new TransitionCftLifAddHandler(),
                new TransitionCftLifModifyHandler(), new TransitionCftLifRemoveHandler(),
                new TransitionCftLifInfoIterStartHandler(), new TransitionCftVolumePairInfoIterStartHandler(),
                new TransitionCftVolumepairModifyHandler(), new TransitionCftVolumepairIgnoreForTransitionHandler(),
                new TransitionCftVolumepairIgnoreForCommitHandler(), new TransitionCftAggregatePairInfoIterStartHandler(),
                new TransitionCftAggregateIgnoreForTransitionHandler(), new TransitionCftAggregateIgnoreForCommitHandler(),
                new TransitionCftAggregateDegradedTransitionHandler(),
                new TransitionCftExportLunmapHandler(), new TransitionSessionPrecheckHandler(),
                new TransitionSessionStartHandler(), new TransitionSessionPauseCopyHandler(),
                new TransitionSessionResumeCopyHandler(), new TransitionSessionAbortHandler(),
                new TransitionSessionPrecutoverHandler(), new TransitionSessionCutoverHandler(),
                new TransitionSessionResyncHandler(), new TransitionSessionUpdateHandler(),
                new TransitionJobInfoGetHandler(), new TransitionSessionResultentryResourcesIterStartHandler(),
                new TransitionSessionResultentryObjectsIterStartHandler(), new TransitionCftPrecheckHandler(),
                new TransitionCftApplySvmConfigHandler(), new TransitionCftCutoverReadinessCheckHandler(),
                new TransitionCftPrepareHandler(), new TransitionCftVerifyCablingHandler(), new TransitionCftImportHandler(),
                new TransitionCftCommitHandler(), new TransitionCftRevertPrecheckHandler(),
                new TransitionCftRevertGenerateManualStepsHandler(), new TransitionCftRevertVerify7ModeHandler()));
    }

    /**
     * Runs the module inits (the project caches, then the job manager, which marks the jobs that a
     * stop left unfinished as crashed) and starts the API server; returns once it accepts requests.
     */
    public static EmbeddedZapiServer start(final String... args) throws TransitionMessagesException,
            TransitionSessionException, GeneralSecurityException, OperatorCreationException, IOException {
        // Both inits run before any port is opened, so no request can reach a handler before the
        // caches and the job state are ready. The command-line arguments go only to the job
        // manager's init.
        new TransitionProjectCacheBuilderModuleInit().init();
        new JobMngrModuleInit().init(args);
        // Both ports come from the option store at each start, so a changed option applies at the
        // next start.
        final int httpPort = TransitionEnvironmentProperties.TOOL_HTTP_PORT
                .get(TransitionOptionValueStore.getOptionValueStore());
        final int httpsPort = TransitionEnvironmentProperties.TOOL_HTTPS_PORT
                .get(TransitionOptionValueStore.getOptionValueStore());
        // One random UUID text serves as both the key store password and the key-entry password
        // handed to the server. This method writes it nowhere, so each start uses a different one.
        final String keyStorePassword = UUID.randomUUID().toString();
        // The one server gets the plain port, the HTTPS port with its key store and password, and
        // the handler list.
        final EmbeddedZapiServer server = new EmbeddedZapiServer().withPort(httpPort)
                .withHttps(httpsPort, selfSignedKeyStore(keyStorePassword), keyStorePassword)
                .withApiHandlers(apiHandlers());
        server.start();
        return server;
    }

    /** @return a key store holding a new key and its self-signed certificate for the local host's names */
    private static KeyStore selfSignedKeyStore(final String password) throws GeneralSecurityException,
            OperatorCreationException, IOException {
        // The certificate's common name is localhost. It uses a 2048-bit RSA key signed with
        // SHA-256 and is valid for 365 days from when it is generated at this start.
        final CertGenParams params = new CertGenParams();
        params.setCommonName("localhost");
        params.setRngAlgo("SHA1PRNG");
        params.setKeypairAlgo("RSA");
        params.setKeySize(2048);
        params.setSignatureAlgorithm("SHA256withRSA");
        params.setValidityPeriodInDays(365);
        params.setSubjectAlternativeNames(new CertSubjectAlternativeNames().addLocalHostNamesAndIpAddresses()
                .addCustomValuesToCertificate(Arrays.asList("localhost", "127.0.0.1")));
        final CertKeyPair certKeyPair = CertGenerator.generateCertificate(params);
        // load(null, null) creates an empty PKCS12 store. A KeyStore must be loaded before
        // setKeyEntry, which otherwise throws KeyStoreException.
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        // Stores the key under the alias transition-server, protected by the same password as the
        // store. Its chain holds one certificate, the self-signed one, since no authority signs
        // it.
        keyStore.setKeyEntry("transition-server", certKeyPair.getPrivateKey(), password.toCharArray(),
                new Certificate[] { certKeyPair.getCertificate() });
        return keyStore;
    }

    /**
     * Serves the GUI web application in this process (its services share the tool's caches, group file and
     * credential bank): the folder gui next to the tool's classes (target/gui: the host page, the compiled client and
     * WEB-INF/web.xml with its Guice services), javax servlets in Jetty's ee8 environment, on 127.0.0.1 at the
     * option tool.gui.port.
     */
    public static Server startGui() throws Exception {
        final Server jetty = new Server(new InetSocketAddress("127.0.0.1",
                TransitionEnvironmentProperties.TOOL_GUI_PORT.get(TransitionOptionValueStore.getOptionValueStore())));
        // Resolves the folder next to where the tool's classes were loaded from; for example
        // target/classes gives target/gui. Going through toURI turns an escaped location such as
        // one with %20 back into a file path. The web application is served at the root context
        // "/".
        final WebAppContext gui = new WebAppContext(Paths.get(TransitionServer.class.getProtectionDomain()
                .getCodeSource().getLocation().toURI()).resolveSibling("gui").toString(), "/");
        // With parent-first loading, the web application uses the classes already loaded by the
        // tool's class loader, and so the same static caches, rather than its own copies of them.
        gui.setParentLoaderPriority(true);
        jetty.setHandler(gui);
        // Returns once Jetty has started; a failure to start or deploy is thrown to the caller.
        jetty.start();
        return jetty;
    }

    public static void main(final String[] args) throws Exception {
        // The API server starts first, so the GUI's services find the caches and job manager
        // already set up by the module inits.
        final EmbeddedZapiServer server = start(args);
        startGui();
        // Blocks the main thread until the API server stops. The GUI server is not joined and runs
        // on its own threads alongside it.
        server.join();
    }
}
