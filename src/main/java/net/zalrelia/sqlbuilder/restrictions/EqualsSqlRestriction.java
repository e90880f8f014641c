/*
 * Renders two operand strings as a SQL equality condition, unchanged, so "u.id" and "o.user_id"
 * give "u.id = o.user_id".
 */
package net.zalrelia.sqlbuilder.restrictions;

class EqualsSqlRestriction implements SqlRestriction
{
    private String lhs;
    private String rhs;

    EqualsSqlRestriction( final String lhs, final String rhs )
    {
        this.lhs = lhs;
        this.rhs = rhs;
    }

    @Override
    public String toString()
    {
        return String.format("%s = %s", lhs, rhs);
    }
}
