/*
 * Keeps coverages in a map keyed by identifier. Both methods synchronize on the repository, so the
 * loading thread and the client threads share one consistent map. Adding an existing identifier
 * replaces the earlier coverage.
 */
package org.mivevio.vectorialserver;

import java.util.HashMap;

import org.mivevio.core.coverage.GridCoverage;
import org.mivevio.core.coverage.GridCoverageRepositoryIF;

/**
 * Repositorio de los coverages que sirve el servidor, por su identificador
 */
public class RepositorioGridCoverage implements GridCoverageRepositoryIF {

    private HashMap coverages = new HashMap();

    public synchronized void addCoverage(GridCoverage gridcov) {
        coverages.put(Long.valueOf(gridcov.getIdentificador()), gridcov);
    }

    /**
     * @return el coverage, o null si no existe
     */
    public synchronized GridCoverage getCoverage(long identificador) {
        return (GridCoverage) coverages.get(Long.valueOf(identificador));
    }
}
