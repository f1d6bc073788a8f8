package com.soltevo.dfm.webui.client.storage.vserver.action;

/**
 * Represents the names of the action ids for the vserver inventory page.
 */
public enum VserverActionIds {
    /**
     * Action id for the 'Show CIFS ACL' button.
     */
    CIFS_SHARE_SHOW_ACL_BUTTON, 
    /**  
     * Action id for the 'View Windows User to Unix User Mapping' button. 
     */
    CIFS_SHARE_VIEW_USER_MAPPING_BUTTON,
    
    /** 
     * Action id for edit email action
     */
    EDIT_QUOTA_EMAIL_ADDRESS,
    
    /** 
     * Action id for set email action
     */
    QUOTA_CONFIGURE_EMAIL_ADDRESS
}
