package com.soltevo.ocf.rest.common.data;

import com.soltevo.dfm.app.common.MsgKey;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a utility for Cloud Agent related activities.
 *
 */
public class CloudAgentUtil {

    private static final Logger LOG = LoggerFactory.getLogger(CloudAgentUtil.class);
    /**
     * Matched as a substring anywhere in the exception message, not as a whole token.
     */
    private static final String CLOUD_AGENT_MAX_CONNECTIONS_CODE = "138280961";

    private CloudAgentUtil(){

    }
    /**
     * This method identifies whether given exception is of type
     * "Too many connections are open to the Cloud Agent" type.
     */
    public static boolean isCloudAgentException(final Exception exception) {
        boolean result = false;
        // A null exception or a null message yields false, so callers may pass any caught
        // exception without checking it first.
        if(null != exception && null != exception.getMessage() && exception.getMessage().contains(CLOUD_AGENT_MAX_CONNECTIONS_CODE)){
            result = true;
        }
        return result;
    }

    /**
     * Returns a more informative error message.
     * @param message raw Cloud Agent error message
     * @return localized message, followed by the connection details when they can be parsed
     */
    public static String cloudAgentErrorMessage(String message) {
        // The localized text always leads, so any parsing failure still yields a usable message.
        StringBuilder sb = new StringBuilder(
                MsgKey.CLOUD_AGENT_TOO_MANY_CONNECTIONS.localize());
        try {
            // Sample message in 'message' variable:
            // too many connections are open to the Cloud Agent, {message={"connections":"There
            // are 14 open connections to the agent and the maximum allowed is 1024"}}
            int startingIndex = message.indexOf('{');
            // If the message has no '{', indexOf gives -1 and substring throws, which the catch
            // below turns into the bare localized text.
            String jsonPayloadString = message.substring(startingIndex);

            //the above string will be something like this:
            // {"message":"{\"connections\":\"There are 18 open connections to the agent and the maximum allowed is 1024\"}"}

            // parse {"message":"..." part
            JSONObject jsonObject = (JSONObject) new JSONParser().parse(jsonPayloadString);
            // The "message" value is itself a JSON string, so it needs a second parse after its
            // leading text is cut off.
            String innerMessage = (String) jsonObject.get("message");

            // parse {\"connections\":\"There ... 1024\"} within ... part
            startingIndex = innerMessage.indexOf('{');
            innerMessage = innerMessage.substring(startingIndex);
            JSONObject jsonInnerMessage = (JSONObject) new JSONParser().parse(innerMessage);
            // A missing "connections" key appends the text "null", since a null String appended to
            // a StringBuilder becomes "null".
            String connections = (String) jsonInnerMessage.get("connections");
            sb.append("\n");
            sb.append(connections);
        } catch (Exception e) {
            // Parsing problem in Cloud Agent response
            LOG.error("Error while parsing Cloud Agent error message: {}", message);
        }
        // On a parse failure only the localized text is returned; the raw message goes to the log
        // only.
        return sb.toString();
    }
}
