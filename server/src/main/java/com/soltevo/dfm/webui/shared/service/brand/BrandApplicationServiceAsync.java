package com.soltevo.dfm.webui.shared.service.brand;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * Client-side pair of BrandApplicationService. GWT RPC requires the same method names in the same
 * parameter order, with the return value delivered through the trailing callback.
 */
public interface BrandApplicationServiceAsync {
    
    /**
     * 
     * @param callback {@link BrandApplicationService#getAiqNotificationUrl()}
     */
    void getAiqNotificationUrl(AsyncCallback<String> callback);

    /**
     * 
     * @param callback {@link BrandApplicationService#getAiqRulesUrl()}
     */
    void getAiqRulesUrl(AsyncCallback<String> callback);

    /**
     * 
     * @param callback {@link BrandApplicationService#getAiqSecureRulesUrl()} 
     */
    void getAiqSecureRulesUrl(AsyncCallback<String> callback);

}
