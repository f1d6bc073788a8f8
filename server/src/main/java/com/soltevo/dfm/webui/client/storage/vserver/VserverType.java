package com.soltevo.dfm.webui.client.storage.vserver;

/**
 * Enumeration class to hold all the Vserver types.
 */
public enum VserverType
{
    /**
     * Represents a regular vserver. 
     */
    REGULAR_VSERVER,
    
    /**
     * Represents a repository vserver which holds storage classe(s).
     */
    REPOSITORY_VSERVER,
    
    /**
     * Represents a legacy repository vserver.
     */
    REPOSITORY_VSERVER_LEGACY,
    
    /**
     * Represents a repository vserver with single storage class.
     */
    REPOSITORY_VSERVER_SINGLE_STORAGE_CLASS,
    
    /**
     * Represents a repository vserver with multiple storage class(s).
     */
    REPOSITORY_VSERVER_MULTIPLE_STORAGE_CLASS,
    
    /**
     * Represents vserver of unknown type.
     */
    UNKNOWN;
}
