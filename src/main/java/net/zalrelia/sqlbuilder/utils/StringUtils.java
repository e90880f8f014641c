package net.zalrelia.sqlbuilder.utils;

import java.util.List;
import java.util.stream.Collectors;

public final class StringUtils
{
    /**
     * Writes each item's {@code toString()} with the separator between them; an empty list gives "".
     */
    public static String join( final String separator, final List<?> items )
    {
        return items.stream().map(Object::toString).collect(Collectors.joining(separator));
    }
}
