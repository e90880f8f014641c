package net.zalrelia.sqlbuilder.restrictions;

/**
 * Representation of a WHERE clause
 */
public interface SqlRestriction
{
}
