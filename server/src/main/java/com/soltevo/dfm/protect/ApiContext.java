/*
 * Labels a storage service API call; getContext gives the short word that ConfigChecker.check puts
 * before each member's info task name.
 */
package com.soltevo.dfm.protect;

/**
 * To identify the context of an API call.
 */
public enum ApiContext
{
    STORAGE_SERVICE_SUBSCRIBE("subscribe"),
    STORAGE_SERVICE_UNSUBSCRIBE("unsubscribe"),
    STORAGE_SERVICE_CONFORM("conform"),
    STORAGE_SERVICE_IMPORT("import");

    private String context;

    private ApiContext(String context)
    {
        this.context = context;
    }

    public String getContext()
    {
        return context;
    }
}
