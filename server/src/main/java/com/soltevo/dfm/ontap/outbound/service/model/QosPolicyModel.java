package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.qos.QosAdaptivePolicyGroupInfo;
import com.soltevo.ontap.api.qos.QosPolicyGroupInfo;
import com.soltevo.resource.QosPolicy;
import com.soltevo.resource.QosPolicyFixed;

/**
 * The type Qos policy model.
 */
public class QosPolicyModel extends QosPolicy {
    /**
     * Instantiates a new Qos policy model.
     */
    public QosPolicyModel() {
        super(new String[0]);
    }

    /**
     * From qos policy group info zapi qos policy model.
     *
     * @param qosPolicyGroupInfo the qos policy group info
     * @return the qos policy model
     */
    public static QosPolicyModel fromQosPolicyGroupInfoZapiModel(QosPolicyGroupInfo qosPolicyGroupInfo) {
        QosPolicyModel qosPolicyModel = new QosPolicyModel();
        qosPolicyModel.withName(qosPolicyGroupInfo.getPolicyGroup());
        qosPolicyModel.withUuid(qosPolicyGroupInfo.getUuid());
        QosPolicyFixed qosPolicyFixed = new QosPolicyFixed();
        // Max and min throughput are read from the part before any comma.
        // For "1000IOPS,500MB/s" the result is 1000; otherwise the limit is left unset.
        Long maxIops = toIops(qosPolicyGroupInfo.getMaxThroughput());
        if (maxIops != null) {
            qosPolicyFixed.withMaxThroughputIops(maxIops);
        }
        Long minIops = toIops(qosPolicyGroupInfo.getMinThroughput());
        if (minIops != null) {
            qosPolicyFixed.withMinThroughputIops(minIops);
        }
        qosPolicyModel.withFixed(qosPolicyFixed);
        return qosPolicyModel;
    }

    /**
     * From qos adaptive policy group info zapi qos policy model.
     *
     * @param qosAdaptivePolicyGroupInfo the qos adaptive policy group info
     * @return the qos policy model
     */
    public static QosPolicyModel fromQosAdaptivePolicyGroupInfoZapiModel(QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupInfo) {
        QosPolicyModel qosPolicyModel = new QosPolicyModel();
        qosPolicyModel.withName(qosAdaptivePolicyGroupInfo.getPolicyGroup());
        // Adaptive groups fill in only the name and UUID; no fixed throughput limits are set.
        qosPolicyModel.withUuid(qosAdaptivePolicyGroupInfo.getUuid());
        return qosPolicyModel;
    }

    /**
     * From rest model qos policy model.
     *
     * @param qosPolicy the qos policy
     * @return the qos policy model
     */
    public static QosPolicyModel fromRestModel(QosPolicy qosPolicy) {
        QosPolicyModel qosPolicyModel = new QosPolicyModel();
        copyFields(qosPolicyModel, qosPolicy);
        return qosPolicyModel;
    }

    // Returns the IOPS number, or null when the first segment is not a plain IOPS value
    private static Long toIops(String value) {
        String iops = getIOPS(value);
        return iops.matches("\\d+") ? Long.valueOf(iops) : null;
    }

    // Takes the part before the first comma and strips the "IOPS" unit
    private static String getIOPS(String value) {
        String resultedValue = "";
        // A null value throws NullPointerException. The unit is removed wherever it appears in the
        // first segment, but surrounding spaces are kept, so toIops leaves such a limit unset.
        resultedValue = value.split(",")[0].replace("IOPS", "");
        return resultedValue;
    }
}
