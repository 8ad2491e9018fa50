package org.mivevio.core.catalogo;

/**
 * The Class RemoteSdeDataAccesor.
 */
public class RemoteSdeDataAccesor extends FeatureDataAccesor {

    /** The ip server. */
    private String ipServer;

    /** The port number. */
    private Long portNumber;
}
