/*
 * Starts Axis's SimpleAxisServer with the deployment descriptor read from the class path,
 * listening only on the loopback interface at the given port. DataSourceByTaxonTest launches it in
 * a JVM of its own and waits until the port accepts connections.
 */
package org.dorvavik.bbservices.testing;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Runs the service getCoordinatesOfTaxon in Apache Axis 1.4's SimpleAxisServer on 127.0.0.1,
 * deployed by org/dorvavik/bbservices/server-config.wsdd, at
 * http://127.0.0.1:PORT/axis/services/getCoordinatesOfTaxon.
 * <p>
 * Usage: SimpleAxisHost [port] (default 8080). Serves until the process is stopped.
 */
public class SimpleAxisHost {

    public static final String DEPLOYMENT = "org/dorvavik/bbservices/server-config.wsdd";

    public static void main(String[] args) throws Exception {
        int port = ( args.length > 0 ? Integer.parseInt(args[0]) : 8080 );
        // The descriptor is read through the class loader, so whatever comes first on the class
        // path supplies it. A missing descriptor stops startup before any socket is opened.
        InputStream deployment = SimpleAxisHost.class.getClassLoader().getResourceAsStream(DEPLOYMENT);
        if ( deployment == null )
            throw new IllegalStateException("Missing " + DEPLOYMENT);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider(deployment));
        // Binds only to the loopback address, with room for 50 pending connections.
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        // Starts the listener on a non-daemon thread, so the JVM keeps serving after main returns.
        server.start(false);
        System.out.println("getCoordinatesOfTaxon at http://127.0.0.1:" + port +
            "/axis/services/getCoordinatesOfTaxon");
    }

}
