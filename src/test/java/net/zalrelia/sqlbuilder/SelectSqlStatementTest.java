/*
 * Checks how SelectSqlStatement renders its parts into one SELECT string by comparing its
 * toString() output with the expected SQL text. The setters are called in reverse clause order,
 * and the expected text still follows SELECT, FROM, WHERE, GROUP BY, ORDER BY. So clause order
 * comes from the statement, not from call order. The other tests cover how ORDER BY directions
 * combine and that no direction keyword is written when none is given.
 */
package net.zalrelia.sqlbuilder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.zalrelia.sqlbuilder.restrictions.SqlRestrictions;
import net.zalrelia.sqlbuilder.sources.SqlSource;

public class SelectSqlStatementTest
{
    /**
     * Builds a source whose text is just the given name, so tests can pass strings such as "users
     * u" where a SqlSource is needed.
     */
    static SqlSource source( final String name )
    {
        return new SqlSource()
        {
            @Override
            public String toString()
            {
                return name;
            }
        };
    }

    @Test
    public void writesEveryClauseInOrder()
    {
        final SelectSqlStatement statement = new SelectSqlStatement();
        statement.addOrderBy(SelectSqlStatement.Order.DESCENDING, "n", "u.name");
        statement.addGroupByFields("u.name");
        statement.setRestriction(SqlRestrictions.eq("u.id", "o.user_id"));
        statement.addSource(source("users u"));
        statement.addSource(source("orders o"));
        statement.addFields("u.name");
        statement.addFieldAs("COUNT(*)", "n");
        statement.enableDistinct();

        assertEquals("SELECT DISTINCT u.name, COUNT(*) AS n FROM users u, orders o WHERE u.id = o.user_id"
                + " GROUP BY u.name ORDER BY n DESC, u.name DESC;", statement.toString());
    }

    @Test
    public void laterOrderByReplacesTheDirection()
    {
        final SelectSqlStatement statement = new SelectSqlStatement();
        statement.addFields("a");
        statement.addSource(source("t"));
        // The expected text shows the last direction applied to every key, including the earlier
        // "a", not only the keys it was given with.
        statement.addOrderBy(SelectSqlStatement.Order.DESCENDING, "a");
        statement.addOrderBy(SelectSqlStatement.Order.ASCENDING, "b");

        assertEquals("SELECT a FROM t ORDER BY a ASC, b ASC;", statement.toString());
    }

    @Test
    public void orderByWithoutDirectionWritesNoKeyword()
    {
        final SelectSqlStatement statement = new SelectSqlStatement();
        statement.addFields("a");
        statement.addSource(source("t"));
        statement.addOrderBy("a", "b");

        assertEquals("SELECT a FROM t ORDER BY a, b;", statement.toString());
    }
}
