/*
 * Before each request, builds a user context from the request's user-agent header, remote address
 * and resolved locale, and stores it in a thread-local for the handler to read; after the handler
 * runs, the context is removed again.
 */
package com.soltevo.ipc.ui.server.locale;

import com.soltevo.common.context.UserContext;
import com.soltevo.common.context.UserThreadLocal;
import com.soltevo.dfm.common.BrandApplicationConstants;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.Locale;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.WebContentInterceptor;
import org.springframework.web.servlet.support.RequestContextUtils;

public class LocaleWebContentInterceptor extends WebContentInterceptor {

	@Override
	public boolean preHandle(HttpServletRequest request,
			HttpServletResponse response, Object handler)
			throws ServletException {

		UserContext userContext = null;
		// get brand name
		String brandName = BrandApplicationConstants.getApplicationBrandName();
		Locale userLocale = RequestContextUtils.getLocale(request);
		String languagecode = userLocale.getLanguage();
		// For this one brand name, compared ignoring case, only two locales are used: language
		// "ja" becomes ja_JP and any other language becomes en_US, so fr_FR would give en_US.
		// Other brands keep the resolved locale unchanged.
		if (brandName.equalsIgnoreCase("Fujitsu")) {

			if (languagecode.equalsIgnoreCase("ja"))
				userContext = new UserContext(request.getHeader("user-agent"),
						request.getRemoteAddr(), new Locale("ja", "JP"));

			else
				userContext = new UserContext(request.getHeader("user-agent"),
						request.getRemoteAddr(), new Locale("en", "US"));

		}
		else

			userContext = new UserContext(request.getHeader("user-agent"),
					request.getRemoteAddr(), userLocale);

		UserThreadLocal.setUserContext(userContext);

		// The context is set before delegating, so it is in place for the handler.
		return super.preHandle(request, response, handler);

	}

	public void postHandle(HttpServletRequest request,
			HttpServletResponse response, Object handler,
			ModelAndView modelAndView) throws ServletException {

		// Clears the thread-local so a pooled thread does not carry this user's context into the
		// next request.
		UserThreadLocal.remove();

	}
}
