/*
 * Hands out the rows of a JDBC ResultSet one at a time as features, each decoded by
 * PostGisDataAccesor.leeFeature. The iterator owns the statement and connection it is given and
 * frees both in close, so callers must call close when they stop.
 */
package org.mivevio.core.dao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.mivevio.core.feature.BasicFeatureWithPK;

public class PostGisFeatureIterator implements FeatureIterator{
    private ResultSet resultset;
    private Connection conexion;
    private  Statement statement;
    private PostGisDataAccesor dataAccesor;
    /** Creates a new instance of PostGisFeatureIterator */
    public PostGisFeatureIterator(ResultSet resultSet, Connection conn, PostGisDataAccesor dataAccesor,
            Statement statement) {
        resultset = resultSet;
        conexion = conn;
        this.dataAccesor = dataAccesor;
        this.statement = statement;
    }
    public void close() {
        try{
            resultset.close();
            // Closing the cursor and ending the transaction both go through the iterator's
            // statement. An error is printed, and the finally block still closes the statement and
            // the connection.
            statement.execute("CLOSE my_cursor");
            statement.execute("END");
        }catch(SQLException ex){
            ex.printStackTrace();
        }finally{
            try{
                statement.close();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            try{
                conexion.close();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Each call moves the result set forward, so hasNext must be called exactly once before every
     * next. A database error reads as the end.
     */
    public boolean hasNext() {
        try{
            return resultset.next();
        }catch(SQLException ex){
            return false;
        }
        
    }
    
    public Object next() {
        try{
            return  (BasicFeatureWithPK)dataAccesor.leeFeature(resultset);
        }catch(SQLException ex){
            return null;
        }
    }
    
    public void remove() {
    }
    
    
    
}
