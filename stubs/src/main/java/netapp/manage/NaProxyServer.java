/*
 * Stand-in for netapp.manage.NaProxyServer of the outside XML API client library (netapp.manage.*): a
 * management server that relays API calls to a storage system. Each call is sent to the management server as
 * api-proxy, naming the target system and carrying the request; the relayed answer's status, errno and
 * results are unpacked as if the storage system had answered itself.
 */
package netapp.manage;

import java.io.IOException;
import java.net.UnknownHostException;

public class NaProxyServer extends NaServer {
    private final String target;

    public NaProxyServer(String proxyServer, String target) throws UnknownHostException {
        super(proxyServer, 1, 0);
        this.target = target;
        setServerType(SERVER_TYPE_DFM);
    }

    @Override
    public NaElement invokeElem(NaElement request) throws NaAPIFailedException, IOException {
        NaElement proxy = new NaElement("api-proxy");
        proxy.addNewChild("target", target);
        NaElement relayed = new NaElement("request");
        relayed.addNewChild("name", request.getName());
        NaElement args = new NaElement("args");
        for (NaElement child : request.getChildren()) {
            args.addChildElem(child);
        }
        relayed.addChildElem(args);
        proxy.addChildElem(relayed);

        NaElement response = super.invokeElem(proxy).getChildByName("response");
        if (response == null) {
            throw new NaProtocolException("api-proxy answer without response", null);
        }
        if ("failed".equals(response.getChildContent("status"))) {
            String errno = response.getChildContent("errno");
            throw new NaAPIFailedException(errno == null ? 0 : Integer.parseInt(errno), response.getChildContent("reason"));
        }
        NaElement results = response.getChildByName("results");
        return results != null ? results : new NaElement("results");
    }
}
