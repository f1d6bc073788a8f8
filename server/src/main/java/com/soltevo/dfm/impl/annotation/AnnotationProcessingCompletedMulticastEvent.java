package com.soltevo.dfm.impl.annotation;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

/**
 * An empty event raised after the completion of dynamic annotation processing.
 */
public class AnnotationProcessingCompletedMulticastEvent implements MulticastEvent {

}
