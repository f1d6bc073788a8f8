package com.soltevo.datacenter.api.utils;

/**
 * The Enum FCInterfaceDataProtocol. Enum values will be used to show dataProtocol of FibreChannel Port
 *
 */
public enum FCInterfaceDataProtocol implements OntapResponseEnum<String> {
    fcp("fcp"),
    fc_nvme("fc_nvme");

    private String value;

    FCInterfaceDataProtocol(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    @Override
    public String getTarget() {
        return "data_protocol";
    }
}
