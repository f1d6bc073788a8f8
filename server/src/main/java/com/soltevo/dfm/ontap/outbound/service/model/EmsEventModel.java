/*
 * Maps EMS events from either a ZAPI message record or a REST EmsEvent into one EmsEvent subclass.
 * The REST path copies fields through copyFields. The ZAPI path rebuilds the nested message, node
 * and parameter objects and converts the timestamp.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ontap.api.ems.EmsMessageInfo;
import com.soltevo.resource.EmsEvent;
import com.soltevo.resource.EmsEventMessage1;
import com.soltevo.resource.EmsEventParameter;
import com.soltevo.resource.Node;

import java.util.stream.Collectors;

/**
 * Model class to map EmsEvent entity with Rest or ZAPI response
 */
public class EmsEventModel extends EmsEvent {

    public EmsEventModel() {
        super();
    }

    public static EmsEventModel fromZapi(EmsMessageInfo emsMessageInfo) {
        EmsEventModel emsEventModel = new EmsEventModel();
        emsEventModel.setLogMessage(emsMessageInfo.getEvent());
        // Message name and severity go into one EmsEventMessage1, with the severity string
        // converted through SeverityEnum.fromValue.
        emsEventModel.setMessage(
                new EmsEventMessage1().withName(emsMessageInfo.getMessageName()).withSeverity(EmsEventMessage1.SeverityEnum.fromValue(emsMessageInfo.getSeverity())));
        emsEventModel.setNode(new Node().withName(emsMessageInfo.getNode()));
        // Parameters are set only when the ZAPI list exists, each converted in order into a
        // name/value EmsEventParameter; otherwise the field keeps its default.
        if (emsMessageInfo.getParameters() != null) {
            emsEventModel.setParameters(emsMessageInfo.getParameters().stream().map(parameter -> new EmsEventParameter().withName(parameter.getName())
                    .withValue(parameter.getValue())).collect(Collectors.toList()));
        }

        emsEventModel.setIndex(emsMessageInfo.getSeqNum());
        emsEventModel.setSource(emsMessageInfo.getSource());
        // The ZAPI time is rewritten as an ISO 8601 string by DateUtil.
        emsEventModel.setTime(DateUtil.convertDateToISO8601(emsMessageInfo.getTime()));

        return emsEventModel;
    }

    public static EmsEventModel fromRest(EmsEvent emsEvent) {
        EmsEventModel emsEventModel = new EmsEventModel();
        EmsEvent.copyFields(emsEventModel, emsEvent);

        return emsEventModel;
    }
}
