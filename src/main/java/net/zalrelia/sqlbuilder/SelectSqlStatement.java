package net.zalrelia.sqlbuilder;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.zalrelia.sqlbuilder.restrictions.SqlRestriction;
import net.zalrelia.sqlbuilder.sources.SqlSource;
import net.zalrelia.sqlbuilder.utils.StringUtils;

/**
 * Represents a simple SELECT SQL statement that fails short of rocket science.
 */
public final class SelectSqlStatement implements SqlStatement
{

    public static enum Order
    {
        ASCENDING, DESCENDING;
    }

    private boolean distinct = false;
    private List<String> fields = new LinkedList<String>();
    private List<SqlSource> sources = new LinkedList<SqlSource>();
    private SqlRestriction restriction;
    private List<String> orderByFields = new LinkedList<String>();
    /**
     * One direction covers the whole ORDER BY list; null means no ASC or DESC keyword is written.
     */
    private Order order;
    private List<String> groupByFields = new LinkedList<String>();

    public void enableDistinct()
    {
        distinct = true;
    }

    public void disableDistinct()
    {
        distinct = false;
    }

    public void addSource( final SqlSource source )
    {
        sources.add(source);
    }

    /**
     * Adds a "field_name AS alias_name" entry to the list of fields in the SELECT statement.
     * 
     * @param name the field name
     * @param alias the alias name
     */
    public void addFieldAs( final String name, final String alias )
    {
        // No quoting is applied: addFieldAs("COUNT(*)", "n") adds "COUNT(*) AS n".
        fields.add(String.format("%s AS %s", name, alias));
    }

    public void addFields( final String... names )
    {
        for (final String name : names)
            fields.add(name);
    }

    public void addOrderBy( final String... fields )
    {
        orderByFields.addAll(Arrays.asList(fields));
    }

    public void addOrderBy( final Order order, final String... fields )
    {
        addOrderBy(fields);
        // Fields accumulate across calls, but each call replaces the direction set by any earlier
        // one.
        this.order = order;
    }

    public void addGroupByFields( final String... fields )
    {
        for (final String field : fields)
            groupByFields.add(field);
    }

    public void setRestriction( final SqlRestriction restriction )
    {
        this.restriction = restriction;
    }

    @Override
    public String toString()
    {
        // Clauses are always emitted in SELECT, FROM, WHERE, GROUP BY, ORDER BY order, whatever
        // order the setters were called in.
        final List<String> segments = new LinkedList<String>();
        segments.add("SELECT");
        if (distinct)
            segments.add("DISTINCT");
        segments.add(StringUtils.join(", ", fields));

        // FROM X, Y
        segments.add("FROM");
        segments.add(StringUtils.join(", ", sources));

        // WHERE id = 10
        if (restriction != null)
        {
            segments.add("WHERE");
            segments.add(restriction.toString());
        }

        // GROUP BY field1, field2
        if (!groupByFields.isEmpty())
        {
            segments.add("GROUP BY");
            segments.add(StringUtils.join(", ", groupByFields));
        }

        // ORDER BY x DESC
        if (!orderByFields.isEmpty())
        {
            segments.add("ORDER BY");

            // The direction is written after every order field, as in "ORDER BY a DESC, b DESC".
            String direction = "";
            if (order != null)
                if (order == Order.DESCENDING)
                    direction = " DESC";
                else
                    direction = " ASC";
            segments.add(StringUtils.join(direction + ", ", orderByFields) + direction);
        }

        // Segments are separated by single spaces, and the statement always ends with a semicolon.
        return StringUtils.join(" ", segments) + ";";

    }
}
