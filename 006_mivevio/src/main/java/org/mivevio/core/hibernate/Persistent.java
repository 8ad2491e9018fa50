/*
 * Base class for Hibernate entities that holds the id and version and wraps save and delete each
 * in its own transaction. Loading raises a flag that makes validate fail until checkVersion is
 * called with the matching version. A loaded object must therefore be version-checked before
 * Hibernate will validate it on save or update.
 */
package org.mivevio.core.hibernate;

import java.io.Serializable;

import net.sf.hibernate.CallbackException;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Lifecycle;
import net.sf.hibernate.LockMode;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;
import net.sf.hibernate.Validatable;
import net.sf.hibernate.ValidationFailure;

public class Persistent implements Lifecycle, Serializable, Validatable {
    /** identifier field */
    protected Long _id;

    /** version field */
    protected int _version;

    /** if set then checkVersion must succeed before the object validates */
    protected boolean _versionCheckRequired;

    public void setIdentifier(Long id) {
	_id = id;
    }

    public void setVersion(int version) {
	_version = version;
    }

    public Long getIdentifier() {
	return _id;
    }

    public int getVersion() {
	return _version;
    }

    /**
     * Begins a transaction, saves or updates, and commits; on a HibernateException it rolls back
     * and rethrows, so nothing is returned on failure.
     */
    public Long persist(net.sf.hibernate.Session s) 
      throws HibernateException {
    	Transaction tx = null;
	try {
    	    tx = s.beginTransaction();

	    s.saveOrUpdate(this);

	    tx.commit();
	}
	catch (HibernateException ex) {
	    tx.rollback();
	    throw ex;
	}

	return _id;
    }

    public void delete(net.sf.hibernate.Session s) 
      throws HibernateException {
    	Transaction tx = null;
	try {
    	    tx = s.beginTransaction();

	    s.delete(this);

	    tx.commit();
	}
	catch (HibernateException ex) {
	    tx.rollback();
	    throw ex;
	}
    }

    /**
     * Reloads this object's state from the database for its current _id, replacing its in-memory
     * fields.
     */
    public void refresh(net.sf.hibernate.Session s) 
   	   throws HibernateException {
    	s.load(this, _id);
    }

    public void lock (net.sf.hibernate.Session s) 
      throws HibernateException {  
    	// UPGRADE asks the database for a row lock held until the current transaction ends.
    	s.lock(this, LockMode.UPGRADE);  
    }

    /**
     * Only an exact match clears the flag; a mismatch throws and leaves validate failing.
     */
    public void checkVersion(int version) throws PersistenceException {
      if (version != _version)
        throw new PersistenceException(PersistenceException.ERROR_VERSION);
      else 
        /*Seteamos el flag*/
		_versionCheckRequired = false;
    } 

    public boolean onSave(net.sf.hibernate.Session s) 
      throws CallbackException {
      // Returning false lets Hibernate go on with the save, delete or update; true would veto it.
      return false;
    }

    public boolean onDelete(net.sf.hibernate.Session s) 
      throws CallbackException {
      return false;
    }

    public boolean onUpdate(net.sf.hibernate.Session s) 
      throws CallbackException {
      return false;
    }

    /**
     * Hibernate calls this after loading: it raises the version-check flag, then hands off to the
     * protected Long overload, whose CallbackException is printed rather than thrown.
     */
    public void onLoad(net.sf.hibernate.Session s, Serializable id) {
      _versionCheckRequired = true;
      try {
        // The cast needs the id to be a Long; any other id type throws ClassCastException here.
        this.onLoad(s, (Long) id);
      } catch (CallbackException ex) {
        ex.printStackTrace();
      }  
    }

    public void validate() throws ValidationFailure {
      if (_versionCheckRequired) 
      	throw new ValidationFailure("version check is required");
    }	



    /*Protected Methods*/
	protected void onLoad(net.sf.hibernate.Session s, Long id) 
	  throws CallbackException {
	  _id = id;
	}

}
