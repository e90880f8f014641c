/*
 * Renders a field and two bounds as a SQL BETWEEN condition, inserting each string unchanged, so
 * "x", "1" and "5" give "x BETWEEN 1 AND 5".
 */
package net.zalrelia.sqlbuilder.restrictions;

class BetweenSqlRestriction implements SqlRestriction
{
    private String field;
    private String lowerBound;
    private String upperBound;

    BetweenSqlRestriction( final String field, final String lowerBound, final String upperBound )
    {
        this.field = field;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString()
    {
        return String.format("%s BETWEEN %s AND %s", field, lowerBound, upperBound);
    }
}
