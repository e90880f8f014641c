package net.zalrelia.sqlbuilder;

/**
 * Represents an arbitrary SQL statement
 */
public interface SqlStatement
{
}
