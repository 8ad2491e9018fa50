/*
 * Feature data accessor that describes a database feature table. It holds catalog, schema and name
 * values for both the f_table and g_table sets, a data source name, the spatial column and a
 * DataBase_Type. FachadaCatalogo.getNumFeatures casts a geometry column's accessor to this class
 * and counts the rows of f_table_schema.f_table_name, so those two values must name a table that
 * exists there.
 */
package org.mivevio.core.catalogo;

public class DBDataAccesor extends FeatureDataAccesor{

    private  String f_table_name;
    /**
     * The count query joins schema and table unquoted as schema + "." + name; a null schema puts
     * the text null before the dot.
     */
    private  String f_table_schema;
    private  String f_table_catalog;
    private  String g_table_name;
    private  String g_table_schema;
    private  String g_table_catalog;
    private  String dataSource;
    private  String spatial_column;
    /**
     * Reference to a DataBase_Type record that carries a name and a class name for the database
     * kind.
     */
    private DataBase_Type dataBase_type;

    public  void setF_table_name(String aF_table_name) {
        f_table_name = aF_table_name;
    }

    public  void setF_table_schema(String aF_table_schema) {
        f_table_schema = aF_table_schema;
    }

    public  void setF_table_catalog(String aF_table_catalog) {
        f_table_catalog = aF_table_catalog;
    }

    public  void setG_table_name(String aG_table_name) {
        g_table_name = aG_table_name;
    }

    public  void setG_table_schema(String aG_table_schema) {
        g_table_schema = aG_table_schema;
    }

    public  void setG_table_catalog(String aG_table_catalog) {
        g_table_catalog = aG_table_catalog;
    }

    public  void setDataSource(String aDataSource) {
        dataSource = aDataSource;
    }

    public  void setSpatial_column(String aSpatial_column) {
        spatial_column = aSpatial_column;
    }

    public  void setDataBase_type(DataBase_Type aDataBase_type) {
        dataBase_type = aDataBase_type;
    }

    public  String getF_table_name() {
        return f_table_name;
    }

    public  String getF_table_schema() {
        return f_table_schema;
    }

    public  String getF_table_catalog() {
        return f_table_catalog;
    }

    public  String getG_table_name() {
        return g_table_name;
    }

    public  String getG_table_schema() {
        return g_table_schema;
    }

    public  String getG_table_catalog() {
        return g_table_catalog;
    }

    public  String getDataSource() {
        return dataSource;
    }

    public  String getSpatial_column() {
        return spatial_column;
    }

    public  DataBase_Type getDataBase_type() {
        return dataBase_type;
    }



}
