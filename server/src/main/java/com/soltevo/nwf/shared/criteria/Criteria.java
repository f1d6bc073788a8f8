/*
 * Marker interface for criteria objects that GWT RPC can serialize.
 */
package com.soltevo.nwf.shared.criteria;

import com.google.gwt.user.client.rpc.IsSerializable;

public interface Criteria extends IsSerializable { }
