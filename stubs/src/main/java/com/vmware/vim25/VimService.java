/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: the service whose port sends the calls as SOAP 1.1 requests (namespace urn:vim25) over HTTP(S)
 * to the endpoint address set in the port's request context. With session maintenance on, the session
 * cookie of the login is sent with the later calls. Over HTTPS the host's certificate is checked against
 * the trust store file of the system property javax.net.ssl.trustStore (read at each call, so
 * certificates downloaded meanwhile count), else against the JVM's default trust.
 */
package com.vmware.vim25;

public class VimService {

    public VimPortType getVimPort() {
        return new SoapVimPort();
    }
}
