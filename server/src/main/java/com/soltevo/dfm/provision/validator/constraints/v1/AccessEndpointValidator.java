/*
 * Checks access endpoint create and update requests during Bean Validation and reports at most one
 * failure per call. isValid clears the shared error and target fields, then hands the object to
 * the create or update path. Each check that fails writes a field path into target and a localized
 * message into error, then stops. If error is non-blank, isValid replaces the default violation
 * with one built from both fields and returns false. The create path first checks the protocol
 * combination, then either forbids network fields (FCP) or validates them (CIFS, NFS, iSCSI). The
 * update path requires an IP address and a gateway.
 */
package com.soltevo.dfm.provision.validator.constraints.v1;

import com.google.common.net.InetAddresses;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.AccessEndpointCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.AccessEndpointUpdateDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol;
import com.soltevo.dfm.provision.validator.constraints.ConstraintErrorTemplate;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;

/**
 *   Access end point create and update  validation class
 */
public class AccessEndpointValidator implements ConstraintValidator<AccessendPointConstraint, Object> {
    /**
     * Per-call state: both fields are reset at the start of every isValid call, so isValid is
     * synchronized to keep one instance from validating two objects at the same time.
     */
    private String error;
    /**
     * Path of the field that failed, such as "ip_address"; the FCP check leaves it empty, so that
     * message is not tied to one field.
     */
    private String target;

    /**
     * No annotation attributes are read; all per-call state is reset in isValid instead.
     */
    @Override
    public void initialize(AccessendPointConstraint constraintAnnotation) {

    }

    @Override
    public synchronized boolean isValid(Object object, ConstraintValidatorContext context) {
        // The instance can be reused, so both fields must be cleared or a previous object's
        // failure would be reported again.
        target = "";
        error = "";
        // Any other type, null included, skips both paths; error stays empty and the object is
        // accepted.
        if (object instanceof AccessEndpointCreateDto accessEndpointCreateObject)
            validateForCreate(accessEndpointCreateObject);
        else if (object instanceof AccessEndpointUpdateDto accessEndpointUpdateObject)
            validateForUpdate(accessEndpointUpdateObject);
        // A non-blank error is the only failure signal, because every check sets error and then
        // returns.
        if (StringUtils.isNotBlank(error)) {
            // Without this, the annotation's default message would be reported next to the custom
            // one.
            context.disableDefaultConstraintViolation();
            String errorTemplate = new ConstraintErrorTemplate(target, error).getTargetWithError();
            context.buildConstraintViolationWithTemplate(errorTemplate).addConstraintViolation();
            return false;
        }
        return true;
    }

    /**
     * Validates for AccessEndPoint post dto.
     */
    private void validateForCreate(AccessEndpointCreateDto accessEndpointObject) {


        // Once the protocol check passes, a list containing fcp cannot also hold cifs, nfs or
        // iscsi.
        if (isValidDataprotocols(accessEndpointObject.getDataProtocols())) {
            if (accessEndpointObject.getDataProtocols().contains(DataProtocol.fcp))
                validateForFcp(accessEndpointObject);
            else
                validateForCifsOrNfsOrIscsi(accessEndpointObject);
        }
    }

    /**
     *
     * @param dataProtocols input sent in DtoObject
     * @return status of dataProtocols validation
     */
    private boolean isValidDataprotocols(List<DataProtocol> dataProtocols) {
        // A null list and an empty list both fall to the else branch and produce the same "must be
        // provided" error.
        if (null != dataProtocols && !dataProtocols.isEmpty()) {
            boolean isNAS = (dataProtocols.contains(DataProtocol.cifs) || dataProtocols.contains(DataProtocol.nfs)) ;
            boolean isSAN = (dataProtocols.contains(DataProtocol.iscsi) || dataProtocols.contains(DataProtocol.fcp)) ;
            // For example, [nfs, iscsi] makes both flags true and is rejected here.
            if (isNAS && isSAN){
                target = "data_protocols";
                error = MsgKey.SAN_AND_NAS_PROTOCOLS_CANNOT_COEXIST.localize();
                return false;
            }
            // This is reached only when no NAS protocol is present, so [iscsi, fcp] is the case it
            // catches.
            boolean isFcpAndIscsiBoth = (dataProtocols.contains(DataProtocol.iscsi) && dataProtocols.contains(DataProtocol.fcp)) ;
            if (isFcpAndIscsiBoth){
                target = "data_protocols";
                error = MsgKey.ISCSI_AND_FCP_PROTOCOLS_CANNOT_COEXIST.localize();
                return false;
            }
            return true;
        } else {
            target = "data_protocols";
            error = MsgKey.DATA_PROTOCOLS_MUST_BE_PROVIDED.localize();
            return false;
        }

    }

    /**
     *
     * @param obj input sent in DtoObject
     */
    private void validateForFcp(AccessEndpointCreateDto obj) {
        // Any one of the six fields being non-null fails the request, so an FCP create may carry
        // none of them.
        if(Stream.of(obj.getGateway(), obj.getIpAddress(), obj.getMtu(),
                obj.getNetmask(), obj.getVlan(), obj.getHaIpAddress()).anyMatch(x -> x != null )){
            target = "";
            error = MsgKey.ONLY_SVMKEY_OR_LUNKEY_ARE_ALLOWED_FOR_FCP_ACCESS_ENDPOINT_CREATION.localize();
        }
    }

    /**
     * NAS requires an IP address; iSCSI may omit it, but a netmask is still required on this path
     * for both.
     */
    private void validateForCifsOrNfsOrIscsi(AccessEndpointCreateDto accessEndpointObject) {
        boolean isNAS = (accessEndpointObject.getDataProtocols().contains(DataProtocol.cifs)
                || accessEndpointObject.getDataProtocols().contains(DataProtocol.nfs)) ;
        // For example, [nfs] with no ip fails here, while [iscsi] with no ip continues to the
        // netmask check.
        if (isNAS && Objects.isNull(accessEndpointObject.getIpAddress())) {
            target = "ip_address";
            error = MsgKey.IPADDRESS_REQUIRED.localize();
            return;
        }
        // Guava's isInetAddress accepts only IPv4 or IPv6 literals, so a host name such as
        // "gw.local" is rejected.
        if (Objects.nonNull(accessEndpointObject.getIpAddress()) && !InetAddresses.isInetAddress(accessEndpointObject.getIpAddress())) {
            target = "ip_address";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointObject.getIpAddress());
            return;
        } else if (Objects.nonNull(accessEndpointObject.getHaIpAddress()) && !InetAddresses.isInetAddress(accessEndpointObject.getHaIpAddress())) {
            target = "ha_ip_address";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointObject.getHaIpAddress());
            return;
        }
        else if (Objects.isNull(accessEndpointObject.getNetmask())) {
            target = "netmask";
            error = MsgKey.NETMASK_REQUIRED.localize();
            return;
        } else if (!InetAddresses.isInetAddress(accessEndpointObject.getNetmask())) {
            target = "netmask";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointObject.getNetmask());
            return;
        } else if (Objects.nonNull(accessEndpointObject.getGateway()) && !InetAddresses.isInetAddress(accessEndpointObject.getGateway())) {
            target = "gateway";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointObject.getGateway());
            return;
        } else if (Objects.nonNull(accessEndpointObject.getMtu()) && Objects.isNull(accessEndpointObject.getVlan())) {
            target = "vlan";
            error = MsgKey.MTU_ALLOWED_ONLY_IF_VLAN_PROVIDED.localize();
            return;
        }
    }

    /**
     * Validates for AccessEndPoint update dto.
     */
    private void validateForUpdate(AccessEndpointUpdateDto accessEndpointUpdateObject) {
        // Unlike create, update makes both the IP address and the gateway mandatory.
        if (Objects.isNull(accessEndpointUpdateObject.getIpAddress())) {
            target = "ip_address";
            error = MsgKey.IPADDRESS_REQUIRED.localize();
            return;
        } else if (!InetAddresses.isInetAddress(accessEndpointUpdateObject.getIpAddress())) {
            target = "ip_address";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointUpdateObject.getIpAddress());
            return;
        } else if (Objects.isNull(accessEndpointUpdateObject.getGateway())) {
            target = "gateway";
            error = MsgKey.GATEWAY_REQUIRED.localize();
            return;
        } else if (!InetAddresses.isInetAddress(accessEndpointUpdateObject.getGateway())) {
            target = "gateway";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointUpdateObject.getGateway());
            return;
        }
    }
}
