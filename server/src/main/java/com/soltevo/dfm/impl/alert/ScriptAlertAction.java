/*
 * Runs an alert's configured script by posting an XML-described ScriptResponse to a script plugin
 * endpoint over HTTPS. execute and testAlert both build the payload in createResponse and pass it
 * to sendRestRequest. That method posts to the plugin URL with the script file name appended, and
 * it audits only real runs that succeed. The plugin URL and the script directory are options read
 * from the shared option store. The class also registers those options and rebuilds the plugin URL
 * when the global custom hostname changes. At construction it installs a TLS socket factory as the
 * JVM-wide HTTPS default.
 */
package com.soltevo.dfm.impl.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.typedefs.KeyValuePair;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.net.UrlUtils;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.authentication.AuthenticationTokenManager;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertActionAudit;
import com.soltevo.dfm.entity.platform.event.AlertActionAuditEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.URI;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.joda.time.DateTime;
import org.springframework.http.HttpEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Named
@RequestScoped
public class ScriptAlertAction implements AlertAction, OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(ScriptAlertAction.class);

    @Inject
    private MutableOptionValueStore optionValueStore;

    /**
     * Every script run and script test is sent with this injected template; the response body is
     * ignored.
     */
    @Inject
    private RestTemplate scriptEngineRestTemplate;

    @Inject
    private AuthenticationTokenManager tokenManager;

    @Inject
    private RbacEntityManager rbacEntityManager;

    @Inject
    private AlertActionAuditEntityManager auditEntityManager;

    /**
     * The script directory option defaults to the environment's alert script path. Both
     * getFileLocation and getAlertScriptsDirectoryPath read it.
     */
    private static final Option<String> SCRIPT_ALERT_PATH = Option
            .stringOption(OptionName.SCRIPT_ALERT_FILE_LOCATION, MsgKey.SCRIPT_ALERT_FILE_LOCATION)
            .defaultValue(DfmEnvironmentDefaults.getAlertScriptDirPath()).dynamic().hidden();

    /**
     * The default URL is computed once, when the class loads, from the host name and the HTTPS
     * inbound port. handleOptionValueChanged overwrites the stored value later.
     */
    private static final Option<String> SCRIPT_PLUGIN_URL = Option
            .stringOption(OptionName.SCRIPT_PLUGIN_URL, MsgKey.SCRIPT_PLUGIN_URL)
            .defaultValue(DfmEnvironmentDefaults.getDefaultScriptPluginUrl(DfmEnvironmentProperties.getHostName(),
                    DfmEnvironmentDefaults.getHttpsInboundPort()))
            .dynamic().hidden();

    @PostConstruct
    public void init() {
        SSLContext context;

        try {
            // Passing null key and trust managers to init makes JSSE use its default managers;
            // only the random source is given explicitly.
            context = SSLContext.getInstance("TLS");
            context.init(null, null, new SecureRandom());
        } catch (Exception e) {
            logger.error("Error occurred during initializing rest service ", e);
            // Wrapping the failure as a RuntimeException makes bean construction fail instead of
            // leaving the default factory unchanged.
            throw new RuntimeException(e);
        }
        // This replaces the default factory for every HttpsURLConnection created afterwards in the
        // JVM, not only for this bean.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    public String getAlertScriptsDirectoryPath() {
        return SCRIPT_ALERT_PATH.get(optionValueStore);
    }

    @Override
    public boolean shouldExecuteForAlert(Alert alert) {
        // Any alert with a script attached qualifies; a missing script file is only found when the
        // plugin call fails.
        return alert.getScript() != null;
    }

    @Override
    public void execute(Alert alert, Event event, AlertEventSourceContext clusterInfo) {

        // The source context is not used; everything in the payload comes from the alert and the
        // event.
        sendRestRequest(createResponse(alert, event, false), false, event);

    }

    private void sendRestRequest(ScriptResponse scriptResponse, boolean isTest, Event event) {

        // A null payload means createResponse already logged why, so nothing is sent and nothing
        // is audited.
        if (scriptResponse != null) {
            try {
                logger.debug("Going to send REST request with parameters : name = %s url = %s%s",
                        scriptResponse.getFileName(), getScriptUrl(), scriptResponse.getFileName());
                HttpEntity<ScriptResponse> request = new HttpEntity<>(scriptResponse, getHeaders());
                // The encoded file name is appended directly to the option value with no separator
                // added, so the configured URL must end where the name begins.
                String restURl = getScriptUrl() + UrlUtils.encode(scriptResponse.getFileName());
                scriptEngineRestTemplate.postForEntity(new URI(restURl), request, String.class);
                // Only real runs are audited, and only after the post returned without throwing.
                if (!isTest) {
                    auditScriptRun(scriptResponse.getFileName(), event);
                }
            } catch (Exception ex) {
                logger.warn("Error occurred while sending the REST Request to url : %s  %s", getScriptUrl(),
                        ex.getMessage());
                // Real runs only log failures so event processing continues; a test turns any
                // failure, URI syntax errors included, into an error for the caller.
                if (isTest) {
                    throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SCRIPT_TEST_REQUEST_FAILED.localize(),
                            ex);
                }
            }
        }

    }

    @VisibleForTesting
    Object getScriptUrl() {
        return SCRIPT_PLUGIN_URL.get(optionValueStore);
    }

    @VisibleForTesting
    ScriptResponse createResponse(Alert alert, Event event, boolean isTest) {

        Script script = alert.getScript();

        // A null return here, or from the catch below, makes sendRestRequest do nothing.
        if (script == null) {
            logger.error("Alert not configured with a script.");
            return null;
        }

        String userName = "";
        // Without a maintenance user, the name stays empty and the token is still generated for
        // that empty name.
        AuthorizationUnit authUnit = rbacEntityManager.findMaintenanceUser();
        if (authUnit != null) {
            userName = authUnit.getName();
        }

        String token = tokenManager.generateToken(userName);

        // Test payloads carry no event fields, because testAlert passes a null event.
        if (isTest) {
            return new ScriptResponse().withFileName(alert.getScript().getName())
                    .withFileLocation(getFileLocation()).withIsTest(true)
                    .withBaseURL(DfmEnvironmentProperties.getURLWithoutSlashUM().toString()).withToken(token)
                    .withUserName(userName);
        } else {

            List<KeyValuePair> eventArguments = Lists.newArrayList();

            try {
                // A null argument collection gives an empty list, so the payload carries no
                // arguments rather than failing.
                if (event.getArguments() != null) {
                    for (EventArgument<?> eventArgument : event.getArguments()) {
                        eventArguments.add(new KeyValuePair().withKey(eventArgument.getParameterName())
                                .withValue(eventArgument.getValueAsString()));
                    }
                }

                // Severity, state and source type are sent as enum constant names, and the alert
                // id is taken from the alert rather than the event.
                return new ScriptResponse().withFileName(script.getName()).withFileLocation(getFileLocation())
                        .withEventID(event.getObjectId()).withEventName(event.getValue().getPrettyName())
                        .withEventSeverity(event.getValue().getSeverity().name())
                        .withEventSourceId(event.getSource().getObjectId())
                        .withEventSrcFullName(event.getSourceFullName()).withEventArguments(eventArguments)
                        .withEventState(event.getState().name())
                        .withEventSourceType(event.getSourceResourceType().name()).withAlertId(alert.getObjectId())
                        .withBaseURL(DfmEnvironmentProperties.getURLWithoutSlashUM().toString()).withToken(token)
                        .withUserName(userName);
            } catch (Exception ex) {
                // Any failure while reading event data is logged and turned into a null payload,
                // so a real run with bad event data is skipped without an audit.
                logger.error("Error occured while forming the Rest response : %s", ex.getMessage());
                return null;
            }

        }
    }
    
    /**
     * Each successful non-test run saves one audit row with the script name and the current time.
     */
    private void auditScriptRun(String scriptName, Event event) {
        AlertActionAudit alertAudit = new AlertActionAudit.Builder().withEvent(event)
                .withScriptName(scriptName).withTriggerTimestamp(new DateTime()).build();
        auditEntityManager.saveAlertAction(alertAudit);
    }

    @VisibleForTesting
    String getFileLocation() {
        return SCRIPT_ALERT_PATH.get(optionValueStore);
    }

    @Override
    public void testAlert(Alert alert, String resourceObjects, String eventNames) {
        // Test payloads are built with a null event and audited with none.
        sendRestRequest(createResponse(alert, null, true), true, null);
    }

    private MultiValueMap<String, String> getHeaders() {
        MultiValueMap<String, String> headers = new LinkedMultiValueMap<String, String>();
        // The body is declared as XML, matching the JAXB mapping on ScriptResponse.
        headers.add("Content-Type", "application/xml");
        return headers;
    }

    public Iterable<Option<?>> getOptions() {
        // These two options are the whole set this provider registers.
        return ImmutableSet.of(SCRIPT_ALERT_PATH, SCRIPT_PLUGIN_URL);
    }

    @Transactional
    public void handleOptionValueChanged(
            @Observes @Global @com.soltevo.dfm.app.common.option.OptionName(OptionName.CUSTOM_HOSTNAME) OptionValueChangedEvent<String> event) {

        // On a custom hostname change the plugin URL is rebuilt from the new host and the current
        // HTTPS inbound port, replacing any earlier stored value; String.valueOf turns a null new
        // value into "null".
        SCRIPT_PLUGIN_URL.set(optionValueStore, DfmEnvironmentDefaults
                .getDefaultScriptPluginUrl(String.valueOf((Object) event.getNewValue()), DfmEnvironmentDefaults.getHttpsInboundPort()));

    }

}
