// Stand-in for Forge 1.12.2 (not Forge's code): adds constants to the game's material enums at run time.
package net.minecraftforge.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import sun.misc.Unsafe;

public class EnumHelper {
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return addEnum(Item.ToolMaterial.class, name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) {
        return addEnum(ItemArmor.ArmorMaterial.class, name, textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
    }

    // Only Unsafe makes an enum constant on this JDK: allocate it, give it its name and ordinal, put the
    // arguments in the enum's first instance fields in order, append it to $VALUES and drop the cached
    // lookups, so that values() and valueOf() find it.
    @SuppressWarnings("unchecked")
    private static <T extends Enum<T>> T addEnum(Class<T> enumType, String name, Object... args) {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Unsafe unsafe = (Unsafe) f.get(null);
            Field valuesField = null;
            List<Field> instanceFields = new ArrayList<Field>();
            for (Field field : enumType.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    instanceFields.add(field);
                } else if (field.getType() == Array.newInstance(enumType, 0).getClass() && field.isSynthetic()) {
                    valuesField = field;
                }
            }
            T[] values = enumType.getEnumConstants();
            T constant = (T) unsafe.allocateInstance(enumType);
            unsafe.putObject(constant, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), name);
            unsafe.putInt(constant, unsafe.objectFieldOffset(Enum.class.getDeclaredField("ordinal")), values.length);
            for (int i = 0; i < args.length; i++) {
                Field field = instanceFields.get(i);
                long offset = unsafe.objectFieldOffset(field);
                if (field.getType() == int.class) {
                    unsafe.putInt(constant, offset, (Integer) args[i]);
                } else if (field.getType() == float.class) {
                    unsafe.putFloat(constant, offset, (Float) args[i]);
                } else {
                    unsafe.putObject(constant, offset, args[i]);
                }
            }
            // The fields after the arguments (the repair stack) start empty, as their initializers would leave them.
            for (Field field : instanceFields.subList(args.length, instanceFields.size())) {
                if (field.getType() == ItemStack.class) {
                    unsafe.putObject(constant, unsafe.objectFieldOffset(field), ItemStack.field_190927_a);
                }
            }
            T[] newValues = Arrays.copyOf(values, values.length + 1);
            newValues[values.length] = constant;
            unsafe.putObject(unsafe.staticFieldBase(valuesField), unsafe.staticFieldOffset(valuesField), newValues);
            unsafe.putObject(enumType, unsafe.objectFieldOffset(Class.class.getDeclaredField("enumConstants")), null);
            unsafe.putObject(enumType, unsafe.objectFieldOffset(Class.class.getDeclaredField("enumConstantDirectory")), null);
            return constant;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
