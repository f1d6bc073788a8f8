/*
 * Exercises a live NDMP server by hand. Each test method builds an NdmpSession, connects and
 * authenticates, and issues requests through sendMessage with reply objects it allocates itself.
 * It then prints the decoded fields to standard output and closes the session. The status helpers
 * choose between the older and the v4 reply classes from the negotiated snap extension version, so
 * they need a session that is already connected. main runs the general filer suite against a
 * single host.
 */
package com.soltevo.ndmp.test;

import com.soltevo.ndmp.NdmpException;
import com.soltevo.ndmp.NdmpMessageException;
import com.soltevo.ndmp.NdmpSession;
import com.soltevo.ndmp.NdmpUtil;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_host_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_server_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_dir_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_dir_list_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_request_v4;
import com.soltevo.ndmp.rpcgen.ndmp_sv_status;
import com.soltevo.ndmp.rpcgen.ndmp_sv_status_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_status_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_request;
import com.soltevo.ndmp.rpcgen.qtree_info;
import com.soltevo.ndmp.rpcgen.snap_info;
import com.soltevo.ndmp.rpcgen.snap_list_q;

import java.net.UnknownHostException;

import org.acplt.oncrpc.XdrAble;

/**
 * Integration by hand, quick, ad-hoc testing and experimentation harness.
 */
public class NdmpTest {

	/**
	 * Prevent instantiation.
	 */
	private NdmpTest() { }
	
	/**
	 * Credentials for test
	 */
	private static final String NDMP_LOGIN = "root";
	/**
	 * Both credentials go to NdmpSession.connect. It sends the password as text, or, when the
	 * server lists auth type 2, folds at most the first 32 UTF-8 bytes of the password into an MD5
	 * digest around the server challenge.
	 */
	private static final String NDMP_PASSWORD = "";
	
	/**
	 * Run the get host info message.
	 * 
	 * @param s session
	 * @throws NdmpException 
	 */
	private static void getHostInfo(NdmpSession s) throws NdmpException {

		//
		// Get the host info message and display results
		//
		ndmp_config_get_host_info_reply hostInfoReply = new ndmp_config_get_host_info_reply();
		// The host info request has no body, so null is passed. sendMessage rejects a non-null
		// request for a code whose handler table entry has no request class, and fills the
		// supplied reply in place.
		s.sendMessage(256, null, hostInfoReply);
		System.out.printf(
				"Host Info:%n" +
				"  ID: %s%n" +
				"  Name: %s%n" +
				"  OS: %s%n" +
				"  Version: %s%n",
				hostInfoReply.hostid,
				hostInfoReply.hostname,
				hostInfoReply.os_type,
				hostInfoReply.os_vers);
	}
	
	/**
	 * Run the get server info message
	 * 
	 * @param s session
	 */
	private static void getServerInfo(NdmpSession s) throws NdmpException {
		//
		// Get the server info message and display results
		//
		ndmp_config_get_server_info_reply serverInfoReply = new ndmp_config_get_server_info_reply();
		// The session sends this same message during login to learn the auth types; here only the
		// descriptive strings of the reply are printed.
		s.sendMessage(264, null, serverInfoReply);
		System.out.printf(
				"Server Info:%n" +
				"  Product Name: %s%n" +
				"  Revision Number: %s%n" +
				"  Vendor Name: %s%n",
				serverInfoReply.product_name,
				serverInfoReply.revision_number,
				serverInfoReply.vendor_name);
	}
	
	/**
	 * Run a snapvault status request to get the snapvault sources.
	 * 
	 * @param s session
	 */
	private static void getSvpStatus(NdmpSession s) throws NdmpException {
		// The request and reply classes must match the handler table's entry for the message code,
		// or sendMessage throws IllegalArgumentException before anything is sent.
		ndmp_svp_get_status_request statusRequst = new ndmp_svp_get_status_request();
		XdrAble statusReply;
		// connect without an extension list skips negotiation, so getExtensionVersion returns 0
		// here and the older reply class is chosen. Only a session negotiated at snap version 4 or
		// later gets the v4 reply.
		if (4 <= s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS)) {
			statusReply = new ndmp_svp_get_status_reply_v4();
		} else {
			statusReply = new ndmp_svp_get_status_reply();
		}
		statusRequst.vol = "";
		try {
			// sendMessage returns the same reply object it was given, so the result is read from
			// statusReply afterwards.
			s.sendMessage(542114821, statusRequst, statusReply);
		} catch (NdmpMessageException e) {
			// Only this one error code is reported as unlicensed and ends the method quietly; any
			// other server error propagates and aborts the whole run.
			if (542114561 != e.getErrorCode()) {
				throw e;
			}
			System.out.printf("Snapvault primary not licensed%n");
			return;
		}
		int relationshipCount;
		// Both reply shapes hold the same information in different classes, so instanceof decides
		// which cast and element type apply. The check is made once for counting and again for
		// printing.
		if (statusReply instanceof ndmp_svp_get_status_reply_v4) {
			relationshipCount = ((ndmp_svp_get_status_reply_v4)statusReply).svp_status_list.length;
		} else {
			relationshipCount = ((ndmp_svp_get_status_reply)statusReply).svp_status_list.length;
		}
		System.out.printf("Snapvault primary relationships: %d%n", relationshipCount);
		if (statusReply instanceof ndmp_svp_get_status_reply_v4) {
			for (ndmp_sv_status_v4 sv : ((ndmp_svp_get_status_reply_v4)statusReply).svp_status_list) {
				// Each relationship prints as source system:path followed by destination
				// system:path.
				System.out.printf("\tSV %s:%s %s:%s%n", sv.srcsys, sv.srcpath, sv.dstsys, sv.dstpath);
			}
		} else {
			for (ndmp_sv_status sv : ((ndmp_svp_get_status_reply)statusReply).svp_status_list) {
				System.out.printf("\tSV %s:%s %s:%s%n", sv.srcsys, sv.srcpath, sv.dstsys, sv.dstpath);
			}
		}
	}

	/**
	 * Run a snapvault status request to get the snapvault destinations.
	 * 
	 * @param s session
	 */
	private static void getSvsStatus(NdmpSession s) throws NdmpException {
		ndmp_svs_get_status_request statusRequst = new ndmp_svs_get_status_request();
		XdrAble statusReply;
		// Mirrors getSvpStatus with the secondary request, reply classes and message code, and
		// treats the same error code as unlicensed.
		if (4 <= s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS)) {
			statusReply = new ndmp_svs_get_status_reply_v4();
		} else {
			statusReply = new ndmp_svs_get_status_reply();
		}
		statusRequst.vol = "";
		try {
			s.sendMessage(542114570, statusRequst, statusReply);
		} catch (NdmpMessageException e) {
			if (542114561 != e.getErrorCode()) {
				throw e;
			}
			System.out.printf("Snapvault seconday not licensed%n");
			return;
		}
		int relationshipCount;
		if (statusReply instanceof ndmp_svs_get_status_reply_v4) {
			relationshipCount = ((ndmp_svs_get_status_reply_v4)statusReply).svs_status_list.length;
		} else {
			relationshipCount = ((ndmp_svs_get_status_reply)statusReply).svs_status_list.length;
		}
		System.out.printf("Snapvault seconday relationships: %d%n", relationshipCount);
		if (statusReply instanceof ndmp_svs_get_status_reply_v4) {
			for (ndmp_sv_status_v4 sv : ((ndmp_svs_get_status_reply_v4)statusReply).svs_status_list) {
				System.out.printf("\tSV %s:%s %s:%s%n", sv.srcsys, sv.srcpath, sv.dstsys, sv.dstpath);
			}
		} else {
			for (ndmp_sv_status sv : ((ndmp_svs_get_status_reply)statusReply).svs_status_list) {
				System.out.printf("\tSV %s:%s %s:%s%n", sv.srcsys, sv.srcpath, sv.dstsys, sv.dstpath);
			}
		}
	}

	/**
	 * Run the suite of filer tests
	 * 
	 * @param hostname IP or name of the host to test
	 * @throws UnknownHostException if the host cannot be resolved
	 * @throws NdmpException 
	 */
	private static void testFiler(String hostname) throws NdmpException, UnknownHostException {

		// The three-argument constructor uses the default NDMP port 10000; 30000 is the connect
		// timeout and 0 the read timeout, both handed to NdmpConnection.
		NdmpSession s = new NdmpSession(hostname, 30000, 0);
		// Must come before every sendMessage: it opens the socket, sends connect-open at protocol
		// version 4 and authenticates.
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		// Prints 0 unless extensions were negotiated, and this two-argument connect never requests
		// any.
		System.out.printf("Snap Extension version: %d%n", s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS));
		getHostInfo(s);
		getServerInfo(s);
		// Each helper sends independent requests on the same authenticated session, so their order
		// only affects the printed layout.
		getSvpStatus(s);
		getSvsStatus(s);
		
		//
		// Close the session
		//
		s.close();
		System.out.println();
	}
	
	/**
	 * Test encoding and decoding the qtree contents command
	 * 
	 * @throws NdmpException
	 * @throws UnknownHostException
	 */
	private static void testQtreeContents() throws NdmpException, UnknownHostException {
		NdmpSession s = new NdmpSession("filer1.example", 30000, 0);
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		System.out.printf("Snap Extension version: %d%n", s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS));
		String volPath = "/vol/qtree_test";
		XdrAble qtreeContentsRequest;
		XdrAble qtreeContentsReply;
		// Version 4 renames the request field from pathname to volpath, so the request class
		// switches with the version as well as the reply class.
		if (4 <= s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS)) {
			qtreeContentsRequest = new ndmp_snap_qtree_contents_request_v4();
			((ndmp_snap_qtree_contents_request_v4)qtreeContentsRequest).volpath = volPath;
			qtreeContentsReply = new ndmp_snap_qtree_contents_reply_v4();
		} else {
			qtreeContentsRequest = new ndmp_snap_qtree_contents_request();
			((ndmp_snap_qtree_contents_request)qtreeContentsRequest).pathname = volPath;
			qtreeContentsReply = new ndmp_snap_qtree_contents_reply();
		}
		// The message code and both objects are checked against the handler table before the
		// request goes out.
		s.sendMessage(542114080, qtreeContentsRequest, qtreeContentsReply);
		snap_list_q[] list;
		if (qtreeContentsReply instanceof ndmp_snap_qtree_contents_reply_v4) {
			list = ((ndmp_snap_qtree_contents_reply_v4)qtreeContentsReply).list;
		} else {
			list = ((ndmp_snap_qtree_contents_reply)qtreeContentsReply).list;
		}
		// Exactly one snap_list_q entry is expected for the single volume path; any other count is
		// printed and the method returns at once.
		if (1 != list.length) {
			System.out.printf("Wrong number of volumes: %d%n", list.length);
			return;
		}
		snap_list_q slq = list[0];
		System.out.printf("Volname: %s%n", slq.volname);
		// Nested walk over each snapshot of the volume, then each qtree recorded in that snapshot,
		// with dates printed as raw integers.
		for (snap_info si : slq.info) {
			System.out.printf("SnapName: %s Date: %d%n", si.snapname, si.date);
			for (qtree_info qi : si.q_info) {
				System.out.printf("Name: %s Source: %s Contents: %d Date: %d%n", qi.name, qi.source, qi.contents, qi.date);
			}
		}
		
		//
		// Close the session
		//
		s.close();
		System.out.println();
	}

	/**
	 * Run tests on a local server
	 * 
	 * @throws UnknownHostException 
	 * @throws NdmpException 
	 */
	private static void testMyServer() throws UnknownHostException, NdmpException {
		
		NdmpSession s = new NdmpSession("127.0.0.1", 30000, 0);
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		System.out.printf("Snap Extension version: %d%n", s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS));
		
		//
		// Close the session
		//
		s.close();
	}
	
	/**
	 * Run various tests against kfs
	 * 
	 * @throws UnknownHostException 
	 * @throws NdmpException 
	 */
	private static void testKfs() throws UnknownHostException, NdmpException {
		
		// The four-argument constructor replaces the default port with 12005; the timeouts match
		// the other tests.
		NdmpSession s = new NdmpSession("filer1.example", 12005, 30000, 0);
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		System.out.printf("Snap Extension version: %d%n", s.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS));
		getSvpStatus(s);
		getSvsStatus(s);
		
		//
		// Close the session
		//
		s.close();
	}
	
	/**
	 * Run the snapvault primary status test
	 * 
	 * @throws UnknownHostException 
	 * @throws NdmpException 
	 */
	private static void testSvp() throws UnknownHostException, NdmpException {
		
		//
		// Connect
		//
		NdmpSession s = new NdmpSession("filer1.example", 30000, 0);
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		
		//
		// Get status
		//
		getSvpStatus(s);
		
		//
		// Close the session
		//
		s.close();
	}
	
	/**
	 * Run the snapshot directory list test
	 * 
	 * @throws UnknownHostException 
	 * @throws NdmpException 
	 */
	private static void testSnapDirList() throws UnknownHostException, NdmpException {
		
		//
		// Connect
		//
		NdmpSession s = new NdmpSession("10.61.165.24", 30000, 0);
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		
		//
		// List the directory
		//
		ndmp_snap_dir_list_request listRequst = new ndmp_snap_dir_list_request();
		// The request fields are filled before the call because sendMessage serializes the object
		// exactly as given.
		listRequst.pathname = "/vol/vol0/etcx";
		listRequst.flags = 0;
		listRequst.max_entries = 10;
		ndmp_snap_dir_list_reply listReply = new ndmp_snap_dir_list_reply();
		s.sendMessage(542114061, listRequst, listReply);
		// getXml walks the reply's public fields recursively with no depth limit. A byte array
		// prints as an empty ByteArray element rather than its contents, and null fields print as
		// empty elements.
		System.out.printf("%s%n", NdmpUtil.getXml(listReply));
		
		//
		// Close the session
		//
		s.close();
	}
	
	/**
	 * Run the SM get info test
	 * 
	 * @throws UnknownHostException 
	 * @throws NdmpException 
	 */
	private static void testSmGetInfo() throws UnknownHostException, NdmpException {
		
		//
		// Connect
		//
		NdmpSession s = new NdmpSession("filer1.example", 30000, 0);
		s.connect(NDMP_LOGIN, NDMP_PASSWORD);
		
		//
		// Get info
		//
		ndmp_sm_get_info_reply infoReply = new ndmp_sm_get_info_reply();
		// This info request has no body, so null is passed as the request, as in getHostInfo.
		s.sendMessage(542114327, null, infoReply);
		System.out.printf("%s%n", NdmpUtil.getXml(infoReply));
		
		//
		// Close the session
		//
		s.close();
	}
	
	/**
	 * @param args are ignored
	 * @throws UnknownHostException 
	 * @throws NdmpException 
	 */
	public static void main(String[] args) throws NdmpException, UnknownHostException {
		// Only testFiler runs, and the command-line arguments are never read.
		testFiler("filer2.example");
	}
}
