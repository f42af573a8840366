// Stand-in for Minecraft 1.12.2 (not the game's code): a named entity attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111110_b();
}
