/*
 * Builds the request for testing a finder by its UUID. getUrl returns a path under /finders and
 * ignores urlSuffix, and addUrlQueryString appends the URL-encoded parameters to the caller's
 * builder.
 */
package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class WorkflowFinderRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(final String wfaUUID, final String urlSuffix) {
        return String.format("/finders/%s/test", wfaUUID);
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.WFA_FINDER;
    }

    @Override
    public void addUrlQueryString(final StringBuilder urlBuilder, final Map<String, List<String>> parameters) throws UnsupportedEncodingException {

        Assert.notNull(parameters, "parameters object null");

        // The first pair gets '?' and each later pair gets '&'. A key with several values repeats,
        // so {a:[1,2]} yields ?a=1&a=2. A null value leaves "a=" with nothing after it, and an
        // empty map or empty value list appends nothing.
        char queryStringPrefix = '?';
        for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
            for (String val : entry.getValue()) {
                urlBuilder.append(queryStringPrefix).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                if (null != val) {
                    urlBuilder.append(URLEncoder.encode(val, "UTF-8"));
                }
                queryStringPrefix = '&';
            }
        }
    }
}
