/*
 * Validates a semicolon-separated list of entries shaped like community@host:port, where the
 * community and the port are both optional. AlertUtil.convertStringToSet splits the list into
 * entries. For each entry, the community must be letters and digits, the host goes through the
 * inherited host-name and IP check, and any port must parse as an int. The first failure's message
 * is returned, otherwise null.
 */
package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.core.shared.GWT;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.util.HostNameAndIPValidator;
import com.soltevo.dfm.webui.client.util.ValidatorMessages;

public class CommunityHostNamePortListValidator extends HostNameAndIPValidator {

    OnCommandMessages onCommandMessages;
    protected final static String VALID_COMMUNITY_CHARS = "[a-zA-Z0-9]*";
    
    private static ValidatorMessages validatorMessages = GWT.create(ValidatorMessages.class);
    
    public CommunityHostNamePortListValidator(Validate whatToValidate) {
        super(whatToValidate);
    }
    
    /**
     * True whenever Integer.parseInt accepts the text, so "-5" or "99999" pass; no port range is
     * checked here.
     */
    private boolean isIntNumber(String num) {
        try {
            Integer.parseInt(num);
            return true;
        } catch(NumberFormatException nfe) {
            return false;
        }
    }

    @Override
    public String validate(Field<?> field, String value) {
    	String returnMessage = null;
        for (String communityHostPortString : AlertUtil.convertStringToSet(value, ";")) {
            int communityEndIndex = communityHostPortString.indexOf('@');
            String community = (communityEndIndex != -1) ? communityHostPortString.substring(0, communityEndIndex) : null;
            if(community != null && !community.matches(VALID_COMMUNITY_CHARS)) {
                return validatorMessages.communitySpecialCharErrorMessage();
            }
            // With no '@', indexOf gives -1 and the substring starts at 0, so the whole entry is
            // host and port; for example, "pub@h1:162" gives host "h1" and port "162".
            String hostAndPort = communityHostPortString.substring(communityHostPortString.indexOf('@') + 1);
            int hostEndIndex = hostAndPort.indexOf(':');
            String host = (hostEndIndex != -1) ? hostAndPort.substring(0, hostEndIndex) : hostAndPort;
            returnMessage = super.validate(field, host);
            if (returnMessage != null) {
                return returnMessage;
            }
            String port = (hostEndIndex != -1) ? hostAndPort.substring(hostEndIndex + 1) : null;
            // Do Port Validation
            if (port != null) {
                if (!isIntNumber(port)) {
                    return validatorMessages.portErrorMessage();
                }
            }
        }
        return null;
    }

}
