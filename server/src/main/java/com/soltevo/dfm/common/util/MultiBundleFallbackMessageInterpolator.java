package com.soltevo.dfm.common.util;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.validation.MessageInterpolator;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

/**
 * Fallback Message Interpolator that scans every copy of the Hibernate Validator message bundle
 * found on the classpath for a message key the delegate could not resolve. This lets
 * non-Hibernate validators have their messages keyed in a bundle of that name.
 * <br/><br/>
 * {@link #HV_BUNDLE_RESOURCE} is the bundle that the Hibernate Resource Bundle
 * Interpolator loads rules from.
 */
public class MultiBundleFallbackMessageInterpolator implements MessageInterpolator {

    /**
     * Logger to print out error trace messages
     */
    private static final SystemLogger logger = SystemLogger.getLogger(MultiBundleFallbackMessageInterpolator.class);

    /**
     * Resource bundle that hibernate searches to retrieve various validation rules
     */
    private static final String HV_BUNDLE_RESOURCE = "org/hibernate/validator/ValidationMessages.properties";

    /**
     * Corresponding delegate Interpolator
     */
    private final MessageInterpolator delegate;

    /**
     * The delegate does the real interpolation; this class only retries with a template found in
     * another copy of the bundle when the delegate leaves the key unresolved.
     */
    public MultiBundleFallbackMessageInterpolator(final MessageInterpolator delegate) {

        this.delegate = delegate;
    }

    @Override
    public String interpolate(final String messageTemplate, final Context context) {

        final String resolved = this.delegate.interpolate(messageTemplate, context);

        return this.fallback(messageTemplate, resolved, context, null);
    }

    @Override
    public String interpolate(final String messageTemplate, final Context context, final Locale locale) {

        final String resolved = this.delegate.interpolate(messageTemplate, context, locale);

        return this.fallback(messageTemplate, resolved, context, locale);
    }

    private String fallback(final String messageTemplate, String resolved, final Context context, final Locale locale) {

        // An unresolved key comes back unchanged (or null), so equality with the template is the
        // signal to try the fallback.
        if (messageTemplate != null && (resolved == null || resolved.equals(messageTemplate))) {
            // Try and find our own key, in case the HV default bundle doesn't contain the key.

            final int n = messageTemplate.length();
            // Only a whole-template key such as "{my.key}" is looked up; "{a} and {b}" or a bare
            // literal is returned as the delegate left it.
            if (n < 3 || messageTemplate.charAt(0) != '{' || messageTemplate.charAt(n - 1) != '}') {
                // The pattern isn't what we like. Bail out since we will not be able to fallback.

                return resolved;
            }

            // Get the key we should check for.
            final String key = messageTemplate.substring(1, n - 1).trim();
            if (key.isEmpty()) {
                // Blank key, nothing to look up

                return resolved;
            }

            // Several jars can each ship a file at the same path; getResources returns every copy,
            // so keys from any of them can be found.
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                final Enumeration<URL> urls = cl.getResources(MultiBundleFallbackMessageInterpolator.HV_BUNDLE_RESOURCE);

                while (urls.hasMoreElements()) {
                    final URL url = urls.nextElement();

                    try (final InputStream in = url.openStream()) {
                        final Properties p = new Properties();
                        p.load(in);

                        // The first bundle holding the key wins, in classloader order; the
                        // template found there is run through the delegate again so its own
                        // placeholders get filled.
                        final String altTemplate = p.getProperty(key);

                        if (null == altTemplate){
                            // try next bundle
                            continue;
                        }

                        // Recompute the resolved value
                        resolved = (locale == null ? this.delegate.interpolate(altTemplate, context) : this.delegate
                                .interpolate(altTemplate, context, locale));
                        // The value is a template, not the final text; passing the locale only
                        // when one was given keeps the same overload as the original call.
                        break;
                    }
                }
            } catch (final Exception e) {
                // Ignore any issues we have in these ALTERNATE code paths. We don't ever want an NPE to thrown here since those
                // will effectively fail constraint violations on the fields we're validating
                MultiBundleFallbackMessageInterpolator.logger.error("Exception in MultiBundleFallbackMessageInterpolator : fallback " + e);
            }
        }
        return resolved;
    }
}
