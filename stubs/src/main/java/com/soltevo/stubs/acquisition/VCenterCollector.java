package com.soltevo.stubs.acquisition;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The acquisition engine stand-in's inventory poll of a vCenter data source (package vcfoundation): the vCenter's
 * about information and its hosts, datastores and virtual machines, read over its web service (SOAP posted to /sdk:
 * RetrieveServiceContent, Login with the data source's user, RetrievePropertiesEx, Logout). An HTTPS vCenter is
 * trusted through the trust store of the system property javax.net.ssl.trustStore (where the server's vCenter check
 * puts the certificate it fetches), else the JVM's default.
 */
class VCenterCollector {
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String VIM_NS = "urn:vim25";
    static final List<String> TYPES = List.of("HostSystem", "Datastore", "VirtualMachine");

    /** What a poll read: the about fields, and the objects of each type (their properties; "moid" their id). */
    record Snapshot(Map<String, String> about, Map<String, List<Map<String, Object>>> objects) {
    }

    private final String url;
    private final String user;
    private final String password;
    private String cookie;

    VCenterCollector(String host, int port, String protocol, String user, String password) {
        this.url = protocol.toLowerCase() + "://" + host + ":" + port + "/sdk";
        this.user = user;
        this.password = password;
    }

    Snapshot collect() throws Exception {
        Element content = call("RetrieveServiceContent",
                "<_this type=\"ServiceInstance\">ServiceInstance</_this>");
        Map<String, String> about = new LinkedHashMap<>();
        Element aboutElement = child(content, "about");
        for (Node node = aboutElement == null ? null : aboutElement.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                about.put(node.getLocalName(), node.getTextContent());
            }
        }
        String sessionManager = child(content, "sessionManager").getTextContent();
        call("Login", "<_this type=\"SessionManager\">" + sessionManager + "</_this><userName>" + escape(user)
                + "</userName><password>" + escape(password) + "</password>");
        try {
            StringBuilder propSets = new StringBuilder();
            for (String type : TYPES) {
                propSets.append("<propSet><type>").append(type).append("</type><all>true</all></propSet>");
            }
            Element returnval = call("RetrievePropertiesEx", "<_this type=\"PropertyCollector\">"
                    + child(content, "propertyCollector").getTextContent() + "</_this><specSet>" + propSets
                    + "<objectSet><obj type=\"Folder\">" + child(content, "rootFolder").getTextContent()
                    + "</obj></objectSet></specSet><options/>");
            Map<String, List<Map<String, Object>>> objects = new LinkedHashMap<>();
            TYPES.forEach(type -> objects.put(type, new ArrayList<>()));
            for (Node node = returnval == null ? null : returnval.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element element && "objects".equals(element.getLocalName())) {
                    Element obj = child(element, "obj");
                    Map<String, Object> object = new LinkedHashMap<>();
                    object.put("moid", obj.getTextContent());
                    for (Node prop = element.getFirstChild(); prop != null; prop = prop.getNextSibling()) {
                        if (prop instanceof Element propSet && "propSet".equals(propSet.getLocalName())) {
                            object.put(child(propSet, "name").getTextContent(), value(child(propSet, "val")));
                        }
                    }
                    objects.computeIfAbsent(obj.getAttribute("type"), type -> new ArrayList<>()).add(object);
                }
            }
            return new Snapshot(about, objects);
        } finally {
            call("Logout", "<_this type=\"SessionManager\">" + sessionManager + "</_this>");
        }
    }

    /** A value's text, or the map of its fields when it has elements. */
    private static Object value(Element val) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Node node = val.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                fields.put(node.getLocalName(), node.getTextContent());
            }
        }
        return fields.isEmpty() ? val.getTextContent() : fields;
    }

    private Element call(String operation, String arguments) throws Exception {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
                + "\"><soapenv:Body><" + operation + " xmlns=\"" + VIM_NS + "\">" + arguments + "</" + operation
                + "></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (connection instanceof HttpsURLConnection https && trustStore != null && new File(trustStore).isFile()) {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(trustStore)) {
                store.load(in, System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray());
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, factory.getTrustManagers(), null);
            https.setSSLSocketFactory(context.getSocketFactory());
        }
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", "urn:vim25");
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        int status = connection.getResponseCode();
        String setCookie = connection.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            cookie = setCookie.split(";", 2)[0];
        }
        byte[] answer;
        try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            answer = in == null ? new byte[0] : in.readAllBytes();
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer));
        NodeList fault = document.getElementsByTagName("faultstring");
        if (fault.getLength() > 0) {
            throw new IOException(operation + ": " + fault.item(0).getTextContent());
        }
        if (status >= 400) {
            throw new IOException(operation + " failed with HTTP status " + status);
        }
        NodeList returnval = document.getElementsByTagNameNS(VIM_NS, "returnval");
        return returnval.getLength() == 0 ? null : (Element) returnval.item(0);
    }

    private static Element child(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
