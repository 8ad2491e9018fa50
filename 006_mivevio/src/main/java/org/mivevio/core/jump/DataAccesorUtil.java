/*
 * Builds the data accessor for a collection from a type name and a properties file.
 * createDataAccesor loads the settings on every call, resolves the kind and calls that kind's
 * constructor with parameters looked up under the type's prefix. parametro and puerto fetch each
 * value and turn a missing or bad one into UnknownDataAccesorTypeException, so every failure
 * reaches the caller as that single exception.
 */
package org.mivevio.core.jump;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.mivevio.core.dao.Hibernate21DataAccesor;
import org.mivevio.core.dao.JumpDataAccesorIF;
import org.mivevio.core.dao.MySQL5DataAccesor;
import org.mivevio.core.dao.PostGisDataAccesor;
import org.mivevio.core.dao.RemoteSdeServerDataAccesor;
import org.mivevio.core.dao.ShapeFileMemoryDataAccesor;
import org.mivevio.core.dao.ShapeFileOnDemandDataAccesor;
import org.mivevio.core.dao.UnknownDataAccesorTypeException;

/**
 * <p>
 * Construye el DataAccesor que nombra el atributo type del elemento DataAccesor de una
 * FeatureCollection.
 * </p>
 * The parameters of each type are read from the settings file dataaccesor.properties shipped with
 * 006 in this package, or from the file named by the system property {@link #SETTINGS_PROPERTY}.
 * Keys are "type.parameter". The type is itself the accessor kind (MySQL5, PostGis, Hibernate21,
 * ShapeFileOnDemand, ShapeFileMemory, RemoteSdeServer) unless "type.kind" names one, so several
 * collections can use the same kind with their own parameters.
 */
public class DataAccesorUtil {

	/** System property with the path of a settings file that replaces the shipped one. */
	public static final String SETTINGS_PROPERTY = "mivevio.dataaccesor.settings";

	private static final String SETTINGS_RESOURCE = "dataaccesor.properties";

	public static JumpDataAccesorIF createDataAccesor(String type) throws UnknownDataAccesorTypeException {
		if (type == null) {
			throw new UnknownDataAccesorTypeException("DataAccesor sin tipo");
		}
		// Settings are read again on each call, so edits to the file take effect for the next
		// accessor built.
		Properties settings = leeSettings();
		// With calles.kind=PostGis, type calles builds a PostGisDataAccesor from calles.host,
		// calles.port and the other calles keys; without a kind key, type PostGis reads
		// PostGis.host and so on.
		String kind = settings.getProperty(type + ".kind", type);
		if (kind.equals("MySQL5")) {
			return new MySQL5DataAccesor(parametro(settings, type, "host"), puerto(settings, type),
					parametro(settings, type, "database"), parametro(settings, type, "user"),
					parametro(settings, type, "password"), parametro(settings, type, "table"),
					parametro(settings, type, "geometryColumn"), parametro(settings, type, "primaryKey"));
		} else if (kind.equals("PostGis")) {
			return new PostGisDataAccesor(parametro(settings, type, "host"), puerto(settings, type),
					parametro(settings, type, "database"), parametro(settings, type, "user"),
					parametro(settings, type, "password"), parametro(settings, type, "table"),
					parametro(settings, type, "geometryColumn"), parametro(settings, type, "primaryKey"));
		} else if (kind.equals("Hibernate21")) {
			return new Hibernate21DataAccesor(parametro(settings, type, "spatialIndexPath"),
					parametro(settings, type, "name"), parametro(settings, type, "configuration"));
		} else if (kind.equals("ShapeFileOnDemand")) {
			return new ShapeFileOnDemandDataAccesor(parametro(settings, type, "spatialIndexPath"),
					parametro(settings, type, "shape"));
		} else if (kind.equals("ShapeFileMemory")) {
			return new ShapeFileMemoryDataAccesor(parametro(settings, type, "spatialIndexPath"),
					parametro(settings, type, "shape"));
		} else if (kind.equals("RemoteSdeServer")) {
			// RemoteSdeServer needs only a host and a port.
			return new RemoteSdeServerDataAccesor(parametro(settings, type, "host"), puerto(settings, type));
		}
		throw new UnknownDataAccesorTypeException("Tipo de DataAccesor desconocido: " + type);
	}

	private static Properties leeSettings() throws UnknownDataAccesorTypeException {
		Properties settings = new Properties();
		// A file named by the system property replaces the resource entirely; the two are never
		// merged.
		String fichero = System.getProperty(SETTINGS_PROPERTY);
		InputStream in = null;
		try {
			in = fichero != null ? new FileInputStream(fichero)
					: DataAccesorUtil.class.getResourceAsStream(SETTINGS_RESOURCE);
			if (in == null) {
				throw new IOException("no se encuentra " + SETTINGS_RESOURCE);
			}
			settings.load(in);
			return settings;
		} catch (IOException ex) {
			throw new UnknownDataAccesorTypeException("No se pueden leer los parametros de los DataAccesor: "
					+ ex.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					// A failure on close is only printed and does not discard the settings already
					// loaded.
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * A type whose parameter is missing cannot be built, so it counts as unknown.
	 */
	private static String parametro(Properties settings, String type, String nombre)
			throws UnknownDataAccesorTypeException {
		String valor = settings.getProperty(type + "." + nombre);
		if (valor == null) {
			throw new UnknownDataAccesorTypeException("Falta el parametro " + type + "." + nombre);
		}
		// Values are trimmed, so trailing spaces in the file do not end up in hosts, paths or
		// names.
		return valor.trim();
	}

	private static int puerto(Properties settings, String type) throws UnknownDataAccesorTypeException {
		String valor = parametro(settings, type, "port");
		try {
			// A port that is not a number, such as one left empty, is also reported as
			// UnknownDataAccesorTypeException.
			return Integer.parseInt(valor);
		} catch (NumberFormatException ex) {
			throw new UnknownDataAccesorTypeException("Puerto no valido en " + type + ".port: " + valor);
		}
	}
}
