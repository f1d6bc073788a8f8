package com.soltevo.solutions.rest;

import com.soltevo.solutions.common.exception.InvalidInputException;
import com.soltevo.solutions.dao.UtilDao;
import com.soltevo.solutions.rest.data.ContractsRequest;
import com.soltevo.solutions.rest.data.ContractsResponse;
import com.soltevo.solutions.service.AiqService;

import jakarta.validation.Valid;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Contracts controller reachable under /private/solutions/contracts for GET
 * It requires an JSON payload in the body which is wrapped to {@link ContractsRequest}
 */
@Controller
public class ContractsController {

    private static final Logger LOG = LoggerFactory.getLogger(ContractsController.class);

    @Autowired
    private AiqService aiqService;

    @Autowired
    private UtilDao utilDao;

    /**
     * Takes the contract request, optionally checks that its nodes are monitored, and fetches the contracts.
     *
     * @param contractsRequest the requested nodes
     * @param validateNodes whether to check the nodes first; defaults to true
     * @return the contracts response
     * @throws InvalidInputException if a node is not monitored by this application
     */
    @RequestMapping(value = "/private/solutions/contracts", method = RequestMethod.GET,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<ContractsResponse> validateContracts (@Valid @RequestBody ContractsRequest contractsRequest,
                                                                @RequestParam(value="validate_nodes", required = false) Boolean validateNodes)
            throws InvalidInputException {
        LOG.info("Received Request for contracts: {}", contractsRequest);

        // A missing validate_nodes parameter counts as true, so nodes are checked unless the
        // caller explicitly passes false.
        Boolean nodeValidation = (validateNodes == null ? true : validateNodes.booleanValue());

        if (nodeValidation) {
            // Checking runs before the contracts lookup, so an unknown node stops the request
            // without calling the contract service.
            validateNodesAreMonitored(contractsRequest);
        }

        ContractsResponse contractsResponse = aiqService.getContracts(contractsRequest);

        return new ResponseEntity<>(contractsResponse, HttpStatus.OK);
    }

    /**
     * Makes sure that every submitted Node in the contract request is known to this application.
     *
     * @param contractsRequest the request whose nodes are checked
     * @throws InvalidInputException if a node is not monitored by this application
     */
    void validateNodesAreMonitored (ContractsRequest contractsRequest) throws InvalidInputException {
        List<ContractsRequest.ContractRequestNode> nodes = contractsRequest.getNodes();
        // The first serial number not found stops the loop and is named in the error; later nodes
        // are not checked.
        for (ContractsRequest.ContractRequestNode node : nodes) {
            if (!utilDao.checkIfNodeExistsBySerialNumber(node.getSerialNumber())) {
                throw new InvalidInputException(
                        "Node not monitored by this application: " + node.getSerialNumber(), "serial_number");
            }
        }
    }
}
