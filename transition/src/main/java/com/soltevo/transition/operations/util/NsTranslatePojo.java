package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.net.NetDnsCreateRequest;
import com.soltevo.ontap.api.net.NetHostsCreateRequest;
import com.soltevo.ontap.api.nis.NisCreateRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The translated name services of a session (ns-translate.json of its CTA directory): the DNS and
 * NIS configurations and the host entries to create on the SVM; null where nothing is to be created.
 */
public class NsTranslatePojo {

    private NetDnsCreateRequest dnsCreateRequest;
    private NisCreateRequest nisCreateRequest;
    private List<NetHostsCreateRequest> hostsCreateRequests = new ArrayList<>();

    public NetDnsCreateRequest getDnsCreateRequest() {
        return dnsCreateRequest;
    }

    public void setDnsCreateRequest(final NetDnsCreateRequest dnsCreateRequest) {
        this.dnsCreateRequest = dnsCreateRequest;
    }

    public NisCreateRequest getNisCreateRequest() {
        return nisCreateRequest;
    }

    public void setNisCreateRequest(final NisCreateRequest nisCreateRequest) {
        this.nisCreateRequest = nisCreateRequest;
    }

    public List<NetHostsCreateRequest> getHostsCreateRequests() {
        return hostsCreateRequests;
    }

    public void setHostsCreateRequests(final List<NetHostsCreateRequest> hostsCreateRequests) {
        this.hostsCreateRequests = hostsCreateRequests;
    }
}
