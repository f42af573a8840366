package code.aterstones.legend.util;

/**
 * Builds the message of a failed Validate check; it is asked only when the check fails.
 */
public interface ErrorCreator
{
    String createError();
}
