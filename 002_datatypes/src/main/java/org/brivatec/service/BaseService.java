/*
 * Pairs every request job with a reply job by position. prepareOutput must run before
 * processIt(MobyPackage, MobyPackage), because that loop reads reply job i for request job i and
 * relies on both packages having the same number of jobs.
 */
package org.brivatec.service;

import org.brivatec.shared.MobyException;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;
import org.brivatec.shared.parser.ServiceException;

/**
 * Base of every service implementation. The service skeleton parses the request package,
 * prepares the reply with prepareOutput, lets processIt(MobyPackage, MobyPackage) run the
 * subclass's per-job processIt for each job and returns the reply as XML; on failure it returns
 * error(...).
 */
public abstract class BaseService {

    public BaseService() {
    }

    /**
     * A reply package with one empty job for each request job, carrying the request job's id.
     */
    public MobyPackage prepareOutput(MobyPackage input) {
        // The reply package takes the request package's name.
        MobyPackage output = new MobyPackage(input.getName());
        for ( int i = 0; i < input.size(); i++ )
            output.addJob(new MobyJob(input.getJob(i).getId()));
        return output;
    }

    /**
     * Runs processIt(MobyJob, MobyJob, MobyPackage) for each request job and its reply job; the
     * first failure ends the package.
     */
    public void processIt(MobyPackage input, MobyPackage output) throws MobyException {
        // An exception from one job leaves the loop, so the later jobs keep the empty reply jobs
        // prepareOutput made.
        for ( int i = 0; i < input.size(); i++ )
            processIt(input.getJob(i), output.getJob(i), output);
    }

    /**
     * Fills the reply job of one request job.
     */
    public abstract void processIt(MobyJob request, MobyJob response, MobyPackage outputContext)
        throws MobyException;

    /**
     * A reply package carrying an exception of severity error with the message. A null output
     * (the request could not be read) gives a package with one empty job.
     */
    public String error(String message, MobyPackage output) {
        if ( output == null ) {
            // Built with a null name and one job whose id is empty, so even an unreadable request
            // gets a reply with one job.
            output = new MobyPackage(null);
            output.addJob(new MobyJob(""));
        }
        // The failure is reported inside the reply package instead of being thrown, so the caller
        // still gets XML back.
        output.addException(ServiceException.error(message), null);
        return output.toXML();
    }

}
