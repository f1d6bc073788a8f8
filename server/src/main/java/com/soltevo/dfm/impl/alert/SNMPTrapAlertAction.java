/*
 * Turns an alert's event into an SNMP trap and sends it to every destination host the SNMP
 * transport reports. The alert pipeline first asks shouldExecuteForAlert, then calls execute,
 * which builds one PDU from the event and its source context and sends that same PDU to each host.
 * After a send without errors it writes one audit record. testAlert follows the same send path
 * with a small fixed PDU, but errors reach its caller instead of being logged. The transport is
 * the only shared state; the fields of the PDU come from it, the event, the context and the
 * product UUID.
 */
package com.soltevo.dfm.impl.alert;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertActionAudit;
import com.soltevo.dfm.entity.platform.event.AlertActionAuditEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeControllerFacade;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;
import com.soltevo.dfm.snmp.OcumMib;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.snmp4j.PDU;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

@Named
@RequestScoped
public class SNMPTrapAlertAction implements AlertAction {

    private static final SystemLogger logger = SystemLogger.getLogger(SNMPTrapAlertAction.class);

    /**
     * The transport supplies the enabled flag, the destination hosts, PDU creation and the actual
     * send, so every outbound trap goes through it.
     */
    @Inject
    private SnmpTransport snmpTransport;

    @Inject
    private EventTypeControllerFacade eventTypeControllerFacade;

    @Inject
    private AlertActionAuditEntityManager auditEntityManager;

    @Override
    public boolean shouldExecuteForAlert(Alert alert) {
        // The decision rests only on the alert's own SNMP flag; whether a destination is
        // configured is checked later, in execute.
        return alert.isSendSnmpTrap();
    }

    @Override
    public void execute(Alert alert, Event event, AlertEventSourceContext alertEventSourceContext) {
        // When sending is disabled, no PDU is built and the method returns normally after a
        // warning, so alert processing carries on.
        if (snmpTransport.isSendEnabled()) {
            // The PDU is assembled outside the try block, so an exception while reading event
            // fields goes to the caller rather than being logged as a send failure.
            PDU pdu = createPdu(event, alertEventSourceContext);
            logger.debug("Sending trap for alert '%s(%d)' with event '%s' for object '%s(%d)'", alert.getName(),
                    alert.getObjectId(), event.getValue().getUniqueName(), event.getSourceFullName(),
                    event.getSource().getObjectId());
            try {
                sendTrap(alert, pdu);
                // The audit runs only after the loop in sendTrap has returned for every host; a
                // failure on any host skips it.
                auditSNMPTrap(event);
            } catch (DfmServerException e) {
                // the sending of an SNMP trap is a best effort by the server.
                // Hence we just log the failure so that it doesnt cause a halt in the
                // processing of the event.
                logger.warn("Error sending SNMP trap. Not auditing this alert trap.", e);
            }
        } else {
            logger.warn(
                    "Not sending trap for alert '%s(%d)' with event '%s' for object '%s(%d)' because SNMP is not configured.",
                    alert.getName(), alert.getObjectId(), event.getValue().getUniqueName(), event.getSourceFullName(),
                    event.getSource().getObjectId());
        }
    }

    private void auditSNMPTrap(Event event) {
        String[] destinationHosts = snmpTransport.getDestinationHosts();
        // All hosts are recorded in one audit string, for example {"h1", "h2"} becomes "h1, h2".
        // With no hosts, nothing is sent but an audit with an empty destination is still saved.
        String destinationHost = String.join(", ", destinationHosts);
        AlertActionAudit alertAudit = new AlertActionAudit.Builder().withEvent(event)
                .withSnmpDestination(destinationHost).withTriggerTimestamp(new DateTime()).build();
        auditEntityManager.saveAlertAction(alertAudit);
    }

    private PDU createPdu(Event event, AlertEventSourceContext alertEventSourceContext) {
        // The trap OID of the event type selects the PDU's trap identity, and the product UUID
        // binding identifies which server sent it.
        PDU pdu = snmpTransport.createPDU(event.getValue().getOutboundTrapOID());
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumSystemId),
                new OctetString(DfmEnvironmentProperties.getProductUuid())));

        addEventVariables(pdu, event, alertEventSourceContext);
        return pdu;
    }

    private void addEventVariables(PDU pdu, Event event, AlertEventSourceContext alertEventSourceContext) {
        // Every event trap carries these ten bindings in a fixed order. The scoped and cluster
        // bindings that follow are added only when the context has them.
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventName),
                new OctetString(event.getValue().getPrettyName())));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSeverity),
                new Integer32(event.getValue().getSeverity().getSnmpTrapEnumId())));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventImpactLevel),
                new Integer32(event.getValue().getImpactLevel().getSnmpTrapEnumId())));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventTimestamp),
                new Integer32((int) (event.getTimestamp().getMillis() / 1000))));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventMessage),
                new OctetString(eventTypeControllerFacade.getSnmpTrapMessage(event))));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventMessageDetails),
                new OctetString(eventTypeControllerFacade.getSnmpTrapDetails(event))));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceResourceKey),
                new OctetString(event.getSourceResourceKey().toCanonicalForm())));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceFullName),
                new OctetString(event.getSourceFullName())));
        // The source's entity class is first mapped to a resource type, then to the numeric type
        // id the trap uses.
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceType), new Integer32(
                EventSource.TYPE_TO_TRAP_ID_MAPPING.get(ResourceTypeUtils.fromEntityClass(event.getSource().getObjectClass())))));
        // The health status is derived by the context from the event severity and is not read from
        // the source directly.
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceHealthStatus),
                new Integer32(alertEventSourceContext.getHealthStatus(event.getValue().getSeverity())
                        .getSnmpTrapEnumId())));

        // Each optional binding is present only when the context value is non-null, so receivers
        // may get between 10 and 14 event bindings.
        if (alertEventSourceContext.getSourceScopedResourceKey() != null) {
            pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceScopedResourceKey),
                    new OctetString(alertEventSourceContext.getSourceScopedResourceKey().toCanonicalForm())));
        }

        if (alertEventSourceContext.getSourceScopedFullName() != null) {
            pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceScopedFullName),
                    new OctetString(alertEventSourceContext.getSourceScopedFullName())));
        }

        if (alertEventSourceContext.getClusterResourceKey() != null) {
            pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceClusterResourceKey),
                    new OctetString(alertEventSourceContext.getClusterResourceKey().toCanonicalForm())));
        }

        if (alertEventSourceContext.getClusterFullName() != null) {
            pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventSourceClusterFullName),
                    new OctetString(alertEventSourceContext.getClusterFullName())));
        }
        // The event state is always added last, after any optional bindings.
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumEvent_ocumEventState),
                new Integer32(event.getState().getSnmpTrapEnumId())));
    }

    private void sendTrap(Alert alert, PDU pdu) throws DfmServerException {
        logger.debug("Sending trap for alert '%s(%d)'", alert.getName(), alert.getObjectId());
        // Hosts are tried one after another with the same PDU. An exception from one host stops
        // the loop, so later hosts get nothing and the exception reaches the caller.
        String[] destinationHosts = snmpTransport.getDestinationHosts();
        for (String destinationHost : destinationHosts) {
            snmpTransport.send(pdu, destinationHost);
        }

    }

    /**
     * The test PDU carries only the system id and the current time in seconds, with no event data.
     */
    private PDU createTestAlertPdu() {
        // trap id of the test alert
        PDU pdu = snmpTransport.createPDU(11111);
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumSystemId),
                new OctetString(DfmEnvironmentProperties.getProductUuid())));
        pdu.add(new VariableBinding(new OID(OcumMib.OCUM.ocumTestAlert_ocumTestAlertTimestamp),
                new Integer32((int) (System.currentTimeMillis() / 1000))));
        return pdu;
    }

    @Override
    public void testAlert(Alert alert, String resourceObjects, String eventNames) {
        // Unlike execute, a disabled transport here throws a localized error, and send failures
        // from sendTrap are not caught.
        if (snmpTransport.isSendEnabled()) {
            logger.debug("Testing alert %s(%d)", alert.getName(), alert.getObjectId());
            PDU pdu = createTestAlertPdu();
            sendTrap(alert, pdu);
        } else {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    MsgKey.ALERT_TRAP_NO_DESTINATION_CONFIGURED.localize());
        }
    }

}
