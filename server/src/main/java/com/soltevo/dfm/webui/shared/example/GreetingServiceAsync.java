package com.soltevo.dfm.webui.shared.example;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * The asynchronous counterpart of the RPC service.
 */
public interface GreetingServiceAsync {
  /**
   * Must mirror GreetingService.greetServer, with the result passed to the callback.
   */
  void greetServer(String name, AsyncCallback<String> callback) ;
}
