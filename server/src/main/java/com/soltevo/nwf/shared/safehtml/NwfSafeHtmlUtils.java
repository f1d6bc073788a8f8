package com.soltevo.nwf.shared.safehtml;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;

/**
 * NWF versions of Google's SafeHtmlUtils that handle null string values.
 */
public class NwfSafeHtmlUtils
{
    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private NwfSafeHtmlUtils()
    {
        // Prevent instantiation.
    }

    /**
     * Wraps a string in a SafeHtml instance without applying HTML escaping. A null string yields
     * {@link SafeHtmlUtils#EMPTY_SAFE_HTML}.
     *
     * @param s Html string, really safe.
     * @return value of s.
     */
    public static SafeHtml fromSafeConstant(final String s)
    {
        // The null check comes first because SafeHtmlUtils rejects a null string; here null
        // becomes an empty SafeHtml instead of an exception.
        return s == null ? SafeHtmlUtils.EMPTY_SAFE_HTML : SafeHtmlUtils.fromSafeConstant(s);
    }

    /**
     * Wraps a string in a SafeHtml instance after applying HTML escaping. A null string yields
     * {@link SafeHtmlUtils#EMPTY_SAFE_HTML}.
     *
     * @param s Html string that needs to be escaped.
     * @return value of s escaped.
     */
    public static SafeHtml fromString(final String s)
    {
        // Null maps to EMPTY_SAFE_HTML rather than escaping, so callers can pass optional text
        // directly.
        return s == null ? SafeHtmlUtils.EMPTY_SAFE_HTML : SafeHtmlUtils.fromString(s);
    }

    /**
     * Wraps a string in a SafeHtml instance without applying HTML escaping. A null string yields
     * {@link SafeHtmlUtils#EMPTY_SAFE_HTML}.
     *
     * @param s Html string.
     * @return value of s.
     */
    public static SafeHtml fromTrustedString(final String s)
    {
        // As with fromSafeConstant, no escaping is applied, so the caller alone vouches for the
        // content; only null is handled here.
        return s == null ? SafeHtmlUtils.EMPTY_SAFE_HTML : SafeHtmlUtils.fromTrustedString(s);
    }

    /**
     * Returns an HTML-escaped copy of the input, or null for null input.
     *
     * <p>
     * This method behaves the same way as escaping functions in {@link com.google.gwt.safehtml.client.SafeHtmlTemplates}.
     *
     * <p>
     * Note that {@code htmlEscape} is unsuitable in the following scenarios:
     *
     * <ol>
     * <li>This method is not suitable for unquoted attribute values.
     * <pre>
     * &lt;a href={@code <malicious>}>
     * &lt;span style={@code <malicious>}>
     * &lt;button onclick={@code <malicious>}>
     * &lt;iframe src={@code <malicious>}>
     * &lt;script type={@code <malicious>}></script>
     * &lt;img src={@code <malicious>}>
     * </pre>
     * When constructing an unquoted value, it is preferable to use a whitelisting attribute
     * sanitizer, e.g.
     * {@code SafeHtml safeStringAttributeVal =
     * new SafeHtmlBuilder().appendHtmlConstant("&lt;range name=\"").appendEscaped(stringAttribute).appendHtmlConstant("\">").toSafeHtml();}
     * or use HTML templates to introduce the quotes, e.g.
     * {@code @Template("&lt;div class=\"{0}\" />") SafeHtml div(String clazz);}
     *
     * <li>This method is not suitable on contents of a style element.
     *
     * <li>This method is not suitable on contents of a script element.
     * </ol>
     *
     * @param html Html string that needs to be escaped.
     * @return value of html escaped.
     *
     * @see com.google.gwt.safehtml.client.SafeHtmlTemplates
     * @see com.google.gwt.safecss.shared.SafeStylesTemplates
     */
    public static String htmlEscape(final String html)
    {
        // Unlike the SafeHtml factories, null input returns null rather than an empty string, so
        // callers must still handle null results.
        return html == null ? null : SafeHtmlUtils.htmlEscape(html);
    }

    /**
     * Identical to {@link #htmlEscape(String)} except that parts that look like character entity references are left unescaped. If the input was valid
     * HTML to start with, then this will escape it into an equivalent valid HTML string that is usable in any body context.
     *
     * @param html The string to escape
     * @return the munged string
     */
    public static String htmlEscapeAllowEntities(final String html)
    {
        // Null passes through as null, matching htmlEscape; an existing entity such as "&amp;" is
        // kept as is, while a bare "<" becomes "&lt;".
        return html == null ? null : SafeHtmlUtils.htmlEscapeAllowEntities(html);
    }
}
