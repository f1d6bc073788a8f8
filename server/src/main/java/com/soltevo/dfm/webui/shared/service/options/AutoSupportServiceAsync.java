package com.soltevo.dfm.webui.shared.service.options;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Set;

/**
 * Services for executing trigger AutoSupport actions
 */
public interface AutoSupportServiceAsync {

    /**
     * Delivers the installation product UUID to the callback.
     */
    void getInstallationProductUuid(AsyncCallback<String> callback);

    /**
     * Generates an AutoSupport message and sends it as specified by the AutoSupport settings.
     */
    void generateAutoSupportMessage(AsyncCallback<Void> callback);

    /**
     * Generates an AutoSupport message with the specified categories and optionally sends it out immediately.
     * 
     * @param sendImmediately
     * @param categories
     */
    void generateAutoSupportMessage(boolean sendImmediately, Set<String> categories, AsyncCallback<Void> callback);
}
