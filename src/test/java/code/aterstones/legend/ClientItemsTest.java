/*
 * Tests client-side drawing and texture building after a client boot. The parachute test counts
 * the stacks in the item renderer's rendered list while it posts render events. The CTH tests pin
 * the pixel arithmetic for combining, overlaying, colorizing and rescaling packed int pixels, and
 * reject arrays whose sizes don't match. The resource tests build images from the t/base, t/over
 * and t/red locations and read them back through the resource manager. The sword test lets
 * titanGreatSword write one image file per effect and reads each file back.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.customresourcepack.CTH;
import code.aterstones.legend.customresourcepack.ColorizedCombinedTextureResource;
import code.aterstones.legend.customresourcepack.CustomResourcePack;
import code.aterstones.legend.customresourcepack.OverlayedTextureResource;
import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.item.ItemParachute;
import code.aterstones.legend.item.LegendItems;
import example.ExampleStart;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientItemsTest {
    private static Minecraft mc;
    /**
     * Source textures shared by the resource tests, each named under legendmod.
     */
    private static final ResourceLocation BASE = new ResourceLocation("legendmod:t/base"), OVER = new ResourceLocation("legendmod:t/over"),
            RED = new ResourceLocation("legendmod:t/red");

    @BeforeClass
    public static void boot() {
        mc = ExampleStart.boot(Side.CLIENT).client;
    }

    @Test
    public void parachuteIsDrawnForATaggedPlayerOnly() {
        List<ItemStack> drawn = mc.func_175599_af().rendered;
        EntityPlayerSP me = mc.field_71439_g;
        // Using the parachute and posting both render events draws nothing while the player is
        // untagged.
        LegendItems.parachute.func_77659_a(mc.field_71441_e, me, EnumHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(me, 0));
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(0));
        assertEquals(0, drawn.size());
        // Once the player is tagged, exactly two of the next three render posts draw, and every
        // stack drawn must pass checkNBT.
        ItemParachute.tag(me);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(me, 0));
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(0));
        mc.field_71474_y.field_74320_O = 1;
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(0));
        assertEquals(2, drawn.size());
        for (ItemStack s : drawn) assertTrue(LegendItems.parachute.checkNBT(s));
    }

    @Test
    public void textureHelperCombinesOverlaysColorizesAndRescales() {
        // With the flag set, the result's alpha is 0xFF; without it, 0xBF with the same colour
        // channels. 0x55 and 0xA9 are one third and two thirds of 0xFF.
        assertEquals(0xFF5500A9, CTH.combineColors(0x80FF0000, 0xFF0000FF, true));
        assertEquals(0xBF5500A9, CTH.combineColors(0x80FF0000, 0xFF0000FF));
        // An overlay pixel with alpha 0 keeps the base pixel 1; one with alpha 0x01 replaces the
        // base pixel outright.
        assertArrayEquals(new int[] {1, 0x01000002}, CTH.overlayImage(new int[] {1, 2}, new int[] {0x00FFFFFF, 0x01000002}));
        // A fully transparent pixel colorizes to 0, and opaque black tinted with red gives 0x7F,
        // half of 0xFF, in the red channel.
        assertArrayEquals(new int[] {0, 0xFF7F0000}, CTH.colorizeImage(new int[] {0x00FFFFFF, 0xFF000000}, 0xFFFF0000));
        int c = 0xFF123456;
        // Scaling 1×1 up to 2×2 repeats the single pixel four times.
        assertArrayEquals(new int[] {c, c, c, c}, CTH.rescaleImage(new int[] {c}, 1, 1, 2, 2));
        assertArrayEquals(new int[] {3, 4}, CTH.imageToData(CTH.dataToImage(new int[] {3, 4}, 1, 2)));
        // Each call here pairs arrays whose sizes disagree, such as 2 pixels declared as 1×1, and
        // each must throw IllegalStateException.
        for (Runnable bad : new Runnable[] {() -> CTH.rescaleImage(new int[2], 1, 1, 2, 2), () -> CTH.combineImages(new int[1], new int[2]), () -> CTH.overlayImage(new int[1], new int[2])}) {
            try {
                bad.run();
                fail();
            } catch (IllegalStateException expected) {
            }
        }
    }

    /**
     * Opens the location through the manager, decodes it with ImageIO, and returns its pixels as
     * ints.
     */
    private static int[] read(IResourceManager m, String location) throws Exception {
        return CTH.imageToData(ImageIO.read(m.func_110536_a(new ResourceLocation(location)).func_110527_b()));
    }

    @Test
    public void textureResourcesAreBuiltAndServedByTheResourcePack() throws Exception {
        IResourceManager m = mc.func_110442_L();
        // Base combined with over and coloured red gives {0xFF0000FF, 0xFFFF7F7F}.
        assertArrayEquals(new int[] {0xFF0000FF, 0xFFFF7F7F}, CTH.imageToData(new ColorizedCombinedTextureResource(BASE, OVER, RED).getTexture(m, null)));
        CustomResourcePack pack = new CustomResourcePack();
        pack.addCustomResource("legendmod:gen/a.png", new OverlayedTextureResource(BASE, OVER));
        // b.png points at t/none as its overlay, a texture that doesn't exist.
        pack.addCustomResource("legendmod:gen/b.png", new OverlayedTextureResource(BASE, new ResourceLocation("legendmod:t/none")));
        assertArrayEquals(new int[] {0xFF0000FF, 0xFFFFFFFF}, read(m, "legendmod:gen/a.png"));
        // Asking the pack for b.png must throw IOException, while an unknown c.png gives null from
        // the pack and FileNotFoundException through the manager.
        try {
            pack.func_110590_a(new ResourceLocation("legendmod:gen/b.png"));
            fail();
        } catch (IOException expected) {
        }
        assertNull(pack.func_110590_a(new ResourceLocation("legendmod:gen/c.png")));
        // Ordinary textures are still served: textures/t/red.png is a single red pixel.
        assertArrayEquals(new int[] {0xFFFF0000}, read(m, "legendmod:textures/t/red.png"));
        try {
            read(m, "legendmod:gen/c.png");
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void legendSwordWritesOneTexturePerEffect() throws Exception {
        CustomResourcePack colors = new CustomResourcePack();
        // Each effect key gets a plain red resource at textures/c/<key>.png in colors.
        for (LegendSwordEnchantments.Enchantment e : LegendSwordEnchantments.getEnchantments())
            colors.addCustomResource("legendmod:textures/c/" + e.getKey() + ".png", new OverlayedTextureResource(RED));
        LegendItems.titanGreatSword.createCustomTextures(new CustomResourcePack(), "legendmod:t/base", "legendmod:t/over", "legendmod:t/over2", "legendmod:c/");
        // Ten effects, so ten files are checked.
        assertEquals(10, LegendSwordEnchantments.getEnchantments().size());
        for (LegendSwordEnchantments.Enchantment e : LegendSwordEnchantments.getEnchantments()) {
            // The mod writes to a Windows path, which is one file name in the working directory here.
            File f = new File("C:\\Users\\devuser\\Desktop\\Titan Mod fuer Client\\titanistsotoll\\src\\main\\resources\\assets\\legendmod\\textures\\items\\generated\\"
                    + e.getKey() + "swordgreattitan.png");
            try {
                // Keys containing "2" expect {0xFFFF7F7F, 0xFF00FF00} and the rest {0xFF0000FF,
                // 0xFFFF7F7F}; the finally block deletes each file even when the check fails, so
                // no file outlives the run.
                int[] expected = e.getKey().contains("2") ? new int[] {0xFFFF7F7F, 0xFF00FF00} : new int[] {0xFF0000FF, 0xFFFF7F7F};
                assertArrayEquals(e.getKey(), expected, CTH.imageToData(ImageIO.read(f)));
            } finally {
                f.delete();
            }
        }
    }
}
