/*
 * Runs CLI command text against an ONTAP host by passing it, with the host connection taken from a
 * wrapped OntapRestConnection, to a Cli object. Each public overload funnels through private
 * overloads that fill in the missing query parameters and the JSON request body as null. The
 * wrapped connection is fixed at construction.
 */
package com.soltevo.dfm.ontap.outbound.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.resource.Cli;

import java.util.Map;

public class CLIOverRestConnection {

	private Cli cli;
	private OntapRestConnection ontapRestConnection;
	
	public CLIOverRestConnection(OntapRestConnection ontapRestConnection) {		
		this.ontapRestConnection = ontapRestConnection;
		// One Cli instance is created per wrapper and reused for every command it runs.
		cli = new Cli();	
	}
	
	public String executeCli(String command) throws OntapRestException {
		return executeCli(command, this.ontapRestConnection, null);
	}
	
	public String executeCli(String command, Map<String, String> queryParams) throws OntapRestException {
		return executeCli(command, this.ontapRestConnection, queryParams);
	}
	
	private String executeCli(String command, OntapRestConnection ontapRestConnection, Map<String, String> queryParams) throws OntapRestException {
		return executeCli(command, ontapRestConnection, queryParams, null);
	}
	
	/**
	 * The host connection is looked up on each call, so settings changed on the
	 * OntapRestConnection after construction still apply; from the public overloads the request
	 * body is always null.
	 */
	private String executeCli(String command, OntapRestConnection ontapRestConnection, Map<String, String> queryParams, String jsonRequestBody) throws OntapRestException{
		return cli.executeCommand(command, ontapRestConnection.getHostConnection(), queryParams, jsonRequestBody);		
	}
	
	public OntapRestConnection getOntapRestConnection() {
		return this.ontapRestConnection;
	}
}
