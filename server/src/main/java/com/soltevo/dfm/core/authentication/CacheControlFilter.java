/*
 * Servlet filter that marks static-looking responses as cacheable. It inspects the request URL
 * before passing the request on, and adds a long-lived Cache-Control header when the URL looks
 * like a script, stylesheet, page, image or font.
 */
package com.soltevo.dfm.core.authentication;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

/**
 * Filter to adjust the "Cache-Control" header.
 * Filter out the urls asking for static resources and then set the cache control headers to a specific value.
 * 
 *
 */
public final class CacheControlFilter implements Filter {
    
     static final String CACHE_CONTROL = "Cache-Control";
     /**
      * Per HTTP, public lets shared caches store the response, and max-age is given in seconds.
      */
     static final String CACHE_SETTING = "public,max-age=290304000" ;
    
     public void doFilter( ServletRequest request, ServletResponse response,
                           FilterChain chain ) throws IOException, ServletException {
         // The header is set before the chain runs, while downstream output cannot yet have
         // committed the response; later code can still replace it.
         checkUrlForResource(request, response);
         chain.doFilter( request, response );
     }
    
     public void checkUrlForResource( ServletRequest request, ServletResponse response)
     {
         HttpServletRequest hsrq = (HttpServletRequest) request;
         // getRequestURL excludes the query string, so /app/main.js?v=2 still ends with .js.
         String urlRequest       = hsrq.getRequestURL().toString();
         
         // Suffix checks cover file extensions, while woff and font match anywhere in the URL, so
         // /assets/fonts/a.ttf qualifies through font.
         if( urlRequest.endsWith( ".js"  )  ||
             urlRequest.endsWith( ".css" )  ||
             urlRequest.endsWith( ".html")  ||
             urlRequest.endsWith( ".jpg" )  ||
             urlRequest.endsWith( ".png" )  ||
             urlRequest.endsWith( ".gif" )  ||
             urlRequest.contains( "woff" )  ||
             urlRequest.contains( "font" )       )
         { 
           HttpServletResponse hsrp = (HttpServletResponse) response;
           hsrp.setHeader(CACHE_CONTROL, CACHE_SETTING);
         }
     }

     public void destroy() { }
     public void init( FilterConfig filterConfig ) { }
}
