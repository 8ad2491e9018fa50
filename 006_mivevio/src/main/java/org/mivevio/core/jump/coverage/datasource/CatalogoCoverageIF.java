package org.mivevio.core.jump.coverage.datasource;

import java.util.Collection;

import org.mivevio.core.coverage.Coverage;

/**
 * Interfaz que deberá implementar cualquier clase que quiera responder
 * como catálogo a consultas mediante la interfaz jump. Gran parte de la
 * funcionalidad puede venir proporcionada por JUMP por los dataSource
 * base. Sin embargo este nos permite asignar un comportamiento específico
 * que encapsula la información necesaria para la conexión con el repositorio
 * de fuentes de datos, la presentación de éstas a usuario y la conexión
 * con estas fuentes de datos.
 *
 */
public interface CatalogoCoverageIF
{
    /**
     * Obtener una colección recorriendo la cual eobtendremos todas las
     * entradas del catálogo.
     */
    public Collection getEntrys();

    /**
     * El catálogo responde a esta consulta devolviendo una referencia a la
     * colección solicitada o a null en caso de error.
     */
    public Coverage getCoverage(String entry);

}
