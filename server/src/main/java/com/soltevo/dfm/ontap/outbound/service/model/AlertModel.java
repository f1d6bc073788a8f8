/*
 * Extends Alert so that alerts from the REST API and from ZAPI diagnosis calls share one type, and
 * adds four fields that only the ZAPI mapping fills. fromRest copies a REST alert's fields into a
 * new instance through Alert.copyFields and leaves the extra fields null. fromZapi builds each
 * value by hand from a DiagnosisAlertInfo.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.diagnosis.DiagnosisAlertInfo;
import com.soltevo.resource.Alert;
import com.soltevo.resource.AlertMessage;
import com.soltevo.resource.Node;

import java.util.List;

/**
 * Model class to map Alert entity with Rest or ZAPI response
 */
public class AlertModel extends Alert {

    /**
     * Alerting resource name, severity, probable cause and additional info come only from the ZAPI
     * record; instances built by fromRest keep them null.
     */
    private String alertingResourceName;
    private String perceivedSeverity;
    private String probableCause;
    private List<String> additionalInfo;

    public AlertModel() {
        super();
    }

    public String getAlertingResourceName() {
        return alertingResourceName;
    }

    public void setAlertingResourceName(String alertingResourceName) {
        this.alertingResourceName = alertingResourceName;
    }

    public String getPerceivedSeverity() {
        return perceivedSeverity;
    }

    public void setPerceivedSeverity(String perceivedSeverity) {
        this.perceivedSeverity = perceivedSeverity;
    }

    public String getProbableCause() {
        return probableCause;
    }

    public void setProbableCause(String probableCause) {
        this.probableCause = probableCause;
    }

    public List<String> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<String> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public static AlertModel fromRest(Alert alert) {
        AlertModel diagnosisAlertModel = new AlertModel();
        Alert.copyFields(diagnosisAlertModel, alert);

        return diagnosisAlertModel;
    }

    /**
     * Text values that the Alert type models as objects are wrapped: the node name goes into a
     * Node, and the cause description, possible effect and corrective actions each go into their
     * own AlertMessage. The ZAPI alert ID becomes the alert name, and the monitor string is
     * converted through MonitorEnum.fromValue.
     */
    public static AlertModel fromZapi(DiagnosisAlertInfo diagnosisAlertInfo) {
        AlertModel alert = new AlertModel();

        alert.setNode(new Node().withName(diagnosisAlertInfo.getNode()));
        alert.setMonitor(MonitorEnum.fromValue(diagnosisAlertInfo.getMonitor()));
        alert.setName(diagnosisAlertInfo.getAlertId());
        alert.setResource(diagnosisAlertInfo.getAlertingResource());
        alert.setAlertingResourceName(diagnosisAlertInfo.getAlertingResourceName());
        alert.setPerceivedSeverity(diagnosisAlertInfo.getPerceivedSeverity());
        alert.setProbableCause(diagnosisAlertInfo.getProbableCause());
        alert.setCause(new AlertMessage().withMessage(diagnosisAlertInfo.getProbableCauseDescription()));
        alert.setAdditionalInfo(diagnosisAlertInfo.getAdditionalInfo());
        alert.setPossibleEffect(new AlertMessage().withMessage(diagnosisAlertInfo.getPossibleEffect()));
        alert.setCorrectiveAction(new AlertMessage().withMessage(diagnosisAlertInfo.getCorrectiveActions()));

        return alert;
    }
}
