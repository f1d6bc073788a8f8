/*
 * One injector-wide SimpleEventBus on which the annotation action components exchange their
 * events.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

@Singleton
public class AnnotationActionEventBus extends SimpleEventBus
{
    
}
