/*
 * Separate type for the bus shared by the presenter and confirmation view.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.google.gwt.event.shared.SimpleEventBus;

public class CertificateEventBus extends SimpleEventBus {

}
