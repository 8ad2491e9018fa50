package org.dorvavik.bbservices;

import org.brivatec.shared.MobyException;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;
import org.dorvavik.bbservices.support.BiocaseWorker;
import org.dorvavik.bbservices.support.Paging;
import org.dorvavik.www.getCoordinatesOfTaxonSkel;

/**
 * Brivatec service "getCoordinatesOfTaxon".
 * It uses the BioCASE protocol and the Beanshell scripting language to
 * direct the BioCASE results to the Brivatec output.
 *
 * @see Paging
 * @see BiocaseWorker
 */
public class GetCoordinatesOfTaxonImpl extends getCoordinatesOfTaxonSkel
{

    public void processIt(MobyJob request, MobyJob response, MobyPackage outputContext )
        throws MobyException
    {
        // The startPage and maxPages parameters become Paging's record start and record limit.
        // Missing, non-numeric or negative values fall back to 0 and -1, which means no limit.
        Paging paging = new Paging(getParameter_startPage(request),getParameter_maxPages(request));
        // A new Paging is needed for each request, because a Paging stays marked finished once its
        // call completes.
        BiocaseWorker worker = new BiocaseWorker(this,paging);
        worker.call(request,response,outputContext);
    } // processIt

} // GetCoordinatesOfTaxonImpl
