/*
 * Reads single records and field values from a dBase file by seeking, keeping only header data in
 * memory. The constructor parses the 32-byte header and one descriptor per field, working out
 * where each field sits inside a record. GetDbfRec fetches one record's bytes as characters, and
 * ParseRecordColumn cuts a field out of that text and turns it into a Java value chosen by
 * getFieldType. close releases the file, after which GetDbfRec fails.
 */
package org.mivevio.core.file.shapefile.reader;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import org.geotools.dbffile.DbfFileException;
import org.mivevio.core.file.shapefile.ByteUtils;

/**
 *
 * DbaseFileRandomAccess. Lee registros sueltos de un archivo .dbf sin cargarlo entero:
 * la cabecera da la longitud de los registros y cada uno se busca por su n&uacute;mero.
 * Los textos se leen en ISO-8859-1, un car&aacute;cter por byte.
 */
public class DbaseFileRandomAccess {

    private static final String CODIFICACION = "ISO-8859-1";

    private RandomAccessFile dbf;

    private int numRegistros;

    private int longitudCabecera;

    private int longitudRegistro;

    private String[] nombres;

    private char[] tipos;

    private int[] longitudes;

    private int[] decimales;

    /** Posici&oacute;n de cada campo dentro del registro (el byte 0 es la marca de borrado). */
    private int[] posiciones;

    /**
     *
     * @param dbfPath ruta del archivo .dbf
     * @throws DbfFileException si el archivo no tiene la cabecera de un .dbf
     * @throws IOException si no se puede leer
     */
    public DbaseFileRandomAccess(String dbfPath) throws DbfFileException, IOException {
        dbf = new RandomAccessFile(dbfPath, "r");
        byte[] cabecera = new byte[32];
        dbf.readFully(cabecera);
        numRegistros = ByteUtils.obtenerEnteroBig(cabecera, 4);
        // Bytes 8-9 and 10-11 hold the header and record lengths, low byte first; masking with
        // 0xFF keeps each byte unsigned, so bytes 0x61 and 0x00 give 97.
        longitudCabecera = (cabecera[8] & 0xFF) | (cabecera[9] & 0xFF) << 8;
        longitudRegistro = (cabecera[10] & 0xFF) | (cabecera[11] & 0xFF) << 8;
        // Un descriptor de 32 bytes por campo y el terminador 0x0D
        int numCampos = (longitudCabecera - 33) / 32;
        // A header length of 97 gives (97 - 33) / 32 = 2 fields, while a length of 1 or less gives
        // a negative count; such headers, a record length of zero or a negative record count are
        // refused, and the file is closed before throwing.
        if (numCampos < 0 || longitudRegistro < 1 || numRegistros < 0) {
            dbf.close();
            throw new DbfFileException("Cabecera dbf invalida: " + dbfPath);
        }
        nombres = new String[numCampos];
        tipos = new char[numCampos];
        longitudes = new int[numCampos];
        decimales = new int[numCampos];
        posiciones = new int[numCampos];
        byte[] descriptor = new byte[32];
        // Offsets start at 1 and each field adds its length: lengths 10 and 8 give offsets 1 and
        // 11 and need a record of at least 19 bytes.
        int posicion = 1;
        for (int i = 0; i < numCampos; i++) {
            dbf.readFully(descriptor);
            int fin = 0;
            // The name ends at the first zero byte or after 11 bytes, whichever comes first.
            while (fin < 11 && descriptor[fin] != 0) {
                fin++;
            }
            nombres[i] = new String(descriptor, 0, fin, CODIFICACION).trim();
            tipos[i] = (char) descriptor[11];
            // Length and decimal count are single unsigned bytes, so each lies between 0 and 255.
            longitudes[i] = descriptor[16] & 0xFF;
            decimales[i] = descriptor[17] & 0xFF;
            posiciones[i] = posicion;
            posicion += longitudes[i];
        }
        // A field running past the end of the record would make the substring in ParseRecordColumn
        // go out of range, so the file is refused here.
        if (posicion > longitudRegistro) {
            dbf.close();
            throw new DbfFileException("Campos mas largos que el registro: " + dbfPath);
        }
    }

    /**
     * Cierra el archivo .dbf.
     *
     * @throws IOException si no se puede cerrar
     */
    public void close() throws IOException {
        dbf.close();
    }

    public int getNumFields() {
        return nombres.length;
    }

    public String getFieldName(int col) {
        return nombres[col];
    }

    /**
     * Nombre del tipo JUMP del campo: INTEGER (N o F sin decimales de hasta 11 caracteres),
     * LONG (los dem&aacute;s sin decimales), DOUBLE (con decimales), DATE (D) o STRING (C, L y
     * el resto).
     */
    public String getFieldType(int col) {
        switch (tipos[col]) {
            case 'N':
            case 'F':
                if (decimales[col] > 0) {
                    return "DOUBLE";
                }
                return longitudes[col] <= 11 ? "INTEGER" : "LONG";
            case 'D':
                return "DATE";
            default:
                return "STRING";
        }
    }

    /**
     *
     * GetDbfRec. Lee un registro entero, marca de borrado incluida.
     *
     * @param record n&uacute;mero de registro, empezando en 0
     * @return StringBuffer con un car&aacute;cter por byte
     * @throws IOException si el registro no existe o no se puede leer
     */
    public StringBuffer GetDbfRec(int record) throws IOException {
        if (record < 0 || record >= numRegistros) {
            throw new IOException("Registro inexistente: " + record);
        }
        byte[] bytes = new byte[longitudRegistro];
        // The file handle is shared, so seek and read run under one lock; without it another
        // thread's seek could land between them and this call would read the wrong record.
        synchronized (dbf) {
            // The cast to long keeps the offset from overflowing int on large files; header 97 and
            // record length 50 put record 3 at 97 + 3 * 50 = 247.
            dbf.seek(longitudCabecera + (long) record * longitudRegistro);
            dbf.readFully(bytes);
        }
        // ISO-8859-1 maps each byte to exactly one char, so positions in the string equal byte
        // positions and posiciones can be used as indexes.
        return new StringBuffer(new String(bytes, CODIFICACION));
    }

    /**
     *
     * ParseRecordColumn. Valor de un campo de un registro le&iacute;do con GetDbfRec,
     * de la clase que corresponde a getFieldType, salvo un INTEGER fuera del rango de int, que da
     * Long. Un n&uacute;mero o una fecha en blanco da null.
     *
     * @throws NumberFormatException si un campo num&eacute;rico no tiene un n&uacute;mero
     */
    public Object ParseRecordColumn(StringBuffer rec, int col) {
        String valor = rec.substring(posiciones[col], posiciones[col] + longitudes[col]);
        String tipo = getFieldType(col);
        if (tipo.equals("STRING")) {
            // Se quitan los espacios de relleno del final
            int fin = valor.length();
            // Only trailing spaces are removed; leading spaces stay part of the value.
            while (fin > 0 && valor.charAt(fin - 1) == ' ') {
                fin--;
            }
            return valor.substring(0, fin);
        }
        valor = valor.trim();
        if (valor.length() == 0) {
            return null;
        }
        if (tipo.equals("INTEGER")) {
            // Un valor que no cabe en un int se lee como Long
            long entero = Long.parseLong(valor);
            // A field up to 11 characters wide can hold 99999999999, more than an int, so the
            // value is parsed as long and narrowed only when it survives the cast unchanged.
            if (entero != (int) entero) {
                return Long.valueOf(entero);
            }
            return Integer.valueOf((int) entero);
        }
        if (tipo.equals("LONG")) {
            return Long.valueOf(valor);
        }
        if (tipo.equals("DOUBLE")) {
            return Double.valueOf(valor);
        }
        // DATE: AAAAMMDD
        return new SimpleDateFormat("yyyyMMdd").parse(valor, new ParsePosition(0));
    }
}
