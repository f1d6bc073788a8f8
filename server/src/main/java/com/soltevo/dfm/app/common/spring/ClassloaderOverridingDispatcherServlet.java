/*
 * Makes the servlet's own web application context load classes with the classloader of its parent
 * context, so both contexts resolve classes the same way. The swap runs after the standard
 * post-processing, which comes before the context is refreshed.
 */
package com.soltevo.dfm.app.common.spring;

import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.web.context.ConfigurableWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * Dispatcher servlet that makes its web application context use the
 * classloader of the parent context.
 */
public class ClassloaderOverridingDispatcherServlet extends DispatcherServlet {
    private static final SystemLogger LOGGER = SystemLogger.getLogger(ClassloaderOverridingDispatcherServlet.class);

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    protected void postProcessWebApplicationContext(ConfigurableWebApplicationContext wac) {
        super.postProcessWebApplicationContext(wac);
        // This needs a parent context: with none, getParent() returns null and this line throws.
        ClassLoader classLoader = wac.getParent().getClassLoader();
        LOGGER.debug("Overriding WebApplicationContext classloader from %s to %s", wac.getClassLoader(), classLoader);
        ((DefaultResourceLoader) wac).setClassLoader(classLoader);
    }
}
