/*
 * Builds SQL condition trees by hand and checks both the SQL text each one renders and how it
 * evaluates against the public fields of a plain object. A final expression wraps a single
 * comparison, while a complex expression wraps a logical operator over comparisons.
 */
package org.mivevio.core.query.expressions;

import static org.junit.Assert.*;

import org.junit.Test;
import org.mivevio.core.query.operators.*;

public class SqlExpresionTest {

  public static class Parcela { public int area = 50; public String uso = "rustico"; }

  /**
   * Fills in the field name and the value on a fresh comparison operator and returns it, so a call
   * can be nested inside a setter call.
   */
  private static SqlComparatorOperator cmp(SqlComparatorOperator op, String campo, Object valor) {
    op.setNombreCampo(campo);
    op.setValorCampo(valor);
    return op;
  }

  @Test
  public void sqlTextAndEvaluation() {
    SqlFinalExpresion fin = new SqlFinalExpresion();
    fin.setOperator(cmp(new SqlOperator_GREATER(), "area", new Integer(60)));
    assertEquals("area > 60", fin.toSQL());
    // The parcel's area field is 50, so "area > 60" is false.
    assertFalse(fin.evaluate(new Parcela()));

    SqlOperator_AND and = new SqlOperator_AND();
    and.setOperador1(cmp(new SqlOperator_GREATER(), "area", new Integer(10)));
    and.setOperador2(cmp(new SqlOperator_DISTINCT(), "uso", "urbano"));
    SqlComplexExpresion complex = new SqlComplexExpresion();
    complex.setOperator(and);
    assertEquals("( area > 10 ) AND (uso <> urbano )", complex.toSQL());
    assertTrue(complex.evaluate(new Parcela()));

    SqlOperator_NOT not = new SqlOperator_NOT();
    // This constructor takes the value first and the field name second; 50 <= 50 holds, so NOT
    // makes the whole expression false.
    not.setOperador1(new SqlOperator_LESS_EQUALS(new Integer(50), "area"));
    complex.setOperator(not);
    assertFalse(complex.evaluate(new Parcela()));
    assertEquals("NOT area<= 50", complex.toSQL());
  }
}
