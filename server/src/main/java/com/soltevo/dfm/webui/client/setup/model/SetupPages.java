package com.soltevo.dfm.webui.client.setup.model;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;

/**
 * Holds the enum of setup pages. Each setup page is represented by an entry.
 * 
 */
@Singleton
public class SetupPages {
    
    /**
     * Static injection: these fields are null until the injector has requested static injection,
     * and the Page enum constants read them while the enum class initializes.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;
    
    @Inject
    private static StorageObjectsDetailsMessages storageObjectsDetailsMessages;
    
    /**
     * Enum for OnCommand Setup pages. Each of the following entries indicate an OnCommand GUI
     * setup page.
     */
    public static enum Page {

        /**
         * Display names are read once, when the enum class initializes, so touching Page before
         * static injection has run fails on the null message fields.
         */
        AGGR_THRESHOLDS(storageObjectsDetailsMessages.aggregates()),
        LDAP_SETUP_OPTION_PAGE(onCommandConstants.authenticationCategoryName()), 
        VOLUME_THRESHOLDS(storageObjectsDetailsMessages.volumes()), 
        QTREE_THRESHOLDS(storageObjectsDetailsMessages.qtrees()),
        RELATIONSHIP_THRESHOLDS(storageObjectsDetailsMessages.relationships()),
        NOTIFICATION_SETTINGS(onCommandConstants.notification()),
        QUOTA_EMAIL_DISCOVERY_RULES(onCommandConstants.emailDiscoveryRules()),
        QUOTA_EMAIL_NOTIFICATION_FORMAT(onCommandConstants.emailNotificationFormat()),
        WORKFLOW_AUTOMATION_CONFIGURATION(onCommandConstants.workflowAutomation()),
        IDP_BASED_AUTHENTICATION(onCommandConstants.samlAuthentication());

        private String displayName;

        
        private Page(String displayName) {
            this.displayName = displayName;
        }
        
        /**
         * Get the display name for the page
         */
        public String getDisplayName() {
            return displayName;
        }
        
        /**
         * Get the instance of page based on display name
         */
        public static  Page fromDisplayName(String displayName) {
            // Linear scan in declaration order; if two pages ever share a display name, the first
            // one declared wins.
            for (Page page : Page.values()) {
                if (page.getDisplayName().equals(displayName)) {
                    return page;
                }
            }
            // No page has this display name, including when the argument is null; callers must
            // handle null.
            return null;
        }
        
    }


}
