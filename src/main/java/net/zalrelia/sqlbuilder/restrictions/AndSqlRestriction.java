/*
 * Renders an AND of restrictions: each operand's toString is wrapped in parentheses when there are
 * two or more, then the pieces are joined with " AND ".
 */
package net.zalrelia.sqlbuilder.restrictions;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import net.zalrelia.sqlbuilder.utils.StringUtils;

class AndSqlRestriction implements SqlRestriction
{
    private Collection<SqlRestriction> operands;

    AndSqlRestriction( final Collection<SqlRestriction> operands )
    {
        this.operands = operands;
    }

    @Override
    public String toString()
    {
        final List<String> operandStrings = new LinkedList<String>();
        String restrictionFormat = "(%s)";
        // A single operand needs no grouping, so one operand "x" yields just "x", while two give
        // "(x) AND (y)".
        if (operands.size() < 2)
            restrictionFormat = "%s";

        for (final SqlRestriction operand : operands)
            operandStrings.add(String.format(restrictionFormat, operand.toString()));

        return StringUtils.join(" AND ", operandStrings);
    }
}
