package com.soltevo.transition.gui.server.servlet;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;
import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.gui.service.SystemDetailsServiceImpl;

import org.junit.jupiter.api.Test;

/**
 * The injector web.xml's listener gives the GUI: it builds with every service the listener serves and
 * every class the module binds, and a service it makes answers.
 */
class TransitionDependencyInjectListenerTest {

    @Test
    void theInjectorOfTheGuiBuildsItsServices() {
        TransitionTestInstall.get();

        final Injector injector = new TransitionDependencyInjectListener().getInjector();

        assertTrue(injector.getInstance(SystemDetailsServiceImpl.class).getAllSystems(false).isEmpty());
    }
}
