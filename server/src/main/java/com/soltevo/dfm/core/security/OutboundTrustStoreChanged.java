package com.soltevo.dfm.core.security;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

/**
 * Multicast event fired from {@link OutboundTrustStoreManager} when outbound trust store is changed.
 *
 */
public class OutboundTrustStoreChanged implements MulticastEvent {

  /**
   * Lets listeners tell which store changed, since every store type fires this event.
   */
  private final OutboundTrustStoreManager.OutboundTrustStoreType outboundTrustStoreType;

  public OutboundTrustStoreChanged(
      OutboundTrustStoreManager.OutboundTrustStoreType outboundTrustStoreType) {
    this.outboundTrustStoreType = outboundTrustStoreType;
  }

  public OutboundTrustStoreManager.OutboundTrustStoreType getType() {
    return outboundTrustStoreType;
  }
}
