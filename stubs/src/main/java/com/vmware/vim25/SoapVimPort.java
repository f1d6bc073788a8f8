/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: the port of VimService (see there), a SOAP client of the calls VimPortType names.
 */
package com.vmware.vim25;

import jakarta.xml.ws.Binding;
import jakarta.xml.ws.BindingProvider;
import jakarta.xml.ws.EndpointReference;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class SoapVimPort implements VimPortType, BindingProvider {

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String VIM_NS = "urn:vim25";
    private static final String CONNECT_TIMEOUT = "com.sun.xml.ws.connect.timeout";

    private final Map<String, Object> requestContext = new HashMap<>();
    private final Map<String, Object> responseContext = new HashMap<>();
    private String sessionCookie;

    @Override
    public ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance) throws RuntimeFaultFaultMsg {
        Element returnval = call("RetrieveServiceContent", moref("_this", serviceInstance));
        ServiceContent content = new ServiceContent();
        Element about = child(returnval, "about");
        if (about != null) {
            AboutInfo info = new AboutInfo();
            info.setVersion(text(about, "version"));
            info.setApiType(text(about, "apiType"));
            info.setInstanceUuid(text(about, "instanceUuid"));
            info.setLicenseProductName(text(about, "licenseProductName"));
            content.setAbout(info);
        }
        Element sessionManager = child(returnval, "sessionManager");
        if (sessionManager != null) {
            ManagedObjectReference reference = new ManagedObjectReference();
            reference.setType(sessionManager.getAttribute("type"));
            reference.setValue(sessionManager.getTextContent());
            content.setSessionManager(reference);
        }
        return content;
    }

    @Override
    public void login(ManagedObjectReference sessionManager, String userName, String password, String locale)
            throws RuntimeFaultFaultMsg {
        call("Login", moref("_this", sessionManager) + element("userName", userName) + element("password", password)
                + (locale == null ? "" : element("locale", locale)));
    }

    @Override
    public void logout(ManagedObjectReference sessionManager) throws RuntimeFaultFaultMsg {
        call("Logout", moref("_this", sessionManager));
        sessionCookie = null;
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String element(String name, String value) {
        return "<" + name + ">" + escape(value == null ? "" : value) + "</" + name + ">";
    }

    private static String moref(String name, ManagedObjectReference reference) {
        return "<" + name + " type=\"" + escape(reference.getType()) + "\">" + escape(reference.getValue()) + "</" + name + ">";
    }

    /**
     * Posts the operation and returns its returnval element (null for an operation without one).
     */
    private Element call(String operation, String arguments) throws RuntimeFaultFaultMsg {
        String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
                + "\"><soapenv:Body><" + operation + " xmlns=\"" + VIM_NS + "\">" + arguments + "</" + operation
                + "></soapenv:Body></soapenv:Envelope>";
        try {
            HttpURLConnection connection = open();
            byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "urn:vim25");
            if (sessionCookie != null) {
                connection.setRequestProperty("Cookie", sessionCookie);
            }
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            String cookie = connection.getHeaderField("Set-Cookie");
            // Only the name=value part of the last Set-Cookie header is kept and sent back. A
            // JAX-WS port that maintains the session keeps every cookie the server sets.
            if (cookie != null && Boolean.TRUE.equals(requestContext.get(SESSION_MAINTAIN_PROPERTY))) {
                sessionCookie = cookie.split(";", 2)[0];
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Document answer = parse(in);
            Element fault = first(answer.getDocumentElement(), SOAP_NS, "Fault");
            if (fault != null) {
                // Every SOAP fault, of any kind, comes out here as RuntimeFaultFaultMsg carrying
                // the fault string, and transport and parse failures below do as well. A JAX-WS
                // vim25 port instead throws the fault's own declared exception or a
                // SOAPFaultException, and a WebServiceException for transport errors.
                throw new RuntimeFaultFaultMsg(text(fault, "faultstring"));
            }
            if (status >= 400) {
                throw new RuntimeFaultFaultMsg(operation + " failed with HTTP status " + status);
            }
            return first(answer.getDocumentElement(), VIM_NS, "returnval");
        } catch (IOException | GeneralSecurityException | org.xml.sax.SAXException
                 | javax.xml.parsers.ParserConfigurationException e) {
            throw new RuntimeFaultFaultMsg(operation + " failed: " + e.getMessage(), e);
        }
    }

    private HttpURLConnection open() throws IOException, GeneralSecurityException {
        Object address = requestContext.get(ENDPOINT_ADDRESS_PROPERTY);
        if (address == null) {
            throw new IOException("No endpoint address set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        // Only the connect timeout is read here. A request timeout put in the context has no
        // effect, unlike the JAX-WS reference implementation, which honours
        // com.sun.xml.ws.request.timeout.
        Object timeout = requestContext.get(CONNECT_TIMEOUT);
        if (timeout instanceof Integer) {
            connection.setConnectTimeout((Integer) timeout);
        }
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (connection instanceof HttpsURLConnection && trustStore != null && new java.io.File(trustStore).isFile()) {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(trustStore)) {
                store.load(in, System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray());
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, factory.getTrustManagers(), null);
            ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
        }
        return connection;
    }

    private static Document parse(InputStream in) throws IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(bytes);
            in.close();
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(bytes.toByteArray()));
    }

    private static Element first(Element root, String namespace, String name) {
        NodeList nodes = root.getElementsByTagNameNS(namespace, name);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    private static Element child(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        for (org.w3c.dom.Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element parent, String name) {
        Element element = child(parent, name);
        return element == null ? null : element.getTextContent();
    }

    @Override
    public Map<String, Object> getRequestContext() {
        return requestContext;
    }

    @Override
    public Map<String, Object> getResponseContext() {
        // Nothing is ever put in this map. A JAX-WS proxy fills its response context after each
        // call, for example with the HTTP status and headers.
        return responseContext;
    }

    @Override
    public Binding getBinding() {
        // A JAX-WS proxy returns its binding here; this stub throws instead.
        throw new UnsupportedOperationException("The stand-in port has no binding object");
    }

    @Override
    public EndpointReference getEndpointReference() {
        throw new UnsupportedOperationException("The stand-in port has no endpoint reference");
    }

    @Override
    public <T extends EndpointReference> T getEndpointReference(Class<T> clazz) {
        throw new UnsupportedOperationException("The stand-in port has no endpoint reference");
    }
}
