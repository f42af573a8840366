// Stand-in for Minecraft 1.12.2 (not the game's code): an amount added to an attribute (operation 0 adds, 1 and 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final int operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(String nameIn, double amountIn, int operationIn) {
        this(UUID.randomUUID(), nameIn, amountIn, operationIn);
    }

    /**
     * Nothing is checked here; the game's constructor rejects an empty name and an operation
     * outside 0 to 2.
     */
    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        this.id = idIn;
        this.name = nameIn;
        this.amount = amountIn;
        this.operation = operationIn;
    }

    public UUID func_111167_a() {
        return id;
    }

    public String func_111166_b() {
        return name;
    }

    public int func_111169_c() {
        return operation;
    }

    public double func_111164_d() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
    }
}
