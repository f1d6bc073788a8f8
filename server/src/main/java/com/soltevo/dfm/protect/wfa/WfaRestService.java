package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * Sends the requests to the REST API of the workflow automation server, as the user the server
 * was paired with; bodies are the XML workflow inputs, answers are read as XML.
 */
@Named
public class WfaRestService {

    private static final SystemLogger logger = SystemLogger.getLogger(WfaRestService.class);

    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionValueStore optionValueStore;

    private final RestTemplate restTemplate = new RestTemplate();

    /**
     * Sends the request and returns the answer's body; an error answer or a server out of reach
     * becomes a ProtectionWorkflowExecutionException.
     */
    public <T> T connectAndSubmitRequest(String url, HttpMethod method, String infoMessage, String body,
                                         Class<T> responseType) {
        try {
            return submitRestRequest(url, method, infoMessage, body, responseType).getBody();
        } catch (HttpStatusCodeException e) {
            logger.error("Could not execute the WFA protection request '%s'. Reason: '%s', status code: '%s'",
                    infoMessage, e.getResponseBodyAsString(), e.getStatusCode());
            WfaProtectionUtils.processHttpExceptions(e);
            return null;
        } catch (ResourceAccessException e) {
            throw new ProtectionWorkflowExecutionException(MsgKey.WFA_WORKFLOW_CONNECTION_ERROR.localize(),
                    MsgKey.WFA_WORKFLOW_CONNECTION_ERROR_SUGGESTION.localize(), e);
        }
    }

    /**
     * Sends the request; error answers come back as HttpStatusCodeException. A GET or DELETE sends
     * no body.
     */
    public <T> ResponseEntity<T> submitRestRequest(String url, HttpMethod method, String infoMessage, String body,
                                                   Class<T> responseType) {
        logger.debug("WFA request '%s': %s %s", infoMessage, method, url);
        HttpHeaders headers = new HttpHeaders();
        String credentials = optionManager.getOption(OptionName.PROTECTION_WFA_HOST_USERNAME.getName()).get(optionValueStore)
                + ":" + optionManager.getOption(OptionName.PROTECTION_WFA_HOST_PASSWORD.getName()).get(optionValueStore);
        headers.set(HttpHeaders.AUTHORIZATION,
                "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        headers.setAccept(List.of(MediaType.APPLICATION_XML));
        boolean sendsBody = body != null && method != HttpMethod.GET && method != HttpMethod.DELETE;
        if (sendsBody) {
            headers.setContentType(MediaType.APPLICATION_XML);
        }
        HttpEntity<String> entity = new HttpEntity<>(sendsBody ? body : null, headers);
        return restTemplate.exchange(url, method, entity, responseType);
    }
}
