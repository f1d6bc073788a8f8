package com.soltevo.dfm.webui.shared.service.brand;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * Server side of a GWT RPC service; each method here must have a matching callback form in
 * BrandApplicationServiceAsync.
 */
public interface BrandApplicationService extends RemoteService {
      /**
       * Returns the AIQ notification url.
       */
      String getAiqNotificationUrl();
      
      /**
       * Returns the AIQ rules url.
       */
      String getAiqRulesUrl();
      
      /**
       * Returns the AIQ secure rules url.
       */
      String getAiqSecureRulesUrl();
}
