package com.soltevo.ocf.rest.core.utils.v2;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;
import com.soltevo.ocf.rest.core.resource.v2.LinkType;
import com.soltevo.ocf.rest.core.resource.v2.Links;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;

import jakarta.servlet.http.HttpServletRequest;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * A simple utility for manipulating paging data
 *
 * Some operations that are common in GETs that return lists, such as generating
 * the 'self' and 'next' links.
 *
 */
public class HateOASUtils {

    private static final SystemLogger logger = SystemLogger.getLogger(HateOASUtils.class);

    private static final String SLASH = "/";
    private static final String QUERY_STR_SEPARATOR = "?";
    private static final String PARAM_OFFSET = "offset";

    private HateOASUtils() {
        // no instantiation
    }

    /**
     * Adds a 'self' link to the LinkSupport Object
     *
     * @param request
     * @param resource
     * @param uuidOrKey may be null
     */
    public static void addSelfLink(HttpServletRequest request, LinkSupport resource, String uuidOrKey) {
        if (null == request || null == resource) {
            return;
        }

        Link selfLink = makeSelfRelLink(request, uuidOrKey, false);
        resource.addLink(selfLink);
    }

    /**
     * Gets the href of the 'self' link from the LinkSupport Object
     *
     * @param resource @return String may be empty if resource object doesn't
     * contain 'self' link
     */
    public static String getSelfLinkHref(LinkSupport resource) {
        if (null == resource || null == resource.getLinks()) {
            return "";
        }
        Links links = resource.getLinks();
        // Links are looked up by the SELF type string; a blank href is treated the same as a
        // missing link.
        Link selfLink = links.getLinks().get(LinkType.SELF.getType());

        if (null != selfLink && !StringUtils.isBlank(selfLink.getHref())) {
            return selfLink.getHref();
        }

        return "";
    }

    /**
     * Adds a 'self' link to the LinkSupport Object.
     *
     * If uuidOrKey is null or blank, no link is added.
     *
     * @param request
     * @param resource
     * @param controllerType
     * @param uuidOrKey may be null
     */
    public static void addSelfLink(HttpServletRequest request, LinkSupport resource, Class<?> controllerType, String uuidOrKey) {
        if (null == request || null == resource || null == controllerType || StringUtils.isBlank(uuidOrKey)) {
            return;
        }

        // Controllers without a ResourcePath annotation, or with a blank value, silently get no
        // link.
        ResourcePath resourcePath = controllerType.getAnnotation(ResourcePath.class);
        if (null == resourcePath || StringUtils.isBlank(resourcePath.value())) {
            return;
        }

        StringBuilder uri = new StringBuilder();

        // Requests arriving under /v2 get the segment again, so the link stays inside the same API
        // version; e.g. servlet path /api with resource /volumes and key k1 gives
        // /api/v2/volumes/k1.
        if (StringUtils.startsWith(request.getPathInfo(), "/v2")) {
            uri.append(request.getServletPath()).append("/v2").append(resourcePath.value()).append("/").append(uuidOrKey);
        } else {
            uri.append(request.getServletPath()).append(resourcePath.value()).append("/").append(uuidOrKey);
        }

       Link link = new Link(uri.toString(),LinkType.SELF);
       resource.addLink(link);

    }

    /**
     * Adds a 'self' link to the LinkSupport Object
     *
     * If uuidOrKey is null or blank, no link is added.
     *
     * @param request
     * @param resource
     * @param controllerTypeName
     * @param uuidOrKey may be null
     */
    public static void addSelfLink(HttpServletRequest request, LinkSupport resource, String controllerTypeName, String uuidOrKey) {
        Class<?> cls = null;
        try {
            // A name that does not resolve is logged and no link is added; the caller is not told.
            cls = Class.forName(controllerTypeName);
        } catch (ClassNotFoundException exp) {
            String errorMsg = "Class of type " + controllerTypeName + " not found";
            logger.error(errorMsg);
            return;
        }
        addSelfLink(request, resource, cls, uuidOrKey);
    }

    /**
     * Adds a 'next' link to the LinkSupport Object
     *
     * @param request
     * @param resource
     * @param offset
     * @param limit
     * @param numRecords
     */
    public static void addNextLink(HttpServletRequest request, LinkSupport resource, int offset, int limit, int numRecords) {
        // No link when the limit already covers every record; e.g. limit 20 with 15 records. The
        // offset is not checked here, so a last page can still get a link.
        if (null == request || null == resource || limit <= 0 || limit >= numRecords) {
            return;
        }

        int nextOffset = offset + limit;
        String queryString = StringUtils.isBlank(request.getQueryString()) ? "" : QUERY_STR_SEPARATOR + request.getQueryString();

        // The full query string is parsed so every parameter is kept and only offset is swapped,
        // or added if it is absent.
        URI uri = UriComponentsBuilder.fromUriString(request.getRequestURI() + queryString)
                .replaceQueryParam(PARAM_OFFSET, nextOffset)
                .build().toUri();

        // Rebuilt from path and query only, so scheme and host never appear in the link; a null
        // query would read as "null", but offset is always set.
        Link nextLink = new Link(uri.getPath() + QUERY_STR_SEPARATOR + uri.getQuery(), LinkType.NEXT);
        resource.addLink(nextLink);
    }

    /**
     * Adds a 'self' link to the PagedResource LinkSupport Object.
     *
     * @param request
     * @param resource
     */
    public static void addPagedSelfLink(HttpServletRequest request, LinkSupport resource) {
        if (null == request || null == resource) {
            return;
        }

        Link pagedselfLink = makeSelfRelLink(request, null, true);
        resource.addLink(pagedselfLink);

    }

    /**
     * Adds a 'next' link to the PagedResource LinkSupport Object
     *
     * @param request
     * @param resource
     * @param offset
     * @param limit
     * @param numRecords
     */
    public static void addPagedNextLink(HttpServletRequest request, LinkSupport resource, int offset, int limit, int numRecords) {
        // Requires a record to exist at offset + limit; e.g. offset 10, limit 10, 21 records gives
        // a next offset of 20, while 20 records gives no link.
        if (null == request || null == resource || limit <= 0 || offset + limit > numRecords - 1) {
            return;
        }

        int nextOffset = offset + limit;
        String queryString = StringUtils.isBlank(request.getQueryString()) ? "" : QUERY_STR_SEPARATOR + request.getQueryString();
        String uri = UriComponentsBuilder.fromUriString(request.getRequestURI() + queryString)
                .replaceQueryParam(PARAM_OFFSET, nextOffset)
                .build().toString();

        Link nextLink = new Link(uri, LinkType.NEXT);
        resource.addLink(nextLink);
    }

    private static Link makeSelfRelLink(HttpServletRequest request, String uuidOrKey, boolean includeQueryString) {
        String urlLink;
        // A non-blank key wins over includeQueryString, so a keyed self link never carries the
        // query string.
        if (!StringUtils.isBlank(uuidOrKey)) {
            urlLink = request.getRequestURI() + SLASH + uuidOrKey;
        } else if (includeQueryString) {
            String queryString = StringUtils.isBlank(request.getQueryString()) ? "" : QUERY_STR_SEPARATOR + request.getQueryString();
            urlLink = request.getRequestURI() + queryString;
        } else {
            urlLink = request.getRequestURI();
        }
        return new Link(urlLink, LinkType.SELF);
    }
}
