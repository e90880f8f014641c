/*
 * Checks the SQL text that each SqlRestrictions factory produces by using it as the WHERE clause
 * of a minimal query and comparing the whole rendered statement. Factories called with only a
 * field write "?" placeholders, while values passed in are written unchanged.
 */
package net.zalrelia.sqlbuilder;

import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.and;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.between;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.eq;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.gt;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.gte;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.in;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.lt;
import static net.zalrelia.sqlbuilder.restrictions.SqlRestrictions.lte;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.zalrelia.sqlbuilder.restrictions.SqlRestriction;

public class SqlRestrictionsTest
{
    /**
     * Renders "SELECT a FROM t" with the given restriction as its WHERE clause.
     */
    private static String select( final SqlRestriction restriction )
    {
        final SelectSqlStatement statement = new SelectSqlStatement();
        statement.addFields("a");
        statement.addSource(SelectSqlStatementTest.source("t"));
        statement.setRestriction(restriction);
        return statement.toString();
    }

    @Test
    public void eqWritesPlaceholderOrGivenValue()
    {
        assertEquals("SELECT a FROM t WHERE id = ?;", select(eq("id")));
        // The two-argument form writes the given value in place of the placeholder.
        assertEquals("SELECT a FROM t WHERE id = 10;", select(eq("id", "10")));
    }

    @Test
    public void andJoinsSeveralOperandsInParentheses()
    {
        // Each operand is wrapped in parentheses before the operands are joined with AND, and the
        // varargs and collection forms give the same text.
        assertEquals("SELECT a FROM t WHERE (x = ?) AND (y = ?);", select(and(eq("x"), eq("y"))));
        assertEquals("SELECT a FROM t WHERE (x = ?) AND (y = ?);",
                select(and(Arrays.asList(eq("x"), eq("y")))));
    }

    @Test
    public void andWritesALoneOperandBare()
    {
        // With a single operand, and writes it without parentheses or an AND keyword.
        assertEquals("SELECT a FROM t WHERE x = ?;", select(and(eq("x"))));
    }

    @Test
    public void andOfEmptyCollectionLeavesOutWhere()
    {
        // An empty and leaves the WHERE keyword out altogether, so the statement ends right after
        // "FROM t".
        assertEquals("SELECT a FROM t;", select(and(Collections.<SqlRestriction> emptyList())));
    }

    @Test
    public void betweenWritesPlaceholderOrGivenBounds()
    {
        assertEquals("SELECT a FROM t WHERE x BETWEEN ? AND ?;", select(between("x")));
        assertEquals("SELECT a FROM t WHERE x BETWEEN 1 AND 5;", select(between("x", "1", "5")));
    }

    @Test
    public void inWritesOnePlaceholderPerOperand()
    {
        // The count 3 gives three comma-separated placeholders inside one pair of parentheses.
        assertEquals("SELECT a FROM t WHERE id IN (?, ?, ?);", select(in("id", 3)));
    }

    @Test
    public void inWritesSubqueryWithoutItsSemicolon()
    {
        final SelectSqlStatement inner = new SelectSqlStatement();
        inner.addFields("user_id");
        inner.addSource(SelectSqlStatementTest.source("orders"));

        // On its own, the inner statement renders with a closing semicolon. Inside IN it is
        // written without one, so the outer query keeps a single terminator.
        assertEquals("SELECT a FROM t WHERE id IN (SELECT user_id FROM orders);", select(in("id", inner)));
    }

    @Test
    public void comparisonsWritePlaceholders()
    {
        // Each comparison factory given only a field puts a "?" placeholder after its operator.
        assertEquals("SELECT a FROM t WHERE x < ?;", select(lt("x")));
        assertEquals("SELECT a FROM t WHERE x <= ?;", select(lte("x")));
        assertEquals("SELECT a FROM t WHERE x > ?;", select(gt("x")));
        assertEquals("SELECT a FROM t WHERE x >= ?;", select(gte("x")));
    }
}
