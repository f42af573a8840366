// Stand-in for Minecraft 1.12.2 (not the game's code): a translatable text; with no language loaded it reads as its key.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
    }

    @Override
    public String func_150260_c() {
        return key;
    }

    @Override
    public String func_150254_d() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
