package com.soltevo.common.zapi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZAPIHostInfo {
    /**
     * The default port to use.  This forces the ZAPIExecutor
     * to select the port to use based on the protocol.
     */
    public static final int DEFAULT_PORT = -1;

    /**
     * The default protocol to use.
     */
    public static final String DEFAULT_PROTOCOL = "direct";

    /**
     * Groups in order: proxy marker, user, password, host, port; the constants below must match
     * this order.
     */
    protected static final Pattern URL_REGEX =
        Pattern.compile("(?:(proxy)://)?([^/@:]+)(?:/([^@]*))?(?:@([^:]+)(?:\\:(\\d+))?)?");

    protected static final int PROTO_GROUP = 1;
    protected static final int USER_GROUP = 2;
    protected static final int PASS_GROUP = 3;
    protected static final int HOST_GROUP = 4;
    protected static final int PORT_GROUP = 5;

    private String hostname;
    private int port;
    private String username;
    private String password;
    private boolean proxy;

    public ZAPIHostInfo() {
    }

    /**
     * Constructs a ZAPIHostInfo from a single URL string.  It takes the following format
     * [proxy://]username[/password][@host[:port]]
     * where:
     * "proxy://" selects a proxy connection; without it a direct connection is used.
     * username is the name of the user to login as.
     * password is the password of the user, can be empty.
     * host can be either a DNS name, IP address, or the name of a logical entity
     * (for example, the logical host name for Protection Manager)
     * port is the tcp connect port to use.  This can be missing (in which case you get
     * the default port for the selected protocol), or you can explicitly pick a port.
     *
     * Note: because of the logic used to parse this string, it is unwise to use host names, usernames, or
     * passwords that contain the '@' character in the value.
     */
    public ZAPIHostInfo(String url) {
        Matcher m = URL_REGEX.matcher(url);
        if (!m.matches()) {
            throw new IllegalArgumentException("Unable to parse ZAPI url " + url);
        }

        username = m.group(USER_GROUP);
        // A "user/" with nothing after it gives an empty password; no slash at all gives null.
        password = m.group(PASS_GROUP);
        // Host is null when the URL has no @ part; callers then fall back to the requested host.
        hostname = m.group(HOST_GROUP);
        // Without a port the value is -1, the same as DEFAULT_PORT, leaving port selection to the
        // executor.
        port = (m.group(PORT_GROUP) != null) ?
                Integer.parseInt(m.group(PORT_GROUP)) : -1;
        proxy =  (m.group(PROTO_GROUP) != null);
    }

    public ZAPIHostInfo(String hostname, int port, String username, String password, boolean proxy) {
        setHostname(hostname);
        setPort(port);
        setUsername(username);
        setPassword(password);
        setProxy(proxy);
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isProxy() {
        return proxy;
    }

    public void setProxy(boolean proxy) {
        this.proxy = proxy;
    }

    @Override
    public String toString() {
        // Includes the password in plain text.
        StringBuffer buffer = new StringBuffer("ZAPIHostInfo: ");
        // Note: Password is printed out, so use this method only for debugging.
        buffer
         .append("Hostname=").append(getHostname())
         .append(", Port=").append(getPort())
         .append(", Username=").append(getUsername())
         .append(", Password=").append(getPassword())
         .append(", isProxy=").append(isProxy());
        return buffer.toString();
    }
}
