/*
 * Checks access endpoint create and update requests during Bean Validation, reporting one failure
 * per call through the shared error and target fields. isValid resets both fields, dispatches to
 * the create or update path, and turns a non-blank error into a custom violation. Create checks
 * the protocol mix first. It then either forbids network settings for FCP, or reads address, HA
 * address and netmask from the nested ip object. Those values are checked for presence and format,
 * and finally all addresses must share one IP version. Update requires ip.address and a gateway
 * that are valid literals of the same version.
 */
package com.soltevo.dfm.provision.validator.constraints.v2;

import com.google.common.net.InetAddresses;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointUpdateDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol;
import com.soltevo.dfm.provision.validator.constraints.ConstraintErrorTemplate;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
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
     * Path of the failing field, in dotted form for nested values such as "ip.netmask"; left empty
     * for the FCP error.
     */
    private String target;

    /**
     * Nothing is read from the annotation; isValid resets all per-call state itself.
     */
    @Override
    public void initialize(AccessendPointConstraint constraintAnnotation) {

    }

    @Override
    public synchronized boolean isValid(Object object, ConstraintValidatorContext context) {
        // Both fields must be cleared because the instance is reused; otherwise an earlier failure
        // would carry over.
        target = "";
        error = "";
        // Objects of any other type, and null, run no checks and are accepted.
        if (object instanceof AccessEndpointCreateDto accessEndpointCreateObject)
            validateForCreate(accessEndpointCreateObject);
        else if (object instanceof AccessEndpointUpdateDto accessEndpointUpdateObject)
            validateForUpdate(accessEndpointUpdateObject);
        // error is the only failure flag; the target can legitimately stay empty.
        if (StringUtils.isNotBlank(error)) {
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


        // After the protocol check passes, fcp cannot appear alongside cifs, nfs or iscsi, so the
        // branch picks exactly one rule set.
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
        // A null list and an empty list give the same "must be provided" error.
        if (null != dataProtocols && !dataProtocols.isEmpty()) {
            boolean isNAS = (dataProtocols.contains(DataProtocol.cifs) || dataProtocols.contains(DataProtocol.nfs)) ;
            boolean isSAN = (dataProtocols.contains(DataProtocol.iscsi) || dataProtocols.contains(DataProtocol.fcp)) ;
            // For example, [cifs, fcp] sets both flags and is rejected.
            if (isNAS && isSAN){
                target = "data_protocols";
                error = MsgKey.SAN_AND_NAS_PROTOCOLS_CANNOT_COEXIST.localize();
                return false;
            }
            // This is reached only with no NAS protocol, so it catches [iscsi, fcp].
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
        // A non-null ip object fails FCP creation even if all its sub-fields are null.
        if(Stream.of(obj.getGateway(), obj.getIp(), obj.getMtu(),
                obj.getVlan()).anyMatch(x -> x != null )){
            target = "";
            error = MsgKey.ONTAP_ONLY_SVMKEY_OR_LUNKEY_ARE_ALLOWED_FOR_FCP_ACCESS_ENDPOINT_CREATION.localize();
        }
    }

    private void validateForCifsOrNfsOrIscsi(AccessEndpointCreateDto accessEndpointObject) {
        boolean isNAS = (accessEndpointObject.getDataProtocols().contains(DataProtocol.cifs)
                || accessEndpointObject.getDataProtocols().contains(DataProtocol.nfs)) ;
        
        // Starting from null means a missing ip object is handled exactly like missing sub-fields.
        String ipAddress = null;
        String haIpAddress =  null;
        String netmask = null;

        if (Objects.nonNull(accessEndpointObject.getIp())) {
            ipAddress = accessEndpointObject.getIp().getAddress();
            haIpAddress = accessEndpointObject.getIp().getHaAddress();
            netmask = accessEndpointObject.getIp().getNetmask();
        } 

        // For NAS, a missing ip object or a missing address both fail here; iSCSI continues
        // without an address.
        if (isNAS && Objects.isNull(ipAddress)) {
            target = "ip.address";
            error = MsgKey.IPADDRESS_REQUIRED.localize();
            return;
        }
        // Guava's isInetAddress accepts only IP literals, so host names fail.
        if (Objects.nonNull(ipAddress) && !InetAddresses.isInetAddress(ipAddress)) {
            target = "ip.address";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(ipAddress);
            return;
        }

        if (Objects.nonNull(haIpAddress) && !InetAddresses.isInetAddress(haIpAddress)) {
            target = "ip.ha_address";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(haIpAddress);
            return;
        }

        // The netmask is mandatory on this path, so an iSCSI request without an ip object stops
        // here with target "ip.netmask".
        if (Objects.isNull(netmask)) {
            target = "ip.netmask";
            error = MsgKey.NETMASK_REQUIRED.localize();
            return;
        }

        // Any IP literal is accepted; the mask's bit pattern is not checked.
        if (!InetAddresses.isInetAddress(netmask)) {
            target = "ip.netmask";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(netmask);
            return;
        }

        if (Objects.nonNull(accessEndpointObject.getGateway()) && !InetAddresses.isInetAddress(accessEndpointObject.getGateway())) {
            target = "gateway";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(accessEndpointObject.getGateway());
            return;
        }
        
        // An MTU is allowed only alongside a VLAN; a VLAN alone is fine.
        if (Objects.nonNull(accessEndpointObject.getMtu()) && Objects.isNull(accessEndpointObject.getVlan())) {
            target = "vlan";
            error = MsgKey.MTU_ALLOWED_ONLY_IF_VLAN_PROVIDED.localize();
            return;
        } 
        // Every non-null value here has already passed isInetAddress, so getByName only parses the
        // literal and never resolves a name.
        String ipAddressVersion = Objects.nonNull(ipAddress) ? findNetworkVersion(ipAddress) : null;
        String haIpAddressVersion = Objects.nonNull(haIpAddress) ? findNetworkVersion(haIpAddress) : null;
        String gatewayVersion = Objects.nonNull(accessEndpointObject.getGateway()) ? findNetworkVersion(accessEndpointObject.getGateway()) : null;
        String netmaskVersion = Objects.nonNull(netmask) ? findNetworkVersion(netmask) : null;

        // These pair checks do not return, so each mismatch overwrites target and error and the
        // last one wins. For example, an IPv4 address with an IPv6 gateway and netmask first sets
        // "gateway" and then ends on "ip.netmask".
        if (Objects.nonNull(ipAddressVersion) && Objects.nonNull(haIpAddressVersion) && !ipAddressVersion.equals(haIpAddressVersion)) {
            returnError("ip.ha_address",ipAddressVersion,haIpAddress);
        }

        if (Objects.nonNull(ipAddressVersion) && Objects.nonNull(gatewayVersion) && !ipAddressVersion.equals(gatewayVersion)) {
            returnError("gateway",ipAddressVersion,accessEndpointObject.getGateway());
        }

        if (Objects.nonNull(ipAddressVersion) && Objects.nonNull(netmaskVersion) && !ipAddressVersion.equals(netmaskVersion)) {
            returnError("ip.netmask",ipAddressVersion,netmask);
        }

        // The HA pairs matter mostly when no primary address is given, as iSCSI allows; otherwise
        // the earlier pairs already compare against the address.
        if (Objects.nonNull(haIpAddressVersion) && Objects.nonNull(gatewayVersion) && !haIpAddressVersion.equals(gatewayVersion)) {
            returnError("gateway",haIpAddressVersion,accessEndpointObject.getGateway());
        }

        if (Objects.nonNull(haIpAddressVersion) && Objects.nonNull(netmaskVersion) && !haIpAddressVersion.equals(netmaskVersion)) {
            returnError("ip.netmask",haIpAddressVersion,netmask);
        }
    }

    /**
     * Validates for AccessEndPoint update dto.
     */
    private void validateForUpdate(AccessEndpointUpdateDto accessEndpointUpdateObject) {
        // A missing ip object leaves this null and produces the same "required" error as a missing
        // address.
        String ipAddress = null;
        
        if (Objects.nonNull(accessEndpointUpdateObject.getIp())) {
            ipAddress = accessEndpointUpdateObject.getIp().getAddress();
        } 

        if (Objects.isNull(ipAddress)) {
            target = "ip.address";
            error = MsgKey.IPADDRESS_REQUIRED.localize();
            return;
        } else if (!InetAddresses.isInetAddress(ipAddress)) {
            target = "ip.address";
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize(ipAddress);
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
        // Both values are non-null, valid literals at this point, so each version is "IPv4" or
        // "IPv6".
        String ipAddressVersion = findNetworkVersion(ipAddress);
            String gatewayVersion = findNetworkVersion(accessEndpointUpdateObject.getGateway());
            if (!ipAddressVersion.equals(gatewayVersion)) {
                returnError("gateway",ipAddressVersion,accessEndpointUpdateObject.getGateway());
            }
    }
        /**
     * Finds the Network version of given IP address
     * 
     * @param networkAddress ipaddress
     * @return Network Version
     */
    private String findNetworkVersion(String networkAddress) {
        // Stays empty if the parsed address is neither an Inet4Address nor an Inet6Address.
        String version = new String();   
        try {
            InetAddress address = InetAddress.getByName(networkAddress);
            if (address instanceof Inet4Address) {
            	version = "IPv4";
            } else if (address instanceof Inet6Address) {
            	version = "IPv6";
            }
            return version;
        } catch (UnknownHostException e) {
            // Sets a message with no argument but leaves target unchanged; the empty version
            // returned will not equal "IPv4" or "IPv6".
            error = MsgKey.INVALID_NETWORK_ADDRESS.localize();
            return version;
        }
    }

    /**
     * Records a version mismatch rather than returning anything: format is the reference version,
     * and value is shown as "target - value". For example, ("gateway", "IPv4", "fe80::1") puts
     * "gateway - fe80::1" in the message.
     */
    private void returnError(String targetSource, String format, String value)
    {
        target=targetSource;
        String targetValue=targetSource + " - " + value;
        error = MsgKey.MISMATCH_NETWORK_ADDRESS_VERSION.localize(format, targetValue);
    }
    
}
