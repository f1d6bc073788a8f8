package com.soltevo.dfm.core.event.multicast;

import java.io.Serializable;

/**
 * Simple marker interface for classes that are called <i>multicast events</i>. Such
 * events are fired by a multicast event manager.
 */
public interface MulticastEvent extends Serializable {
}
