package net.zalrelia.sqlbuilder.sources;

/**
 * Represents a generic source in an SQL query, e.g. "FROM x"
 */
public interface SqlSource
{

}
