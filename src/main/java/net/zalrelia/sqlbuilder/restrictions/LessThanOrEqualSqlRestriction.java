/*
 * Renders a field and a value as a SQL less-than-or-equal condition, inserting both unchanged, so
 * "x" and "?" give "x <= ?".
 */
package net.zalrelia.sqlbuilder.restrictions;

class LessThanOrEqualSqlRestriction implements SqlRestriction
{
    private String field;
    private String value;

    LessThanOrEqualSqlRestriction( final String field, final String value )
    {
        this.field = field;
        this.value = value;
    }

    @Override
    public String toString()
    {
        return String.format("%s <= %s", field, value);
    }
}
