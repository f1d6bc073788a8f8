/*
 * Probes and downloads HTTP resources with HttpURLConnection. isReachable counts any HTTP
 * response, whatever its status, as reachable and only an IOException as unreachable. download
 * follows up to MAX_REDIRECTS 301/302 hops, passing each Set-Cookie value on, then copies the body
 * into a local file and returns its size, or -1 on failure. main runs the reachability check
 * before downloading each argument URL into the current directory.
 */
package com.soltevo.dfm.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebUtils {
  private static final Logger logger = LoggerFactory.getLogger(WebUtils.class);
  private static final int MAX_REDIRECTS = 20;

  private WebUtils() {
  
  }
  
  public static boolean isReachable(String remoteUrl) {
    boolean reachable = false;

    try {
      URL url = new URL(remoteUrl);
      // Proxy.NO_PROXY forces a direct connection, whereas download uses the default proxy
      // selection.
      HttpURLConnection conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);

      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);

      conn.setRequestMethod("GET");
      // The status is ignored: even a 404 or 500 response counts as reachable, while a connect or
      // read timeout after 5000 ms throws IOException.
      conn.getResponseCode();
      reachable = true;
    } catch (IOException e) {
      reachable = false;
    }

    logger.info(String.format("%s reachable: %s", remoteUrl, reachable));
    return reachable;
  }
  
  public static long download(String remoteUrl, File localFile) {
    int rc;
    String location = null;
    // Stays -1 on every path that does not write the file.
    long retval = -1;
    URL url;
    HttpURLConnection conn;
    String cookies = null;
    ReadableByteChannel readableByteChannel = null;
    FileOutputStream fileOutputStream = null;
    int redirects = 0;
    
    try {
      location = remoteUrl;
      url = new URL(remoteUrl);

      conn = (HttpURLConnection) url.openConnection();
      conn.setReadTimeout(5000);
      conn.setRequestMethod("GET");
      
      logger.info(String.format("request URL: %s", location));
      
      rc = conn.getResponseCode();
      // Follow redirects only; any other status ends the loop
      while (rc != HttpURLConnection.HTTP_OK && rc != HttpURLConnection.HTTP_NOT_MODIFIED
          && (rc == HttpURLConnection.HTTP_MOVED_TEMP || rc == HttpURLConnection.HTTP_MOVED_PERM)) {
        location = conn.getHeaderField("Location");
        // The Set-Cookie value from this response, if any, is sent as Cookie on the next hop.
        cookies = conn.getHeaderField("Set-Cookie");
        // The 21st redirect breaks with rc still 301 or 302, so the download branch is skipped and
        // -1 is returned.
        if (++redirects > MAX_REDIRECTS) {
          logger.warn(String.format("rc = %d, too many redirects at URL: %s", rc, location));
          break;
        }
        
        url = new URL(location);
        
        conn = (HttpURLConnection) url.openConnection();
        
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");
        if (cookies != null) {
          conn.setRequestProperty("Cookie", cookies);
        }
        
        logger.info(String.format("rc = %d, redirect to URL: %s", rc, location));
        rc = conn.getResponseCode();
      }
      
      if (rc == HttpURLConnection.HTTP_OK || rc == HttpURLConnection.HTTP_NOT_MODIFIED) {
        // url.openStream opens a new connection to the final URL rather than reading from conn, so
        // the resource is requested again without the cookie.
        readableByteChannel = Channels.newChannel(url.openStream());
        fileOutputStream = new FileOutputStream(localFile);
        // Copies from file position 0; the channel size afterwards is the byte count returned.
        fileOutputStream.getChannel().transferFrom(readableByteChannel, 0, Long.MAX_VALUE);
        retval = fileOutputStream.getChannel().size();
        
        logger.info(String.format("rc = %d, %d bytes downloaded to %s", rc, retval, localFile.getAbsolutePath()));
      } else {
        logger.warn(String.format("rc = %d, failed to download URL: %s", rc, remoteUrl));
        retval = -1;
      }
    } catch (IOException e) {
      logger.error(e.toString());
      retval = -1;
    } finally {
      // Runs after success or an exception; closeQuietly also accepts the null left when a stream
      // was never opened.
      IOUtils.closeQuietly(fileOutputStream);
      IOUtils.closeQuietly(readableByteChannel);
    }
    
    return retval;
  }
  
  public static void main(String[] args) {
    String filename;
    File fileDirectory = new File(".");

    for (String url: args) {
      if (isReachable(url)) {
        filename = url.substring(url.lastIndexOf('/') + 1);
        download(url, new File(fileDirectory, filename));
      }
    }
  }
}
