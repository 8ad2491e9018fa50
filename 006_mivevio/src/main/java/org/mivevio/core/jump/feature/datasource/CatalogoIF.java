package org.mivevio.core.jump.feature.datasource;

import com.vividsolutions.jump.feature.FeatureCollection;

import java.util.List;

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
public interface CatalogoIF
{
    /**
     * Obtener una colección con todas las entradas del catálogo
     */
    public List getEntrys();

    /**
     * El catálogo responde a esta consulta devolviendo una referencia a la
     * colección solicitada o a null en caso de error.
     */
    public FeatureCollection getFeatureCollection(String entry);

    /**
     * Text used to present the catalogue to the user; the local chooser returns it as its
     * toString, so it is what JUMP shows for the chooser.
     */
    public String getDescription();
}
