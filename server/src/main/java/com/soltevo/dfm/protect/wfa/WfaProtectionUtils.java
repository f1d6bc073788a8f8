package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.KeyValuePair;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.inputmapper.AbstractWorkflowInputMapper;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.client.HttpStatusCodeException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helpers of the requests to the workflow automation server: their URLs, their XML input and
 * their errors.
 */
public final class WfaProtectionUtils {

    private static final String REST_PATH = "/rest";

    private WfaProtectionUtils() {
    }

    /**
     * The request that runs the workflow of the input's request type.
     */
    public static AbstractWorkflowJobRequest getWorkflowJobRequest(WfaWorkflowMapperInput input) {
        return AbstractWorkflowInputMapper.get(input).getWorkflowJobRequest();
    }

    /**
     * {@code https://host[:port]/rest<request URL>[?query]}, e.g. "https://wfa1:443/rest/workflows/u1/jobs";
     * a blank port leaves the scheme's port.
     */
    public static String urlStringBuilder(AbstractWorkflowJobRequest workflowRequest, String uuid, String urlSuffix,
                                          String hostNameOrIp, String port, Map<String, List<String>> parameters) {
        StringBuilder url = new StringBuilder("https://").append(hostNameOrIp);
        if (StringUtils.isNotBlank(port)) {
            url.append(':').append(port.trim());
        }
        url.append(REST_PATH).append(workflowRequest.getUrl(uuid, urlSuffix));
        if (parameters != null) {
            try {
                workflowRequest.addUrlQueryString(url, parameters);
            } catch (UnsupportedEncodingException e) {
                throw new ProtectionWorkflowExecutionException(e);
            }
        }
        return url.toString();
    }

    /**
     * Adds one {@code <userInputEntry key=".." value=".."/>} per input under userInputValues.
     */
    public static void addElement(Document document, Element userInputValues, List<KeyValuePair<String, String>> inputs) {
        for (KeyValuePair<String, String> input : inputs) {
            Element entry = document.createElement("userInputEntry");
            entry.setAttribute("key", input.getKey());
            entry.setAttribute("value", input.getValue());
            userInputValues.appendChild(entry);
        }
    }

    /**
     * Whether the server's message already ends with a period, so that the message quoting it
     * must not add another.
     */
    public static boolean isMessageNeedToTrimEndingPeroid(String message) {
        return message != null && message.trim().endsWith(".");
    }

    /**
     * Turns an error answer of the server into the protection error carrying its status and body.
     */
    public static void processHttpExceptions(HttpStatusCodeException e) {
        throw new ProtectionWorkflowExecutionException(
                MsgKey.WFA_WORKFLOW_REQUEST_ERROR.localize(e.getStatusCode().value(), e.getResponseBodyAsString()), e);
    }
}
