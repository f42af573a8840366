/*
 * Marker interface with no members, so implementers have nothing to provide.
 */
package code.aterstones.legend.generator.generators;

public interface IStructure {
}
