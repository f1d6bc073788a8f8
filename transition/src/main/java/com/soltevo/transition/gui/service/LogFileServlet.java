package com.soltevo.transition.gui.service;

import com.google.inject.Singleton;
import com.soltevo.transition.common.TransitionEnvironmentProperties;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the browser a log bundle that {@link LogBundleServiceImpl} wrote: the client opens
 * "getLogFile?logFilePath=&lt;the path the service returned&gt;" in a new window. Only a logged-in
 * user gets a file, and only one of the bundle folder, where the bundles are written.
 */
@Singleton
public class LogFileServlet extends HttpServlet {

    private static final long serialVersionUID = -3519176523816327414L;

    private static final Logger logger = LoggerFactory.getLogger(LogFileServlet.class);

    /** The request parameter holding the path of the bundle. */
    static final String LOG_FILE_PATH = "logFilePath";

    @Override
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
        final HttpSession httpSession = request.getSession(false);
        if (httpSession == null || httpSession.getAttribute(AbstractTransitionServiceServlet.USERNAME_ATTRIBUTE) == null) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        final String path = request.getParameter(LOG_FILE_PATH);
        if (path == null) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        final File bundleDir = TransitionEnvironmentProperties.getInstance().getAsupDir().getCanonicalFile();
        final File file = new File(path).getCanonicalFile();
        if (!bundleDir.equals(file.getParentFile()) || !file.isFile()) {
            logger.info("doGet : '{}' is no log bundle of {}", path, bundleDir);
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        response.setContentType("application/zip");
        response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
        response.setContentLengthLong(file.length());
        Files.copy(file.toPath(), response.getOutputStream());
    }
}
