package com.soltevo.ocf.rest.core.config;

import org.springframework.hateoas.UriTemplate;
import org.springframework.hateoas.mediatype.hal.DefaultCurieProvider;

/**
 * Specialization of {@link org.springframework.hateoas.mediatype.hal.DefaultCurieProvider} that
 * puts brackets around an unbracketed IPv6 host in the curie href.
 */
public class AbsoluteNetAppCurieProvider extends DefaultCurieProvider {

  public AbsoluteNetAppCurieProvider(String name, UriTemplate uriTemplate) {
    super(name, uriTemplate);
  }

  @Override
  protected String getCurieHref(String prefix, UriTemplate uriTemplate) {
    String href = super.getCurieHref(prefix, uriTemplate);
    return fixIpv6(href);
  }

  private String fixIpv6(String href) {
    if (href == null) {
      return null;
    }

    // an authority with more than one colon and no brackets is taken to be a bare IPv6 literal,
    // which gets wrapped in brackets
    if (!href.contains("://") || !href.contains(":") || href.contains("[")) {
      return href;
    }

    int idx = href.indexOf("://") + 3;
    int slash = href.indexOf('/', idx);
    String authority = (slash == -1) ? href.substring(idx) : href.substring(idx, slash);
    // A single colon means host:port or a plain host, so it is left alone. Only two or more colons
    // count as an IPv6 literal.
    if (authority.indexOf(':') == authority.lastIndexOf(':') || authority.startsWith("[")) {
      return href;
    }
    String fixed = '[' + authority + ']';
    return href.substring(0, idx) + fixed + ((slash == -1) ? "" : href.substring(slash));
  }
}
