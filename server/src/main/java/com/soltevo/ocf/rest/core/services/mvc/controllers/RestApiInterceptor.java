/*
 * Prepares each intercepted REST request before its handler runs. It sets no-cache response
 * headers and stores a per-thread UserContext holding the caller's user agent, remote address and
 * a chosen locale. Only preHandle is overridden, so the async and completion callbacks keep their
 * interface defaults. The locale's language comes from the first Accept-Language range, or from
 * the JVM default locale when there is none. It is then narrowed to a small fixed set of locales,
 * and that set depends on the application brand.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.context.UserContext;
import com.soltevo.common.context.UserThreadLocal;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.springframework.web.servlet.AsyncHandlerInterceptor;

class RestApiInterceptor implements AsyncHandlerInterceptor {
    private static final SystemLogger logger = SystemLogger
            .getLogger(RestApiInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
                             Object handler) throws Exception {

        // A null request or response cannot carry headers, so the request is let through with
        // nothing set.
        if (request == null || response == null) {
            logger.error("Unable to add the headers for the rest calls (/rest/**) : request/response was null");
            return true; // do nothing
        }

        String brandName = BrandApplicationConstants.getApplicationBrandName();

        // disable caching when it's a REST call.
        response.setHeader("Cache-Control", "no-cache, no-store, must-revalidate"); // HTTP 1.1 or majority of modern
        // browsers
        response.setHeader("Pragma", "no-cache"); // HTTP 1.0
        response.setHeader("Expires", "0"); // Proxies

        // The cache headers above are already set at this point, so requests without a user agent
        // still get them, but they return without any change to the thread-local user context.
        String userAgent = request.getHeader("user-agent");
        if (null == userAgent || "".equals(userAgent)) {
            return true; // ignore if user agent is not present
        }

        Locale systemLocale = Locale.getDefault();
        String languagecode = systemLocale.getLanguage();

        // Get the Remote Address
        String remoteAddr = request.getRemoteAddr();

        UserContext userContext = null;
        UserThreadLocal.setUserContext(null);

        List<Locale> acceptedLocales = new ArrayList<>();

        String userLocale = request.getHeader("Accept-Language");
        if (null != userLocale) {
            // LanguageRange.parse sorts ranges by descending weight, so index 0 below is the
            // client's most preferred language. A malformed header makes parse throw
            // IllegalArgumentException out of preHandle.
            List<Locale.LanguageRange> ranges = Locale.LanguageRange.parse(userLocale);
            if (null != ranges) {
                ranges.forEach(languageRange -> {
                    String localeString = languageRange.getRange();
                    Locale locale = Locale.forLanguageTag(localeString);
                    acceptedLocales.add(locale);
                });
            }
        }

        if (!acceptedLocales.isEmpty()) {
            Locale locale = acceptedLocales.get(0);
            languagecode = locale.getLanguage();
        }

        // For example, the header "fr-CA,zh;q=0.9" yields language fr and so en_US, while "zh"
        // yields zh_CN. Under the one brand name tested here, only ja_JP or en_US are possible.
        if (brandName.equalsIgnoreCase("Fujitsu")) {
            if (languagecode.equalsIgnoreCase("ja")) {
                userContext = new UserContext(userAgent, remoteAddr, new Locale("ja", "JP"));
            } else {
                userContext = new UserContext(userAgent, remoteAddr, new Locale("en", "US"));
            }
        } else if (languagecode.equalsIgnoreCase("zh"))
            userContext = new UserContext(userAgent, remoteAddr, new Locale("zh", "CN"));
        else if (languagecode.equalsIgnoreCase("ja"))
            userContext = new UserContext(userAgent, remoteAddr, new Locale("ja", "JP"));
        else
            userContext = new UserContext(userAgent, remoteAddr, new Locale("en", "US"));

        UserThreadLocal.setUserContext(userContext);
        // The interface's default preHandle returns true, so the handler chain continues once the
        // context is stored.
        return AsyncHandlerInterceptor.super.preHandle(request, response, handler);
    }
}
