/*
 * Implements Hibernate's Interceptor with every callback inert, so plugging it in leaves
 * Hibernate's own behaviour unchanged.
 */
package org.mivevio.core.hibernate.validators;

import java.io.Serializable;
import java.util.Iterator;

import net.sf.hibernate.Interceptor;
import net.sf.hibernate.type.Type;

public class ValidationInterceptor implements Interceptor, Serializable {

  /**
   * Null lets Hibernate decide by itself whether the object is unsaved.
   */
  public Boolean isUnsaved(Object obj) {
    return null;
  }

  /**
   * False tells Hibernate the state array was not modified.
   */
  public boolean onLoad(Object entity, Serializable id, Object[] state,
             String[] propertyNames, Type[] types) {
    return false;
  }

  public boolean onFlushDirty(Object entity, Serializable id,
                   Object[] currentState, Object[] previousState,
                   String[] propertyNames, Type[] types) {
    return false;
  }


  public boolean onSave(Object entity, Serializable id, Object[] state,
             String[] propertyNames, Type[] types) {
    return false;
  }


  public void onDelete(Object entity, Serializable id, Object[] state,
             String[] propertyNames, Type[] types) {}

  public void preFlush(Iterator entities) {}

  public void postFlush(Iterator entities) {}

  /**
   * Null makes Hibernate run its own dirty check.
   */
  public int[] findDirty(Object entity, Serializable id, Object[] currentState,
                         Object[] previousState, String[] propertyNames,
                         Type[] types) {
    return null;
  }


  /**
   * Null makes Hibernate create the instance itself.
   */
  public Object instantiate(Class clazz, Serializable id) {
    return null;
  }
}
