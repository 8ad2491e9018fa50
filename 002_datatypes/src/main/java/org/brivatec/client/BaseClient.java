/*
 * Subclasses supply the locator, fill the one outgoing job and consume the reply jobs; process()
 * does everything between. The call order is fixed: getServiceLocator once, then fillRequest
 * before any connection is made, then useResponse for each reply job in index order. The request
 * is sent and the reply is read with Apache Axis, both under the service's name.
 */
package org.brivatec.client;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.MobyService;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;

/**
 * Base of a service client. process() builds a request package with one job, lets fillRequest
 * fill it, sends its XML to the service endpoint as a SOAP call of the operation named after the
 * service (one string argument, a string reply), reads the reply package and hands each of its
 * jobs to useResponse.
 */
public abstract class BaseClient {

    public BaseClient() {
    }

    /**
     * The service to call.
     */
    public abstract MobyServiceLocator getServiceLocator() throws MobyException;

    /**
     * Fills the request job; false sends nothing.
     */
    public abstract boolean fillRequest(MobyJob request, MobyPackage inputContext)
        throws MobyException;

    /**
     * Takes one reply job; false skips the remaining jobs.
     */
    public abstract boolean useResponse(MobyJob response, MobyPackage responseContext)
        throws MobyException;

    /**
     * One round trip to the service. Every failure, of the transport, the reply or the
     * subclass's methods, ends in a MobyException.
     */
    public void process() throws MobyException {
        try {
            // Asked once per call; a null locator and a locator without a service end in the same
            // error.
            MobyServiceLocator locator = getServiceLocator();
            MobyService service = ( locator == null ? null : locator.getService() );
            if ( service == null )
                throw new MobyException("No service to call.");
            // May read system properties and class-path resources; an IOException from there is
            // wrapped by the Throwable handler below.
            String endpoint = locator.getEndpoint();
            if ( endpoint == null )
                throw new MobyException("No endpoint known for service " + service.toShortString() + ".");

            MobyPackage request = new MobyPackage(service.getName());
            // The single request job is always named job0, whatever the service.
            MobyJob job = new MobyJob("job0");
            request.addJob(job);
            // Runs before any connection is made, so returning false sends nothing and calls no
            // useResponse.
            if ( ! fillRequest(job, request) )
                return;

            // A new Axis Call for each process, so nothing carries over between calls.
            Call call = (Call) new Service().createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            call.setOperationName(new QName(service.getName()));
            // The whole request goes as one XML string argument.
            Object reply = call.invoke(new Object[] { request.toXML() });

            MobyPackage response = MobyPackage.createFromXML(reply, service.getName());
            // Reply jobs are passed from index 0 up, each with the whole reply package as context.
            for ( int i = 0; i < response.size(); i++ )
                if ( ! useResponse(response.getJob(i), response) )
                    break;
        } catch (MobyException e) {
            // Rethrown unchanged, so MobyExceptions from the locator, the subclass or reply
            // parsing keep their message instead of being wrapped twice.
            throw e;
        } catch (Throwable e) {
            // Everything else, checked or unchecked and Errors included (a malformed endpoint URL,
            // say), is wrapped with its cause kept.
            throw new MobyException("Calling the service failed: " + e, e);
        }
    }

}
