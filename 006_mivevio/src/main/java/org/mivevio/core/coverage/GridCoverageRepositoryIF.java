/*
 * Store of GridCoverage objects: add one, or fetch one by its numeric identifier.
 */
package org.mivevio.core.coverage;

public interface GridCoverageRepositoryIF{
  public void addCoverage (GridCoverage gridcov);

  public GridCoverage getCoverage(long identificador);

}
