/*
 * Feature data accessor that adds a server address string and a port number to the inherited id
 * and description. The port is a boxed Long, so it stays null until set, and no range is checked.
 */
package org.mivevio.core.catalogo;

public class FeatureRemoteDataAccesor extends FeatureDataAccesor{

    private  String ipServer;
    private Long portNumber;


    public  void setIpServer(String aIpServer) {
        ipServer = aIpServer;
    }

    public  void setPortNumber(Long aPortNumber) {
        portNumber = aPortNumber;
    }

    public  String getIpServer() {
        return ipServer;
    }

    public  Long getPortNumber() {
        return portNumber;
    }

}
