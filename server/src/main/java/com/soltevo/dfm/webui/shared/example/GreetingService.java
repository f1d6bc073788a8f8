package com.soltevo.dfm.webui.shared.example;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * The client side stub for the RPC service.
 */
public interface GreetingService extends RemoteService {
  /**
   * Synchronous RPC method; GreetingServiceAsync has to keep a matching signature.
   */
  String greetServer(String name);
}
