/*
 * Static factories for restrictions, whose results are passed to SelectSqlStatement.setRestriction
 * and rendered after WHERE. The single-argument comparison methods use "?" placeholders for values
 * that are bound later.
 */
package net.zalrelia.sqlbuilder.restrictions;

import java.util.Arrays;
import java.util.Collection;

import net.zalrelia.sqlbuilder.SelectSqlStatement;

public final class SqlRestrictions
{
    private SqlRestrictions()
    {
    }

    /**
     * Equivalent to {@code eq(<field>, '?')}
     * 
     * @param field the field name
     * @return the equality restriction
     */
    public static SqlRestriction eq( final String field )
    {
        return new EqualsSqlRestriction(field, "?");
    }

    public static SqlRestriction eq( final String lhs, final String rhs )
    {
        return new EqualsSqlRestriction(lhs, rhs);
    }

    public static SqlRestriction and( final SqlRestriction... restrictions )
    {
        // The varargs are wrapped by Arrays.asList, so the restriction holds a list backed by the
        // caller's array.
        return new AndSqlRestriction(Arrays.asList(restrictions));
    }

    public static SqlRestriction and( final Collection<SqlRestriction> restrictions )
    {
        // An empty collection yields null instead of a restriction. SelectSqlStatement writes no
        // WHERE clause when the restriction is null, so an empty list drops the clause.
        if (restrictions.isEmpty())
            return null;

        return new AndSqlRestriction(restrictions);
    }

    /**
     * Equivalent to {@code between(<field>, '?', '?')}
     * 
     * @param field the field name
     * @return the "between" restriction
     */
    public static SqlRestriction between( final String field )
    {
        return new BetweenSqlRestriction(field, "?", "?");
    }

    public static SqlRestriction between( final String field, final String lowerBound, final String upperBound )
    {
        return new BetweenSqlRestriction(field, lowerBound, upperBound);
    }

    /**
     * @param field the field name
     * @param operandCount the number of "?" placeholders
     * @return the "in" restriction
     */
    public static SqlRestriction in( final String field, final int operandCount )
    {
        // operandCount sets the number of placeholders: 3 gives "field IN (?, ?, ?)". A negative
        // count makes this allocation throw NegativeArraySizeException.
        final String[] values = new String[operandCount];
        Arrays.fill(values, "?");
        return new InSqlRestriction(field, values);
    }

    public static SqlRestriction in( final String field, final SelectSqlStatement selectStatement )
    {
        // The whole subquery becomes the single IN value. replaceFirst with ";$" strips only a
        // trailing semicolon, so it nests as "field IN (SELECT ... FROM t)".
        return new InSqlRestriction(field, new String[]
        { selectStatement.toString().replaceFirst(";$", "") });
    }

    public static SqlRestriction lte( final String field )
    {
        return new LessThanOrEqualSqlRestriction(field, "?");
    }
    
    public static SqlRestriction lt( final String field )
    {
        return new LessThanSqlRestriction(field, "?");
    }
    
    public static SqlRestriction gte( final String field )
    {
        return new GreaterThanOrEqualSqlRestriction(field, "?");
    }
    
    public static SqlRestriction gt( final String field )
    {
        return new GreaterThanSqlRestriction(field, "?");
    }
    
}
