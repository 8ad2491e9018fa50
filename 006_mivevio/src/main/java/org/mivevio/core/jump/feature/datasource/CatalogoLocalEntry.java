package org.mivevio.core.jump.feature.datasource;

/**
 * Esta clase es una parte de las tantas que conforman nuestro catálogo de
 * información de acceso a repositorios de fuentes de datos.
 *
 * Aquí es donde encapsularemos la información que nos permita saber de qué
 * capa de datos estamos hablando, que representación toma a nivel de fichero
 * XML y algo de texto para pintarle al usuario.
 *
 * Seguramente la información contenida deba variar... de momento se queda
 * así
 */
public class CatalogoLocalEntry
{
    /**
     * The name is the key under which CatalogoLocal indexes the entry. Changing it after addEntry
     * leaves the entry indexed under the old name.
     */
    private String name;
    private String xmlPath;
    private String description;

    public CatalogoLocalEntry(String name, String xmlPath, String description)
    {
        this.name = name;
        this.xmlPath = xmlPath;
        this.description = description;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setXmlPath(String xmlPath)
    {
        this.xmlPath = xmlPath;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getName()
    {
        return name;
    }

    public String getXmlPath()
    {
        return xmlPath;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Returns the name, so list components display entries by their name.
     */
    public String toString()
    {
        return name;
    }

}
