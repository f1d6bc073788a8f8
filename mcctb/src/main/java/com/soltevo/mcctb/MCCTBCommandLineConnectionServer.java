/*
 * Runs, as its own thread, the listener that accepts shell connections on a Unix domain socket.
 * Each connection gets a new MCCTBCommandServer thread, and all of them share the same
 * ConfigurationMonitor. run removes any leftover socket file, binds, then accepts until the
 * terminate flag is set. destroyMCCTBCommandLineConnectionServer sets that flag and closes the
 * sockets, so a blocked accept fails and the loop can end. On leaving the loop, run destroys every
 * command server it started.
 */
package com.soltevo.mcctb;

import com.soltevo.mcctb.config.ConfigurationMonitor;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.newsclub.net.unix.AFUNIXServerSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MCCTBCommandLineConnectionServer extends Thread
{
    private final Logger logger = LoggerFactory.getLogger("MCCTBCommandLineConnectionServer");
    /**
     * Written by the destroy method and read by the accept loop in run.
     */
    private boolean terminate;
    List<MCCTBCommandServer> commandServerList = new ArrayList<MCCTBCommandServer>();
    ConfigurationMonitor configFileMonitor;
    /**
     * Holds only the most recently accepted connection; earlier ones are reachable only through
     * their command servers.
     */
    Socket sock;
    AFUNIXServerSocket server;


    /**
     *
     * @param configFileMonitor Object reference for current MCCTB configuration Monitor.
     *
     * CmdLineConnectionServer will spawn different MCCTBCommandServer for new connections.
     */
    public MCCTBCommandLineConnectionServer(ConfigurationMonitor configFileMonitor)
    {
        this.configFileMonitor = configFileMonitor;
        setName("MCCTBCommandLineConnectionServer-" + getId());
    }

    public void destroyMCCTBCommandLineConnectionServer()
        throws InterruptedException, IOException

    {
        // The flag is set before closing, because closing the server socket makes a blocked accept
        // throw, and the loop must then find terminate set.
        terminate = true;
        if(sock != null) {
            sock.close();
        }
        if(server != null) {
            server.close();
        }
        logger.trace(MsgKey.MCCTB_CLI_CONNECTION_SERVER_DESTROYED.localize());
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run()
    {
        /* Delete socket file if exists */
        if(new File(System.getProperty("java.io.tmpdir"),"junixsocket-mcctbcmd.sock").exists()) {
            // Removes a socket file left from an earlier run, because binding a Unix socket path
            // fails while the file exists. A failed delete is only logged, and bind is still
            // tried.
            boolean status = new File(System.getProperty("java.io.tmpdir"),"junixsocket-mcctbcmd.sock").delete();
            if(status==false){
                logger.error(MsgKey.MCCTB_SOCKET_FILE_DELETE_FAILED.localize());
            }
        }
        File socketFile = new File(new File(System.getProperty("java.io.tmpdir")), "junixsocket-mcctbcmd.sock");
        server = null;

        // Create new UDS socket.

        try {
            server = AFUNIXServerSocket.newInstance();
        } catch (IOException e) {
            logger.error(MsgKey.MCCTB_SOCKET_GET_INSTANCE_FAILED.localize(e.toString()));
            return;
        }


        try {
            server.bind(new AFUNIXSocketAddress(socketFile));
        } catch (IOException e) {
            logger.error(MsgKey.MCCTB_SOCKET_BIND_FAILED.localize(e.toString()));
            return;
        }

        while (terminate == false)
        {
            // Accept new socket and send to MCCTBCommandServer
            try
            {
                // A failed accept, including the one caused by closing the server socket, simply
                // returns to the terminate check.
                this.sock = server.accept();
            }
            catch (IOException e)
            {
                //
                // Either we are terminating, or there is an issue
                //
                
                continue;
            }

            if(this.sock != null)
            {
                MCCTBCommandServer mcctbCommandServer;
                try {
                    mcctbCommandServer = new MCCTBCommandServer(sock, configFileMonitor);
                } catch (IOException e) {
                    logger.error(MsgKey.MCCTB_CONNECTION_SERVER_CREATE_FAILED.localize(e.toString()));
                    continue;
                }

                // Recorded before start so the shutdown loop after accepting ends can destroy it.
                commandServerList.add(mcctbCommandServer);
                mcctbCommandServer.start();
            }
        }

        Iterator<MCCTBCommandServer> i = commandServerList.iterator();
        while(i.hasNext()) {
            MCCTBCommandServer cmdServer = i.next();
            try {
                cmdServer.destroyMCCTBCommandServer();
            }
            catch(InterruptedException e) {
                logger.warn(MsgKey.MCCTB_CLI_CONNECTION_SERVER_INTERRUPTED.localize(e.toString()));

            }
        }
    }


}
