/*
 * Parses a where clause once, checking every attribute against the schema and every operator and
 * literal. On the first problem it throws IllegalArgumentException with the clause as the message.
 * The result is kept as a list of AND-groups, and cumple is true when all comparisons in any one
 * group are true, which gives AND precedence over OR. compara evaluates one comparison against one
 * feature and strips the quotes from text literals at that point.
 */
package org.mivevio.vectorialserver;

import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clausula where de un queryIteratorSQL, evaluada sobre los atributos de cada feature.
 * Comparaciones {@code atributo op valor} (op: = &lt;&gt; != &lt; &lt;= &gt; &gt;= LIKE; valor:
 * numero o 'texto') unidas con AND y OR (AND antes que OR), sin parentesis. Los numeros se
 * comparan como numeros y el resto como texto; un atributo nulo no cumple nada.
 */
class CondicionSQL {

    /**
     * Each match is one token: a quoted text where '' stands for a quote, a two-character operator
     * tried before the one-character ones so "<=" is not split, or a run of other characters. "pop
     * >= 10 AND name LIKE 'S%'" gives pop, >=, 10, AND, name, LIKE, 'S%'.
     */
    private static final Pattern TOKEN = Pattern.compile("\\s*('(?:[^']|'')*'|<>|!=|<=|>=|=|<|>|[^\\s=<>!']+)");

    /**
     * Disyuncion de conjunciones de comparaciones: cada String[] es {atributo, op, valor}.
     */
    private List disyuncion = new ArrayList();

    CondicionSQL(String where, FeatureSchema schema) {
        List tokens = new ArrayList();
        Matcher m = TOKEN.matcher(where == null ? "" : where);
        int fin = 0;
        // Each match must start where the previous one ended. A character no alternative accepts,
        // such as a lone "!" or an unclosed quote, therefore stops tokenizing, and the leftover
        // text fails the next check.
        while (m.find() && m.start() == fin) {
            tokens.add(m.group(1));
            fin = m.end();
        }
        if (where == null || where.substring(fin).trim().length() > 0 || tokens.isEmpty()) {
            throw new IllegalArgumentException(where);
        }
        List conjuncion = new ArrayList();
        disyuncion.add(conjuncion);
        int i = 0;
        while (true) {
            // A full attribute, operator and literal triple is required here; a trailing AND or
            // OR, or a clause cut short, throws.
            if (i + 3 > tokens.size()) {
                throw new IllegalArgumentException(where);
            }
            String atributo = (String) tokens.get(i);
            String op = ((String) tokens.get(i + 1)).toUpperCase();
            if (!schema.hasAttribute(atributo) || !op.matches("<>|!=|<=|>=|=|<|>|LIKE")) {
                throw new IllegalArgumentException(where);
            }
            String literal = (String) tokens.get(i + 2);
            // Unquoted literals must be numbers, so "a = b" is rejected rather than read as text.
            if (!literal.startsWith("'")) {
                try {
                    Double.parseDouble(literal);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(where);
                }
            }
            conjuncion.add(new String[] {atributo, op, literal});
            i += 3;
            if (i == tokens.size()) {
                return;
            }
            // OR opens a new group and AND adds to the current one: "a=1 AND b=2 OR c=3" gives the
            // groups [a=1, b=2] and [c=3].
            String union = ((String) tokens.get(i++)).toUpperCase();
            if (union.equals("OR")) {
                conjuncion = new ArrayList();
                disyuncion.add(conjuncion);
            } else if (!union.equals("AND")) {
                throw new IllegalArgumentException(where);
            }
        }
    }

    boolean cumple(Feature feature) {
        for (int i = 0; i < disyuncion.size(); i++) {
            List conjuncion = (List) disyuncion.get(i);
            boolean todas = true;
            for (int j = 0; j < conjuncion.size() && todas; j++) {
                todas = compara(feature, (String[]) conjuncion.get(j));
            }
            if (todas) {
                return true;
            }
        }
        return false;
    }

    private static boolean compara(Feature feature, String[] comparacion) {
        Object valor = feature.getAttribute(comparacion[0]);
        String op = comparacion[1];
        String literal = comparacion[2];
        boolean texto = literal.startsWith("'");
        if (texto) {
            // The quotes are removed and doubled quotes are undone, so 'it''s' becomes it's.
            literal = literal.substring(1, literal.length() - 1).replace("''", "'");
        }
        // A null attribute fails every comparison, even "<>".
        if (valor == null) {
            return false;
        }
        if (op.equals("LIKE")) {
            return valor.toString().matches(patronLike(literal));
        }
        int orden;
        // The comparison is numeric only when the attribute is a Number and the literal is
        // unquoted. Otherwise it uses text order, so 10 against '9' compares "10" with "9" and
        // comes out less.
        if (valor instanceof Number && !texto) {
            orden = Double.compare(((Number) valor).doubleValue(), Double.parseDouble(literal));
        } else {
            orden = valor.toString().compareTo(literal);
        }
        if (op.equals("=")) return orden == 0;
        if (op.equals("<>") || op.equals("!=")) return orden != 0;
        if (op.equals("<")) return orden < 0;
        if (op.equals("<=")) return orden <= 0;
        if (op.equals(">")) return orden > 0;
        // Only ">=" reaches this line, since the constructor accepts no other operator.
        return orden >= 0;
    }

    /**
     * % es cualquier texto y _ un caracter.
     */
    private static String patronLike(String like) {
        StringBuffer patron = new StringBuffer();
        for (int i = 0; i < like.length(); i++) {
            char c = like.charAt(i);
            // All other characters are quoted, so regex metacharacters stay literal. matches needs
            // the whole text to match, and the match is case sensitive: "a_%" matches "ab" and
            // "abc" but not "a".
            if (c == '%') patron.append(".*");
            else if (c == '_') patron.append('.');
            else patron.append(Pattern.quote(String.valueOf(c)));
        }
        return patron.toString();
    }
}
