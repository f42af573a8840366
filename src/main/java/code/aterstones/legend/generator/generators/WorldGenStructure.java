/*
 * Places a named structure template from the "legendmod" domain at a given position, but only
 * where the template's bounding box is nearly empty, then props it up by filling air under its
 * footprint with nether brick. The world generator entry point hands straight to
 * generateStructure, which can also be called directly. The world must be a WorldServer, because
 * the template manager is taken from it by a cast.
 */
package code.aterstones.legend.generator.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldGenStructure extends WorldGenerator implements IStructure {
    /**
     * Each instance loads the template it was constructed with.
     */
    public String structureName;

    public WorldGenStructure(String name)
    {
        structureName = name;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        generateStructure(worldIn, position);
        // Reports false whatever was placed, since the outcome of generateStructure is not passed
        // on.
        return false;
    }

    public void generateStructure(World world, BlockPos pos)
    {
        MinecraftServer mcServer = world.func_73046_m();
        // Throws ClassCastException on a world that is not a WorldServer, so callers must be on
        // the server side.
        WorldServer worldServer = ( WorldServer ) world;
        TemplateManager manager = worldServer.func_184163_y();
        ResourceLocation location = new ResourceLocation ( "legendmod", structureName );
        Template template = manager.func_186237_a(mcServer, location);
        if(template != null)
        {
            // Counts non-air blocks inside the template's box, with pos as its minimum corner. For
            // a 5x4x5 template that is 100 positions, and placement goes ahead only if fewer than
            // 25 of them are occupied.
            int replacingBlocks = 0;
            for(int x = 0; x < template.func_186259_a().func_177958_n(); x++ )
            {
                for(int z = 0; z < template.func_186259_a().func_177952_p(); z++ )
                {
                    for( int y  = 0; y < template.func_186259_a().func_177956_o(); y++)
                    {
                        if( world.func_180495_p( pos.func_177982_a(x,y,z)).func_177230_c() != Blocks.field_150350_a )
                        {
                            replacingBlocks++;
                        }
                    }
                }
            }
            if(replacingBlocks < 25)
            {
                IBlockState state = world.func_180495_p(pos);
                world.func_184138_a(pos,state,state,3);
                template.func_186260_a(world, pos, new PlacementSettings());
                // fill the air below the structure's footprint with nether brick
                for(int x = 0; x < template.func_186259_a().func_177958_n(); x++ )
                {
                    for(int z = 0; z < template.func_186259_a().func_177952_p(); z++ )
                    {
                        int y = -1;
                        boolean noAir = false;
                        while(!noAir)
                        {
                            // A column is filled only when the block at its y=0 is not air, and
                            // filling stops at the first non-air block going down. For example,
                            // with a solid base and ground three blocks below, y=-1 and y=-2
                            // become nether brick and y=-3 ends the loop.
                            if (world.func_180495_p(pos.func_177982_a(x,y,z)).func_177230_c() != Blocks.field_150350_a ||
                                    world.func_180495_p(pos.func_177982_a(x,0,z)).func_177230_c() == Blocks.field_150350_a )
                            {
                                noAir = true;
                            }
                            else{
                                IBlockState netherBrick = Blocks.field_150385_bj.func_176223_P();
                                world.func_175656_a(pos.func_177982_a(x,y,z),netherBrick);
                                noAir = false;
                                y--;
                            }
                        }
                    }
                }
                System.out.println(pos);
            }
        }
    }
}
