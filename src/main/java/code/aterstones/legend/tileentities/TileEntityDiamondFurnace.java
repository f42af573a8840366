package code.aterstones.legend.tileentities;

/**
 * The iron furnace under its own tile entity id.
 */
public class TileEntityDiamondFurnace extends TileEntityIronFurnace {
}
