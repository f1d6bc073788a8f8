package com.soltevo.solutions.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A host of a conformance request: its name, OS version and platform, its adaptors, the protocols and ONTAP
 * versions its adaptor configurations name (collected here too), and the interconnect switch it is cabled to.
 * Known in the request's data by a generated id.
 */
@JsonSerialize
public class Host {

    @JsonIgnore
    private final String id = UUID.randomUUID().toString();

    @JsonProperty("name")
    private String name;

    @JsonProperty("os_version")
    private Component osVersion;

    @JsonProperty("platform")
    private Component platform;

    @JsonProperty("adaptors")
    private List<Adaptor> adaptors = new ArrayList<>();

    @JsonProperty("protocols")
    private List<Component> protocols = new ArrayList<>();

    @JsonProperty("ontap_oss")
    private List<Component> ontapOss = new ArrayList<>();

    @JsonProperty("switch")
    private InterconnectSwitch ucsSwitch;

    @Override
    public String toString() {
        return "Host name: " + name + " osVersion: " + osVersion + " platform: " + platform + " adaptors: " + adaptors
                + " protocols: " + protocols + " ontapOss: " + ontapOss + " switch: " + ucsSwitch;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Component getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(Component osVersion) {
        this.osVersion = osVersion;
    }

    public Component getPlatform() {
        return platform;
    }

    public void setPlatform(Component platform) {
        this.platform = platform;
    }

    public List<Adaptor> getAdaptors() {
        return adaptors;
    }

    public void addAdaptor(Adaptor adaptor) {
        adaptors.add(adaptor);
    }

    public List<Component> getProtocols() {
        return protocols;
    }

    /**
     * Keeps the protocol's display value, e.g. "NVMe/FC".
     */
    public void addProtocol(Protocol protocol) {
        protocols.add(new Component(protocol.getValue()));
    }

    public List<Component> getOntapOss() {
        return ontapOss;
    }

    public void addOntapOs(String ontapOs) {
        ontapOss.add(new Component(ontapOs));
    }

    public InterconnectSwitch getUcsSwitch() {
        return ucsSwitch;
    }

    public void setUcsSwitch(InterconnectSwitch ucsSwitch) {
        this.ucsSwitch = ucsSwitch;
    }
}
