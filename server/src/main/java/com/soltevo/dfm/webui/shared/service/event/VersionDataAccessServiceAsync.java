/*
 * Asynchronous form of the version call, with the string delivered through the callback.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface VersionDataAccessServiceAsync {
  void getVersion(AsyncCallback<String> callback);
}
