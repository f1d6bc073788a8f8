/*
 * Sets up the root web application context. Before refresh, it scopes the session cookie to "/"
 * and makes the context load classes through this listener's own classloader. After the usual
 * creation and refresh, it also starts the context.
 */
package com.soltevo.dfm.app.common.spring;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.servlet.ServletContext;

import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.web.context.ConfigurableWebApplicationContext;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;

public class DfmContextLoaderListener extends ContextLoaderListener {
    private static final SystemLogger logger = SystemLogger.getLogger(DfmContextLoaderListener.class);

    @Override
    public WebApplicationContext initWebApplicationContext(ServletContext servletContext) {
        WebApplicationContext webApplicationContext = super.initWebApplicationContext(servletContext);

        ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) webApplicationContext;
        // start() tells Lifecycle beans to start; refresh alone does not do this for beans that
        // don't start themselves automatically.
        configurableApplicationContext.start();

        return webApplicationContext;
    }

    @Override
    protected void customizeContext(ServletContext servletContext, ConfigurableWebApplicationContext applicationContext) {
        // With the path "/", the browser sends the session cookie for every path on the host, not
        // only under this application's context path.
        servletContext.getSessionCookieConfig().setPath("/");

        // Make the web application context use this listener's classloader
        ClassLoader classLoader = getClass().getClassLoader();
        // The context loader calls this before refresh, so bean classes are loaded with this
        // loader. A child context that copies its parent's loader ends up with the same loader.
        logger.debug("Overriding WebApplicationContext classloader from %s to %s",
                applicationContext.getClassLoader(), classLoader);
        ((DefaultResourceLoader) applicationContext).setClassLoader(classLoader);
    }
}
