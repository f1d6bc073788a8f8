/*
 * Defines the three event categories sent to the GWT client: incident, risk and configuration.
 */
package com.soltevo.ipc.ui.shared.event;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum UiEventClass implements IsSerializable {
  INCIDENT, RISK, CONFIGURATION
}
