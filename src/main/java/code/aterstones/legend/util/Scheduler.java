/*
 * Declares Scheduler as a public class with no members.
 */
package code.aterstones.legend.util;

public class Scheduler
{
}
