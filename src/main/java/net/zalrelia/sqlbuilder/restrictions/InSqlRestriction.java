/*
 * Renders "field IN (v1, v2, ...)" from a field name and value strings, which are written as
 * given, with no quoting.
 */
package net.zalrelia.sqlbuilder.restrictions;

class InSqlRestriction implements SqlRestriction
{
    private String[] values;
    private String fieldName;

    public InSqlRestriction( final String fieldName, final String[] values )
    {
        this.fieldName = fieldName;
        // Cloning keeps later changes to the caller's array out of the output.
        this.values = values.clone();
    }

    @Override
    public String toString()
    {
        final StringBuilder valueList = new StringBuilder();
        for (int i = 0; i < values.length; i++)
        {
            valueList.append(values[i]);
            // Commas go only between values, so three values give "a, b, c".
            if (i != values.length - 1)
                valueList.append(", ");
        }

        return String.format("%s IN (%s)", fieldName, valueList.toString());
    }
}
